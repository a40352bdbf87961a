// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java;

import org.dorlerio.internal.ListUtils;
import org.dorlerio.java.tree.JavaType;
import org.jspecify.annotations.Nullable;

import java.util.List;

/**
 * Visits the types a type refers to and sets the results into it in place.
 */
public class UnsafeJavaTypeVisitor<P> extends JavaTypeVisitor<P> {
    @SuppressWarnings("unchecked")
    private <T extends JavaType> @Nullable List<T> all(@Nullable List<T> types, P p) {
        return ListUtils.map(types, t -> (T) visit(t, p));
    }

    private JavaType.@Nullable FullyQualified fq(JavaType.@Nullable FullyQualified t, P p) {
        return (JavaType.FullyQualified) visit(t, p);
    }

    private JavaType.FullyQualified @Nullable [] fqs(List<JavaType.FullyQualified> types, P p) {
        return all(types, p).toArray(JavaType.EMPTY_FULLY_QUALIFIED_ARRAY);
    }

    @Override
    public JavaType visitClass(JavaType.Class aClass, P p) {
        aClass.unsafeSet(all(aClass.getTypeParameters(), p), fq(aClass.getSupertype(), p), fq(aClass.getOwningClass(), p),
                all(aClass.getAnnotations(), p), all(aClass.getInterfaces(), p), all(aClass.getMembers(), p),
                all(aClass.getMethods(), p));
        return aClass;
    }

    @Override
    public JavaType visitParameterized(JavaType.Parameterized parameterized, P p) {
        parameterized.unsafeSet(fq(parameterized.getType(), p), all(parameterized.getTypeParameters(), p));
        return parameterized;
    }

    @Override
    public JavaType visitGenericTypeVariable(JavaType.GenericTypeVariable generic, P p) {
        generic.unsafeSet(generic.getName(), generic.getVariance(), all(generic.getBounds(), p));
        return generic;
    }

    @Override
    public JavaType visitArray(JavaType.Array array, P p) {
        array.unsafeSet(visit(array.getElemType(), p), fqs(array.getAnnotations(), p));
        return array;
    }

    @Override
    public JavaType visitMethod(JavaType.Method method, P p) {
        method.unsafeSet(method.getName(), method.getFlagsBitMap(), fq(method.getDeclaringType(), p),
                visit(method.getReturnType(), p), method.getParameterNames().toArray(new String[0]),
                all(method.getParameterTypes(), p).toArray(JavaType.EMPTY_JAVA_TYPE_ARRAY),
                all(method.getThrownExceptions(), p).toArray(JavaType.EMPTY_JAVA_TYPE_ARRAY),
                fqs(method.getAnnotations(), p), method.getDefaultValue(),
                method.getDeclaredFormalTypeNames().toArray(new String[0]));
        return method;
    }

    @Override
    public JavaType visitVariable(JavaType.Variable variable, P p) {
        variable.unsafeSet(variable.getName(), visit(variable.getOwner(), p), visit(variable.getType(), p),
                fqs(variable.getAnnotations(), p));
        return variable;
    }

    @Override
    public JavaType visitMultiCatch(JavaType.MultiCatch multiCatch, P p) {
        multiCatch.unsafeSet(all(multiCatch.getThrowableTypes(), p));
        return multiCatch;
    }

    @Override
    public JavaType visitIntersection(JavaType.Intersection intersection, P p) {
        intersection.unsafeSet(all(intersection.getBounds(), p));
        return intersection;
    }

    @Override
    public JavaType visitAnnotation(JavaType.Annotation annotation, P p) {
        annotation.unsafeSet(fq(annotation.getType(), p), annotation.getValues().stream()
                .map(v -> visitAnnotationElementValue(v, p)).toArray(JavaType.Annotation.ElementValue[]::new));
        return annotation;
    }
}
