// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.internal.parser;

import lombok.Value;
import org.dorlerio.java.internal.parser.TypeSignature.*;
import org.jspecify.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Generic signatures of the JVM specification (4.7.9.1) parsed into a small tree.
 */
public interface TypeSignature {

    @Value
    class ClassSignatureResult {
        List<FormalTypeParameter> typeParameters;
        TypeSignature superclass;
        List<TypeSignature> interfaces;
    }

    @Value
    class FormalTypeParameter {
        String name;
        @Nullable TypeSignature classBound;
        List<TypeSignature> interfaceBounds;
    }

    @Value
    class ClassType implements TypeSignature {
        /** With '/' between packages and '$' before nested classes. */
        String internalName;
        List<TypeSignature> typeArguments;

        public boolean isParameterized() {
            return !typeArguments.isEmpty();
        }
    }

    @Value
    class TypeVariable implements TypeSignature {
        String name;
    }

    @Value
    class Wildcard implements TypeSignature {
        public enum Bound {EXTENDS, SUPER, UNBOUNDED}

        Bound bound;
        @Nullable TypeSignature boundType;
    }

    @Value
    class ArrayType implements TypeSignature {
        TypeSignature elementType;
    }

    @Value
    class BaseType implements TypeSignature {
        char descriptor;
    }

    /**
     * @return the parsed class signature, or null when {@code signature} is not one.
     */
    static @Nullable ClassSignatureResult parseClassSignature(String signature) {
        try {
            Parser p = new Parser(signature);
            List<FormalTypeParameter> typeParameters = new ArrayList<>();
            if (p.peek() == '<') {
                p.pos++;
                while (p.peek() != '>') {
                    typeParameters.add(p.formalTypeParameter());
                }
                p.pos++;
            }
            if (p.peek() != 'L') {
                return null;
            }
            TypeSignature superclass = p.classType();
            List<TypeSignature> interfaces = new ArrayList<>();
            while (p.pos < signature.length()) {
                interfaces.add(p.classType());
            }
            return new ClassSignatureResult(typeParameters, superclass, interfaces);
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            return null;
        }
    }
}

final class Parser {
    final String s;
    int pos;

    Parser(String s) {
        this.s = s;
    }

    char peek() {
        return s.charAt(pos);
    }

    String identifier(String stops) {
        int start = pos;
        while (stops.indexOf(s.charAt(pos)) < 0) {
            pos++;
        }
        return s.substring(start, pos);
    }

    FormalTypeParameter formalTypeParameter() {
        String name = identifier(":");
        pos++;
        TypeSignature classBound = peek() == ':' ? null : type();
        List<TypeSignature> interfaceBounds = new ArrayList<>();
        while (peek() == ':') {
            pos++;
            interfaceBounds.add(type());
        }
        return new FormalTypeParameter(name, classBound, interfaceBounds);
    }

    TypeSignature type() {
        char c = s.charAt(pos++);
        switch (c) {
            case 'L':
                pos--;
                return classType();
            case 'T': {
                String name = identifier(";");
                pos++;
                return new TypeVariable(name);
            }
            case '[':
                return new ArrayType(type());
            default:
                if ("BCDFIJSZV".indexOf(c) < 0) {
                    throw new IllegalArgumentException("Unexpected '" + c + "' in " + s);
                }
                return new BaseType(c);
        }
    }

    TypeSignature classType() {
        if (s.charAt(pos++) != 'L') {
            throw new IllegalArgumentException("Expected a class type in " + s);
        }
        StringBuilder name = new StringBuilder(identifier("<.;"));
        List<TypeSignature> args = typeArguments();
        while (peek() == '.') {
            pos++;
            name.append('$').append(identifier("<.;"));
            args = typeArguments();
        }
        pos++;
        return new ClassType(name.toString(), args);
    }

    List<TypeSignature> typeArguments() {
        List<TypeSignature> args = new ArrayList<>();
        if (peek() != '<') {
            return args;
        }
        pos++;
        while (peek() != '>') {
            char c = peek();
            if (c == '*') {
                pos++;
                args.add(new Wildcard(Wildcard.Bound.UNBOUNDED, null));
            } else if (c == '+' || c == '-') {
                pos++;
                args.add(new Wildcard(c == '+' ? Wildcard.Bound.EXTENDS : Wildcard.Bound.SUPER, type()));
            } else {
                args.add(type());
            }
        }
        pos++;
        return args;
    }
}
