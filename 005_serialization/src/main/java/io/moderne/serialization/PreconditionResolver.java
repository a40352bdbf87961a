package io.moderne.serialization;

import io.moderne.serialization.v3.tree.FileHeader;
import io.moderne.serialization.v3.type.TypeTableReader;
import org.dorlerio.java.tree.JavaType;
import org.jspecify.annotations.Nullable;


/**
 * Checks a {@link PreconditionFilter} against a tree file's header: a type is used when one of the
 * header's types in use resolves, through the source set's type table, to its name. With no type table, or a filter
 * the header cannot answer, the file passes.
 */
public final class PreconditionResolver {
    private PreconditionResolver() {
    }

    public record TypeIndex(TypeTableReader reader) {
        public static TypeIndex from(TypeTableReader reader) {
            return new TypeIndex(reader);
        }

        boolean uses(FileHeader header, String fqn) {
            for (int slot : header.typesInUse()) {
                if (reader.resolve(slot) instanceof JavaType.FullyQualified fq && fq.getFullyQualifiedName().equals(fqn)) {
                    return true;
                }
            }
            return false;
        }
    }

    public static boolean matches(PreconditionFilter filter, FileHeader header, @Nullable TypeIndex typeIndex) {
        if (typeIndex == null) {
            return true;
        }
        if (filter instanceof PreconditionFilter.UsesType ut) {
            return ut.isIncludeImplicit() || ut.getFullyQualifiedName().contains("*") ||
                   typeIndex.uses(header, ut.getFullyQualifiedName());
        }
        if (filter instanceof PreconditionFilter.UsesMethod um) {
            String declaringType = um.getMethodPattern().trim().split("\\s+", 2)[0];
            return declaringType.contains("*") || typeIndex.uses(header, declaringType);
        }
        if (filter instanceof PreconditionFilter.And and) {
            return and.getChildren().stream().allMatch(c -> matches(c, header, typeIndex));
        }
        if (filter instanceof PreconditionFilter.Or or) {
            return or.getChildren().stream().anyMatch(c -> matches(c, header, typeIndex));
        }
        return true;
    }
}
