package io.moderne.serialization.v2;

import java.util.List;
import java.util.function.UnaryOperator;

import org.dorlerio.SourceFile;
import org.dorlerio.internal.ListUtils;

public class SourceFileUtils {
    /**
     * Maps each source file to another source file. If the supplied map function fails, the error is rethrown
     * together with the path and type of the source file that failed to be mapped.
     *
     * @param message     The message to include in the exception if the map function fails
     * @param sourceFiles The source files to map
     * @param map         The map function to apply to each source file
     * @return A list of mapped source files
     */
    public static List<SourceFile> mapTrackErrorsToSourceFile(String message, List<SourceFile> sourceFiles, UnaryOperator<SourceFile> map) {
        // Throwable is caught, so Errors are wrapped too. The original failure is kept as the
        // cause, and the message adds the path and simple class name.
        return ListUtils.map(sourceFiles, sourceFile -> {
            try {
                // Null entries stay null without calling map, so the catch block never sees a null
                // sourceFile.
                return sourceFile == null ? null : map.apply(sourceFile);
            } catch (Throwable t) {
                //noinspection StringConcatenationMissingWhitespace
                throw new IllegalStateException(
                        message + " " + sourceFile.getSourcePath() + " (source file type is " + sourceFile.getClass().getSimpleName() + ")",
                        t);
            }
        });
    }
}
