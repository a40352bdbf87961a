// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.internal;

import org.dorlerio.java.tree.JavaType;
import org.jspecify.annotations.Nullable;

/**
 * Signatures of Java types in the form of the JVM specification (4.7.9.1), e.g.
 * {@code Ljava/util/List<TT;>;}; members as {@code owner.name(params)return} and {@code owner.name:type}.
 */
public class JvmsTypeSignatureBuilder {

    public String signature(@Nullable JavaType type) {
        if (type == null || type instanceof JavaType.Unknown) {
            return "Ljava/lang/Object;";
        }
        if (type instanceof JavaType.Primitive p) {
            return switch (p) {
                case Boolean -> "Z";
                case Byte -> "B";
                case Char -> "C";
                case Double -> "D";
                case Float -> "F";
                case Int -> "I";
                case Long -> "J";
                case Short -> "S";
                case Void -> "V";
                case String -> "Ljava/lang/String;";
                default -> "Ljava/lang/Object;";
            };
        }
        if (type instanceof JavaType.Array a) {
            return "[" + signature(a.getElemType());
        }
        if (type instanceof JavaType.GenericTypeVariable g) {
            if (!"?".equals(g.getName())) {
                return "T" + g.getName() + ";";
            }
            if (g.getBounds().isEmpty()) {
                return "*";
            }
            String bound = signature(g.getBounds().get(0));
            return g.getVariance() == JavaType.GenericTypeVariable.Variance.CONTRAVARIANT ? "-" + bound : "+" + bound;
        }
        if (type instanceof JavaType.Parameterized p) {
            StringBuilder s = new StringBuilder("L").append(internalName(p)).append('<');
            for (JavaType tp : p.getTypeParameters()) {
                s.append(signature(tp));
            }
            return s.append(">;").toString();
        }
        if (type instanceof JavaType.FullyQualified fq) {
            return "L" + internalName(fq) + ";";
        }
        return "Ljava/lang/Object;";
    }

    public String methodSignature(JavaType.Method method) {
        StringBuilder s = new StringBuilder(signature(method.getDeclaringType()))
                .append('.').append(method.getName()).append('(');
        for (JavaType p : method.getParameterTypes()) {
            s.append(signature(p));
        }
        return s.append(')').append(signature(method.getReturnType())).toString();
    }

    public String variableSignature(JavaType.Variable variable) {
        return signature(variable.getOwner()) + "." + variable.getName() + ":" + signature(variable.getType());
    }

    private static String internalName(JavaType.FullyQualified fq) {
        return fq.getFullyQualifiedName().replace('.', '/');
    }
}
