/*
 * Builds type tables from the jackson-core jar and from class files of the running JDK, reads them
 * back with TypeTableReader, and checks several behaviors. These cover resolution of generics and
 * self references, ChainResolver falling back across readers and skipping corrupt ones, names that
 * stay bare references, and the store and reader cache building and sharing instances. A v3 LST
 * whose dependency jar has been deleted must still read back its supertype's methods. Every table
 * is written under the per-test temp dir, and jdkTable always writes jdk.bin, which the corruption
 * test reads back as raw bytes.
 */
package io.moderne.serialization.v3.type;

import com.fasterxml.jackson.core.type.TypeReference;
import io.moderne.serialization.Dependency;
import io.moderne.serialization.LanguageRuntime;
import io.moderne.serialization.LstWriter;
import io.moderne.serialization.PreconditionFilter;
import io.moderne.serialization.SourceSetId;
import io.moderne.serialization.v3.V3LstReader;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.Markers;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class TypeTableTest {
    @TempDir
    Path dir;

    static Path jacksonCoreJar() throws Exception {
        // The jar is found through the code source of a class it contains.
        return Path.of(TypeReference.class.getProtectionDomain().getCodeSource().getLocation().toURI());
    }

    /** A small table of JDK classes, read from the running JDK's class files. */
    TypeTableReader jdkTable(String... classes) throws Exception {
        // Each class name is turned into its resource path, such as java/lang/Object.class, and
        // loaded through the system class loader.
        List<byte[]> bytes = new ArrayList<>();
        for (String c : classes) {
            try (InputStream in = ClassLoader.getSystemResourceAsStream(c.replace('.', '/') + ".class")) {
                bytes.add(in.readAllBytes());
            }
        }
        Path out = dir.resolve("jdk.bin");
        JarTypeTableBuilder.buildFromClassBytes(bytes, out);
        return TypeTableReader.fromFile(out);
    }

    /**
     * Methods, variables and type variables give their simple names; any other type is cast to
     * FullyQualified, so a type of another kind would fail here.
     */
    static <T extends JavaType> List<String> names(List<T> types) {
        return types.stream().map(t -> t instanceof JavaType.Method m ? m.getName()
                : t instanceof JavaType.Variable v ? v.getName() : t instanceof JavaType.GenericTypeVariable g ? g.getName()
                : ((JavaType.FullyQualified) t).getFullyQualifiedName()).toList();
    }

    @Test
    void jarTableReadBackAndChained() throws Exception {
        Path core = dir.resolve("core.bin");
        JarTypeTableBuilder.build(jacksonCoreJar(), core);
        TypeTableReader reader = TypeTableReader.fromFile(core);

        // findByFqn gives a slot number, and resolve turns that slot into a type.
        var typeRef = (JavaType.Class) reader.resolve(reader.findByFqn(TypeReference.class.getName()));
        assertThat(typeRef.getKind()).isEqualTo(JavaType.FullyQualified.Kind.Class);
        assertThat(names(typeRef.getTypeParameters())).containsExactly("T");
        assertThat(typeRef.getSupertype().getFullyQualifiedName()).isEqualTo("java.lang.Object");
        var comparable = (JavaType.Parameterized) typeRef.getInterfaces().get(0);
        assertThat(comparable.getFullyQualifiedName()).isEqualTo("java.lang.Comparable");
        // Comparable's argument is TypeReference<T> itself; it resolves to the same instance as
        // typeRef, so a slot yields one shared object.
        var self = (JavaType.Parameterized) comparable.getTypeParameters().get(0);
        assertThat(self.getType()).isSameAs(typeRef);
        assertThat(names(self.getTypeParameters())).containsExactly("T");
        assertThat(names(typeRef.getMembers())).containsExactly("_type");
        assertThat(typeRef.getMembers().get(0).getType()).isInstanceOf(JavaType.Class.class)
                .extracting(t -> ((JavaType.Class) t).getFullyQualifiedName()).isEqualTo("java.lang.reflect.Type");
        assertThat(names(typeRef.getMethods())).containsExactlyInAnyOrder("<init>", "getType", "compareTo");
        JavaType.Method compareTo = typeRef.getMethods().stream().filter(m -> m.getName().equals("compareTo")).findFirst().orElseThrow();
        assertThat(compareTo.getReturnType()).isEqualTo(JavaType.Primitive.Int);
        assertThat(compareTo.getDeclaringType()).isSameAs(typeRef);
        assertThat(((JavaType.Parameterized) compareTo.getParameterTypes().get(0)).getType()).isSameAs(typeRef);
        // Comparable lives outside jackson-core: alone, the table only knows its name
        assertThat(comparable.getType().getMethods()).isEmpty();

        TypeTableReader jdk = jdkTable("java.lang.Object", "java.lang.Comparable");
        // Readers are searched in array order, so names the first table only references are
        // completed from the JDK table.
        ChainResolver chain = ChainResolver.forChain(new TypeTableReader[]{reader, jdk});
        var chained = (JavaType.Class) chain.findByFqn(TypeReference.class.getName());
        JavaType.FullyQualified jdkComparable = ((JavaType.Parameterized) chained.getInterfaces().get(0)).getType();
        assertThat(jdkComparable.getKind()).isEqualTo(JavaType.FullyQualified.Kind.Interface);
        assertThat(names(jdkComparable.getTypeParameters())).containsExactly("T");
        assertThat(names(jdkComparable.getMethods())).containsExactly("compareTo");
        // The chain returns the same instance for a name, whichever path reaches it, and that
        // instance remembers the reader that defined it.
        assertThat(jdkComparable).isSameAs(chain.findByFqn("java.lang.Comparable"));
        assertThat(((JavaTypeProxy) jdkComparable).originReader()).isSameAs(jdk);

        var factory = new TypeTableBackedJavaTypeFactory(new TypeTableReader[]{reader, jdk});
        // The factory hands back the chain's interface instance even though the Class kind is
        // passed in.
        assertThat(factory.computeClass("java.lang.Comparable", 0, JavaType.FullyQualified.Kind.Class, c -> {}))
                .isSameAs(jdkComparable);
    }

    @Test
    void genericArrayFieldsKeepTheirDimension() throws Exception {
        TypeTableReader jdk = jdkTable("java.util.EnumMap");
        var enumMap = (JavaType.Class) jdk.resolve(jdk.findByFqn("java.util.EnumMap"));
        JavaType keys = enumMap.getMembers().stream().filter(v -> v.getName().equals("keyUniverse")).findFirst().orElseThrow().getType();
        assertThat(keys).isInstanceOf(JavaType.Array.class);
        assertThat(((JavaType.GenericTypeVariable) ((JavaType.Array) keys).getElemType()).getName()).isEqualTo("K");
    }

    @Test
    void corruptTableIsReportedAndSkippedInAChain() throws Exception {
        TypeTableReader jdk = jdkTable("java.lang.Object", "java.lang.Comparable");
        byte[] whole = Files.readAllBytes(dir.resolve("jdk.bin"));
        // Cutting the file to 30 bytes makes lookups fail as corrupt, not return wrong data.
        TypeTableReader truncated = new TypeTableReader(Arrays.copyOf(whole, 30));
        assertThatThrownBy(() -> truncated.findByFqn("java.lang.Object")).isInstanceOf(CorruptTypeTableException.class);
        // the failure is latched
        assertThatThrownBy(truncated::realCount).isInstanceOf(CorruptTypeTableException.class);
        byte[] badMagic = whole.clone();
        // Zeroing the first byte breaks the magic check, and the message says so.
        badMagic[0] = 0;
        assertThatThrownBy(() -> new TypeTableReader(badMagic).realCount()).isInstanceOf(CorruptTypeTableException.class)
                .hasMessageContaining("magic");

        // The corrupt reader is first but is skipped, so Object resolves, with its methods, from
        // the JDK table.
        ChainResolver chain = ChainResolver.forChain(new TypeTableReader[]{truncated, jdk});
        assertThat(((JavaType.Class) chain.findByFqn("java.lang.Object")).getMethods()).isNotEmpty();
    }

    @Test
    void missingClassStaysAReference() throws Exception {
        Path core = dir.resolve("core.bin");
        JarTypeTableBuilder.build(jacksonCoreJar(), core);
        TypeTableReader reader = TypeTableReader.fromFile(core);
        // -1 marks a name with no slot.
        assertThat(reader.findByFqn("no.such.Type")).isEqualTo(-1);
        // java.lang.reflect.Type is only referenced: a ClassRef entry with its name
        int slot = reader.findByFqn("java.lang.reflect.Type");
        assertThat(reader.isClassRef(slot)).isTrue();
        TypeTableReader jdk = jdkTable("java.lang.Object", "java.lang.Comparable");
        ChainResolver chain = ChainResolver.forChain(new TypeTableReader[]{reader, jdk});
        // The chain returns null both for a name it has never seen and for one that is only a
        // ClassRef in every reader.
        assertThat(chain.findByFqn("no.such.Type")).isNull();
        assertThat(chain.findByFqn("java.lang.reflect.Type")).isNull();
        // Resolving the ClassRef slot directly still gives a class that carries the name and has
        // no methods.
        JavaType.Class ref = (JavaType.Class) chain.resolve(reader, slot);
        assertThat(ref.getFullyQualifiedName()).isEqualTo("java.lang.reflect.Type");
        assertThat(ref.getMethods()).isEmpty();
    }

    @Test
    void everyClassIsFoundByItsName() throws Exception {
        Path core = dir.resolve("core.bin");
        JarTypeTableBuilder.build(jacksonCoreJar(), core);
        TypeTableReader reader = TypeTableReader.fromFile(core);
        int found = 0;
        // Every slot that has a name must be the one findByFqn returns for that name.
        for (int slot = 0; slot < reader.realCount(); slot++) {
            String fqn = reader.classRefFqn(slot);
            if (fqn != null) {
                assertThat(reader.findByFqn(fqn)).as(fqn).isEqualTo(slot);
                found++;
            }
        }
        assertThat(reader.classCount()).isEqualTo(200);
        // Named slots outnumber classes because bare references carry names too.
        assertThat(found).isGreaterThan(reader.classCount());
    }

    @Test
    void storeBuildsOnceAndTheCacheSharesReaders() throws Exception {
        // The store keeps its tables under dir.
        DependencyTypeTableStore store = new DependencyTypeTableStore(dir);
        var dep = new Dependency.External(jacksonCoreJar(), "maven", "com.fasterxml.jackson.core:jackson-core", "2.x");
        TypeTableCoord coord = store.build(dep, LanguageRuntime.NONE);
        Path table = store.locate(coord);
        // The table path is built from the ecosystem folder, then group and artifact joined by an
        // underscore, then the version.
        assertThat(table).isEqualTo(dir.resolve("maven/com.fasterxml.jackson.core_jackson-core-2.x.bin"));
        long built = Files.getLastModifiedTime(table).toMillis();
        // The table is backdated by a minute; after the second build the time is unchanged,
        // showing the existing table was reused, not rebuilt.
        Files.setLastModifiedTime(table, java.nio.file.attribute.FileTime.fromMillis(built - 60_000));
        assertThat(store.build(dep, LanguageRuntime.NONE)).isEqualTo(coord);
        assertThat(Files.getLastModifiedTime(table).toMillis()).isEqualTo(built - 60_000);

        TypeTableReader[] chain = store.buildChain(List.of(dep), LanguageRuntime.NONE);
        // buildChain returns the cache's reader for that coordinate.
        assertThat(chain).containsExactly(TypeTableReaderCache.getInstance().acquire(coord, store));
        // Acquiring by path is cached per path, but it gives a different instance from acquiring
        // by coordinate.
        assertThat(TypeTableReaderCache.getInstance().acquire(table)).isSameAs(TypeTableReaderCache.getInstance().acquire(table))
                .isNotSameAs(chain[0]);
        // forChain matches chains by their readers, so a cloned array gets the same resolver.
        assertThat(ChainResolver.forChain(chain)).isSameAs(ChainResolver.forChain(chain.clone()));
    }

    @Test
    void snapshotDependencyTableIsFoundThroughAV3Folder() throws Exception {
        // A copy of the jar is used so it can be deleted before reading.
        Path jar = Files.copy(jacksonCoreJar(), dir.resolve("core.jar"));
        var dep = new Dependency.External(jar, "maven", "com.fasterxml.jackson.core:jackson-core", "2.x-SNAPSHOT");
        var runtime = new LanguageRuntime("java", "21");
        // the writer keeps a type out of the source set's table when its chain gives that very instance
        var superType = (JavaType.FullyQualified) ChainResolver.forChain(new DependencyTypeTableStore(dir.resolve(".moderne/types"))
                .buildChain(List.of(dep), runtime)).findByFqn(TypeReference.class.getName());
        var type = new JavaType.Class(null, 1L, "com.example.A", JavaType.FullyQualified.Kind.Class, null, superType,
                null, null, null, null, null);
        J.ClassDeclaration a = new J.ClassDeclaration(Tree.randomId(), Space.EMPTY, Markers.EMPTY, List.of(), List.of(),
                new J.ClassDeclaration.Kind(Tree.randomId(), Space.EMPTY, Markers.EMPTY, List.of(), null),
                new J.Identifier(Tree.randomId(), Space.SINGLE_SPACE, Markers.EMPTY, List.of(), "A", type, null),
                null, null, null, null, null,
                new J.Block(Tree.randomId(), Space.SINGLE_SPACE, Markers.EMPTY, null, List.of(), Space.EMPTY), type);
        Path lst = dir.resolve("lst");
        String userHome = System.getProperty("user.home");
        // The user home points at dir while writing, matching the .moderne/types store built
        // above; the finally block restores it for other tests.
        System.setProperty("user.home", dir.toString());
        try (LstWriter writer = LstWriter.create(3, lst);
             LstWriter.Sources root = writer.sources();
             LstWriter.Sources project = root.project(new SourceSetId(Path.of("app")));
             LstWriter.Sources main = project.sourceSet(new SourceSetId(Path.of("main")), List.of(dep), runtime)) {
            main.write(Stream.of(new J.CompilationUnit(Tree.randomId(), Space.EMPTY, Markers.EMPTY, Path.of("src/A.java"),
                    null, null, false, null, null, List.of(), List.of(a), Space.EMPTY)));
        } finally {
            System.setProperty("user.home", userHome);
        }
        // With the jar gone, the supertype's methods can only come from type tables reachable from
        // the written LST.
        Files.delete(jar);

        // Reads the single written source file back to check its class's supertype.
        SourceFile read = new V3LstReader(lst).iterator(false, PreconditionFilter.alwaysTrue()).next();
        JavaType.FullyQualified readSuper = ((J.CompilationUnit) read).getClasses().get(0).getType().getSupertype();
        assertThat(readSuper.getFullyQualifiedName()).isEqualTo(TypeReference.class.getName());
        assertThat(names(readSuper.getMethods())).containsExactlyInAnyOrder("<init>", "getType", "compareTo");
    }
}
