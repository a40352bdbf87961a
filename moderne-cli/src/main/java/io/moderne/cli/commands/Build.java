/*
 * Builds artifacts for each repository that the parent command lists, showing progress on an
 * indented progress bar. For each repository with complete Git metadata, buildRepository first
 * tries to download ready artifacts from the repository's tenant. If that is not possible, it runs
 * each applicable step of a BuildPlan in order and counts source files and parse errors from each
 * step's manifest.csv. Failures from all repositories collect on a shared stack and are rethrown
 * as one CommandException only after every repository has been handled, so one failed repository
 * does not stop the rest. A per-run cache file is shared by every repository's plan and deleted at
 * the end.
 */
package io.moderne.cli.commands;

import com.fasterxml.jackson.core.io.JsonStringEncoder;
import io.micrometer.core.instrument.Tags;
import io.moderne.cli.ActivityLog;
import io.moderne.cli.CommandException;
import io.moderne.cli.Icons;
import io.moderne.cli.IdGenerator;
import io.moderne.cli.Links;
import io.moderne.cli.LstArtifact;
import io.moderne.cli.Repository;
import io.moderne.cli.build.BuildPlan;
import io.moderne.cli.build.BuildTool;
import io.moderne.cli.build.GradleBuildTool;
import io.moderne.cli.build.MavenBuildTool;
import io.moderne.cli.build.ModerneDownloader;
import io.moderne.cli.config.ConfigRegistry;
import io.moderne.cli.config.ConfigurationDirectory;
import io.moderne.cli.config.ModerneConfig;
import io.moderne.cli.config.Tenant;
import io.moderne.cli.config.Versions;
import io.moderne.cli.graphql.GraphqlRequest;
import io.moderne.cli.metrics.prometheus.MetricsAggregator;
import io.moderne.cli.ui.IndentProgressBar;
import io.moderne.cli.utils.DurationUtils;
import io.moderne.cli.utils.OperatingSystem;
import io.moderne.serialization.OriginHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Stack;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.SneakyThrows;
import lombok.Value;
import lombok.experimental.SuperBuilder;
import org.fusesource.jansi.Ansi;
import org.dorlerio.internal.StringUtils;
import org.dorlerio.internal.lang.Nullable;
import org.dorlerio.marker.GitProvenance;
import org.dorlerio.marker.ci.BuildEnvironment;
import org.dorlerio.marker.ci.JenkinsBuildEnvironment;
import org.dorlerio.polyglot.RemoteProgressBarReceiver;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

import static org.fusesource.jansi.Ansi.ansi;

@Command(name = "build", header = "Generates LST artifacts for one or more repositories.", description =
        "Once generated, the artifacts can be uploaded to your artifact management tool so that Moderne can ingest them " +
        "or they can be used to run recipes locally.\n\n" +
        "While it is possible to manually build and publish your artifacts, we strongly recommend setting up a " +
        "Jenkins pipeline or GitHub actions for ingesting LST artifacts in bulk.\n\n" +
        "If the path itself is not a Git repository, then this command will recursively look through " +
        "the directories to find Git repositories that match the @|bold repository-*|@ options.\n\n" +
        "If this command executes successfully, the LST artifact for each project will be stored in a " +
        "@|bold .moderne/build|@ directory inside of each repository that is built.\n\n" +
        "If you've set up a connection with Moderne (by running the @|bold mod config moderne|@ command), this command " +
        "will attempt to download LST artifacts from Moderne instead of building them locally. This will allow you to " +
        "quickly run recipes and make changes. " +
        "If you do not want this command to look for LST artifacts in Moderne, you can add the @|bold --no-download|@ flag."
)
@SuperBuilder
@SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection", "NotNullFieldNotInitialized"})
public class Build extends MultiRepositoryCommand {

    // Prefix for every step line; Icons.icon is given an emoji and a plain-text fallback.
    private static final String stepIcon = Icons.icon("📶", ">");

    // Besides being passed to BuildPlan, this flag suppresses the download attempt in
    // buildRepository and the request in reportBuildMetrics.
    @Option(names = "--offline", description = "When an underlying build tool has an offline mode, enable it.")
    boolean offline;

    // Null when the flag is absent; given bare, picocli supplies the fallback 5005, and the value
    // goes to BuildPlan.create unchanged.
    @Option(names = "--jvm-debug", arity = "0..1", fallbackValue = "5005", hidden = true,
            description = "Start a JDWP server on this port and pause for a remote debug connection.")
    @Nullable
    private Integer jvmDebug;

    @Option(names = "--no-download", description = "Do not attempt to download LSTs from Moderne.")
    boolean noDownload;

    // In a dry run, steps are numbered and listed but not executed. buildRepository then returns
    // empty results and skips metrics, activity and cleanup.
    @Option(names = "--dry-run", description = "Do not actually build the LST(s), but list the steps that would be required to do so.")
    boolean dryRun;

    // Matched case-insensitively as a prefix of the step's simple class name, so "mav" selects
    // MavenBuildTool; null runs every applicable step.
    @Option(names = "--only-tool", hidden = true, description = "Only execute the specified step.")
    String onlyTool;

    // @SuperBuilder adds a constructor that takes a builder, so a no-argument constructor is
    // declared explicitly for instantiation without one.
    public Build() {
    }

    // Outcome of one executed step; time covers only that step, and a failed step carries zero
    // counts.
    @Value
    public static class BuildToolResult {
        BuildTool buildTool;
        boolean success;
        Duration time;
        int sourceFileCount;
        int parseErrorCount;
    }

    // avoidanceTimeSavings is nonzero only when artifacts were downloaded instead of built.
    @Value
    public static class BuildResults {
        List<BuildToolResult> buildTools;
        Duration buildTime;
        Duration avoidanceTimeSavings;
    }

    // Builds each listed repository in turn inside one progress bar. Per-repository results feed
    // the time-savings total and the parse-error hint; failures are deferred until the loop and
    // cleanup are done.
    @Override
    @SneakyThrows
    public void run() {
        Duration totalAvoidanceTimeSavings = Duration.ZERO;

        List<Repository> repos = listRepositories();
        PrintWriter out = spec.commandLine().getOut();
        // runCount is incremented on every call, so each run after the first on this command
        // starts with a blank separating line.
        if (runCount++ > 0) {
            out.println();
        }
        out.println(ansi().render("@|bold > %s|@\n", "Building LST(s)"));
        List<Ansi> messages = new ArrayList<>();

        // buildRepository pushes failures here; after the loop, only the most recent one is popped
        // and used as the cause.
        Stack<Throwable> failures = new Stack<>();
        // One cache path serves every repository's BuildPlan in this run and is removed in the
        // finally block even if a build throws.
        Path buildDotModerneBinCache = ConfigurationDirectory.dotModerne().resolve("maven-" + IdGenerator.randomId() + ".cache");

        // Shared by all repositories in this run; it names each repository's build subdirectory
        // and the activity record.
        String runId = IdGenerator.randomId();
        try (IndentProgressBar progressBar = newProgressBar()) {
            try (RemoteProgressBarReceiver remoteProgressBar = new RemoteProgressBarReceiver(progressBar)) {
                for (Repository r : repos) {
                    announceRepository(remoteProgressBar, r);
                    progressBar.indent();

                    GitProvenance gitProvenance = r.getGitProvenance();
                    // Origin, branch and change must all be non-blank. A repository missing any of
                    // them is skipped with no build, failure or activity record, and the unindent
                    // keeps the indentation balanced before continue.
                    if (gitProvenance == null || StringUtils.isBlank(gitProvenance.getOrigin()) || StringUtils.isBlank(gitProvenance.getBranch()) ||
                            StringUtils.isBlank(gitProvenance.getChange())) {
                        progressBar.intermediateResult(Icons.WARNING + " Skipped because of missing Git metadata.");
                        progressBar.unindent();
                        continue;
                    }

                    BuildResults buildResults = buildRepository(r, runId, progressBar, remoteProgressBar, buildDotModerneBinCache, failures);
                    // The FindParseFailures hint is queued at most once, however many repositories
                    // have parse errors, by checking the text of messages already queued.
                    if (buildResults.buildTools.stream()
                            .anyMatch(result -> result.getParseErrorCount() > 0)) {
                        if (messages.stream().noneMatch(message -> message.toString().contains("FindParseFailures"))) {
                            messages.add(ansi().render(String.format("Run @|bold mod run %s --recipe FindParseFailures|@ to analyze the parse errors", path)));
                        }
                    }
                    totalAvoidanceTimeSavings = totalAvoidanceTimeSavings.plus(buildResults.avoidanceTimeSavings);

                    progressBar.unindent();
                }

                // The count is repos.size(), so it includes skipped and failed repositories.
                progressBar.finish("Built " + repos.size() + " repositories.");
                DurationUtils.printTimeSavings(spec.commandLine().getOut(), totalAvoidanceTimeSavings);
            }
        } finally {
            // A failed deletion is reported rather than thrown, so it cannot mask an exception
            // from the build or the failures thrown below.
            try {
                //Delete the Maven cache file created for this run.
                Files.deleteIfExists(buildDotModerneBinCache);
            } catch (IOException e) {
                reportError(new CommandException("Failed to delete Maven cache file " + buildDotModerneBinCache, e));
            }
        }

        // The count is the number of entries on the stack; with three entries the message reads "3
        // repositories failed to build".
        if (!failures.isEmpty()) {
            //noinspection ConstantConditions
            throw new CommandException((failures.size() == 1 ? "A repository" : (failures.size() + " repositories")) + " failed to build",
                    failures.pop());
        }
        // Added only after a real run over at least one repository; a dry run or an empty listing
        // shows only hints already queued.
        if (!dryRun && !repos.isEmpty()) {
            messages.add(ansi().render(String.format("Run @|bold mod run %s --recipe=<RecipeName>|@", path)));
        }
        printNextSteps(messages);
    }

    // Produces one repository's output under buildDir/runId, trying a download before the local
    // plan. The outer finally runs on every return path, including the early download return, to
    // report metrics, record activity and clean older builds. Exceptions from writeBuildLog escape
    // before that try.
    private BuildResults buildRepository(Repository r, String runId, IndentProgressBar progressBar,
                                         RemoteProgressBarReceiver remoteProgressBar, Path buildDotModerneBinCache, Stack<Throwable> failures) {
        // Configuration is reloaded for each repository; it decides whether the repository has a
        // tenant for download and reporting.
        ModerneConfig cfg = ModerneConfigFactory.load();
        long buildStart = System.nanoTime();
        int sourceFileCount = 0;
        boolean anyFailure = false;
        // Each run writes to its own subdirectory, so earlier runs' output stays until
        // cleanOldBuilds prunes it.
        Path buildPath = r.mkdir(r.buildDir().resolve(runId));
        Path errorLog = writeBuildLog(r, progressBar, buildPath);
        ArrayList<BuildToolResult> buildTools = new ArrayList<>();
        LstArtifact artifact = null;
        boolean downloaded = false;
        try {
            // Aggregates metrics across all steps of this repository; each step opens a watch that
            // writes its own metrics.txt.
            try (MetricsAggregator buildMetrics = new MetricsAggregator(ConfigurationDirectory.dotModerne(), Tags.of("command", "build"))) {
                    progressBar.setExtraMessage("Making a plan");
                    // A download is attempted only when online, not disabled, and the repository
                    // maps to a tenant.
                    if (!noDownload && !offline && cfg.hasTenant(r)) {
                        try {
                            ModerneDownloader moderneDownloader = ModerneDownloader.create(r, (Tenant) cfg.tenantFor(r));
                            // A null downloader means nothing can be downloaded, and the local
                            // build follows with no warning.
                            if (moderneDownloader != null) {
                                try {
                                    progressBar.intermediateResult(stepIcon + " Step 1 - download from Moderne");
                                    progressBar.setExtraMessage("Downloading from Moderne");
                                    List<Path> downloadedLsts = moderneDownloader.download(buildPath);
                                    Duration timeSaved = Duration.ZERO;
                                    for (Path downloadedLst : downloadedLsts) {
                                        progressBar.intermediateResult(Icons.SUCCESS + " Downloaded LST " + Links.link(downloadedLst, r.getRootDir()));
                                        // Each downloaded artifact's recorded build time counts as
                                        // saved; artifacts recorded at 40000 and 20000 ms together
                                        // save one minute.
                                        timeSaved = timeSaved.plus(LstArtifact.read(downloadedLst).getBuildTimeMillis(), ChronoUnit.MILLIS);
                                    }
                                    // Set before returning so the finally block skips metrics and
                                    // activity for this download.
                                    downloaded = true;

                                    // Returns an empty step list; because anyFailure is still
                                    // false, the finally block still cleans older builds.
                                    return new BuildResults(buildTools, Duration.ofNanos(System.nanoTime() - buildStart), timeSaved);
                                } catch (Throwable e) {
                                    // A failed download falls through to the local build; it is
                                    // written to build.log but not pushed onto failures.
                                    String message = "Failed to download the LST from Moderne. Proceeding to build the LST locally";
                                    appendFailure(message, e, errorLog);
                                    progressBar.intermediateResult(Icons.WARNING + message);
                                }
                            }
                        } catch (Throwable e) {
                            // Failures while creating the downloader or resolving the tenant are
                            // handled the same way: logged and followed by a local build.
                            String message = "Unable to check whether the LST is already in Moderne. Proceeding to build the LST locally";
                            appendFailure(message, e, errorLog);
                            progressBar.intermediateResult(Icons.WARNING + message);
                        }
                    }

                    try {
                        // An UncheckedIOException from creating the plan is caught below and
                        // counted as a repository failure with no step results.
                        BuildPlan buildPlan = BuildPlan.create(r,
                                buildPath, buildDotModerneBinCache, offline, jvmDebug, progressBar);

                        // Only steps that pass the onlyTool filter and isApplicable get a number,
                        // so numbering stays contiguous even when steps are skipped.
                        int stepNumber = 0;
                        for (BuildTool buildTool : buildPlan.getBuildTools()) {
                            if ((onlyTool == null || buildTool.getClass().getSimpleName().toLowerCase().startsWith(onlyTool.toLowerCase())) &&
                                    buildTool.isApplicable(buildPlan)) {
                                stepNumber++;
                                Path buildLogRelativePath = buildTool.relativeDirectory(buildPlan);
                                // An empty relative directory means the step works at the
                                // repository root, so no location suffix is printed.
                                if (buildLogRelativePath.toString().isEmpty()) {
                                    progressBar.intermediateResult(String.format("%s Step %d - %s", stepIcon, stepNumber, buildTool.getDisplayName()));
                                } else {
                                    progressBar.intermediateResult(String.format("%s Step %d - %s in .%s%s",
                                            stepIcon, stepNumber, buildTool.getDisplayName(), File.separator, buildLogRelativePath));
                                }
                                if (!dryRun) {
                                    progressBar.indent();
                                    long stepStart = System.nanoTime();
                                    // The directory name combines the step number and the
                                    // lowercased class name, for example "1-gradlebuildtool".
                                    Path stepOutputDirectory = r.mkdir(buildPath.resolve((stepNumber + "-" + buildTool.getClass().getSimpleName().toLowerCase())));
                                    try (MetricsAggregator.Watch watch = buildMetrics.watch(stepOutputDirectory.resolve("metrics.txt"))) {
                                        buildTool.build(buildPlan, stepOutputDirectory, remoteProgressBar);
                                        int toolSourceFileCount = 0;
                                        int parseErrorCount = 0;
                                        // Each manifest line counts as one source file, and a line
                                        // containing ",ParseError," counts as a parse error. A
                                        // missing manifest leaves both counts at zero, and the
                                        // step is still recorded as successful.
                                        if (Files.exists(stepOutputDirectory.resolve("manifest.csv"))) {
                                            try (Stream<String> manifestLines = Files.lines(stepOutputDirectory.resolve("manifest.csv"))) {
                                                List<String> collect = manifestLines.collect(Collectors.toList());
                                                toolSourceFileCount = collect.size();
                                                parseErrorCount = (int) collect.stream()
                                                        .filter(line -> line.contains(",ParseError,"))
                                                        .count();
                                            }
                                            // Sums across steps, so a repository built by two
                                            // tools reports the total of both manifests.
                                            sourceFileCount += toolSourceFileCount;
                                        }
                                        if (parseErrorCount > 0) {
                                            progressBar.intermediateResult(Icons.WARNING + ' ' + parseErrorCount + " source file" +
                                                    (parseErrorCount == 1 ? "" : "s") + " produced parse errors");
                                        }
                                        buildTools.add(new BuildToolResult(buildTool, true, Duration.ofNanos(System.nanoTime() - stepStart), toolSourceFileCount, parseErrorCount));
                                    } catch (IOException e) {
                                        // The first failing step ends the loop, and later steps
                                        // are not run; the IOException is wrapped in
                                        // UncheckedIOException before being pushed.
                                        buildTools.add(new BuildToolResult(buildTool, false, Duration.ofNanos(System.nanoTime() - stepStart), 0, 0));
                                        failures.push(new UncheckedIOException(e));

                                        anyFailure = true;
                                        appendFailure("BUILD FAILED with an exception", e, errorLog);
                                        break;
                                    } catch (Throwable t) {
                                        // Any other throwable from the step, including errors, is
                                        // recorded as a failed step and stops the remaining steps.
                                        buildTools.add(new BuildToolResult(buildTool, false, Duration.ofNanos(System.nanoTime() - stepStart), 0, 0));
                                        failures.push(t);

                                        anyFailure = true;
                                        appendFailure("BUILD FAILED with an exception", t, errorLog);
                                        break;
                                    } finally {
                                        // Undoes this step's indent whether the step succeeded or
                                        // threw.
                                        progressBar.unindent();
                                    }
                                }
                            }
                        }

                    } catch (UncheckedIOException e) {
                        failures.push(e);

                        anyFailure = true;
                        appendFailure("BUILD FAILED with an exception", e, errorLog);
                    }

                    if (dryRun) {
                        // Dry runs return before any artifact is created, with no step results and
                        // no time saved.
                        return new BuildResults(Collections.emptyList(), Duration.ofNanos(System.nanoTime() - buildStart), Duration.ZERO);
                    }

                    // If any step failed, no artifact is assembled from the partial outputs.
                    if (anyFailure) {
                        progressBar.intermediateResult(Icons.WARNING + " Failed to build an LST.");
                        return new BuildResults(buildTools, Duration.ofNanos(System.nanoTime() - buildStart), Duration.ZERO);
                    }

                    // The artifact is created from the step outputs in buildPath, the build log
                    // and the elapsed time; its weight is later recorded as activity.
                    artifact = LstArtifact.create(r, buildPath, errorLog,
                            Duration.ofNanos(System.nanoTime() - buildStart));

                    progressBar.intermediateResult(Icons.SUCCESS + " Built LST " + Links.link(Objects.requireNonNull(artifact).getPath(),
                            r.getRootDir()));

                    return new BuildResults(buildTools, Duration.ofNanos(System.nanoTime() - buildStart), Duration.ZERO);
            }
        } finally {
            // Downloaded LSTs and dry runs are neither reported nor recorded as activity; only
            // local build attempts are.
            if (!downloaded && !dryRun) {
                // Metrics are sent only when a tenant exists, but the activity record is written
                // either way.
                if (cfg.hasTenant(r)) {
                    reportBuildMetrics(r, progressBar, buildTools, buildStart, sourceFileCount, (Tenant) cfg.tenantFor(r));
                }
                // Weight is zero whenever a step failed or no artifact exists, for example when an
                // exception escaped before LstArtifact.create.
                recordActivity(runId, buildPath, r, buildTools, buildStart, sourceFileCount,
                        anyFailure || artifact == null ? 0 : artifact.getWeight());
            }

            //Only clean older builds if a build ran and succeeded
            if (!anyFailure && !dryRun) {
                cleanOldBuilds(r, progressBar);
            }
        }
    }

    // Creates or overwrites build.log in buildPath with a one-line header; appendFailure later
    // appends to it. The file is written even in a dry run, and only the announcement is
    // suppressed.
    private Path writeBuildLog(Repository r, IndentProgressBar progressBar, Path buildPath) {
            Path errorLog = buildPath.resolve("build.log");
            try {
                Files.write(errorLog, ("Build log for " + r + "\n").getBytes());
            } catch (IOException e) {
                // This call precedes buildRepository's try block, so the exception leaves
                // buildRepository without metrics, activity or cleanup.
                throw new UncheckedIOException(e);
            }
            if (!dryRun) {
                progressBar.intermediateResult("Build output will be written to " + Links.link(errorLog, r.getRootDir()));
        }
        return errorLog;
    }

    @SneakyThrows
    private static void appendFailure(String message, Throwable e, Path errorLog) {
        try (FileWriter fw = new FileWriter(errorLog.toFile(), true);
             PrintWriter pw = new PrintWriter(fw)) {
            pw.printf("%n%n" + message + ":%n");
            e.printStackTrace(pw);
        } catch (IOException exception) {
            throw new RuntimeException(exception);
        }
    }

    // Sends one GraphQL mutation describing this repository's build to the tenant, filling a
    // hand-written JSON template. Repository strings and the job link pass through jsonEscape
    // before insertion. The request is skipped when offline, and a failed request only prints a
    // warning.
    private void reportBuildMetrics(Repository r, IndentProgressBar progressBar, ArrayList<BuildToolResult> buildTools, long buildStart, int sourceFileCount, Tenant tenant) {
        Duration buildTime = Duration.ofNanos(System.nanoTime() - buildStart);

        String gql = "mutation($cliBuildResult:CliBuildResultInput!) {\n" +
                "  reportModerneCliBuildResult(input:$cliBuildResult)\n" +
                "}";

        // allMatch is true for an empty list, so an attempt with no step results reports success.
        boolean success = buildTools.stream().allMatch(BuildToolResult::isSuccess);

        GitProvenance gp = r.getGitProvenance();
        String buildJobLink = null;
        // The job link is taken from the environment only under Jenkins; elsewhere the
        // buildJobLink field is left out of the JSON entirely.
        BuildEnvironment ciEnv = BuildEnvironment.build(System::getenv);
        if (ciEnv instanceof JenkinsBuildEnvironment) {
            JenkinsBuildEnvironment jci = (JenkinsBuildEnvironment) ciEnv;
            buildJobLink = jci.getBuildUrl();
        }

        // The origin prefers the value configured for this repository and falls back to the Git
        // origin, then stripOrigin is applied to whichever was chosen.
        String variables = String.format("{\n" +
                        "  \"cliBuildResult\": {\n" +
                        "    \"repository\": {\n" +
                        "      \"origin\": \"%s\",\n" +
                        "      \"path\": \"%s\",\n" +
                        "      \"branch\": \"%s\"\n" +
                        "    },\n" +
                        "    \"success\": %s,\n" +
                        "    \"buildTimeMs\": %d,\n" +
                        "    \"sourceFiles\": %d,\n" +
                        "    \"operatingSystem\": \"%s\",\n" +
                        "    \"cliVersion\": \"%s\",\n" +
                        "%s" +
                        "    \"buildTools\": [\n" +
                        "%s\n" +
                        "    ]\n" +
                        "  }\n" +
                        "}",
                jsonEscape(OriginHelper.stripOrigin(Optional.ofNullable((String) ConfigRegistry.instance().origin().resolve(r))
                        .orElse(gp.getOrigin()))),
                jsonEscape(r.getRepositoryPath()),
                jsonEscape(Optional.ofNullable(gp.getBranch()).orElse("")),
                success,
                buildTime.toMillis(),
                sourceFileCount,
                OperatingSystem.get(),
                Versions.getCliVersion(),
                buildJobLink == null ? "" : String.format("    \"buildJobLink\": \"%s\",\n", jsonEscape(buildJobLink)),
                buildTools.stream()
                        .map(result -> {
                            // A version is known only for Maven and Gradle steps; for any other
                            // step the "version" key is omitted.
                            String version = null;
                            if (result.getBuildTool() instanceof MavenBuildTool) {
                                version = ((MavenBuildTool) result.getBuildTool()).getVersion();
                            } else if (result.getBuildTool() instanceof GradleBuildTool) {
                                version = ((GradleBuildTool) result.getBuildTool()).getVersion();
                            }
                            String versionPart = "";
                            if (version != null) {
                                versionPart += String.format("        \"version\": \"%s\",\n", version);
                            }
                            String buildTool = "";
                            // Maps a step's simple class name to its label; a class not listed
                            // leaves the label as an empty string.
                            switch (result.getBuildTool().getClass().getSimpleName()) {
                                case "GradleBuildTool":
                                    buildTool = "Gradle";
                                    break;
                                case "MavenBuildTool":
                                    buildTool = "Maven";
                                    break;
                                case "NativeBuild":
                                    buildTool = "Native";
                                    break;
                                case "Bazel":
                                    buildTool = "Bazel";
                                    break;
                                case "ModJavaBuild":
                                    buildTool = "Modjava";
                                    break;
                            }
                            // Each step becomes one JSON object, and the objects are joined with
                            // ",\n" to fill the buildTools array.
                            return String.format("      {\n" +
                                            "        \"step\": \"%s\",\n" +
                                            "        \"success\": %s,\n" +
                                            "        \"buildTimeMs\": %d,\n" +
                                            "%s" +
                                            "        \"sourceFiles\": %d\n" +
                                            "      }",
                                    buildTool,
                                    result.isSuccess(),
                                    result.getTime().toMillis(),
                                    versionPart,
                                    result.getSourceFileCount());
                        })
                        .collect(Collectors.joining(",\n")));
        // The payload is built even when offline; only the request itself is skipped.
        if (!offline) {
            GraphqlRequest request = new GraphqlRequest(gql, variables, tenant);
            try {
                request.response();
                progressBar.intermediateResult(Icons.REPORTED + " Reported build metrics to Moderne");
            } catch (Throwable t) {
                progressBar.intermediateResult(Icons.WARNING + " Failed to report build metrics to Moderne");
            }
        }
    }

    // Writes one local activity entry per build attempt. The outcome is Success only if every step
    // succeeded, which also holds for no steps. The Gradle and Maven versions are the first
    // non-null ones among the steps, or null.
    private static void recordActivity(String runId, Path buildPath, Repository r, ArrayList<BuildToolResult> buildTools, long buildStart, int sourceFileCount, int weight) {
        Duration buildTime = Duration.ofNanos(System.nanoTime() - buildStart);
        new ActivityLog().insert(
                new ActivityLog.Build(runId, null, r.getGitProvenance().getOrigin(), r.getRepositoryPath(), r.getGitProvenance().getBranch(), buildTools.stream().allMatch(BuildToolResult::isSuccess) ? ActivityLog.Outcome.Success : ActivityLog.Outcome.Failure,
                        buildTime,
                        Duration.ZERO,
                        buildTools.stream()
                                .map(BuildToolResult::getBuildTool)
                                .filter(bt -> bt instanceof GradleBuildTool)
                                .map(bt -> ((GradleBuildTool) bt).getVersion())
                                .filter(Objects::nonNull)
                                .findFirst()
                                .orElse(null),
                        buildTools.stream()
                                .map(BuildToolResult::getBuildTool)
                                .filter(bt -> bt instanceof MavenBuildTool)
                                .map(bt -> ((MavenBuildTool) bt).getVersion())
                                .filter(Objects::nonNull)
                                .findFirst()
                                .orElse(null),
                        sourceFileCount, weight, buildPath));
    }

    // Returns the escaped body without quotes, since the template supplies them, so a"b becomes
    // a\"b; a null input returns null, which String.format renders as the text null.
    private static String jsonEscape(@Nullable String s) {
        return s == null ? null : new String(JsonStringEncoder.getInstance().quoteAsString(s));
    }

    // Keeps only the latest build of the repository through Clean.Builds and prints how many older
    // builds were removed.
    private static void cleanOldBuilds(Repository r, IndentProgressBar progressBar) {
        Clean.Builds clean = Clean.Builds.builder()
                .keepLatest(1).build();
        Clean.Result result = clean.clean(r);
        progressBar.intermediateResult(Icons.CLEANED + " Cleaned " + result.getCount() + " older builds.");
    }
}
