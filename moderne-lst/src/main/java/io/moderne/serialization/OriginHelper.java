package io.moderne.serialization;

public class OriginHelper {
    /**
     * The host (and port) of a git remote URL, e.g. {@code github.com} for
     * {@code https://user@github.com/org/repo.git} or {@code git@github.com:org/repo.git}.
     */
    public static String stripOrigin(String origin) {
        String s = origin.trim();
        int scheme = s.indexOf("://");
        if (scheme >= 0) {
            s = s.substring(scheme + 3);
        }
        s = s.substring(s.indexOf('@') + 1);
        int end = s.indexOf('/');
        if (scheme < 0 && s.indexOf(':') >= 0 && (end < 0 || s.indexOf(':') < end)) {
            end = s.indexOf(':');
        }
        return end < 0 ? s : s.substring(0, end);
    }
}
