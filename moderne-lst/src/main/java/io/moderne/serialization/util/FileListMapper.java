/*
 * Runs a visitor over a list of source files with ListUtils.map and reports any failure together
 * with the stage, the path and the runtime class of the file it failed on.
 */
package io.moderne.serialization.util;

import java.util.List;
import java.util.function.UnaryOperator;

import org.dorlerio.SourceFile;
import org.dorlerio.internal.ListUtils;

public final class FileListMapper {
    public static List<SourceFile> map(String stage,
                                                  List<SourceFile> sourceFiles,
                                                  UnaryOperator<SourceFile> afterVisitor) {
        // Null entries stay null and skip the visitor.
        return ListUtils.map(sourceFiles, s -> {
            if (s == null) {
                return null;
            }
            try {
                return afterVisitor.apply(s);
            } catch (Throwable e) {
                // Throwable is caught, so errors are wrapped as well, with the original kept as
                // the cause; stage "print" on a/B.java of class Txt gives "print a/B.java (source
                // file type is Txt)".
                throw new IllegalStateException(stage + " " + s.getSourcePath() +
                        " (source file type is " + s.getClass().getSimpleName() + ")", e);
            }
        });
    }
}
