// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.maven;

import org.dorlerio.PrintOutputCapture;
import org.dorlerio.Result;
import org.dorlerio.SourceFile;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/**
 * Runs the active recipes like {@link RewriteRunMojo}, but leaves the files as they are: it reports
 * the changes and writes them as a patch to the top-level project's {@code target/dorlerio/dorlerio.patch}.
 */
public abstract class RewriteDryRunMojo extends RewriteRunMojo {
    @Override
    protected void handleResults(Path root, List<Result> results) throws IOException {
        StringBuilder patch = new StringBuilder();
        for (Result result : results) {
            SourceFile file = result.getAfter() == null ? result.getBefore() : result.getAfter();
            getLog().warn("These recipes would make changes to " + file.getSourcePath() + ":");
            result.getRecipesThatMadeChanges().forEach(stack -> getLog().warn("    " + stack.get(stack.size() - 1).getName()));
            patch.append(result.diff(null, PrintOutputCapture.MarkerPrinter.DEFAULT));
        }
        Path patchFile = Paths.get(mavenSession.getTopLevelProject().getBuild().getDirectory(), "dorlerio", "dorlerio.patch");
        Files.createDirectories(patchFile.getParent());
        Files.writeString(patchFile, patch);
        getLog().warn("Patch file available: " + patchFile);
        getLog().warn("Run the run goal to apply them.");
    }
}
