// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java;

import org.dorlerio.java.tree.JavaType;
import org.jspecify.annotations.Nullable;

public class JavaTypeVisitor<P> {
    public @Nullable JavaType visit(@Nullable JavaType javaType, P p) {
        if (javaType instanceof JavaType.Annotation a) {
            return visitAnnotation(a, p);
        } else if (javaType instanceof JavaType.Class c) {
            return visitClass(c, p);
        } else if (javaType instanceof JavaType.Parameterized t) {
            return visitParameterized(t, p);
        } else if (javaType instanceof JavaType.GenericTypeVariable t) {
            return visitGenericTypeVariable(t, p);
        } else if (javaType instanceof JavaType.Array t) {
            return visitArray(t, p);
        } else if (javaType instanceof JavaType.Method t) {
            return visitMethod(t, p);
        } else if (javaType instanceof JavaType.Variable t) {
            return visitVariable(t, p);
        } else if (javaType instanceof JavaType.MultiCatch t) {
            return visitMultiCatch(t, p);
        } else if (javaType instanceof JavaType.Intersection t) {
            return visitIntersection(t, p);
        }
        return javaType;
    }

    public JavaType visitClass(JavaType.Class aClass, P p) {
        return aClass;
    }

    public JavaType visitParameterized(JavaType.Parameterized parameterized, P p) {
        return parameterized;
    }

    public JavaType visitGenericTypeVariable(JavaType.GenericTypeVariable generic, P p) {
        return generic;
    }

    public JavaType visitArray(JavaType.Array array, P p) {
        return array;
    }

    public JavaType visitMethod(JavaType.Method method, P p) {
        return method;
    }

    public JavaType visitVariable(JavaType.Variable variable, P p) {
        return variable;
    }

    public JavaType visitMultiCatch(JavaType.MultiCatch multiCatch, P p) {
        return multiCatch;
    }

    public JavaType visitIntersection(JavaType.Intersection intersection, P p) {
        return intersection;
    }

    public JavaType visitAnnotation(JavaType.Annotation annotation, P p) {
        return annotation;
    }

    public JavaType.Annotation.ElementValue visitAnnotationElementValue(JavaType.Annotation.ElementValue value, P p) {
        return value;
    }
}
