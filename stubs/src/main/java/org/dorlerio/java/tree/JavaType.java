// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import org.jspecify.annotations.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c")
@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator.class, property = "@ref")
public interface JavaType {
    FullyQualified[] EMPTY_FULLY_QUALIFIED_ARRAY = new FullyQualified[0];
    JavaType[] EMPTY_JAVA_TYPE_ARRAY = new JavaType[0];

    /**
     * The number under which a type shared by several files is written once and referred to.
     */
    default @Nullable Integer getManagedReference() {
        return null;
    }

    default JavaType unsafeSetManagedReference(@Nullable Integer managedReference) {
        return this;
    }

    static <T> List<T> list(@Nullable List<T> l) {
        return l == null ? Collections.emptyList() : l;
    }

    static <T> @Nullable List<T> list(T @Nullable [] a) {
        return a == null ? null : Arrays.asList(a);
    }

    abstract class FullyQualified implements JavaType {
        public enum Kind {Class, Enum, Interface, Annotation, Record, Value}

        public abstract String getFullyQualifiedName();

        public abstract Kind getKind();

        public String getPackageName() {
            String fqn = getFullyQualifiedName();
            int dot = fqn.lastIndexOf('.', fqn.indexOf('$') < 0 ? fqn.length() : fqn.indexOf('$'));
            return dot < 0 ? "" : fqn.substring(0, dot);
        }

        public String getClassName() {
            String pkg = getPackageName();
            return getFullyQualifiedName().substring(pkg.isEmpty() ? 0 : pkg.length() + 1).replace('$', '.');
        }

        public List<JavaType> getTypeParameters() {
            return Collections.emptyList();
        }

        public @Nullable FullyQualified getSupertype() {
            return null;
        }

        public @Nullable FullyQualified getOwningClass() {
            return null;
        }

        public List<FullyQualified> getAnnotations() {
            return Collections.emptyList();
        }

        public List<FullyQualified> getInterfaces() {
            return Collections.emptyList();
        }

        public List<Variable> getMembers() {
            return Collections.emptyList();
        }

        public List<Method> getMethods() {
            return Collections.emptyList();
        }

        @Override
        public String toString() {
            return getFullyQualifiedName();
        }
    }

    @Getter
    @AllArgsConstructor
    @NoArgsConstructor(onConstructor_ = @JsonCreator)
    class Class extends FullyQualified {
        @Nullable Integer managedReference;

        @Override
        public JavaType unsafeSetManagedReference(@Nullable Integer managedReference) {
            this.managedReference = managedReference;
            return this;
        }
        long flagsBitMap;
        String fullyQualifiedName;
        Kind kind;
        @Nullable List<JavaType> typeParameters;
        @Nullable FullyQualified supertype;
        @Nullable FullyQualified owningClass;
        @Nullable List<FullyQualified> annotations;
        @Nullable List<FullyQualified> interfaces;
        @Nullable List<Variable> members;
        @Nullable List<Method> methods;

        public void unsafeSet(@Nullable List<JavaType> typeParameters, @Nullable FullyQualified supertype,
                              @Nullable FullyQualified owningClass, @Nullable List<FullyQualified> annotations,
                              @Nullable List<FullyQualified> interfaces, @Nullable List<Variable> members,
                              @Nullable List<Method> methods) {
            this.typeParameters = typeParameters;
            this.supertype = supertype;
            this.owningClass = owningClass;
            this.annotations = annotations;
            this.interfaces = interfaces;
            this.members = members;
            this.methods = methods;
        }

        @Override
        public List<JavaType> getTypeParameters() {
            return list(typeParameters);
        }

        @Override
        public List<FullyQualified> getAnnotations() {
            return list(annotations);
        }

        @Override
        public List<FullyQualified> getInterfaces() {
            return list(interfaces);
        }

        @Override
        public List<Variable> getMembers() {
            return list(members);
        }

        @Override
        public List<Method> getMethods() {
            return list(methods);
        }
    }

    @NoArgsConstructor(onConstructor_ = @JsonCreator)
    class ShallowClass extends Class {
        public ShallowClass(@Nullable Integer managedReference, long flagsBitMap, String fullyQualifiedName, Kind kind,
                            @Nullable List<JavaType> typeParameters, @Nullable FullyQualified supertype,
                            @Nullable FullyQualified owningClass, @Nullable List<FullyQualified> annotations,
                            @Nullable List<FullyQualified> interfaces, @Nullable List<Variable> members,
                            @Nullable List<Method> methods) {
            super(managedReference, flagsBitMap, fullyQualifiedName, kind, typeParameters, supertype, owningClass,
                    annotations, interfaces, members, methods);
        }

        public static ShallowClass build(String fullyQualifiedName) {
            int dollar = fullyQualifiedName.lastIndexOf('$');
            FullyQualified owner = dollar < 0 ? null : build(fullyQualifiedName.substring(0, dollar));
            return new ShallowClass(null, 1L, fullyQualifiedName, Kind.Class, null, null, owner, null, null, null, null);
        }
    }

    @Getter
    @AllArgsConstructor
    @NoArgsConstructor(onConstructor_ = @JsonCreator)
    class Parameterized extends FullyQualified {
        @Nullable Integer managedReference;

        @Override
        public JavaType unsafeSetManagedReference(@Nullable Integer managedReference) {
            this.managedReference = managedReference;
            return this;
        }
        @Nullable FullyQualified type;
        @Nullable List<JavaType> typeParameters;

        public void unsafeSet(@Nullable FullyQualified type, @Nullable List<JavaType> typeParameters) {
            this.type = type;
            this.typeParameters = typeParameters;
        }

        @Override
        public String getFullyQualifiedName() {
            return getType() == null ? "" : getType().getFullyQualifiedName();
        }

        @Override
        public Kind getKind() {
            return getType() == null ? Kind.Class : getType().getKind();
        }

        @Override
        public List<JavaType> getTypeParameters() {
            return list(typeParameters);
        }

        @Override
        public @Nullable FullyQualified getSupertype() {
            return getType() == null ? null : getType().getSupertype();
        }

        @Override
        public @Nullable FullyQualified getOwningClass() {
            return getType() == null ? null : getType().getOwningClass();
        }
    }

    @Getter
    @AllArgsConstructor
    @NoArgsConstructor(onConstructor_ = @JsonCreator)
    class GenericTypeVariable implements JavaType {
        public enum Variance {INVARIANT, COVARIANT, CONTRAVARIANT}

        @Nullable Integer managedReference;

        @Override
        public JavaType unsafeSetManagedReference(@Nullable Integer managedReference) {
            this.managedReference = managedReference;
            return this;
        }
        String name;
        Variance variance;
        @Nullable List<JavaType> bounds;

        public void unsafeSet(String name, Variance variance, @Nullable List<JavaType> bounds) {
            this.name = name;
            this.variance = variance;
            this.bounds = bounds;
        }

        public List<JavaType> getBounds() {
            return list(bounds);
        }

        @Override
        public String toString() {
            return "Generic{" + name + "}";
        }
    }

    @Getter
    @NoArgsConstructor(onConstructor_ = @JsonCreator)
    class Array implements JavaType {
        @Nullable Integer managedReference;

        @Override
        public JavaType unsafeSetManagedReference(@Nullable Integer managedReference) {
            this.managedReference = managedReference;
            return this;
        }
        JavaType elemType;
        FullyQualified @Nullable [] annotations;

        public Array(@Nullable Integer managedReference, JavaType elemType, FullyQualified @Nullable [] annotations) {
            this.managedReference = managedReference;
            this.elemType = elemType;
            this.annotations = annotations;
        }

        public void unsafeSet(JavaType elemType, FullyQualified @Nullable [] annotations) {
            this.elemType = elemType;
            this.annotations = annotations;
        }

        public List<FullyQualified> getAnnotations() {
            return annotations == null ? Collections.emptyList() : Arrays.asList(annotations);
        }

        @Override
        public String toString() {
            return elemType + "[]";
        }
    }

    @Getter
    @AllArgsConstructor
    @NoArgsConstructor(onConstructor_ = @JsonCreator)
    class Method implements JavaType {
        @Nullable Integer managedReference;

        @Override
        public JavaType unsafeSetManagedReference(@Nullable Integer managedReference) {
            this.managedReference = managedReference;
            return this;
        }
        long flagsBitMap;
        @Nullable FullyQualified declaringType;
        String name;
        @Nullable JavaType returnType;
        @Nullable List<String> parameterNames;
        @Nullable List<JavaType> parameterTypes;
        @Nullable List<JavaType> thrownExceptions;
        @Nullable List<FullyQualified> annotations;
        @Nullable List<String> defaultValue;
        @Nullable List<String> declaredFormalTypeNames;

        public void unsafeSet(String name, long flagsBitMap, @Nullable FullyQualified declaringType,
                              @Nullable JavaType returnType, String @Nullable [] parameterNames,
                              JavaType @Nullable [] parameterTypes, JavaType @Nullable [] thrownExceptions,
                              FullyQualified @Nullable [] annotations, @Nullable List<String> defaultValue,
                              String @Nullable [] declaredFormalTypeNames) {
            this.name = name;
            this.flagsBitMap = flagsBitMap;
            this.declaringType = declaringType;
            this.returnType = returnType;
            this.parameterNames = list(parameterNames);
            this.parameterTypes = list(parameterTypes);
            this.thrownExceptions = list(thrownExceptions);
            this.annotations = list(annotations);
            this.defaultValue = defaultValue;
            this.declaredFormalTypeNames = list(declaredFormalTypeNames);
        }

        public boolean isConstructor() {
            return "<init>".equals(name);
        }

        public List<String> getParameterNames() {
            return list(parameterNames);
        }

        public List<JavaType> getParameterTypes() {
            return list(parameterTypes);
        }

        public List<JavaType> getThrownExceptions() {
            return list(thrownExceptions);
        }

        public List<FullyQualified> getAnnotations() {
            return list(annotations);
        }

        public List<String> getDeclaredFormalTypeNames() {
            return list(declaredFormalTypeNames);
        }

        @Override
        public String toString() {
            return declaringType + "{name=" + name + ",params=" + getParameterTypes() + "}";
        }
    }

    @Getter
    @AllArgsConstructor
    @NoArgsConstructor(onConstructor_ = @JsonCreator)
    class Variable implements JavaType {
        @Nullable Integer managedReference;

        @Override
        public JavaType unsafeSetManagedReference(@Nullable Integer managedReference) {
            this.managedReference = managedReference;
            return this;
        }
        long flagsBitMap;
        String name;
        @Nullable JavaType owner;
        @Nullable JavaType type;
        @Nullable List<FullyQualified> annotations;

        public void unsafeSet(String name, @Nullable JavaType owner, @Nullable JavaType type,
                              FullyQualified @Nullable [] annotations) {
            this.name = name;
            this.owner = owner;
            this.type = type;
            this.annotations = list(annotations);
        }

        @Override
        public String toString() {
            return owner + "{name=" + name + "}";
        }

        public List<FullyQualified> getAnnotations() {
            return list(annotations);
        }
    }

    @Getter
    @AllArgsConstructor
    @NoArgsConstructor(onConstructor_ = @JsonCreator)
    class MultiCatch implements JavaType {
        @Nullable List<JavaType> throwableTypes;

        public void unsafeSet(@Nullable List<JavaType> throwableTypes) {
            this.throwableTypes = throwableTypes;
        }

        public List<JavaType> getThrowableTypes() {
            return list(throwableTypes);
        }
    }

    @Getter
    @AllArgsConstructor
    @NoArgsConstructor(onConstructor_ = @JsonCreator)
    class Intersection implements JavaType {
        @Nullable List<JavaType> bounds;

        public void unsafeSet(@Nullable List<JavaType> bounds) {
            this.bounds = bounds;
        }

        public List<JavaType> getBounds() {
            return list(bounds);
        }
    }

    @Getter
    @AllArgsConstructor
    @NoArgsConstructor(onConstructor_ = @JsonCreator)
    class Annotation extends FullyQualified {
        @Nullable FullyQualified type;
        @Nullable List<ElementValue> values;

        public void unsafeSet(@Nullable FullyQualified type, ElementValue @Nullable [] values) {
            this.type = type;
            this.values = list(values);
        }

        public List<ElementValue> getValues() {
            return list(values);
        }

        @Override
        public String getFullyQualifiedName() {
            return getType() == null ? "" : getType().getFullyQualifiedName();
        }

        @Override
        public Kind getKind() {
            return Kind.Annotation;
        }

        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c")
        public interface ElementValue {
            JavaType getElement();

            Object getValue();
        }

        @Getter
        @AllArgsConstructor
        @NoArgsConstructor
        public static class SingleElementValue implements ElementValue {
            JavaType element;
            @Nullable Object constantValue;
            @Nullable JavaType referenceValue;

            public static SingleElementValue from(JavaType element, @Nullable Object value) {
                return value instanceof JavaType t ? new SingleElementValue(element, null, t)
                        : new SingleElementValue(element, value, null);
            }

            @Override
            public @Nullable Object getValue() {
                return referenceValue != null ? referenceValue : constantValue;
            }
        }

        @Getter
        @AllArgsConstructor
        @NoArgsConstructor
        public static class ArrayElementValue implements ElementValue {
            JavaType element;
            Object @Nullable [] constantValues;
            JavaType @Nullable [] referenceValues;

            public static ArrayElementValue from(JavaType element, Object[] values) {
                return values instanceof JavaType[] t ? new ArrayElementValue(element, null, t)
                        : new ArrayElementValue(element, values, null);
            }

            @Override
            public List<?> getValue() {
                return getValues();
            }

            public List<?> getValues() {
                return referenceValues != null ? Arrays.asList(referenceValues)
                        : constantValues != null ? Arrays.asList(constantValues) : Collections.emptyList();
            }
        }
    }

    final class Unknown extends FullyQualified {
        private static final Unknown INSTANCE = new Unknown();

        public static Unknown getInstance() {
            return INSTANCE;
        }

        @Override
        public String getFullyQualifiedName() {
            return "<unknown>";
        }

        @Override
        public Kind getKind() {
            return Kind.Class;
        }
    }

    enum Primitive implements JavaType {
        Boolean, Byte, Char, Double, Float, Int, Long, Short, Void, String, None, Null;

        public String getKeyword() {
            return this == Int ? "int" : this == Char ? "char" : name().toLowerCase();
        }

        @Override
        public String toString() {
            return getKeyword();
        }
    }
}
