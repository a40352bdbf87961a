package io.moderne.serialization.v3;

import java.util.ArrayList;
import java.util.List;

/**
 * The names a method's parameters carry when the class file keeps none: arg0, arg1, ...
 */
public final class ParameterNames {
    private ParameterNames() {
    }

    public static String defaultName(int index) {
        return "arg" + index;
    }

    public static List<String> defaultNames(int count) {
        List<String> names = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            names.add(defaultName(i));
        }
        return names;
    }
}
