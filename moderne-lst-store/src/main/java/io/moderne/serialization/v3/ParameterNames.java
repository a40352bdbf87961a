package io.moderne.serialization.v3;

/**
 * The names a method's parameters carry when the class file keeps none: arg0, arg1, ...
 */
public final class ParameterNames {
    private ParameterNames() {
    }

    public static String defaultName(int index) {
        return "arg" + index;
    }

    public static String[] defaultNames(int count) {
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = defaultName(i);
        }
        return names;
    }
}
