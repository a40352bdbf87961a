// Stand-in for the io.moderne.trigrep search library, written from its callers in this repo.
package io.moderne.trigrep.v3.shard.write;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

/**
 * A repository index directory holds the shard chunks ({@code *.zoekt}) of the assembled source-set parts and,
 * written last, {@code parts.txt}: the part directories it covers, one per line, relative to the build directory.
 */
public final class RepoIndexAssembler {
    static final String PARTS = "parts.txt";

    private RepoIndexAssembler() {
    }

    public static boolean isComplete(Path indexDir) {
        return Files.isRegularFile(indexDir.resolve(PARTS));
    }

    public static List<Path> listChunks(Path indexDir) throws IOException {
        try (Stream<Path> files = Files.list(indexDir)) {
            return files.filter(p -> p.getFileName().toString().endsWith(".zoekt")).sorted().toList();
        }
    }

    public static Set<String> assembledPartDirs(Path indexDir) {
        try {
            return new LinkedHashSet<>(Files.readAllLines(indexDir.resolve(PARTS)));
        } catch (IOException e) {
            return Set.of();
        }
    }

    public static String partDir(Path buildDir, Path storeDir) {
        return buildDir.toAbsolutePath().normalize().relativize(storeDir.toAbsolutePath().normalize())
                .toString().replace('\\', '/');
    }
}
