/*
 * Gives list access to elements encoded in one byte block: index i maps to offsets[i], and get
 * places a cursor there, sets the dictionary on it, and hands it to the element reader with the
 * type and marker tables. The block is either given as bytes up front or fetched from a block
 * source on the first get that needs it.
 */
package io.moderne.serialization.v3;

import java.util.AbstractList;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jspecify.annotations.Nullable;

/**
 * A list whose elements stay encoded until first read. Each element is decoded once, from its
 * recorded offset, and then kept.
 */
public final class LazyList<E> extends AbstractList<E> {
    private final @Nullable BlockSource blockSource;
    /**
     * Null until the first decoding get when built from a block source; then kept and reused for
     * every element.
     */
    private byte @Nullable [] bytes;
    private final JavaTypeReader typeTable;
    private final @Nullable MarkerTable markerTable;
    private final int[] offsets;
    private final ElementReader reader;
    private final @Nullable StringDictionary dictionary;
    /**
     * One slot per offset, so size needs no decoding; a null slot means the element has not been
     * read yet.
     */
    private final AtomicReferenceArray<Object> elements;

    public LazyList(BlockSource blockSource, JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
                    int[] offsets, ElementReader reader, @Nullable StringDictionary dictionary) {
        this(blockSource, null, typeTable, markerTable, offsets, reader, dictionary);
    }

    public LazyList(byte[] bytes, JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
                    int[] offsets, ElementReader reader, @Nullable StringDictionary dictionary) {
        this(null, bytes, typeTable, markerTable, offsets, reader, dictionary);
    }

    private LazyList(@Nullable BlockSource blockSource, byte @Nullable [] bytes, JavaTypeReader typeTable,
                     @Nullable MarkerTable markerTable, int[] offsets, ElementReader reader,
                     @Nullable StringDictionary dictionary) {
        this.blockSource = blockSource;
        this.bytes = bytes;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.offsets = offsets;
        this.reader = reader;
        this.dictionary = dictionary;
        this.elements = new AtomicReferenceArray<>(offsets.length);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        Object e = elements.get(index);
        if (e == null) {
            if (bytes == null) {
                bytes = blockSource.getBytes();
            }
            // The cursor starts at the element's own recorded offset rather than the block start,
            // so elements decode independently and in any order.
            TreeCursor cursor = new TreeCursor(bytes, offsets[index]);
            cursor.setDictionary(dictionary);
            e = reader.read(cursor, typeTable, markerTable);
            // Stored so that later gets return this same instance without decoding again.
            elements.set(index, e);
        }
        return (E) e;
    }

    @Override
    public int size() {
        return offsets.length;
    }
}
