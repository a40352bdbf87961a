package io.moderne.serialization.v3.type;

import io.moderne.organizations.RepositoryId;
import io.moderne.serialization.Dependency;
import io.moderne.serialization.LanguageRuntime;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

/**
 * Maps type-table coords to .bin files under baseDir and builds missing tables there. Every build
 * goes through buildAtomically, so a file that exists is treated as complete.
 */
public final class DependencyTypeTableStore implements TypeTableLocator {

    private final Path baseDir;

    /**
     * Longest file name stem kept as is; longer ones are truncated and given
     * a hash suffix.
     */
    private static final int MAX_FILENAME_STEM = 200;

    public DependencyTypeTableStore(Path baseDir) {
        this.baseDir = baseDir;
    }

    @Override
    public Path locate(TypeTableCoord coord) {
        // Only packageId is flattened; ecosystem and version are used as is. Example: packageId
        // "org.slf4j:slf4j-api", version "2.0.9" gives "org.slf4j_slf4j-api-2.0.9.bin".
        if (coord instanceof TypeTableCoord.External ext) {
            String safeName = safeFileName(ext.packageId());
            String filename = safeName + "-" + ext.version() + ".bin";
            return baseDir.resolve(ext.ecosystem()).resolve(filename);
        }
        if (coord instanceof TypeTableCoord.LanguageRuntime lr) {
            // Example: language "java", module "java.base", version "17" gives
            // "java/java.base-17.bin". The JDK lookups below depend on this layout.
            return baseDir.resolve(lr.language()).resolve(lr.module() + "-" + lr.version() + ".bin");
        }
        if (coord instanceof TypeTableCoord.Project p) {
            // A null branch becomes an empty string. Example: path "org/repo", no branch, project
            // ":core", source set "main" gives "org_repo___core_main".
            String safeId = safeFileName(p.repositoryId().getPath() + "_" +
                    (p.repositoryId().getBranch() == null ? "" : p.repositoryId().getBranch()) +
                    "_" + p.projectPath() + "_" + p.sourceSetName());
            return baseDir.resolve("project").resolve(safeId + ".bin");
        }
        if (coord instanceof TypeTableCoord.Local l) {
            String safeId = safeFileName(l.repositoryId().getPath() + "_" +
                    (l.repositoryId().getBranch() == null ? "" : l.repositoryId().getBranch()) +
                    "_" + l.identifier());
            return baseDir.resolve("local").resolve(safeId + ".bin");
        }
        // Each new coord variant needs its own branch here, or locate fails at runtime.
        throw new IllegalStateException("Unhandled coord variant: " + coord);
    }

    public TypeTableCoord build(Dependency dep, LanguageRuntime runtime) {
        TypeTableCoord coord = coordFor(dep, runtime);
        Path output = locate(coord);
        // Only existence is checked. Two concurrent builds of the same coord may both run, and the
        // later atomic move replaces the earlier file.
        if (Files.exists(output)) {
            return coord;
        }
        buildAtomically(output, tmp -> buildBody(dep, tmp));
        return coord;
    }

    /**
     * Maps a {@link Dependency} to its type-table coord without building.
     */
    public TypeTableCoord coordFor(Dependency dep, LanguageRuntime runtime) {
        if (dep instanceof Dependency.External ext) {
            // A snapshot version gets a content hash, so rebuilding a changed snapshot jar
            // produces a new coord and file instead of reusing the stale table.
            return new TypeTableCoord.External(
                    ext.ecosystem(),
                    ext.packageId(),
                    appendContentHashIfSnapshot(ext.path(), ext.version()));
        }
        if (dep instanceof Dependency.Project proj) {
            // Project and Local coords use a repository id built from baseDir's absolute path with
            // no branch. The source set is always "main".
            return new TypeTableCoord.Project(
                    new RepositoryId("local", baseDir.toAbsolutePath().toString(), null),
                    proj.projectPath(),
                    "main");
        }
        // Any dependency that is neither External nor Project is cast to Local. Any other variant
        // fails here with ClassCastException.
        Dependency.Local local = (Dependency.Local) dep;
        return new TypeTableCoord.Local(
                new RepositoryId("local", baseDir.toAbsolutePath().toString(), null),
                local.path().getFileName().toString());
    }

    /**
     * Builds (if not already built) a type table for every external and
     * sources-relative project dependency whose path exists, plus one
     * LanguageRuntime coord per JDK module table on disk, and returns the
     * readers for all of them.
     *
     * <p>The JDK modules come first in the chain.
     *
     * <p>Readers are acquired through the shared {@link TypeTableReaderCache}.
     */
    public TypeTableReader[] buildChain(List<Dependency> dependencies, LanguageRuntime runtime) {
        List<TypeTableCoord> coords = new ArrayList<>();
        // JDK coords are added first. In ChainResolver the first reader wins, so JDK definitions
        // take priority over dependencies.
        if (runtime != LanguageRuntime.NONE) {
            coords.addAll(enumerateJdkCoords(runtime));
        }
        for (Dependency dep : dependencies) {
            if (dep instanceof Dependency.Project proj && !proj.isSourcesRelative()) {
                continue;
            }
            // Reads as (neither External nor Project) or path missing. So Local dependencies and
            // dependencies whose path doesn't exist are never built here.
            if (!(dep instanceof Dependency.External) && !(dep instanceof Dependency.Project)
                    || !Files.exists(dep.path())) {
                continue;
            }
            coords.add(build(dep, runtime));
        }
        return TypeTableReaderCache.getInstance().acquireAll(coords, this);
    }

    /**
     * Returns the {@link TypeTableCoord.LanguageRuntime} coords for every JDK
     * module table on disk under
     * {@code baseDir/<language>/<module>-<runtime.version()>.bin}, in sorted
     * order.
     *
     * <p>When none are present for a {@code java} runtime, the type tables
     * bundled on the classpath ({@link BundledJdkTypeTables}) for that version
     * are copied there, if any, and listed instead.
     */
    public List<TypeTableCoord> enumerateJdkCoords(LanguageRuntime runtime) {
        Path jdkDir = baseDir.resolve(runtime.language());
        List<TypeTableCoord> result = listJdkCoords(jdkDir, runtime);
        // The bundled fallback is used only for a java runtime and only when no tables for that
        // version are on disk yet.
        if (result.isEmpty() && "java".equals(runtime.language())
                && materializeBundled(runtime.version(), jdkDir)) {
            result = listJdkCoords(jdkDir, runtime);
        }
        return result;
    }

    private List<TypeTableCoord> listJdkCoords(Path jdkDir, LanguageRuntime runtime) {
        if (!Files.isDirectory(jdkDir)) {
            return List.of();
        }
        // Example: version "17" gives suffix "-17.bin", so "java.base-17.bin" yields module
        // "java.base".
        String suffix = "-" + runtime.version() + ".bin";
        List<TypeTableCoord> result = new ArrayList<>();
        try (Stream<Path> stream = Files.list(jdkDir)) {
            stream
                    .filter(p -> p.getFileName().toString().endsWith(suffix))
                    .sorted()
                    .forEach(p -> {
                        String name = p.getFileName().toString();
                        String moduleName = name.substring(0, name.length() - suffix.length());
                        result.add(new TypeTableCoord.LanguageRuntime(runtime.language(), runtime.version(), moduleName));
                    });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return result;
    }

    /**
     * Ensures the bundled type tables for JDK {@code version} are present under
     * {@code jdkDir}, copying any missing file from the bundled set.
     *
     * @return {@code true} if a bundled set exists for that version.
     */
    private boolean materializeBundled(String version, Path jdkDir) {
        int major;
        try {
            // A version that isn't a plain integer, such as "1.8", gets no bundled fallback.
            major = Integer.parseInt(version);
        } catch (NumberFormatException e) {
            return false;
        }
        return BundledJdkTypeTables.materialize(major, jdkDir) != null;
    }

    /**
     * Ensures a {@link TypeTableCoord.LanguageRuntime} table exists for every
     * JDK module of {@code jdkHome} and returns their paths.
     *
     * <p>For JDK 8 and earlier, builds a single {@code rt} table from
     * {@code rt.jar}. Otherwise uses the bundled tables for the detected
     * version if there are any, else builds missing tables from
     * {@code jdkHome/jmods} in parallel; without a jmods directory the result
     * is empty.
     */
    public List<Path> ensureAllJdkModulesBuilt(Path jdkHome) {
        int majorVersion = JdkTypeTableBuilder.detectMajorVersion(jdkHome);
        if (majorVersion <= 8) {
            return List.of(ensureJdkModuleBuilt(jdkHome, "rt", majorVersion));
        }
        // The generator names files <module>-<major>.bin, the layout locate uses for java runtime
        // coords. So tables copied here are later found by enumerateJdkCoords. Bundled tables take
        // precedence over building from jmods.
        List<Path> bundled = BundledJdkTypeTables.materialize(majorVersion, baseDir.resolve("java"));
        if (bundled != null) {
            return bundled;
        }
        Path jmodsDir = jdkHome.resolve("jmods");
        if (Files.isDirectory(jmodsDir)) {
            return buildAllFromJmods(jdkHome, jmodsDir, majorVersion);
        }
        // Without jmods (for example a runtime image without them), nothing can be built.
        return List.of();
    }

    private List<Path> buildAllFromJmods(Path jdkHome, Path jmodsDir, int majorVersion) {
        List<String> moduleNames;
        try (Stream<Path> files = Files.list(jmodsDir)) {
            moduleNames = files
                    .filter(p -> p.toString().endsWith(".jmod"))
                    .map(p -> {
                        String name = p.getFileName().toString();
                        return name.substring(0, name.length() - ".jmod".length());
                    })
                    .sorted()
                    .toList();
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to list jmods in " + jmodsDir, e);
        }
        // Each module writes to its own path, so parallel builds don't share a target. An
        // exception from any module propagates out of forEach.
        moduleNames.parallelStream().forEach(
                moduleName -> ensureJdkModuleBuilt(jdkHome, moduleName, majorVersion));
        // Paths come back in sorted module order, not in the order the parallel builds finished.
        return jdkModulePaths(moduleNames, majorVersion);
    }

    /**
     * Paths of the JDK module tables for {@code moduleNames} at
     * {@code majorVersion}.
     */
    private List<Path> jdkModulePaths(List<String> moduleNames, int majorVersion) {
        List<Path> results = new ArrayList<>(moduleNames.size());
        for (String moduleName : moduleNames) {
            results.add(locate(new TypeTableCoord.LanguageRuntime(
                    "java", Integer.toString(majorVersion), moduleName)));
        }
        return results;
    }

    /**
     * Writes the type-table body to {@code output}. Picks
     * {@link DirectoryTypeTableBuilder} for directories and
     * {@link JarTypeTableBuilder} otherwise.
     */
    private void buildBody(Dependency dep, Path output) {
        Path path = dep.path();
        if (Files.isDirectory(path)) {
            DirectoryTypeTableBuilder.build(path, output);
        } else {
            JarTypeTableBuilder.build(path, output);
        }
    }

    /**
     * For JDK 9+, builds a single {@link TypeTableCoord.LanguageRuntime} table
     * from {@code jdkHome/jmods/<moduleName>.jmod} at
     * {@code baseDir/java/<moduleName>-<version>.bin} if not already
     * present, returning its path.
     *
     * <p>For JDK 8 and earlier, the table is built from
     * {@code jdkHome/lib/rt.jar} (or {@code jdkHome/jre/lib/rt.jar}); callers
     * pass {@code moduleName = "rt"}.
     */
    private Path ensureJdkModuleBuilt(Path jdkHome, String moduleName, int majorVersion) {
        Path tablePath = locate(new TypeTableCoord.LanguageRuntime(
                "java", Integer.toString(majorVersion), moduleName));
        if (Files.exists(tablePath)) {
            return tablePath;
        }
        if (majorVersion <= 8) {
            // Unlike the generator, a missing rt.jar is not checked here. The failure surfaces
            // from the builder inside buildAtomically.
            Path rtJar = jdkHome.resolve("lib").resolve("rt.jar");
            if (!Files.exists(rtJar)) {
                rtJar = jdkHome.resolve("jre").resolve("lib").resolve("rt.jar");
            }
            Path finalRtJar = rtJar;
            buildAtomically(tablePath, tmp -> JdkTypeTableBuilder.buildRtJar(finalRtJar, tmp));
        } else {
            Path jmodFile = jdkHome.resolve("jmods").resolve(moduleName + ".jmod");
            buildAtomically(tablePath, tmp -> JdkTypeTableBuilder.buildModule(jmodFile, tmp));
        }
        return tablePath;
    }

    private static String safeFileName(String s) {
        String flat = s.replace(':', '_').replace('/', '_');
        if (flat.length() <= MAX_FILENAME_STEM) {
            return flat;
        }
        // Append a short hash so two long ids that share a prefix don't
        // collide on disk after truncation.
        String tag = sha256Hex(s, 12);
        // Example: 175 characters of the flattened string, then "_", then 24 hex characters, for a
        // stem of exactly 200.
        return flat.substring(0, MAX_FILENAME_STEM - tag.length() - 1) + "_" + tag;
    }

    private static String sha256Hex(String s, int bytes) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 unavailable", e);
        }
        byte[] hash = md.digest(s.getBytes(StandardCharsets.UTF_8));
        // bytes must not exceed 32, the SHA-256 digest length, or hash[i] goes out of bounds.
        char[] hex = new char[bytes * 2];
        for (int i = 0; i < bytes; i++) {
            int b = hash[i] & 0xff;
            hex[i * 2] = HEX_DIGITS[b >>> 4];
            hex[i * 2 + 1] = HEX_DIGITS[b & 0xf];
        }
        return new String(hex);
    }

    /**
     * For release versions the version string suffices as cache key. For
     * {@code -SNAPSHOT} versions the same file name can carry new content, so
     * a short content hash is appended to tell the builds apart.
     */
    private static String appendContentHashIfSnapshot(Path jarPath, String version) {
        // Release versions and paths that aren't regular files, such as exploded directories, keep
        // the version unchanged.
        if (!version.endsWith("-SNAPSHOT") || !Files.isRegularFile(jarPath)) {
            return version;
        }
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 unavailable", e);
        }
        try (InputStream in = Files.newInputStream(jarPath)) {
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of stream. The file is hashed in 8 KiB chunks rather than
            // loaded whole.
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        byte[] hash = md.digest();
        char[] hex = new char[8]; // first 4 bytes
        for (int i = 0; i < 4; i++) {
            int b = hash[i] & 0xff;
            hex[i * 2] = HEX_DIGITS[b >>> 4];
            hex[i * 2 + 1] = HEX_DIGITS[b & 0xf];
        }
        // Example: "1.0-SNAPSHOT" becomes "1.0-SNAPSHOT+" followed by 8 hex characters. Changed
        // jar content gives a new file name, and the old table stays on disk.
        return version + "+" + new String(hex);
    }

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * Writes the table to a sibling temp file and atomically moves it to
     * {@code target} on success, so readers never observe a partially-written
     * type table. The temp file is deleted if building fails.
     */
    private static void buildAtomically(Path target, Consumer<Path> builder) {
        try {
            Files.createDirectories(target.getParent());
            // The temp file is created next to target so ATOMIC_MOVE stays on one file system.
            Path tmp = Files.createTempFile(
                    target.getParent(),
                    target.getFileName().toString(),
                    ".tmp");
            try {
                builder.accept(tmp);
                Files.move(tmp, target,
                        StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                // The builder is a Consumer and can only throw unchecked exceptions. Those and a
                // failed move both delete the temp file before rethrowing. IOExceptions are then
                // wrapped by the outer catch.
                Files.deleteIfExists(tmp);
                throw e;
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
