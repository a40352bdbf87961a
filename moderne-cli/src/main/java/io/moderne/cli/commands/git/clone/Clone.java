/*
 * Clones every repository a CSV file lists. The file is read into one map per row, blank cells
 * become null, each row becomes a CloneRepositoryRequest, and the whole list goes to
 * CloneRepositoryRequest.cloneRepositories together with this command, the shared clone options
 * and the save flag.
 */
package io.moderne.cli.commands.git.clone;

import io.moderne.cli.CommandException;
import io.moderne.cli.commands.StandardCommand;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.fasterxml.jackson.dataformat.csv.CsvMapper;
import com.fasterxml.jackson.dataformat.csv.CsvSchema;
import org.dorlerio.internal.StringUtils;
import picocli.CommandLine;

@CommandLine.Command(name = "clone", header = "Clones the repositories listed in a CSV file.", description =
        "The CSV file has a header row naming its columns: uri and branch, and optionally alternateUri (tried when " +
        "uri fails), changeset (checked out after the clone), java, jvmOpts, mavenArgs, gradleArgs and bazelRule " +
        "(saved as each repository's settings for @|bold mod build|@). Existing clones are left as they are.")
public class Clone extends StandardCommand {
    /**
     * Index 1, because the target folder from CloneOptions takes index 0, so the order is clone
     * <folder> <csv>.
     */
    @CommandLine.Parameters(index = "1", description = "The CSV file that lists the repositories, one a row.")
    Path csv;

    @CommandLine.Mixin
    CloneOptions options;

    @CommandLine.Option(names = "--save", description = "Save the settings in each repository's own .moderne folder, to be shared with it, rather than under ~/.moderne.")
    boolean save;

    @Override
    public void run() {
        List<Map<String, String>> rows;
        try {
            // emptySchema().withHeader() takes the column names from the first row, so columns may
            // come in any order and each later row maps a column name to its cell.
            rows = new CsvMapper().readerForMapOf(String.class)
                    .with(CsvSchema.emptySchema().withHeader()).<Map<String, String>>readValues(csv.toFile()).readAll();
        } catch (IOException e) {
            throw new CommandException("Unreadable repository list " + csv, e);
        }
        CloneRepositoryRequest.cloneRepositories(rows.stream().map(row -> {
            // Missing and blank cells both become null, and the others are trimmed, e.g. " main "
            // gives main and an empty cell gives null.
            Function<String, String> cell = column -> StringUtils.isBlank(row.get(column)) ? null : row.get(column).trim();
            return new CloneRepositoryRequest(cell.apply("uri"), cell.apply("alternateUri"), cell.apply("branch"),
                    cell.apply("changeset"), cell.apply("java"), cell.apply("jvmOpts"), cell.apply("mavenArgs"),
                    cell.apply("gradleArgs"), cell.apply("bazelRule"));
        }).toList(), this, options, save);
    }
}
