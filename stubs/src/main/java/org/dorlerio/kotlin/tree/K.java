// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.kotlin.tree;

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

public interface K extends J {
    @Getter @With @AllArgsConstructor
    class AnnotatedExpression implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List annotations;
        org.dorlerio.java.tree.Expression expression;
    }
    @Getter @With @AllArgsConstructor
    class AnnotationType implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded useSite;
        J.Annotation callee;
        final transient Padding padding = new Padding();
        public Object getUseSite() { return useSite == null ? null : useSite.getElement(); }
        public K.AnnotationType withUseSite(Object v) { return getPadding().withUseSite(JRightPadded.wrap(useSite, v)); }
        public class Padding {
            public JRightPadded getUseSite() { return useSite; }
            public K.AnnotationType withUseSite(JRightPadded useSite) { return K.AnnotationType.this.useSite == useSite ? K.AnnotationType.this : new K.AnnotationType(id, prefix, markers, useSite, callee); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Binary implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        org.dorlerio.java.tree.Expression left;
        JLeftPadded operator;
        org.dorlerio.java.tree.Expression right;
        Space after;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getOperator() { return operator == null ? null : operator.getElement(); }
        public K.Binary withOperator(Object v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public class Padding {
            public JLeftPadded getOperator() { return operator; }
            public K.Binary withOperator(JLeftPadded operator) { return K.Binary.this.operator == operator ? K.Binary.this : new K.Binary(id, prefix, markers, left, operator, right, after, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ClassDeclaration implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Markers markers;
        J.ClassDeclaration classDeclaration;
        K.TypeConstraints typeConstraints;
    }
    @Getter @With @AllArgsConstructor
    class CompilationUnit implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator, JavaSourceFile {
        UUID id;
        String shebang;
        Space prefix;
        Markers markers;
        Path sourcePath;
        FileAttributes fileAttributes;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List annotations;
        JRightPadded packageDeclaration;
        List<JRightPadded<Object>> imports;
        List<JRightPadded<Object>> statements;
        Space eof;
        final transient Padding padding = new Padding();
        public Object getPackageDeclaration() { return packageDeclaration == null ? null : packageDeclaration.getElement(); }
        public K.CompilationUnit withPackageDeclaration(Object v) { return getPadding().withPackageDeclaration(JRightPadded.wrap(packageDeclaration, v)); }
        public List<Object> getImports() { return JRightPadded.elements(imports); }
        public K.CompilationUnit withImports(List<Object> v) { return getPadding().withImports(JRightPadded.wrapAll(imports, v)); }
        public List<Object> getStatements() { return JRightPadded.elements(statements); }
        public K.CompilationUnit withStatements(List<Object> v) { return getPadding().withStatements(JRightPadded.wrapAll(statements, v)); }
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
        public class Padding {
            public JRightPadded getPackageDeclaration() { return packageDeclaration; }
            public K.CompilationUnit withPackageDeclaration(JRightPadded packageDeclaration) { return K.CompilationUnit.this.packageDeclaration == packageDeclaration ? K.CompilationUnit.this : new K.CompilationUnit(id, shebang, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, annotations, packageDeclaration, imports, statements, eof); }
            public List<JRightPadded<Object>> getImports() { return imports; }
            public K.CompilationUnit withImports(List<JRightPadded<Object>> imports) { return K.CompilationUnit.this.imports == imports ? K.CompilationUnit.this : new K.CompilationUnit(id, shebang, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, annotations, packageDeclaration, imports, statements, eof); }
            public List<JRightPadded<Object>> getStatements() { return statements; }
            public K.CompilationUnit withStatements(List<JRightPadded<Object>> statements) { return K.CompilationUnit.this.statements == statements ? K.CompilationUnit.this : new K.CompilationUnit(id, shebang, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, annotations, packageDeclaration, imports, statements, eof); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Constructor implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Markers markers;
        J.MethodDeclaration methodDeclaration;
        JLeftPadded invocation;
        final transient Padding padding = new Padding();
        public Object getInvocation() { return invocation == null ? null : invocation.getElement(); }
        public K.Constructor withInvocation(Object v) { return getPadding().withInvocation(JLeftPadded.wrap(invocation, v)); }
        public class Padding {
            public JLeftPadded getInvocation() { return invocation; }
            public K.Constructor withInvocation(JLeftPadded invocation) { return K.Constructor.this.invocation == invocation ? K.Constructor.this : new K.Constructor(id, markers, methodDeclaration, invocation); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ConstructorInvocation implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        TypeTree typeTree;
        JContainer arguments;
        final transient Padding padding = new Padding();
        public List<Object> getArguments() { return arguments == null ? null : arguments.getElements(); }
        public K.ConstructorInvocation withArguments(List<Object> v) { return getPadding().withArguments(JContainer.wrap(arguments, v)); }
        public class Padding {
            public JContainer getArguments() { return arguments; }
            public K.ConstructorInvocation withArguments(JContainer arguments) { return K.ConstructorInvocation.this.arguments == arguments ? K.ConstructorInvocation.this : new K.ConstructorInvocation(id, prefix, markers, typeTree, arguments); }
        }
    }
    @Getter @With @AllArgsConstructor
    class DelegatedSuperType implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Markers markers;
        TypeTree typeTree;
        Space by;
        org.dorlerio.java.tree.Expression delegate;
    }
    @Getter @With @AllArgsConstructor
    class DestructuringDeclaration implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.VariableDeclarations initializer;
        JContainer destructAssignments;
        final transient Padding padding = new Padding();
        public List<Object> getDestructAssignments() { return destructAssignments == null ? null : destructAssignments.getElements(); }
        public K.DestructuringDeclaration withDestructAssignments(List<Object> v) { return getPadding().withDestructAssignments(JContainer.wrap(destructAssignments, v)); }
        public class Padding {
            public JContainer getDestructAssignments() { return destructAssignments; }
            public K.DestructuringDeclaration withDestructAssignments(JContainer destructAssignments) { return K.DestructuringDeclaration.this.destructAssignments == destructAssignments ? K.DestructuringDeclaration.this : new K.DestructuringDeclaration(id, prefix, markers, initializer, destructAssignments); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ExpressionStatement implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        org.dorlerio.java.tree.Expression expression;
        public Markers getMarkers() { return expression.getMarkers(); }
        public K.ExpressionStatement withMarkers(Markers m) { return withExpression((org.dorlerio.java.tree.Expression) expression.withMarkers(m)); }
    }
    @Getter @With @AllArgsConstructor
    class FunctionType implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List leadingAnnotations;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        JRightPadded receiver;
        JContainer parameters;
        Space arrow;
        JRightPadded returnType;
        final transient Padding padding = new Padding();
        public List<Object> getParameters() { return parameters == null ? null : parameters.getElements(); }
        public K.FunctionType withParameters(List<Object> v) { return getPadding().withParameters(JContainer.wrap(parameters, v)); }
        public class Padding {
            public JContainer getParameters() { return parameters; }
            public K.FunctionType withParameters(JContainer parameters) { return K.FunctionType.this.parameters == parameters ? K.FunctionType.this : new K.FunctionType(id, prefix, markers, leadingAnnotations, modifiers, receiver, parameters, arrow, returnType); }
        }
        @Getter @With @AllArgsConstructor
        public static class Parameter implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Markers markers;
            J.Identifier name;
            TypeTree parameterType;
        }
    }
    @Getter @With @AllArgsConstructor
    class ListLiteral implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer elements;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getElements() { return elements == null ? null : elements.getElements(); }
        public K.ListLiteral withElements(List<Object> v) { return getPadding().withElements(JContainer.wrap(elements, v)); }
        public class Padding {
            public JContainer getElements() { return elements; }
            public K.ListLiteral withElements(JContainer elements) { return K.ListLiteral.this.elements == elements ? K.ListLiteral.this : new K.ListLiteral(id, prefix, markers, elements, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class MethodDeclaration implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Markers markers;
        J.MethodDeclaration methodDeclaration;
        K.TypeConstraints typeConstraints;
    }
    @Getter @With @AllArgsConstructor
    class MultiAnnotationType implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded useSite;
        JContainer annotations;
        final transient Padding padding = new Padding();
        public Object getUseSite() { return useSite == null ? null : useSite.getElement(); }
        public K.MultiAnnotationType withUseSite(Object v) { return getPadding().withUseSite(JRightPadded.wrap(useSite, v)); }
        public class Padding {
            public JRightPadded getUseSite() { return useSite; }
            public K.MultiAnnotationType withUseSite(JRightPadded useSite) { return K.MultiAnnotationType.this.useSite == useSite ? K.MultiAnnotationType.this : new K.MultiAnnotationType(id, prefix, markers, useSite, annotations); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Property implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer typeParameters;
        JRightPadded paddedVariableDeclarations;
        K.TypeConstraints typeConstraints;
        JContainer accessors;
        JRightPadded receiver;
        final transient Padding padding = new Padding();
        public List<Object> getTypeParameters() { return typeParameters == null ? null : typeParameters.getElements(); }
        public K.Property withTypeParameters(List<Object> v) { return getPadding().withTypeParameters(JContainer.wrap(typeParameters, v)); }
        public Object getReceiver() { return receiver == null ? null : receiver.getElement(); }
        public K.Property withReceiver(Object v) { return getPadding().withReceiver(JRightPadded.wrap(receiver, v)); }
        public class Padding {
            public JContainer getTypeParameters() { return typeParameters; }
            public K.Property withTypeParameters(JContainer typeParameters) { return K.Property.this.typeParameters == typeParameters ? K.Property.this : new K.Property(id, prefix, markers, typeParameters, paddedVariableDeclarations, typeConstraints, accessors, receiver); }
            public JRightPadded getReceiver() { return receiver; }
            public K.Property withReceiver(JRightPadded receiver) { return K.Property.this.receiver == receiver ? K.Property.this : new K.Property(id, prefix, markers, typeParameters, paddedVariableDeclarations, typeConstraints, accessors, receiver); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Return implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        J.Return expression;
        J.Identifier label;
        public Markers getMarkers() { return expression.getMarkers(); }
        public K.Return withMarkers(Markers m) { return withExpression((J.Return) expression.withMarkers(m)); }
    }
    @Getter @With @AllArgsConstructor
    class SpreadArgument implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        org.dorlerio.java.tree.Expression expression;
    }
    @Getter @With @AllArgsConstructor
    class StatementExpression implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Statement statement;
        public Markers getMarkers() { return statement.getMarkers(); }
        public K.StatementExpression withMarkers(Markers m) { return withStatement((Statement) statement.withMarkers(m)); }
    }
    @Getter @With @AllArgsConstructor
    class StringTemplate implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String delimiter;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List strings;
        JavaType type;
        @Getter @With @AllArgsConstructor
        public static class Expression implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            J tree;
            Space after;
            boolean enclosedInBraces;
        }
    }
    @Getter @With @AllArgsConstructor
    class This implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Identifier label;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class TypeAlias implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List leadingAnnotations;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        J.Identifier name;
        JContainer typeParameters;
        JLeftPadded initializer;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getTypeParameters() { return typeParameters == null ? null : typeParameters.getElements(); }
        public K.TypeAlias withTypeParameters(List<Object> v) { return getPadding().withTypeParameters(JContainer.wrap(typeParameters, v)); }
        public Object getInitializer() { return initializer == null ? null : initializer.getElement(); }
        public K.TypeAlias withInitializer(Object v) { return getPadding().withInitializer(JLeftPadded.wrap(initializer, v)); }
        public class Padding {
            public JContainer getTypeParameters() { return typeParameters; }
            public K.TypeAlias withTypeParameters(JContainer typeParameters) { return K.TypeAlias.this.typeParameters == typeParameters ? K.TypeAlias.this : new K.TypeAlias(id, prefix, markers, leadingAnnotations, modifiers, name, typeParameters, initializer, type); }
            public JLeftPadded getInitializer() { return initializer; }
            public K.TypeAlias withInitializer(JLeftPadded initializer) { return K.TypeAlias.this.initializer == initializer ? K.TypeAlias.this : new K.TypeAlias(id, prefix, markers, leadingAnnotations, modifiers, name, typeParameters, initializer, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TypeConstraints implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Markers markers;
        JContainer constraints;
        final transient Padding padding = new Padding();
        public List<Object> getConstraints() { return constraints == null ? null : constraints.getElements(); }
        public K.TypeConstraints withConstraints(List<Object> v) { return getPadding().withConstraints(JContainer.wrap(constraints, v)); }
        public class Padding {
            public JContainer getConstraints() { return constraints; }
            public K.TypeConstraints withConstraints(JContainer constraints) { return K.TypeConstraints.this.constraints == constraints ? K.TypeConstraints.this : new K.TypeConstraints(id, markers, constraints); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TypeParameterExpression implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        J.TypeParameter typeParameter;
        public Markers getMarkers() { return typeParameter.getMarkers(); }
        public K.TypeParameterExpression withMarkers(Markers m) { return withTypeParameter((J.TypeParameter) typeParameter.withMarkers(m)); }
    }
    @Getter @With @AllArgsConstructor
    class Unary implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded<K.Unary.Type> operator;
        org.dorlerio.java.tree.Expression expression;
        JavaType type;
        final transient Padding padding = new Padding();
        public K.Unary.Type getOperator() { return operator == null ? null : operator.getElement(); }
        public K.Unary withOperator(K.Unary.Type v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public class Padding {
            public JLeftPadded<K.Unary.Type> getOperator() { return operator; }
            public K.Unary withOperator(JLeftPadded<K.Unary.Type> operator) { return K.Unary.this.operator == operator ? K.Unary.this : new K.Unary(id, prefix, markers, operator, expression, type); }
        }
        public enum Type {PreIncrement, PreDecrement, Negative, Positive, Not, PostIncrement, PostDecrement, NotNullAssertion}
    }
    @Getter @With @AllArgsConstructor
    class When implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.ControlParentheses selector;
        J.Block branches;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class WhenBranch implements K, org.dorlerio.java.tree.Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer<org.dorlerio.java.tree.Expression> expressions;
        JRightPadded body;
        final transient Padding padding = new Padding();
        public List<org.dorlerio.java.tree.Expression> getExpressions() { return expressions == null ? null : expressions.getElements(); }
        public K.WhenBranch withExpressions(List<org.dorlerio.java.tree.Expression> v) { return getPadding().withExpressions(JContainer.wrap(expressions, v)); }
        public Object getBody() { return body == null ? null : body.getElement(); }
        public K.WhenBranch withBody(Object v) { return getPadding().withBody(JRightPadded.wrap(body, v)); }
        public class Padding {
            public JContainer<org.dorlerio.java.tree.Expression> getExpressions() { return expressions; }
            public K.WhenBranch withExpressions(JContainer<org.dorlerio.java.tree.Expression> expressions) { return K.WhenBranch.this.expressions == expressions ? K.WhenBranch.this : new K.WhenBranch(id, prefix, markers, expressions, body); }
            public JRightPadded getBody() { return body; }
            public K.WhenBranch withBody(JRightPadded body) { return K.WhenBranch.this.body == body ? K.WhenBranch.this : new K.WhenBranch(id, prefix, markers, expressions, body); }
        }
    }
}
