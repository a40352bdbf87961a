// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.groovy.tree;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import java.nio.charset.Charset;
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

public interface G extends J {
    @Getter @With @AllArgsConstructor
    class Binary implements G, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression left;
        JLeftPadded operator;
        Expression right;
        Space after;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getOperator() { return operator == null ? null : operator.getElement(); }
        public G.Binary withOperator(Object v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public class Padding {
            public JLeftPadded getOperator() { return operator; }
            public G.Binary withOperator(JLeftPadded operator) { return G.Binary.this.operator == operator ? G.Binary.this : new G.Binary(id, prefix, markers, left, operator, right, after, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class CompilationUnit implements G, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator, JavaSourceFile {
        UUID id;
        String shebang;
        Space prefix;
        Markers markers;
        Path sourcePath;
        FileAttributes fileAttributes;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        JRightPadded packageDeclaration;
        List<JRightPadded<Object>> statements;
        Space eof;
        final transient Padding padding = new Padding();
        public Object getPackageDeclaration() { return packageDeclaration == null ? null : packageDeclaration.getElement(); }
        public G.CompilationUnit withPackageDeclaration(Object v) { return getPadding().withPackageDeclaration(JRightPadded.wrap(packageDeclaration, v)); }
        public List<Object> getStatements() { return JRightPadded.elements(statements); }
        public G.CompilationUnit withStatements(List<Object> v) { return getPadding().withStatements(JRightPadded.wrapAll(statements, v)); }
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
        public class Padding {
            public JRightPadded getPackageDeclaration() { return packageDeclaration; }
            public G.CompilationUnit withPackageDeclaration(JRightPadded packageDeclaration) { return G.CompilationUnit.this.packageDeclaration == packageDeclaration ? G.CompilationUnit.this : new G.CompilationUnit(id, shebang, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, packageDeclaration, statements, eof); }
            public List<JRightPadded<Object>> getStatements() { return statements; }
            public G.CompilationUnit withStatements(List<JRightPadded<Object>> statements) { return G.CompilationUnit.this.statements == statements ? G.CompilationUnit.this : new G.CompilationUnit(id, shebang, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, packageDeclaration, statements, eof); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ExpressionStatement implements G, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Expression expression;
        public Markers getMarkers() { return expression.getMarkers(); }
        public G.ExpressionStatement withMarkers(Markers m) { return withExpression((Expression) expression.withMarkers(m)); }
    }
    @Getter @With @AllArgsConstructor
    class GString implements G, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String delimiter;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List strings;
        JavaType type;
        @Getter @With @AllArgsConstructor
        public static class Value implements G, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Markers markers;
            J tree;
            Space after;
            boolean enclosedInBraces;
        }
    }
    @Getter @With @AllArgsConstructor
    class ListLiteral implements G, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer elements;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getElements() { return elements == null ? null : elements.getElements(); }
        public G.ListLiteral withElements(List<Object> v) { return getPadding().withElements(JContainer.wrap(elements, v)); }
        public class Padding {
            public JContainer getElements() { return elements; }
            public G.ListLiteral withElements(JContainer elements) { return G.ListLiteral.this.elements == elements ? G.ListLiteral.this : new G.ListLiteral(id, prefix, markers, elements, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class MapEntry implements G, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded key;
        Expression value;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getKey() { return key == null ? null : key.getElement(); }
        public G.MapEntry withKey(Object v) { return getPadding().withKey(JRightPadded.wrap(key, v)); }
        public class Padding {
            public JRightPadded getKey() { return key; }
            public G.MapEntry withKey(JRightPadded key) { return G.MapEntry.this.key == key ? G.MapEntry.this : new G.MapEntry(id, prefix, markers, key, value, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class MapLiteral implements G, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer elements;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getElements() { return elements == null ? null : elements.getElements(); }
        public G.MapLiteral withElements(List<Object> v) { return getPadding().withElements(JContainer.wrap(elements, v)); }
        public class Padding {
            public JContainer getElements() { return elements; }
            public G.MapLiteral withElements(JContainer elements) { return G.MapLiteral.this.elements == elements ? G.MapLiteral.this : new G.MapLiteral(id, prefix, markers, elements, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Range implements G, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression from;
        JLeftPadded inclusive;
        Expression to;
        final transient Padding padding = new Padding();
        public Object getInclusive() { return inclusive == null ? null : inclusive.getElement(); }
        public G.Range withInclusive(Object v) { return getPadding().withInclusive(JLeftPadded.wrap(inclusive, v)); }
        public class Padding {
            public JLeftPadded getInclusive() { return inclusive; }
            public G.Range withInclusive(JLeftPadded inclusive) { return G.Range.this.inclusive == inclusive ? G.Range.this : new G.Range(id, prefix, markers, from, inclusive, to); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TupleExpression implements G, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer variables;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getVariables() { return variables == null ? null : variables.getElements(); }
        public G.TupleExpression withVariables(List<Object> v) { return getPadding().withVariables(JContainer.wrap(variables, v)); }
        public class Padding {
            public JContainer getVariables() { return variables; }
            public G.TupleExpression withVariables(JContainer variables) { return G.TupleExpression.this.variables == variables ? G.TupleExpression.this : new G.TupleExpression(id, prefix, markers, variables, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Unary implements G, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded operator;
        Expression expression;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getOperator() { return operator == null ? null : operator.getElement(); }
        public G.Unary withOperator(Object v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public class Padding {
            public JLeftPadded getOperator() { return operator; }
            public G.Unary withOperator(JLeftPadded operator) { return G.Unary.this.operator == operator ? G.Unary.this : new G.Unary(id, prefix, markers, operator, expression, type); }
        }
    }
}
