// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.maven.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A dotted version such as 1.2.3-SNAPSHOT; numeric parts compare as numbers, and a qualifier
 * sorts before the release it qualifies.
 */
public class Version implements Comparable<Version> {
    private final String version;
    private final List<Long> numbers = new ArrayList<>();
    private final String qualifier;

    public Version(String version) {
        this.version = version;
        int dash = version.indexOf('-');
        String release = dash < 0 ? version : version.substring(0, dash);
        this.qualifier = dash < 0 ? "" : version.substring(dash + 1);
        for (String part : release.split("\\.")) {
            try {
                numbers.add(Long.parseLong(part));
            } catch (NumberFormatException e) {
                numbers.add(0L);
            }
        }
    }

    @Override
    public int compareTo(Version o) {
        for (int i = 0; i < Math.max(numbers.size(), o.numbers.size()); i++) {
            int c = Long.compare(i < numbers.size() ? numbers.get(i) : 0, i < o.numbers.size() ? o.numbers.get(i) : 0);
            if (c != 0) {
                return c;
            }
        }
        if (qualifier.isEmpty() || o.qualifier.isEmpty()) {
            return Boolean.compare(qualifier.isEmpty(), o.qualifier.isEmpty());
        }
        return qualifier.compareTo(o.qualifier);
    }

    @Override
    public String toString() {
        return version;
    }
}
