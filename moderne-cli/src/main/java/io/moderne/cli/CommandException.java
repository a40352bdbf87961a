package io.moderne.cli;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * A failure to report to the user by its message (and hints on what to do next), without a stack trace.
 */
public class CommandException extends RuntimeException {
    public CommandException(String message, Throwable cause) {
        super(message, cause);
    }

    public CommandException(String message, String... hints) {
        super(message + Arrays.stream(hints).map(hint -> "\n" + hint).collect(Collectors.joining()));
    }
}
