package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.ArgumentFieldSpec;
import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldDecoder;
import io.moderne.serialization.v3.FieldSpec;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.ResolvedConstructor;
import io.moderne.serialization.v3.ResolvedTypeTable;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Tree;

/**
 * Reads trees whose tag has a resolved constructor by decoding the constructor
 * arguments field by field and invoking the constructor reflectively. Tags without
 * a resolved constructor are read by {@link TreeReader}.
 */
public final class ResolvedTreeReader extends TreeReader {

    private final ResolvedTypeTable resolvedTypes;
    private final ReaderContext context;

    public ResolvedTreeReader(TreeCursor in, JavaTypeReader typeTable,
                              @Nullable MarkerTable markerTable,
                              boolean lazy,
                              boolean zeroCopy,
                              @Nullable BlockSource blockDecompressor,
                              ResolvedTypeTable resolvedTypes) {
        super(in, typeTable, markerTable, lazy, zeroCopy, blockDecompressor);
        this.resolvedTypes = resolvedTypes;
        // The context wraps this reader, so argument decoding reads from the same stream position
        // as the surrounding tree reading.
        this.context = new ReaderContext(this);
    }

    /**
     * Intercept tree reads: if the tag has a resolved constructor, build the tree
     * from it instead of using the default reading.
     */
    @Override
    @Nullable Tree readTaggedTree(int tag, int subtreeSize) {
        ResolvedConstructor resolved;
        if ((resolved = resolvedTypes.get(tag)) != null) {
            return constructResolved(resolved, subtreeSize);
        }
        // Tags without a resolved constructor use the default reading
        return super.readTaggedTree(tag, subtreeSize);
    }

    /**
     * Construct a tree from the resolved constructor, decoding its arguments
     * from the field descriptors and skipping to the end of the subtree.
     */
    private @Nullable Tree constructResolved(ResolvedConstructor resolved, int subtreeSize) {
        // subtreeSize is counted from this position, the one at entry.
        int savedPos = input.position();
        Object[] args = new Object[resolved.argumentCount];
        // Fields are walked in stream order, since each decode starts where the previous one
        // ended. The argument slot comes from argumentIndex, not from the loop position. Slots
        // that no ArgumentFieldSpec fills stay null.
        for (FieldSpec entry : resolved.fields) {
            if (entry instanceof ArgumentFieldSpec) {
                ArgumentFieldSpec child = (ArgumentFieldSpec) entry;
                // An absent optional field becomes a null argument
                args[child.argumentIndex] = (child.optional && !input.readPresent())
                        ? null : FieldDecoder.decode(child.fieldType, input, child.parameterType,
                                child.genericParameterType, context, null);
            } else {
                // Fields that are not constructor arguments are read and discarded
                if (!entry.optional || input.readPresent()) {
                    FieldDecoder.consume(entry.fieldType, input, context, null);
                }
            }
        }
        // Whatever the field loop consumed, this seek puts the reader at the subtree end, so a
        // mismatch between fields and payload size does not shift later reads. For example,
        // savedPos 100 and subtreeSize 40 put the next read at 140.
        input.seek(savedPos + subtreeSize);
        try {
            // The reader is already past the subtree before construction. A constructor failure is
            // rethrown unchecked with the declaring class named.
            return (Tree) resolved.constructor.newInstance(args);
        } catch (Exception e) {
            throw new RuntimeException("Failed to construct " + resolved.constructor.getDeclaringClass().getName(), e);
        }
    }

    /**
     * Determines the Space class name for a padded or container class based on
     * the package of that class.
     */
    static String readOptionalSpace(Class<?> paddedOrContainerClass) {
        // Matching is by substring of the package name, tested Java first. A package matching none
        // of the three also gets the Java Space. Nested classes are named with '.', as in G.Space,
        // matching the '$' to '.' rewrite in ReaderContext.
        String pkg = paddedOrContainerClass.getPackage().getName();
        if (pkg.contains("java.tree")) {
            return "org.dorlerio.java.tree.Space";
        } else if (pkg.contains("groovy.tree")) {
            return "org.dorlerio.groovy.tree.G.Space";
        } else if (pkg.contains("kotlin.tree")) {
            return "org.dorlerio.kotlin.tree.K.Space";
        }
        return "org.dorlerio.java.tree.Space";
    }

    /**
     * Extracts the raw Class from a java.lang.reflect.Type, handling parameterized types.
     */
    static @Nullable Class<?> rawClass(Type type) {
        // Type variables and generic array types are not resolved and give null. An unbounded
        // wildcard resolves to Object through its upper bound.
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        // For wildcard types like ? extends Foo, use the upper bound
        if (type instanceof WildcardType) {
            Type[] upperBounds = ((WildcardType) type).getUpperBounds();
            if (upperBounds.length > 0) {
                return rawClass(upperBounds[0]);
            }
        }
        return null;
    }

}
