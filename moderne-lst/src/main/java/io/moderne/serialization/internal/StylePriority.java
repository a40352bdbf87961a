/*
 * Ranks named style sets and decides which source files each set applies to. The method of gives a
 * sort key that places the language autodetect sets first, then sets under the two known package
 * prefixes, then all others. matchesSourceFile decides autodetect sets by exact name and otherwise
 * infers a set's reach from the packages of its Style classes. Both methods depend on the same six
 * autodetect names.
 */
package io.moderne.serialization.internal;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.dorlerio.groovy.tree.G;
import org.dorlerio.java.tree.J;
import org.dorlerio.json.tree.Json;
import org.dorlerio.kotlin.tree.K;
import org.dorlerio.style.NamedStyles;
import org.dorlerio.style.Style;
import org.dorlerio.xml.tree.Xml;

public final class StylePriority {

    /**
     * Must match the names handled by the switch in matchesSourceFile.
     */
    private static final Set<String> AUTODETECT_STYLES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "org.dorlerio.java.Autodetect",
            "org.dorlerio.xml.Autodetect",
            "org.dorlerio.kotlin.Autodetect",
            "org.dorlerio.groovy.Autodetect",
            "org.dorlerio.gradle.Autodetect",
            "org.dorlerio.json.Autodetect"
    )));

    /**
     * Returns the priority of a {@link NamedStyles}. Lower values indicate higher priority.
     * <ul>
     *   <li>0 = autodetected styles</li>
     *   <li>1 = other styles named under the DorleRio or Moderne prefixes</li>
     *   <li>2 = all other styles</li>
     * </ul>
     */
    public static int of(NamedStyles ns) {
        String name = ns.getName();
        // Checked before the prefix test because these names also start with org.dorlerio.
        if (AUTODETECT_STYLES.contains(name)) {
            return 0;
        }
        // For example, a name starting com.example. gets 2.
        if (name.startsWith("org.dorlerio.") || name.startsWith("io.moderne.")) {
            return 1;
        }
        return 2;
    }

    /**
     * An autodetect name is settled by the switch alone and never reaches the loop, so such a set
     * is judged only by its name and source type.
     */
    public static boolean matchesSourceFile(NamedStyles namedStyles, Class<?> sourceType, Path sourcePath) {
        switch (namedStyles.getName()) {
            case "org.dorlerio.java.Autodetect":
                return J.CompilationUnit.class.isAssignableFrom(sourceType);
            case "org.dorlerio.xml.Autodetect":
                return Xml.Document.class.isAssignableFrom(sourceType);
            case "org.dorlerio.json.Autodetect":
                return Json.Document.class.isAssignableFrom(sourceType);
            case "org.dorlerio.kotlin.Autodetect":
                return K.CompilationUnit.class.isAssignableFrom(sourceType);
            case "org.dorlerio.gradle.Autodetect":
                // Gradle and Groovy both parse to G.CompilationUnit, so the file name decides
                // between them: build.gradle matches the gradle set and Foo.groovy matches the
                // groovy set.
                return G.CompilationUnit.class.isAssignableFrom(sourceType) && isGradleFile(sourcePath);
            case "org.dorlerio.groovy.Autodetect":
                return G.CompilationUnit.class.isAssignableFrom(sourceType) && !isGradleFile(sourcePath);
            default:
                break;
        }

        // A set matches as soon as any one style's class package fits the source type. An empty
        // set, or one whose styles all come from other packages, returns false.
        for (Style style : namedStyles.getStyles()) {
            String styleName = style.getClass().getName();
            if (styleName.startsWith("org.dorlerio.java.style.")) {
                if (J.CompilationUnit.class.isAssignableFrom(sourceType)) {
                    return true;
                }
            } else if (styleName.startsWith("org.dorlerio.xml.style.")) {
                if (Xml.Document.class.isAssignableFrom(sourceType)) {
                    return true;
                }
            } else if (styleName.startsWith("org.dorlerio.json.style.")) {
                if (Json.Document.class.isAssignableFrom(sourceType)) {
                    return true;
                }
            } else if (styleName.startsWith("org.dorlerio.kotlin.style.")) {
                if (K.CompilationUnit.class.isAssignableFrom(sourceType)) {
                    return true;
                }
            } else if (styleName.startsWith("org.dorlerio.groovy.style.") ||
                       styleName.startsWith("org.dorlerio.gradle.style.")) {
                if (G.CompilationUnit.class.isAssignableFrom(sourceType)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isGradleFile(Path sourcePath) {
        Path fileName = sourcePath.getFileName();
        // getFileName returns null for a path with no name elements, such as a root, which counts
        // as not Gradle. The suffix test is case-sensitive, so a name ending in .GRADLE does not
        // match.
        return fileName != null && fileName.toString().endsWith(".gradle");
    }
}
