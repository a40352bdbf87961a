package io.moderne.cli;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.jspecify.annotations.Nullable;

/**
 * One external command, run in a folder, built up argument by argument.
 */
public class ExecShell {
    private final List<String> command = new ArrayList<>();
    private final Map<String, String> env = new LinkedHashMap<>();
    private final Path dir;

    public ExecShell(String executable, Path dir) {
        this.command.add(executable);
        this.dir = dir;
    }

    public ExecShell params(String... params) {
        command.addAll(List.of(params));
        return this;
    }

    /**
     * Adds the option and its value, or nothing when there is no value.
     */
    public ExecShell arg(String name, @Nullable Object value) {
        return value == null ? this : params(name, value.toString());
    }

    public ExecShell argIf(Supplier<String> param, boolean condition) {
        return condition ? params(param.get()) : this;
    }

    public ExecShell env(String name, String value) {
        env.put(name, value);
        return this;
    }

    /**
     * Runs the command and returns its output, or throws when it fails.
     */
    public String run() throws IOException, InterruptedException {
        Process process = start().start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new CommandException("The command failed: " + this, output);
        }
        return output;
    }

    /**
     * Runs the command, appending it and its output to the log, and returns its exit status.
     */
    public int runAndLog(Path log) throws IOException, InterruptedException {
        Files.writeString(log, "$ " + this + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return start().redirectOutput(ProcessBuilder.Redirect.appendTo(log.toFile())).start().waitFor();
    }

    private ProcessBuilder start() {
        ProcessBuilder builder = new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true);
        builder.environment().putAll(env);
        return builder;
    }

    /**
     * The command as one can run it again in a shell.
     */
    @Override
    public String toString() {
        return "cd " + quote(dir.toAbsolutePath().toString()) + " && " +
               env.entrySet().stream().map(e -> e.getKey() + "=" + quote(e.getValue()) + " ").collect(Collectors.joining()) +
               command.stream().map(ExecShell::quote).collect(Collectors.joining(" "));
    }

    private static String quote(String s) {
        return s.matches("[\\w@%+=:,./-]+") ? s : "'" + s.replace("'", "'\\''") + "'";
    }
}
