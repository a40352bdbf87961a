package io.moderne.gradle;

import java.io.File;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.attributes.AttributeContainer;
import org.gradle.api.attributes.Bundling;
import org.gradle.api.attributes.Category;
import org.gradle.api.attributes.DocsType;
import org.gradle.api.attributes.Usage;
import org.gradle.api.model.ObjectFactory;
import org.gradle.api.plugins.JavaBasePlugin;
import org.gradle.api.plugins.JavaPluginConvention;
import org.gradle.api.plugins.quality.CheckstyleExtension;
import org.gradle.api.plugins.quality.CheckstylePlugin;
import org.gradle.api.tasks.TaskContainer;
import org.gradle.api.tasks.compile.JavaCompile;
import org.dorlerio.gradle.DefaultRewriteExtension;
import org.dorlerio.gradle.ResolveRewriteDependenciesTask;
import org.dorlerio.gradle.RewriteExtension;
import org.dorlerio.internal.StringUtils;
import org.dorlerio.polyglot.NoopProgressBar;
import org.dorlerio.polyglot.ProgressBar;
import org.dorlerio.polyglot.RemoteProgressBarSender;

/**
 * Sets up the moderneLst task and an lstElements outgoing variant in each configured project,
 * reporting progress to a parent CLI process when one is present.
 */
public class ModernePlugin implements Plugin<Project> {
    @SuppressWarnings("unchecked")
    @Override
    public void apply(Project project) {

        // Connect to the parent CLI mod process, if applicable, to inform it of progress.
        String cliPort = System.getenv("MODERNE_CLI_PORT");
        // A blank or unset MODERNE_CLI_PORT gives a no-op progress bar. A non-numeric value makes
        // parseInt throw, and plugin application fails.
        // The progress bar stays open until the build ends, since compile task callbacks report
        // through it later in the build.
        ProgressBar progressBar = StringUtils.isBlank(cliPort) ? new NoopProgressBar() :
                new RemoteProgressBarSender(Integer.parseInt(cliPort));
        project.getGradle().buildFinished(result -> progressBar.close());
        progressBar.setExtraMessage("Gradle is connected.");

        // When the root project already applies this plugin, it configures all projects itself.
        boolean isRootProject = project == project.getRootProject();
        if (!isRootProject && project.getRootProject().getPluginManager().hasPlugin("io.moderne.lst")) {
            return;
        }

        // When applied at the root, this one extension and one resolve task are shared by
        // every project.
        RewriteExtension rewriteExtension = new DefaultRewriteExtension(project);

        Configuration rewriteConf = project.getConfigurations().maybeCreate("rewrite");

        // create fails if a task with this name already exists in the project.
        ResolveRewriteDependenciesTask resolveDependenciesTask = project.getTasks().create("moderneResolveDependencies",
                ResolveRewriteDependenciesTask.class)
                .setExtension(rewriteExtension)
                .setConfiguration(rewriteConf);

        if (isRootProject) {
            // allprojects includes the root project itself.
            project.allprojects(subproject -> configureProject(subproject, rewriteExtension, resolveDependenciesTask, progressBar));
        } else {
            configureProject(project, rewriteExtension, resolveDependenciesTask, progressBar);
        }
    }

    private static void configureProject(Project project, RewriteExtension rewriteExtension, ResolveRewriteDependenciesTask resolveRewriteDependenciesTask,
                                         ProgressBar progressBar) {
        TaskContainer tasks = project.getTasks();

        // Either variable may be unset, and null is then passed on as the version.
        String cliVersion = System.getenv("MODERNE_CLI");
        String astWriteVersion = System.getenv("MODERNE_AST_WRITE_VERSION");
        ModerneLstTask moderneLstTask = (ModerneLstTask) tasks.create("moderneLst", ModerneLstTask.class)
                .setCliVersion(cliVersion)
                .setAstWriteVersion(astWriteVersion)
                .setExtension(rewriteExtension)
                .setResolveDependenciesTask(resolveRewriteDependenciesTask);

        // all runs for plugins that are already applied and for plugins applied later. It runs once the
        // project is evaluated, when the java plugin has made its source sets (an init script applies this first).
        project.afterEvaluate(evaluated -> project.getPlugins().all(plugin -> {
            if (plugin instanceof CheckstylePlugin) {
                CheckstyleExtension checkstyle = project.getExtensions().getByType(CheckstyleExtension.class);
                rewriteExtension.setCheckstyleConfigProvider(checkstyle::getConfigFile);
                rewriteExtension.setCheckstylePropertiesProvider(checkstyle::getConfigProperties);
            }

            if (!(plugin instanceof JavaBasePlugin)) {
                return;
            }

            JavaPluginConvention javaConvention = (JavaPluginConvention)
                    project.getConvention().getPlugin(JavaPluginConvention.class);

            Set<String> sourceDirs = new HashSet<>();
            // sorted is stable on this ordered stream, so source sets that share a rank keep their
            // original order.
            javaConvention.getSourceSets().stream()
                    // Handle main first, then test, then all other source sets
                    .sorted(Comparator.comparingInt(sourceSet -> {
                        if ("main".equals(sourceSet.getName())) {
                            return 0;
                        }
                        if ("test".equals(sourceSet.getName())) {
                            return 1;
                        }
                        return 2;
                    }))
                    .forEach(sourceSet -> {
                        Set<File> dirs = sourceSet.getAllJava().getSourceDirectories().getFiles();
                        boolean hasNewSourceDir = false;
                        for (File sourceDir : dirs) {
                            hasNewSourceDir |= sourceDirs.add(sourceDir.getAbsolutePath());
                        }
                        // The task name is resolved relative to this project.
                        Task compileTask = project.getTasks().getByPath(sourceSet.getCompileJavaTaskName());

                        // If a later compile task lists the directories of an earlier compile task as a source path
                        // there is no reason to run that later compile task. So if all of its source directories have
                        // already been added by an earlier compilation unit we just disable the current one.
                        if (hasNewSourceDir) {
                            compileTask.doFirst(task -> progressBar.setExtraMessage(task.getPath()));
                            moderneLstTask.dependsOn(compileTask);
                        } else if (!dirs.isEmpty()) {
                            compileTask.setEnabled(false);
                        }
                    });

            // withType covers existing and future JavaCompile tasks, including ones that belong to
            // no source set.
            project.getTasks().withType(JavaCompile.class, javaCompile -> javaCompile.doFirst(task ->
                    progressBar.setExtraMessage(task.getPath())));
        }));
        ObjectFactory objects = project.getObjects();
        // A consumable-only configuration, so other projects can depend on this project's LST
        // output through the attributes set below.
        Configuration lstElements = project.getConfigurations().create("lstElements", variant -> {
            variant.setVisible(false);
            variant.setDescription("LST fragments for project");
            variant.setCanBeConsumed(true);
            variant.setCanBeResolved(false);
            // Attributes set before a NoClassDefFoundError are kept. For example, if DocsType is
            // missing, Category, Usage and Bundling are already set.
            try {
                AttributeContainer attributes = variant.getAttributes();
                attributes.attribute(Category.CATEGORY_ATTRIBUTE, objects.named(Category.class, Category.DOCUMENTATION));
                attributes.attribute(Usage.USAGE_ATTRIBUTE, objects.named(Usage.class, "java-runtime"));
                attributes.attribute(Bundling.BUNDLING_ATTRIBUTE, objects.named(Bundling.class, Bundling.EXTERNAL));
                attributes.attribute(DocsType.DOCS_TYPE_ATTRIBUTE, objects.named(DocsType.class, "lst"));
            } catch (NoClassDefFoundError e) {
                // Attributes are skipped when these attribute types are unavailable
            }
        });
        // The artifact is the output directory, which is read at configuration time, so the output
        // property must already be defined. builtBy makes any consumer run moderneLst first.
        lstElements.getOutgoing().artifact(moderneLstTask.getOutputDir(), astArtifact -> {
            astArtifact.setType("lst");
            astArtifact.builtBy(moderneLstTask);
            astArtifact.setExtension("lst");
        });
    }
}
