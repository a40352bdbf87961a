/*
 * A language name and version pair; NONE holds empty strings for both.
 */
package io.moderne.serialization;

public record LanguageRuntime(String language, String version) {
    public static final LanguageRuntime NONE = new LanguageRuntime("", "");

}
