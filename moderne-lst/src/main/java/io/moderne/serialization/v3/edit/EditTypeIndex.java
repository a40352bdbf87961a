package io.moderne.serialization.v3.edit;

import io.moderne.serialization.v3.type.JavaTypeProxy;
import io.moderne.serialization.v3.type.TypeTableCoord;
import io.moderne.serialization.v3.type.TypeTableReader;
import io.moderne.serialization.v3.type.TypeTableWriter;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.tree.JavaType;

/**
 * A shallow value-identity index over a chain of type tables plus an overlay,
 * used at edit time to avoid re-adding a type the chain already holds.
 * <p>
 * Identity is a shallow key: primitive and unknown types by value, classes by
 * fully qualified name, and proxies by their origin coord and slot.
 */
final class EditTypeIndex {
    private final TypeTableReader[] chain;
    private final int[] base;
    private final int chainTotal;
    private final TypeTableWriter overlay;

    EditTypeIndex(TypeTableReader @Nullable [] chain, TypeTableWriter overlay) {
        this.chain = chain == null ? new TypeTableReader[0] : chain;
        // Prefix sums of realCount. Example: counts 3 and 5 give base [0, 3, 8] and chainTotal 8,
        // so slot 2 of the second table is global slot 5.
        this.base = new int[this.chain.length + 1];
        for (int k = 0; k < this.chain.length; k++) {
            base[k + 1] = base[k] + this.chain[k].realCount();
        }
        this.chainTotal = base[this.chain.length];
        this.overlay = overlay;
    }

    /**
     * Size of the immutable chain; overlay slots are represented as
     * {@code chainTotal() + overlaySlot}.
     */
    int chainTotal() {
        return chainTotal;
    }

    /**
     * True while the edit overlay holds nothing.
     */
    boolean overlayEmpty() {
        return overlay.realCount() == 0;
    }

    /**
     * Slot for an edit-time type by value identity, adding it to the overlay on
     * a miss; a chain hit returns the chain slot without interning.
     */
    int add(@Nullable JavaType type) {
        if (type == null) {
            return -1;
        }
        int s = chainSlot(type);
        // An overlay slot is offset by chainTotal. With chainTotal 8, overlay slot 0 becomes 8.
        return s >= 0 ? s : chainTotal + overlay.add(type);
    }

    /**
     * Slot for an edit-time type by value identity without overlay insertion;
     * {@code -1} for a null type.
     */
    int indexOf(@Nullable JavaType type) {
        if (type == null) {
            return -1;
        }
        int s = chainSlot(type);
        return s >= 0 ? s : chainTotal + overlay.indexOf(type);
    }

    /**
     * The chain slot matching the shallow value key of the type, or {@code -1}:
     * Primitive and Unknown by value, Class by FQN, and the proxy by its origin
     * coord + slot.
     */
    private int chainSlot(JavaType type) {
        if (chain.length == 0) {
            return -1;
        }
        if (type instanceof JavaType.Primitive || type instanceof JavaType.Unknown) {
            // Tables are searched in chain order, so the earliest matching table wins.
            for (int k = 0; k < chain.length; k++) {
                int slot = chain[k].findValueSlot(type);
                if (slot >= 0) {
                    return base[k] + slot;
                }
            }
            return -1;
        }
        if (type instanceof JavaType.Class cls) {
            String fqn = cls.getFullyQualifiedName();
            for (int k = 0; k < chain.length; k++) {
                int slot = chain[k].findByFqn(fqn);
                if (slot >= 0) {
                    return base[k] + slot;
                }
            }
            return -1;
        }
        if (type instanceof JavaTypeProxy proxy) {
            TypeTableCoord origin = proxy.originReader().coord();
            // A proxy whose origin has no coord never matches a chain table.
            if (origin == null) {
                return -1;
            }
            for (int k = 0; k < chain.length; k++) {
                if (origin.equals(chain[k].coord())) {
                    // The proxy's slot is used as-is within the first table whose coord equals its
                    // origin.
                    return base[k] + proxy.originSlot();
                }
            }
            return -1;
        }
        return -1;
    }
}
