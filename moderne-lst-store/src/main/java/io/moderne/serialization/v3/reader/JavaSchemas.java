/*
 * Lists the schemas for the Java type kinds: one per JavaType nested class, with its field names
 * in the order the type table writes them.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.SchemaMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Schemas of the Java type kinds, naming the fields of each type-table entry in the order the
 * type table writes them.
 */
public final class JavaSchemas {
    private JavaSchemas() {
    }

    /**
     * Returns twelve schemas, all with index 0. Changing the order of field names here breaks
     * agreement with the order the type table writes them.
     */
    public static List<SchemaMap.Schema> build() {
        List<SchemaMap.Schema> schemas = new ArrayList<>();
        add(schemas, "Class", "flagsBitMap fullyQualifiedName kind typeParameters supertype owningClass annotations interfaces members methods");
        add(schemas, "ShallowClass", "fullyQualifiedName kind owningClass");
        add(schemas, "Parameterized", "type typeParameters");
        add(schemas, "GenericTypeVariable", "name variance bounds");
        add(schemas, "Array", "elemType annotations");
        add(schemas, "Primitive", "ordinal");
        add(schemas, "Method", "flagsBitMap declaringType name returnType parameterNames parameterTypes thrownExceptions annotations defaultValue declaredFormalTypeNames");
        add(schemas, "Variable", "flagsBitMap name owner type annotations");
        add(schemas, "MultiCatch", "throwableTypes");
        add(schemas, "Intersection", "bounds");
        add(schemas, "Annotation", "type values");
        // An empty field string would split into one blank name. The check in add turns it into an
        // empty list instead.
        add(schemas, "Unknown", "");
        return schemas;
    }

    private static void add(List<SchemaMap.Schema> schemas, String kind, String fields) {
        // The class name is the nested class's binary name, for example
        // org.dorlerio.java.tree.JavaType$Array.
        schemas.add(new SchemaMap.Schema(0, "org.dorlerio.java.tree.JavaType$" + kind, fields.isEmpty() ? List.of() : List.of(fields.split(" "))));
    }
}
