package io.moderne.serialization;

import lombok.Value;

import java.util.List;

/**
 * A recipe's precondition in a form that readers can check before loading a source file. Readers
 * that cannot narrow by a filter treat it as passing.
 */
public interface PreconditionFilter {
    static PreconditionFilter alwaysTrue() {
        return AlwaysTrue.INSTANCE;
    }

    enum AlwaysTrue implements PreconditionFilter {
        INSTANCE
    }

    @Value
    class UsesType implements PreconditionFilter {
        String fullyQualifiedName;
        boolean includeImplicit;
    }

    @Value
    class UsesMethod implements PreconditionFilter {
        String methodPattern;
    }

    @Value
    class And implements PreconditionFilter {
        List<PreconditionFilter> children;
    }

    @Value
    class Or implements PreconditionFilter {
        List<PreconditionFilter> children;
    }
}
