// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.scala.tree;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaSourceFile;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.NameTree;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.java.tree.TypedTree;
import org.dorlerio.java.tree.VariableDeclarator;
import org.dorlerio.marker.Markers;

public interface S extends J {
    @Getter @With @AllArgsConstructor
    class Alternative implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer<J> f3;
    }
    @Getter @With @AllArgsConstructor
    class AnnotatedExpression implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J f3;
        Space f4;
        J f5;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class AnonymousGiven implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<J> f3;
        List<J> f4;
        J f5;
        JLeftPadded<J> f6;
    }
    @Getter @With @AllArgsConstructor
    class Binding implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J f3;
        Space f4;
        J f5;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class CompilationUnit implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator, JavaSourceFile {
        UUID id;
        Space prefix;
        Markers markers;
        Path sourcePath;
        FileAttributes fileAttributes;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        JRightPadded<J> packageDeclaration;
        List<JRightPadded<J>> statements;
        Space eof;
    }
    @Getter @With @AllArgsConstructor
    class Export implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J f3;
        Space f4;
        JContainer<J> f5;
    }
    @Getter @With @AllArgsConstructor
    class ExpressionStatement implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        J f1;
        public Markers getMarkers() { return f1.getMarkers(); }
        public S.ExpressionStatement withMarkers(Markers m) { return withF1((J) f1.withMarkers(m)); }
    }
    @Getter @With @AllArgsConstructor
    class ExtensionMethods implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer<J> f3;
        J f4;
    }
    @Getter @With @AllArgsConstructor
    class For implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer<J> f3;
        int enumeratorsKind;
        boolean f5;
        Space f6;
        J f7;
        JavaType type;
        @Getter @With @AllArgsConstructor
        public static class Enumerator implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            Kind f3;
            J f4;
            Space f5;
            J f6;
            public enum Kind { Generator, Guard, Definition }
        }
    }
    @Getter @With @AllArgsConstructor
    class FunctionCall implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<J> f3;
        JContainer<J> f4;
        JavaType.Method methodType;
    }
    @Getter @With @AllArgsConstructor
    class FunctionType implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        boolean f3;
        JContainer<J> f4;
        JLeftPadded<J> f5;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class Import implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<J> f3;
        Space f4;
        JContainer<J> f5;
    }
    @Getter @With @AllArgsConstructor
    class ImportSelector implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        boolean f3;
        S f4;
        boolean f5;
        boolean f6;
        S f7;
        JLeftPadded<Object> f8;
        boolean f9;
    }
    @Getter @With @AllArgsConstructor
    class InterpolatedString implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        S f3;
        String f4;
        List<S> f5;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class Interpolation implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        boolean f3;
        S f4;
        Space f5;
    }
    @Getter @With @AllArgsConstructor
    class Macro implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Kind f3;
        S f4;
        JavaType type;
        public enum Kind { Quote, Splice }
    }
    @Getter @With @AllArgsConstructor
    class PatternDefinition implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String f3;
    }
    @Getter @With @AllArgsConstructor
    class QualifiedSuper implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        S f3;
        S f4;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class RefinedType implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        S f3;
        S f4;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class RepeatedType implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        S f3;
        Space f4;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class SingletonType implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        S f3;
        Space f4;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class SplatExpression implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        S f3;
        Space f4;
        Space f5;
        Space f6;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class StatementExpression implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        S f1;
        public Markers getMarkers() { return f1.getMarkers(); }
        public S.StatementExpression withMarkers(Markers m) { return withF1((S) f1.withMarkers(m)); }
    }
    @Getter @With @AllArgsConstructor
    class TuplePattern implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer<Object> f3;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class TupleType implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer<Object> f3;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class TypeAlias implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String f3;
    }
    @Getter @With @AllArgsConstructor
    class TypeAscription implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        S f3;
        S f4;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class Wildcard implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class XmlLiteral implements S, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String f3;
        JavaType type;
    }
}
