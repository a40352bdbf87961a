package io.moderne.serialization;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Extracts LST JAR files to a directory on disk.
 */
final class LstExtractor {
    /**
     * Static-only utility; never instantiated.
     */
    private LstExtractor() {
    }

    /**
     * Extracts all LST JAR files from the given list into lstDirectory.
     * Most files within the JARs are placed at paths of the form {jarIndex}/{entryName};
     * scm.properties, manifest.csv and trace.json are placed at the top level.
     *
     * @param openOptions Controls behavior when lstDirectory already exists:
     *                    - Default (no options) or CREATE: Skip if already present
     *                    - CREATE_NEW: Fail if directory already exists
     *                    - TRUNCATE_EXISTING: Delete and re-extract
     */
    public static void extract(List<File> lstJarFiles, File lstDirectory, OpenOption... openOptions) throws IOException {
        // Default to CREATE if no options provided
        if (openOptions.length == 0) {
            // With no options, an existing directory is kept and extraction is skipped.
            openOptions = new OpenOption[]{StandardOpenOption.CREATE};
        }

        // Handle existing directory based on options
        if (lstDirectory.exists()) {
            // CREATE_NEW is checked first, so it wins over any other option passed alongside it.
            if (hasOption(openOptions, StandardOpenOption.CREATE_NEW)) {
                throw new IllegalStateException("LST directory " + lstDirectory + " already exists.");
            }
            if (hasOption(openOptions, StandardOpenOption.TRUNCATE_EXISTING)) {
                try (Stream<Path> walk = Files.walk(lstDirectory.toPath())) {
                    walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                }
                if (lstDirectory.exists()) {
                    throw new IllegalStateException("Unable to delete LST directory " + lstDirectory);
                }
            }
            // Only CREATE returns early here. An existing directory with none of the three handled
            // options falls through to mkdirs below.
            if (lstDirectory.exists() && hasOption(openOptions, StandardOpenOption.CREATE)) {
                // CREATE option: skip extraction if directory already exists
                return;
            }
        }

        // mkdirs returns false when the directory already exists, so any existing directory that
        // reaches this point makes extraction fail.
        if (!lstDirectory.mkdirs()) {
            throw new IllegalStateException("Unable to create LST directory " + lstDirectory);
        }

        // The folder prefix is the JAR's position in the list. For example, entries of the second
        // JAR go under "1/", so reordering the list changes the extracted paths.
        for (int jarIndex = 0; jarIndex < lstJarFiles.size(); jarIndex++) {
            File lstFile = lstJarFiles.get(jarIndex);
            try (JarFile jarFile = new JarFile(lstFile)) {
                Enumeration<JarEntry> entries = jarFile.entries();
                while (entries.hasMoreElements()) {
                    JarEntry entry = entries.nextElement();
                    String name = entry.getName();
                    // Only .lst/.ast, .styles, .properties, manifest.csv and trace.json entries
                    // are extracted. Every other entry, including directory entries, is skipped.
                    if (name.endsWith(".lst") || name.endsWith(".ast")) {
                        // Source files extracted with jar index prefix to avoid collisions
                        try (InputStream is = jarFile.getInputStream(entry)) {
                            // For example, jarIndex 2 with entry "a/b.lst" lands at
                            // lstDirectory/2/a/b.lst.
                            Path lstPath = lstDirectory.toPath().resolve(jarIndex + "/" + name);
                            // Rejects entry names whose normalized path escapes lstDirectory, such
                            // as "../../x". Nothing outside the target directory is written.
                            if (!lstPath.normalize().startsWith(lstDirectory.toPath().normalize())) {
                                throw new IOException("Bad zip entry");
                            }
                            File lstParent = lstPath.toFile().getParentFile();
                            // The exists() check comes first because mkdirs returns false for a
                            // directory that is already there.
                            if (!lstParent.exists() && !lstParent.mkdirs()) {
                                throw new IOException("Unable to create LST file because its directory could not be created " + lstParent);
                            }
                            // REPLACE_EXISTING lets a file that already exists at the target path
                            // be overwritten instead of failing.
                            Files.copy(is, lstPath, StandardCopyOption.REPLACE_EXISTING);
                        }
                    } else if (name.endsWith(".styles")) {
                        // Styles files extracted with jar index prefix
                        try (InputStream is = jarFile.getInputStream(entry)) {
                            String fileName = jarIndex + "/" + name;
                            Path stylePath = lstDirectory.toPath().resolve(fileName);
                            if (!stylePath.normalize().startsWith(lstDirectory.toPath().normalize())) {
                                throw new IOException("Bad zip entry");
                            }
                            File styleParent = stylePath.toFile().getParentFile();
                            if (!styleParent.exists() && !styleParent.mkdirs()) {
                                throw new IOException("Unable to create style file because its directory could not be created " + styleParent);
                            }
                            Files.copy(is, stylePath, StandardCopyOption.REPLACE_EXISTING);
                        }
                    } else if (name.endsWith(".properties") || name.equals("manifest.csv") || name.equals("trace.json")) {
                        try (InputStream is = jarFile.getInputStream(entry)) {
                            // scm.properties, manifest.csv and trace.json are not prefixed with the jar index
                            String fileName = ("scm.properties".equals(name) || "manifest.csv".equals(name) || "trace.json".equals(name)) ? name : jarIndex + "/" + name;
                            Path propertiesPath = lstDirectory.toPath().resolve(fileName);
                            if (!propertiesPath.normalize().startsWith(lstDirectory.toPath().normalize())) {
                                throw new IOException("Bad zip entry");
                            }
                            File propertiesParent = propertiesPath.toFile().getParentFile();
                            if (!propertiesParent.exists() && !propertiesParent.mkdirs()) {
                                throw new IOException("Unable to create properties file because its directory could not be created " + propertiesParent);
                            }
                            Files.copy(is, propertiesPath, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    private static boolean hasOption(OpenOption[] options, OpenOption select) {
        for (OpenOption option : options) {
            // Identity comparison is enough because the options checked are StandardOpenOption
            // enum constants.
            if (option == select) {
                return true;
            }
        }
        return false;
    }
}
