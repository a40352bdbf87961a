/*
 * Tells which operating system the JVM runs on from the os.name property, checking for Windows
 * first.
 */
package io.moderne.cli.utils;

public enum OperatingSystem {
    Linux, MacOS, Windows, Other;

    public static OperatingSystem get() {
        String name = System.getProperty("os.name").toLowerCase();
        return name.contains("win") ? Windows : name.contains("mac") ? MacOS : name.contains("linux") ? Linux : Other;
    }
}
