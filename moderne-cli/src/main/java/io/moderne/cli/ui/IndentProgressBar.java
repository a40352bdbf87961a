/*
 * Writes progress as plain lines to one PrintWriter. indent and unindent move a shared level, each
 * message is prefixed by two spaces per level and flushed, and step and setMax feed a counter that
 * finish shows.
 */
package io.moderne.cli.ui;

import java.io.PrintWriter;

import org.dorlerio.polyglot.ProgressBar;
import org.jspecify.annotations.Nullable;

/**
 * Prints a command's progress line by line, indenting the results of nested steps.
 */
public class IndentProgressBar implements ProgressBar {
    private final PrintWriter out;
    private int indent;
    private int max;
    private int current;

    public IndentProgressBar(PrintWriter out) {
        this.out = out;
    }

    public IndentProgressBar indent() {
        indent++;
        return this;
    }

    public IndentProgressBar unindent() {
        indent--;
        return this;
    }

    @Override
    public void intermediateResult(@Nullable String message) {
        // A null message prints nothing, not even a blank line.
        if (message != null) {
            out.println("  ".repeat(indent) + message);
            out.flush();
        }
    }

    @Override
    public void setExtraMessage(String extraMessage) {
    }

    @Override
    public void setMax(int max) {
        this.max = max;
    }

    @Override
    public IndentProgressBar step() {
        current++;
        return this;
    }

    @Override
    public void finish(String message) {
        // The count appears only after setMax was given a positive value, e.g. max 5 after three
        // steps gives Done (3/5).
        intermediateResult(message + (max > 0 ? " (" + current + "/" + max + ")" : ""));
    }

    @Override
    public void close() {
        out.flush();
    }
}
