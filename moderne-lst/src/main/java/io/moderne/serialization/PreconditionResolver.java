package io.moderne.serialization;

import io.moderne.serialization.v3.tree.FileHeader;
import io.moderne.serialization.v3.type.TypeTableReader;

import java.util.regex.Pattern;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.tree.JavaType;

/**
 * Checks a {@link PreconditionFilter} against a v3 tree file's header (its root tag and the type
 * table slots it uses), before the body is read. The answer may pass a file the precondition
 * later rejects, never the other way round: what the header cannot tell passes.
 */
public final class PreconditionResolver {

    private PreconditionResolver() {
    }

    /**
     * The names of the types behind a source set's type table slots.
     */
    public static final class TypeIndex {
        private final TypeTableReader types;

        private TypeIndex(TypeTableReader types) {
            this.types = types;
        }

        public static TypeIndex from(TypeTableReader types) {
            return new TypeIndex(types);
        }

        boolean uses(int[] slots, Pattern fullyQualifiedName) {
            for (int slot : slots) {
                String fqn = types.classRefFqn(slot);
                if (fqn == null && types.resolve(slot) instanceof JavaType.FullyQualified fq) {
                    fqn = fq.getFullyQualifiedName();
                }
                if (fqn != null && fullyQualifiedName.matcher(fqn).matches()) {
                    return true;
                }
            }
            return false;
        }
    }

    public static boolean matches(PreconditionFilter filter, FileHeader header, @Nullable TypeIndex types) {
        if (filter instanceof PreconditionFilter.And and) {
            return and.getChildren().stream().allMatch(child -> matches(child, header, types));
        }
        if (filter instanceof PreconditionFilter.Or or) {
            return or.getChildren().stream().anyMatch(child -> matches(child, header, types));
        }
        if (filter instanceof PreconditionFilter.UsesType usesType && types != null &&
            header.rootTag() != FileHeader.UNKNOWN_ROOT_TAG) {
            return types.uses(header.typesInUse(), glob(usesType.getFullyQualifiedName()));
        }
        // A method's use is not in the header, and neither is anything of a file whose root is
        // not known.
        return true;
    }

    private static Pattern glob(String fullyQualifiedName) {
        StringBuilder regex = new StringBuilder();
        for (String part : fullyQualifiedName.split("\\*", -1)) {
            if (!regex.isEmpty()) {
                regex.append(".*");
            }
            regex.append(Pattern.quote(part));
        }
        return Pattern.compile(regex.toString());
    }
}
