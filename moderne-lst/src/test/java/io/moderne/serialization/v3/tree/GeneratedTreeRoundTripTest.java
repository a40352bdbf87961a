/*
 * Round-trips every tree node class that TreeTags registers, both through GeneratedTreeWriter and
 * GeneratedTreeReader and through the v2 Jackson mapper, and reports any field that changes.
 * Sample nodes are built by reflection: each on-wire field gets a value, with nested trees filled
 * one level deep. diff then walks the fields of the original and the copy. The writer and reader
 * share this instance's types list and marker table: the writer appends each JavaType and writes
 * its index, and the reader resolves that index from the same list. Because reader() encodes the
 * marker table at the moment it is called, it must run after writing.
 */
package io.moderne.serialization.v3.tree;

import com.fasterxml.jackson.core.StreamReadConstraints;
import com.fasterxml.jackson.core.StreamWriteConstraints;
import com.fasterxml.jackson.databind.ObjectMapper;
import io.moderne.serialization.v2.V2Serializer;
import io.moderne.serialization.v3.BinaryInput;
import io.moderne.serialization.v3.BinaryOutput;
import io.moderne.serialization.v3.marker.MarkerTableCodec;
import io.moderne.serialization.v3.marker.MarkerTableReader;
import io.moderne.serialization.v3.marker.MarkerTableWriter;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.Tree;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markers;
import org.jspecify.annotations.Nullable;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.UnaryOperator;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class GeneratedTreeRoundTripTest {

    /**
     * A marker with text, so sampled Markers are never empty and the marker table is really
     * written and read.
     */
    record Note(UUID id, String text) implements Marker {
        @Override
        public UUID getId() {
            return id;
        }

        @Override
        public Marker withId(UUID id) {
            return new Note(id, text);
        }
    }

    /**
     * Indexes written by typeIndexOf are positions in this list, and resolveType reads them back
     * from it.
     */
    private final List<JavaType> types = new ArrayList<>();
    private final MarkerTableWriter markers = new MarkerTableWriter(null);

    /**
     * Every node type TreeTags knows, filled with a value in each field (nested nodes one level
     * deep), comes back field for field from what GeneratedTreeWriter wrote.
     */
    @Test
    void everyTagReadsBackWhatItsWriterWrote() throws Exception {
        // Skipping unknown tags is turned on here, so a tag the reader lacks shows up as a null
        // result and a diff, not as an exception.
        assertThat(roundTripEveryTag(node -> roundTrip(node, true))).isEmpty();
    }

    /**
     * The same samples come back field for field from the v2 form, Jackson with the class ids the
     * nodes declare.
     */
    @Test
    void everyTagReadsBackFromTheV2Form() throws Exception {
        ObjectMapper mapper = new V2Serializer(null, StreamReadConstraints.defaults(), StreamWriteConstraints.defaults(), false, 0).getMapper();
        assertThat(roundTripEveryTag(node -> {
            try {
                // Writing for Tree.class rather than the concrete class makes the output carry the
                // class id needed to read it back as a Tree.
                return mapper.readValue(mapper.writerFor(Tree.class).writeValueAsBytes(node), Tree.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        })).isEmpty();
    }

    private List<String> roundTripEveryTag(UnaryOperator<Tree> roundTrip) throws Exception {
        List<String> failures = new ArrayList<>();
        // Tags are numbered from 1 with no gaps: the loop stops at the first tag with no class.
        for (int tag = 1; TreeTags.classFor(tag) != null; tag++) {
            Class<?> type = TreeTags.classFor(tag);
            Tree node;
            try {
                // Failures are collected per class, so one run reports every broken node type, not
                // just the first.
                node = (Tree) sample(type, type, 0);
            } catch (Exception e) {
                // The on-wire field list is added to help see which field could not be sampled.
                failures.add(type.getName() + ": cannot build a sample: " + e + " " + java.util.Arrays.toString(GeneratedTreeProxies.fields(type)));
                continue;
            }
            try {
                String diff = diff(node, roundTrip.apply(node), type.getSimpleName());
                if (diff != null) {
                    failures.add(type.getName() + ": " + diff);
                }
            } catch (RuntimeException e) {
                failures.add(type.getName() + ": " + e);
            }
        }
        return failures;
    }

    @Test
    void unknownTagIsSkippedOrRejected() {
        BinaryOutput out = new BinaryOutput();
        out.writeUnsignedVarint(5000);
        out.writeInt32(3);
        out.writeBytes(new byte[]{1, 2, 3});
        out.writeUnsignedVarint(0);
        out.writeInt32(0);
        GeneratedTreeReader lenient = reader(out.toByteArray(), true);
        assertThat(lenient.readNode()).isNull();
        assertThat(lenient.readNode()).isNull();
        assertThatThrownBy(() -> reader(out.toByteArray(), false).readNode())
                .isInstanceOf(UnknownTagException.class)
                .extracting(e -> ((UnknownTagException) e).tag()).isEqualTo(5000);
    }

    @Test
    void literalValueComesBackAsItsPrimitiveType() {
        // The literal is built from an int, and reading back must give the Integer 42, not another
        // numeric type.
        J.Literal literal = new J.Literal(UUID.randomUUID(), Space.EMPTY, Markers.EMPTY, 42, "42", List.of(), JavaType.Primitive.Int);
        assertThat(((J.Literal) roundTrip(literal, false)).getValue()).isEqualTo(42);
    }

    record Part(String name) {
    }

    record Holder(Map<String, List<Part>> parts) {
    }

    @Test
    void compositeMapOfListsReadsBack() {
        // Checks the composite codec on a map whose values are lists of records, compared with
        // record equality.
        Holder holder = new Holder(Map.of("a", List.of(new Part("x"), new Part("y"))));
        BinaryOutput out = new BinaryOutput();
        writer(out).writeComposite(holder);
        assertThat(reader(out.toByteArray(), false).readComposite(Holder.class)).isEqualTo(holder);
    }

    @Test
    void enumValueComesBack() {
        // The quote is an enum field; it must come back as the same constant.
        var value = new org.dorlerio.xml.tree.Xml.Attribute.Value(UUID.randomUUID(), "", Markers.EMPTY, org.dorlerio.xml.tree.Xml.Attribute.Value.Quote.Single, "x");
        assertThat(((org.dorlerio.xml.tree.Xml.Attribute.Value) roundTrip(value, false)).getQuote()).isEqualTo(value.getQuote());
    }

    /**
     * Writing must come first: reader() snapshots the marker table that writeNode fills.
     */
    private Tree roundTrip(Tree node, boolean skipUnknownTags) {
        BinaryOutput out = new BinaryOutput();
        writer(out).writeNode(node);
        return reader(out.toByteArray(), skipUnknownTags).readNode();
    }

    private GeneratedTreeWriter writer(BinaryOutput out) {
        // Every call appends, even for a type already seen, so the index is just the list position
        // at that moment.
        return new GeneratedTreeWriter(out, markers) {
            @Override
            protected int typeIndexOf(JavaType type) {
                types.add(type);
                return types.size() - 1;
            }
        };
    }

    private GeneratedTreeReader reader(byte[] body, boolean skipUnknownTags) {
        BinaryOutput table = new BinaryOutput();
        MarkerTableCodec.write(table, markers);
        GeneratedTreeReader reader = new GeneratedTreeReader(new BinaryInput(body), skipUnknownTags) {
            @Override
            protected @Nullable JavaType resolveType(int index) {
                return types.get(index);
            }
        };
        reader.setMarkerTableReader(new MarkerTableReader(table.toByteArray()));
        return reader;
    }

    /**
     * Builds a sample value of the given raw and generic type. Trees deeper than depth 1 become
     * null, so children are filled but grandchildren are not. Other library objects are built
     * while depth is below 3, and anything unhandled is null.
     */
    private @Nullable Object sample(Class<?> raw, Type generic, int depth) throws Exception {
        if (Tree.class.isAssignableFrom(raw)) {
            if (depth > 1) {
                return null;
            }
            // An abstract or interface field type is replaced by the registered node class with
            // the fewest on-wire fields.
            Class<?> concrete = concreteTree(raw);
            Field[] fields = GeneratedTreeProxies.allFields(concrete);
            // Only fields that go on the wire get sample values; the rest get an empty list when
            // typed List and null otherwise, since they would not survive the round trip.
            List<Field> onWire = List.of(GeneratedTreeProxies.fields(concrete));
            Object[] args = new Object[fields.length];
            for (int i = 0; i < fields.length; i++) {
                args[i] = onWire.contains(fields[i]) ? sample(fields[i].getType(), fields[i].getGenericType(), depth + 1)
                        : fields[i].getType() == List.class ? List.of() : null;
            }
            // The first constructor whose parameter count equals the field count is used, so the
            // fields must be in the constructor's parameter order.
            for (var c : concrete.getDeclaredConstructors()) {
                if (c.getParameterCount() == fields.length) {
                    c.setAccessible(true);
                    return c.newInstance(args);
                }
            }
            throw new IllegalStateException("no constructor in field order");
        }
        // For a field typed JRightPadded<Statement>, arg is Statement and argRaw is Statement. A
        // missing argument, a non-class argument or Object falls back to Tree.
        Type arg = generic instanceof ParameterizedType pt ? pt.getActualTypeArguments()[0] : Tree.class;
        Class<?> argRaw = arg instanceof ParameterizedType pt ? (Class<?>) pt.getRawType() : arg instanceof Class<?> c && c != Object.class ? c : Tree.class;
        if (raw == UUID.class) return UUID.randomUUID();
        if (raw == Markers.class) return new Markers(UUID.randomUUID(), List.of(new Note(UUID.randomUUID(), "n" + depth)));
        if (raw.getSimpleName().equals("Space")) return space(raw);
        // Any JavaType field that can hold that primitive constant gets it; other JavaType kinds
        // are left null.
        if (JavaType.class.isAssignableFrom(raw)) return raw.isInstance(JavaType.Primitive.values()[1]) ? JavaType.Primitive.values()[1] : null;
        // Padding wrappers sample their content at the same depth, so the wrapper does not use up
        // one of the levels.
        if (raw == JRightPadded.class) return new JRightPadded<>(sample(argRaw, arg, depth), Space.build("  ", List.of()), Markers.EMPTY);
        if (raw == JLeftPadded.class) return new JLeftPadded<>(Space.build("  ", List.of()), sample(argRaw, arg, depth), Markers.EMPTY);
        if (raw == JContainer.class) return JContainer.build(Space.build("  ", List.of()),
                List.of(new JRightPadded<>(sample(argRaw, arg, depth), Space.build("  ", List.of()), Markers.EMPTY)), Markers.EMPTY);
        if (raw == List.class) {
            // Tree elements are sampled only when GeneratedTreeProxies classes them as TREE;
            // otherwise the list stays empty.
            Object element = !Tree.class.isAssignableFrom(argRaw) ||
                    GeneratedTreeProxies.kind(argRaw, Object.class) == GeneratedTreeProxies.Kind.TREE ? sample(argRaw, arg, depth) : null;
            return element == null ? List.of() : List.of(element);
        }
        if (raw == Map.class) return Map.of();
        if (raw == boolean.class || raw == Boolean.class) return true;
        if (raw == int.class || raw == Integer.class) return 7;
        if (raw == long.class || raw == Long.class) return 7L;
        // The last constant is used, so a field that holds its default constant does not pass by
        // accident; an enum with no constants gives null.
        if (raw.isEnum()) return raw.getEnumConstants().length == 0 ? null : raw.getEnumConstants()[raw.getEnumConstants().length - 1];
        // Strings carry the depth, so values from different levels differ.
        if (raw == String.class) return "s" + depth;
        if (raw == Path.class) return Path.of("src", "a.txt");
        if (raw == java.nio.charset.Charset.class) return StandardCharsets.UTF_8;
        if (raw == byte[].class) return new byte[]{1, 2};
        if (raw == FileAttributes.class) return new FileAttributes(null, ZonedDateTime.parse("2026-01-02T03:04:05Z"), null, true, false, true, 42);
        if (raw == Checksum.class) return new Checksum("SHA-256", new byte[]{3, 4});
        // Other concrete library classes are built through the constructor whose parameter count
        // matches their non-static, non-synthetic fields. A field typed by a type variable takes
        // the sample of the enclosing type argument.
        if (raw.getName().startsWith("org.dorlerio.") && !raw.isInterface() && !Modifier.isAbstract(raw.getModifiers()) && depth < 3) {
            Field[] fields = java.util.Arrays.stream(raw.getDeclaredFields()).filter(f -> !Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()).toArray(Field[]::new);
            for (var c : raw.getDeclaredConstructors()) {
                if (c.getParameterCount() == fields.length) {
                    Object[] args = new Object[fields.length];
                    for (int i = 0; i < fields.length; i++) {
                        args[i] = fields[i].getGenericType() instanceof TypeVariable<?> ? sample(argRaw, arg, depth)
                                : sample(fields[i].getType(), fields[i].getGenericType(), depth + 1);
                    }
                    c.setAccessible(true);
                    return c.newInstance(args);
                }
            }
        }
        return null;
    }

    /**
     * Returns the path of the first mismatch, such as "If.prefix.whitespace", or null when the
     * values are equal field for field.
     */
    private static @Nullable String diff(@Nullable Object expected, @Nullable Object actual, String path) throws IllegalAccessException {
        if (expected == actual) {
            return null;
        }
        // Maps, and lists set against a non-list, are compared with equals. Lists are not compared
        // by class because the read copy may use another List implementation.
        if (expected instanceof Map || (expected instanceof List && !(actual instanceof List))) {
            return expected.equals(actual) ? null : path + ": " + expected + " != " + actual;
        }
        if (expected == null || actual == null || !(expected instanceof List) && expected.getClass() != actual.getClass()) {
            return path + ": " + expected + " != " + actual;
        }
        // Byte arrays need content comparison, since arrays use identity for equals.
        if (expected instanceof byte[] e) {
            return java.util.Arrays.equals(e, (byte[]) actual) ? null : path + ": bytes differ";
        }
        if (expected instanceof List<?> e) {
            List<?> a = (List<?>) actual;
            if (e.size() != a.size()) {
                return path + ": " + e.size() + " elements != " + a.size();
            }
            for (int i = 0; i < e.size(); i++) {
                String d = diff(e.get(i), a.get(i), path + "[" + i + "]");
                if (d != null) {
                    return d;
                }
            }
            return null;
        }
        // Values outside the library, and enums, are compared with equals.
        if (!expected.getClass().getName().startsWith("org.dorlerio.") || expected.getClass().isEnum()) {
            return expected.equals(actual) ? null : path + ": " + expected + " != " + actual;
        }
        // Declared fields are compared from the concrete class up to the first java.* superclass;
        // static and transient fields are skipped.
        for (Class<?> c = expected.getClass(); !c.getName().startsWith("java."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    f.setAccessible(true);
                    String d = diff(f.get(expected), f.get(actual), path + "." + f.getName());
                    if (d != null) {
                        return d;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Picks the registered node class with the fewest on-wire fields among those assignable to the
     * declared type. It throws when none is assignable, and a concrete type is returned as is.
     */
    private static Class<?> concreteTree(Class<?> declared) {
        if (!declared.isInterface() && !Modifier.isAbstract(declared.getModifiers())) {
            return declared;
        }
        Class<?> best = null;
        for (int tag = 1; TreeTags.classFor(tag) != null; tag++) {
            Class<?> c = TreeTags.classFor(tag);
            if (declared.isAssignableFrom(c) && (best == null || GeneratedTreeProxies.fields(c).length < GeneratedTreeProxies.fields(best).length)) {
                best = c;
            }
        }
        if (best == null) {
            throw new IllegalStateException("no node type is a " + declared.getName());
        }
        return best;
    }

    /**
     * Space types differ across languages: it tries build(String, List) first and falls back to
     * build(String) when that form is absent.
     */
    private static Object space(Class<?> spaceType) throws Exception {
        try {
            return spaceType.getMethod("build", String.class, List.class).invoke(null, "  ", List.of());
        } catch (NoSuchMethodException e) {
            return spaceType.getMethod("build", String.class).invoke(null, "  ");
        }
    }
}
