/*
 * Types reach the sorting visitor by two routes: types met while walking the tree go through
 * visitType, and classpath entries of each JavaSourceSet marker go through visitMarker. Both
 * routes share one seen set, so a type reachable from both the tree and a classpath is sorted only
 * once. The lists are reordered in place, so afterwards each sorted list is ordered by its
 * elements' string forms rather than by the order they were collected in.
 */
package io.moderne.serialization.v2.process;

import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.jspecify.annotations.Nullable;
import org.dorlerio.internal.ListUtils;
import org.dorlerio.java.JavaTypeVisitor;
import org.dorlerio.java.JavaVisitor;
import org.dorlerio.java.UnsafeJavaTypeVisitor;
import org.dorlerio.java.marker.JavaSourceSet;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Marker;

/**
 * Sorts, in place, the members, methods, interfaces, annotations and thrown exceptions of the types
 * reachable from the tree and from {@link JavaSourceSet} classpaths, ordered by their string form.
 * Each type and marker is visited only once.
 */
public class JavaTypeSorter extends JavaVisitor<Integer> {
    /**
     * Keyed by identity rather than equals, so two equal but distinct instances are each
     * processed, and types that refer back to themselves do not recurse forever; it holds both
     * JavaType and Marker objects.
     */
    Set<Object> seenObjects = Collections.newSetFromMap(new IdentityHashMap<>());

    JavaTypeVisitor<Integer> javaTypeSortingVisitor = new UnsafeJavaTypeVisitor<>() {
        @Override
        public JavaType visit(@Nullable JavaType javaType, Integer p) {
            // add returns false for an instance already visited, which returns it unchanged
            // without descending again and so ends cycles such as a class whose method returns
            // that class.
            if (seenObjects.add(javaType)) {
                return super.visit(javaType, p);
            }
            return javaType;
        }

        @Override
        public JavaType visitClass(JavaType.Class aClass, Integer p) {
            // Each list is sorted before super.visitClass descends into it; e.g. interfaces whose
            // string forms are "java.util.List" and "java.io.Serializable" end up with
            // Serializable first.
            if (aClass.getMembers() != null) {
                aClass.getMembers().sort(Comparator.comparing(JavaType::toString));
            }
            if (aClass.getMethods() != null) {
                aClass.getMethods().sort(Comparator.comparing(JavaType::toString));
            }
            if (aClass.getInterfaces() != null) {
                aClass.getInterfaces().sort(Comparator.comparing(JavaType::toString));
            }
            if (aClass.getAnnotations() != null) {
                aClass.getAnnotations().sort(Comparator.comparing(JavaType::toString));
            }
            return super.visitClass(aClass, p);
        }

        @Override
        public JavaType visitMethod(JavaType.Method method, Integer p) {
            if (method.getAnnotations() != null) {
                method.getAnnotations().sort(Comparator.comparing(JavaType::toString));
            }
            if (method.getThrownExceptions() != null) {
                method.getThrownExceptions().sort(Comparator.comparing(JavaType::toString));
            }
            return super.visitMethod(method, p);
        }

        @Override
        public JavaType visitVariable(JavaType.Variable variable, Integer p) {
            if (variable.getAnnotations() != null) {
                variable.getAnnotations().sort(Comparator.comparing(JavaType::toString));
            }
            return super.visitVariable(variable, p);
        }
    };

    @Override
    public <M extends Marker> M visitMarker(Marker marker, Integer p) {
        // The marker is recorded before the type check, so a marker shared by many source files is
        // handled once and any non-source-set marker is recorded as well.
        if (seenObjects.add(marker) && marker instanceof JavaSourceSet) {
            JavaSourceSet sourceSet = (JavaSourceSet) marker;
            // Every classpath entry goes through the same visitor as tree types, and its result is
            // cast back to FullyQualified for the new classpath list.
            List<JavaType.FullyQualified> classpath = ListUtils.map(sourceSet.getClasspath(), (c) -> (JavaType.FullyQualified) javaTypeSortingVisitor.visit(c, 0));
            return (M) sourceSet.withClasspath(classpath);
        }
        return (M) marker;
    }

    @Override
    public @Nullable JavaType visitType(@Nullable JavaType javaType, Integer p) {
        // Routing tree types through the inner visitor lets them share the seen set with the
        // classpath types.
        return javaTypeSortingVisitor.visit(javaType, p);
    }
}
