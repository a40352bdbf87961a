/*
 * Adapts a ResolvedTreeReader to the DecodeContext interface, so field decoders can read nested
 * values from the same cursor the reader is consuming. Most methods forward to the owner's read
 * helpers. A few read directly from owner.input: readType reads a varint index, readBytes reads a
 * varint length and then the bytes, and the skip methods pass over size-prefixed values without
 * decoding them. Padded, container and list reads turn a reflected class or generic type into a
 * dotted class name plus a Space class name chosen by package. Every call advances the shared
 * cursor, so calls must follow the order in which the fields were written.
 */
package io.moderne.serialization.v3.reader;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.dorlerio.java.tree.Space;

/**
 * {@link io.moderne.serialization.v3.DecodeContext} implementation backed by the
 * reader of a {@link ResolvedTreeReader}.
 */
final class ReaderContext implements io.moderne.serialization.v3.DecodeContext {
    /**
     * Assigned only in the constructor; every method reads through it, so a context is bound to
     * the single reader that created it.
     */
    private ResolvedTreeReader owner;
    ReaderContext(final ResolvedTreeReader owner){this.owner=owner;}

    @Override
    public Object readTree() {
        return owner.readTree();
    }

    @Override
    public Object readTreeList() {
        return owner.readTreeList();
    }

    @Override
    public Object readSpace(Class<?> spaceClass) {
        return owner.readSpace(spaceClass);
    }

    @Override
    public Object readMarkers() {
        return owner.readMarkers();
    }

    @Override
    public Object readType() {
        // The stream holds a varint index into the type table rather than an inline type, so this
        // consumes only the index bytes.
        return owner.typeTable.typeAt(owner.input.readVarInt());
    }

    @Override
    public byte[] readBytes() {
        // The length prefix is read first, then exactly that many bytes are taken from the input.
        return owner.input.readBytes(owner.input.readVarInt());
    }

    @Override
    public Object readPath() {
        return owner.readPath();
    }

    @Override
    public Object readStringList() {
        return owner.readStringList();
    }

    @Override
    public Object readFileAttributes() {
        return owner.readFileAttributes();
    }

    @Override
    public Object readChecksum() {
        return owner.readChecksum();
    }

    @Override
    public Object readMethodIdentifierWithAnnotations() {
        // The interface name differs from the owner's: this forwards to readMethodDeclIdentifier.
        return owner.readMethodDeclIdentifier();
    }

    @Override
    public Object readPropertiesValue() {
        return owner.readPropertiesValue();
    }

    @Override
    public Object readUnicodeEscapes() {
        return owner.readUnicodeEscapes();
    }

    @Override
    public Object readRightPadded(Class<?> paramType) {
        // Binary names mark nested classes with '$', so org.dorlerio.java.tree.J$Identifier is
        // passed as org.dorlerio.java.tree.J.Identifier.
        return owner.readRightPadded(paramType.getName().replace('$', '.'),
                          ResolvedTreeReader.readOptionalSpace(paramType));
    }

    @Override
    public Object readLeftPadded(Class<?> paramType) {
        // Uses the same dotted-name conversion and package-based Space choice as readRightPadded.
        return owner.readLeftPadded(paramType.getName().replace('$', '.'),
                          ResolvedTreeReader.readOptionalSpace(paramType));
    }

    @Override
    public Object readContainer(Class<?> paramType) {
        // The right-padded class depends on the language package of the element type
        String accessAPackage = paramType.getPackage().getName();
        // Java is the default; it changes only when the package contains neither "java.tree" but
        // does contain "groovy.tree" or "kotlin.tree". For example, an element class in
        // org.dorlerio.kotlin.tree gives KRightPadded, while any other package keeps JRightPadded.
        String jRightPaddedClass = "org.dorlerio.java.tree.JRightPadded";
        if (!accessAPackage.contains("java.tree")) {
            if (accessAPackage.contains("groovy.tree")) {
                jRightPaddedClass = "org.dorlerio.groovy.tree.GRightPadded";
            } else if (accessAPackage.contains("kotlin.tree")) {
                jRightPaddedClass = "org.dorlerio.kotlin.tree.KRightPadded";
            }
        }
        // The owner receives the element's dotted name, the right-padded class for its language,
        // and the Space class that readOptionalSpace picks with the same substring tests.
        return owner.readContainer(paramType.getName().replace('$', '.'),
                             jRightPaddedClass,
                             ResolvedTreeReader.readOptionalSpace(paramType));
    }

    @Override
    public Object readRightPaddedList(Type genericType) {
        if (genericType instanceof ParameterizedType) {
            // Only the first type argument is used. For example, List<JRightPadded<Statement>>
            // gives JRightPadded<Statement>, whose raw class yields
            // "org.dorlerio.java.tree.JRightPadded" with the Java Space.
            Type elementType = ((ParameterizedType) genericType).getActualTypeArguments()[0];
            Class<?> rawClass;
            // rawClass returns null for types that are neither a Class, a ParameterizedType nor a
            // bounded wildcard, such as a type variable. Those cases fall through to the Java
            // fallback below. A wildcard such as ? extends JRightPadded<X> resolves through its
            // first upper bound.
            if ((rawClass = ResolvedTreeReader.rawClass(elementType)) != null) {
                return owner.readRightPaddedList(
                        rawClass.getName().replace('$', '.'),
                                      ResolvedTreeReader.readOptionalSpace(rawClass));
            }
        }
        // Fallback to JRightPadded<Space>
        return owner.readRightPaddedList("org.dorlerio.java.tree.JRightPadded",
                                        "org.dorlerio.java.tree.Space");
    }

    @Override
    public Object readLeftPaddedList(Type genericType) {
        if (genericType instanceof ParameterizedType) {
            // Mirrors readRightPaddedList: the first type argument's raw class is used when it
            // resolves, and otherwise JLeftPadded with the Java Space is used.
            Type elementType = ((ParameterizedType) genericType).getActualTypeArguments()[0];
            Class<?> rawClass;
            if ((rawClass = ResolvedTreeReader.rawClass(elementType)) != null) {
                return owner.readLeftPaddedList(
                        rawClass.getName().replace('$', '.'),
                                     ResolvedTreeReader.readOptionalSpace(rawClass));
            }
        }
        // Fallback to JLeftPadded<Space>
        return owner.readLeftPaddedList("org.dorlerio.java.tree.JLeftPadded",
                                       "org.dorlerio.java.tree.Space");
    }

    @Override
    public void skipValue() {
        // The tag is read and discarded, then the size prefix says how many bytes to skip. Nested
        // content inside the value is passed over as one block.
        owner.input.readTag();
        int size;
        size = owner.input.readSize();
        owner.input.skip(size);
    }

    @Override
    public void skipValues() {
        int length;
        // A count comes first, then each entry carries its own size prefix. Unlike skipValue, no
        // tag is read per entry.
        length = owner.input.readVarInt();
        for (int ii = 0; ii < length; ii++) {
            int size;
            size = owner.input.readSize();
            owner.input.skip(size);
        }
    }

    @Override
    public void skipPadding(io.moderne.serialization.v3.PaddingKind kind) {
        // Spaces and markers are decoded and their results dropped. Only the element goes through
        // readPaddedElement. Each case reads its parts in the order shown, and any other order
        // would misalign the cursor for the fields that follow.
        switch (kind) {
            case RIGHT_PADDED: {
                // Element, then the after space, then markers.
                owner.readPaddedElement();
                readSpace(Space.class);
                readMarkers();
                break;
            }
            case LEFT_PADDED: {
                // The before space, then the element, then markers.
                readSpace(Space.class);
                owner.readPaddedElement();
                readMarkers();
                break;
            }
            case CONTAINER: {
                // The before space, then the list of elements, then markers.
                readSpace(Space.class);
                skipElements();
                readMarkers();
                break;
            }
            // Any other padding kind consumes no bytes.
            default:
                break;
        }

    }

    @Override
    public void skipElements() {
        int length;
        // Same layout as skipValues: a varint count followed by that many size-prefixed entries. A
        // count of 0 reads only the count.
        length = owner.input.readVarInt();
        for (int ii = 0; ii < length; ii++) {
            int size;
            size = owner.input.readSize();
            owner.input.skip(size);
        }
    }
}
