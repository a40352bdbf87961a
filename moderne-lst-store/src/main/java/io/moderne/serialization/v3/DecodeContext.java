package io.moderne.serialization.v3;

import java.lang.reflect.Type;

/**
 * The tree reader's own reads, offered to {@link FieldDecoder} for the fields of a resolved
 * constructor that are not plain values.
 */
public interface DecodeContext {
    Object readTree();

    Object readTreeList();

    Object readSpace(Class<?> spaceClass);

    Object readMarkers();

    Object readType();

    byte[] readBytes();

    Object readPath();

    Object readStringList();

    Object readFileAttributes();

    Object readChecksum();

    Object readMethodIdentifierWithAnnotations();

    Object readPropertiesValue();

    Object readUnicodeEscapes();

    Object readRightPadded(Class<?> paramType);

    Object readLeftPadded(Class<?> paramType);

    Object readContainer(Class<?> paramType);

    Object readRightPaddedList(Type genericType);

    Object readLeftPaddedList(Type genericType);

    void skipValue();

    void skipValues();

    void skipPadding(PaddingKind kind);

    void skipElements();
}
