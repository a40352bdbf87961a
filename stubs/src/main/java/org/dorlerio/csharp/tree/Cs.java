// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.csharp.tree;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Value;
import lombok.With;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.java.tree.Comment;
import org.dorlerio.java.tree.CoordinateBuilder;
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
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markers;

public interface Cs extends J {
    @Getter @With @AllArgsConstructor
    class AccessorDeclaration implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributes;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        JLeftPadded kind;
        JLeftPadded<Expression> expressionBody;
        J.Block body;
        final transient Padding padding = new Padding();
        public Object getKind() { return kind == null ? null : kind.getElement(); }
        public Cs.AccessorDeclaration withKind(Object v) { return getPadding().withKind(JLeftPadded.wrap(kind, v)); }
        public Expression getExpressionBody() { return expressionBody == null ? null : expressionBody.getElement(); }
        public Cs.AccessorDeclaration withExpressionBody(Expression v) { return getPadding().withExpressionBody(JLeftPadded.wrap(expressionBody, v)); }
        public class Padding {
            public JLeftPadded getKind() { return kind; }
            public Cs.AccessorDeclaration withKind(JLeftPadded kind) { return Cs.AccessorDeclaration.this.kind == kind ? Cs.AccessorDeclaration.this : new Cs.AccessorDeclaration(id, prefix, markers, attributes, modifiers, kind, expressionBody, body); }
            public JLeftPadded<Expression> getExpressionBody() { return expressionBody; }
            public Cs.AccessorDeclaration withExpressionBody(JLeftPadded<Expression> expressionBody) { return Cs.AccessorDeclaration.this.expressionBody == expressionBody ? Cs.AccessorDeclaration.this : new Cs.AccessorDeclaration(id, prefix, markers, attributes, modifiers, kind, expressionBody, body); }
        }
    }
    @Getter @With @AllArgsConstructor
    class AliasQualifiedName implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded alias;
        Expression name;
        final transient Padding padding = new Padding();
        public Object getAlias() { return alias == null ? null : alias.getElement(); }
        public Cs.AliasQualifiedName withAlias(Object v) { return getPadding().withAlias(JRightPadded.wrap(alias, v)); }
        public class Padding {
            public JRightPadded getAlias() { return alias; }
            public Cs.AliasQualifiedName withAlias(JRightPadded alias) { return Cs.AliasQualifiedName.this.alias == alias ? Cs.AliasQualifiedName.this : new Cs.AliasQualifiedName(id, prefix, markers, alias, name); }
        }
    }
    @Getter @With @AllArgsConstructor
    class AllowsConstraintClause implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer<Expression> expressions;
        final transient Padding padding = new Padding();
        public List<Expression> getExpressions() { return expressions == null ? null : expressions.getElements(); }
        public Cs.AllowsConstraintClause withExpressions(List<Expression> v) { return getPadding().withExpressions(JContainer.wrap(expressions, v)); }
        public class Padding {
            public JContainer<Expression> getExpressions() { return expressions; }
            public Cs.AllowsConstraintClause withExpressions(JContainer<Expression> expressions) { return Cs.AllowsConstraintClause.this.expressions == expressions ? Cs.AllowsConstraintClause.this : new Cs.AllowsConstraintClause(id, prefix, markers, expressions); }
        }
    }
    @Getter @With @AllArgsConstructor
    class AnnotatedStatement implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributeLists;
        Statement statement;
    }
    @Getter @With @AllArgsConstructor
    class AnonymousMethod implements Marker {
        UUID id;
    }
    @Getter @With @AllArgsConstructor
    class AnonymousObjectCreationExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer<Expression> initializers;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Expression> getInitializers() { return initializers == null ? null : initializers.getElements(); }
        public Cs.AnonymousObjectCreationExpression withInitializers(List<Expression> v) { return getPadding().withInitializers(JContainer.wrap(initializers, v)); }
        public class Padding {
            public JContainer<Expression> getInitializers() { return initializers; }
            public Cs.AnonymousObjectCreationExpression withInitializers(JContainer<Expression> initializers) { return Cs.AnonymousObjectCreationExpression.this.initializers == initializers ? Cs.AnonymousObjectCreationExpression.this : new Cs.AnonymousObjectCreationExpression(id, prefix, markers, initializers, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ArrayRankSpecifier implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer<Expression> sizes;
        final transient Padding padding = new Padding();
        public List<Expression> getSizes() { return sizes == null ? null : sizes.getElements(); }
        public Cs.ArrayRankSpecifier withSizes(List<Expression> v) { return getPadding().withSizes(JContainer.wrap(sizes, v)); }
        public class Padding {
            public JContainer<Expression> getSizes() { return sizes; }
            public Cs.ArrayRankSpecifier withSizes(JContainer<Expression> sizes) { return Cs.ArrayRankSpecifier.this.sizes == sizes ? Cs.ArrayRankSpecifier.this : new Cs.ArrayRankSpecifier(id, prefix, markers, sizes); }
        }
    }
    @Getter @With @AllArgsConstructor
    class AssignmentOperation implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression variable;
        JLeftPadded operator;
        Expression assignment;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getOperator() { return operator == null ? null : operator.getElement(); }
        public Cs.AssignmentOperation withOperator(Object v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public class Padding {
            public JLeftPadded getOperator() { return operator; }
            public Cs.AssignmentOperation withOperator(JLeftPadded operator) { return Cs.AssignmentOperation.this.operator == operator ? Cs.AssignmentOperation.this : new Cs.AssignmentOperation(id, prefix, markers, variable, operator, assignment, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class AttributeList implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded target;
        List<JRightPadded<Object>> attributes;
        final transient Padding padding = new Padding();
        public Object getTarget() { return target == null ? null : target.getElement(); }
        public Cs.AttributeList withTarget(Object v) { return getPadding().withTarget(JRightPadded.wrap(target, v)); }
        public List<Object> getAttributes() { return JRightPadded.elements(attributes); }
        public Cs.AttributeList withAttributes(List<Object> v) { return getPadding().withAttributes(JRightPadded.wrapAll(attributes, v)); }
        public class Padding {
            public JRightPadded getTarget() { return target; }
            public Cs.AttributeList withTarget(JRightPadded target) { return Cs.AttributeList.this.target == target ? Cs.AttributeList.this : new Cs.AttributeList(id, prefix, markers, target, attributes); }
            public List<JRightPadded<Object>> getAttributes() { return attributes; }
            public Cs.AttributeList withAttributes(List<JRightPadded<Object>> attributes) { return Cs.AttributeList.this.attributes == attributes ? Cs.AttributeList.this : new Cs.AttributeList(id, prefix, markers, target, attributes); }
        }
    }
    @Getter @With @AllArgsConstructor
    class AwaitExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J expression;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class Binary implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression left;
        JLeftPadded operator;
        Expression right;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getOperator() { return operator == null ? null : operator.getElement(); }
        public Cs.Binary withOperator(Object v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public class Padding {
            public JLeftPadded getOperator() { return operator; }
            public Cs.Binary withOperator(JLeftPadded operator) { return Cs.Binary.this.operator == operator ? Cs.Binary.this : new Cs.Binary(id, prefix, markers, left, operator, right, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class CheckedExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Cs.Keyword checkedOrUncheckedKeyword;
        J.ControlParentheses expression;
    }
    @Getter @With @AllArgsConstructor
    class CheckedStatement implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Cs.Keyword keyword;
        J.Block block;
    }
    @Getter @With @AllArgsConstructor
    class ClassOrStructConstraint implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Cs.ClassOrStructConstraint.TypeKind kind;
        boolean nullable;
        public enum TypeKind {Class, Struct}
    }
    @Getter @With @AllArgsConstructor
    class CollectionExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<JRightPadded<Object>> elements;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getElements() { return JRightPadded.elements(elements); }
        public Cs.CollectionExpression withElements(List<Object> v) { return getPadding().withElements(JRightPadded.wrapAll(elements, v)); }
        public class Padding {
            public List<JRightPadded<Object>> getElements() { return elements; }
            public Cs.CollectionExpression withElements(List<JRightPadded<Object>> elements) { return Cs.CollectionExpression.this.elements == elements ? Cs.CollectionExpression.this : new Cs.CollectionExpression(id, prefix, markers, elements, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class CompilationUnit implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator, JavaSourceFile {
        UUID id;
        Space prefix;
        Markers markers;
        Path sourcePath;
        FileAttributes fileAttributes;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        List<JRightPadded<Object>> externs;
        List<JRightPadded<Object>> usings;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributeLists;
        List<JRightPadded<Object>> members;
        Space eof;
        final transient Padding padding = new Padding();
        public List<Object> getExterns() { return JRightPadded.elements(externs); }
        public Cs.CompilationUnit withExterns(List<Object> v) { return getPadding().withExterns(JRightPadded.wrapAll(externs, v)); }
        public List<Object> getUsings() { return JRightPadded.elements(usings); }
        public Cs.CompilationUnit withUsings(List<Object> v) { return getPadding().withUsings(JRightPadded.wrapAll(usings, v)); }
        public List<Object> getMembers() { return JRightPadded.elements(members); }
        public Cs.CompilationUnit withMembers(List<Object> v) { return getPadding().withMembers(JRightPadded.wrapAll(members, v)); }
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
        public class Padding {
            public List<JRightPadded<Object>> getExterns() { return externs; }
            public Cs.CompilationUnit withExterns(List<JRightPadded<Object>> externs) { return Cs.CompilationUnit.this.externs == externs ? Cs.CompilationUnit.this : new Cs.CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, externs, usings, attributeLists, members, eof); }
            public List<JRightPadded<Object>> getUsings() { return usings; }
            public Cs.CompilationUnit withUsings(List<JRightPadded<Object>> usings) { return Cs.CompilationUnit.this.usings == usings ? Cs.CompilationUnit.this : new Cs.CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, externs, usings, attributeLists, members, eof); }
            public List<JRightPadded<Object>> getMembers() { return members; }
            public Cs.CompilationUnit withMembers(List<JRightPadded<Object>> members) { return Cs.CompilationUnit.this.members == members ? Cs.CompilationUnit.this : new Cs.CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, externs, usings, attributeLists, members, eof); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ConditionalBranchMarker implements Marker {
        UUID id;
        List<String> value;
    }
    @Getter @With @AllArgsConstructor
    class ConditionalDirective implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<Cs.DirectiveLine> directiveLines;
        List<JRightPadded<Object>> branches;
        final transient Padding padding = new Padding();
        public List<Object> getBranches() { return JRightPadded.elements(branches); }
        public Cs.ConditionalDirective withBranches(List<Object> v) { return getPadding().withBranches(JRightPadded.wrapAll(branches, v)); }
        public class Padding {
            public List<JRightPadded<Object>> getBranches() { return branches; }
            public Cs.ConditionalDirective withBranches(List<JRightPadded<Object>> branches) { return Cs.ConditionalDirective.this.branches == branches ? Cs.ConditionalDirective.this : new Cs.ConditionalDirective(id, prefix, markers, directiveLines, branches); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ConstantPattern implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression value;
    }
    @Getter @With @AllArgsConstructor
    class ConstrainedTypeParameter implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributeLists;
        JLeftPadded variance;
        J.Identifier name;
        JLeftPadded whereConstraint;
        JContainer constraints;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getVariance() { return variance == null ? null : variance.getElement(); }
        public Cs.ConstrainedTypeParameter withVariance(Object v) { return getPadding().withVariance(JLeftPadded.wrap(variance, v)); }
        public Object getWhereConstraint() { return whereConstraint == null ? null : whereConstraint.getElement(); }
        public Cs.ConstrainedTypeParameter withWhereConstraint(Object v) { return getPadding().withWhereConstraint(JLeftPadded.wrap(whereConstraint, v)); }
        public List<Object> getConstraints() { return constraints == null ? null : constraints.getElements(); }
        public Cs.ConstrainedTypeParameter withConstraints(List<Object> v) { return getPadding().withConstraints(JContainer.wrap(constraints, v)); }
        public class Padding {
            public JLeftPadded getVariance() { return variance; }
            public Cs.ConstrainedTypeParameter withVariance(JLeftPadded variance) { return Cs.ConstrainedTypeParameter.this.variance == variance ? Cs.ConstrainedTypeParameter.this : new Cs.ConstrainedTypeParameter(id, prefix, markers, attributeLists, variance, name, whereConstraint, constraints, type); }
            public JLeftPadded getWhereConstraint() { return whereConstraint; }
            public Cs.ConstrainedTypeParameter withWhereConstraint(JLeftPadded whereConstraint) { return Cs.ConstrainedTypeParameter.this.whereConstraint == whereConstraint ? Cs.ConstrainedTypeParameter.this : new Cs.ConstrainedTypeParameter(id, prefix, markers, attributeLists, variance, name, whereConstraint, constraints, type); }
            public JContainer getConstraints() { return constraints; }
            public Cs.ConstrainedTypeParameter withConstraints(JContainer constraints) { return Cs.ConstrainedTypeParameter.this.constraints == constraints ? Cs.ConstrainedTypeParameter.this : new Cs.ConstrainedTypeParameter(id, prefix, markers, attributeLists, variance, name, whereConstraint, constraints, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ConstructorConstraint implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
    }
    @Getter @With @AllArgsConstructor
    class ConversionOperatorDeclaration implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        JLeftPadded kind;
        JRightPadded interfaceSpecifier;
        JLeftPadded returnType;
        JContainer parameters;
        JLeftPadded expressionBody;
        J.Block body;
        final transient Padding padding = new Padding();
        public Object getKind() { return kind == null ? null : kind.getElement(); }
        public Cs.ConversionOperatorDeclaration withKind(Object v) { return getPadding().withKind(JLeftPadded.wrap(kind, v)); }
        public Object getInterfaceSpecifier() { return interfaceSpecifier == null ? null : interfaceSpecifier.getElement(); }
        public Cs.ConversionOperatorDeclaration withInterfaceSpecifier(Object v) { return getPadding().withInterfaceSpecifier(JRightPadded.wrap(interfaceSpecifier, v)); }
        public Object getReturnType() { return returnType == null ? null : returnType.getElement(); }
        public Cs.ConversionOperatorDeclaration withReturnType(Object v) { return getPadding().withReturnType(JLeftPadded.wrap(returnType, v)); }
        public List<Object> getParameters() { return parameters == null ? null : parameters.getElements(); }
        public Cs.ConversionOperatorDeclaration withParameters(List<Object> v) { return getPadding().withParameters(JContainer.wrap(parameters, v)); }
        public Object getExpressionBody() { return expressionBody == null ? null : expressionBody.getElement(); }
        public Cs.ConversionOperatorDeclaration withExpressionBody(Object v) { return getPadding().withExpressionBody(JLeftPadded.wrap(expressionBody, v)); }
        public class Padding {
            public JLeftPadded getKind() { return kind; }
            public Cs.ConversionOperatorDeclaration withKind(JLeftPadded kind) { return Cs.ConversionOperatorDeclaration.this.kind == kind ? Cs.ConversionOperatorDeclaration.this : new Cs.ConversionOperatorDeclaration(id, prefix, markers, modifiers, kind, interfaceSpecifier, returnType, parameters, expressionBody, body); }
            public JRightPadded getInterfaceSpecifier() { return interfaceSpecifier; }
            public Cs.ConversionOperatorDeclaration withInterfaceSpecifier(JRightPadded interfaceSpecifier) { return Cs.ConversionOperatorDeclaration.this.interfaceSpecifier == interfaceSpecifier ? Cs.ConversionOperatorDeclaration.this : new Cs.ConversionOperatorDeclaration(id, prefix, markers, modifiers, kind, interfaceSpecifier, returnType, parameters, expressionBody, body); }
            public JLeftPadded getReturnType() { return returnType; }
            public Cs.ConversionOperatorDeclaration withReturnType(JLeftPadded returnType) { return Cs.ConversionOperatorDeclaration.this.returnType == returnType ? Cs.ConversionOperatorDeclaration.this : new Cs.ConversionOperatorDeclaration(id, prefix, markers, modifiers, kind, interfaceSpecifier, returnType, parameters, expressionBody, body); }
            public JContainer getParameters() { return parameters; }
            public Cs.ConversionOperatorDeclaration withParameters(JContainer parameters) { return Cs.ConversionOperatorDeclaration.this.parameters == parameters ? Cs.ConversionOperatorDeclaration.this : new Cs.ConversionOperatorDeclaration(id, prefix, markers, modifiers, kind, interfaceSpecifier, returnType, parameters, expressionBody, body); }
            public JLeftPadded getExpressionBody() { return expressionBody; }
            public Cs.ConversionOperatorDeclaration withExpressionBody(JLeftPadded expressionBody) { return Cs.ConversionOperatorDeclaration.this.expressionBody == expressionBody ? Cs.ConversionOperatorDeclaration.this : new Cs.ConversionOperatorDeclaration(id, prefix, markers, modifiers, kind, interfaceSpecifier, returnType, parameters, expressionBody, body); }
        }
    }
    @Getter @With @AllArgsConstructor
    class DeclarationExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        TypeTree typeExpression;
        Cs.VariableDesignation variables;
    }
    @Getter @With @AllArgsConstructor
    class DefaultConstraint implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
    }
    @Getter @With @AllArgsConstructor
    class DefaultExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer typeOperator;
        final transient Padding padding = new Padding();
        public List<Object> getTypeOperator() { return typeOperator == null ? null : typeOperator.getElements(); }
        public Cs.DefaultExpression withTypeOperator(List<Object> v) { return getPadding().withTypeOperator(JContainer.wrap(typeOperator, v)); }
        public class Padding {
            public JContainer getTypeOperator() { return typeOperator; }
            public Cs.DefaultExpression withTypeOperator(JContainer typeOperator) { return Cs.DefaultExpression.this.typeOperator == typeOperator ? Cs.DefaultExpression.this : new Cs.DefaultExpression(id, prefix, markers, typeOperator); }
        }
    }
    @Getter @With @AllArgsConstructor
    class DefineDirective implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Identifier symbol;
    }
    @Getter @With @AllArgsConstructor
    class DelegateDeclaration implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributes;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        JLeftPadded returnType;
        J.Identifier identifier;
        JContainer typeParameters;
        JContainer parameters;
        final transient Padding padding = new Padding();
        public Object getReturnType() { return returnType == null ? null : returnType.getElement(); }
        public Cs.DelegateDeclaration withReturnType(Object v) { return getPadding().withReturnType(JLeftPadded.wrap(returnType, v)); }
        public List<Object> getTypeParameters() { return typeParameters == null ? null : typeParameters.getElements(); }
        public Cs.DelegateDeclaration withTypeParameters(List<Object> v) { return getPadding().withTypeParameters(JContainer.wrap(typeParameters, v)); }
        public List<Object> getParameters() { return parameters == null ? null : parameters.getElements(); }
        public Cs.DelegateDeclaration withParameters(List<Object> v) { return getPadding().withParameters(JContainer.wrap(parameters, v)); }
        public class Padding {
            public JLeftPadded getReturnType() { return returnType; }
            public Cs.DelegateDeclaration withReturnType(JLeftPadded returnType) { return Cs.DelegateDeclaration.this.returnType == returnType ? Cs.DelegateDeclaration.this : new Cs.DelegateDeclaration(id, prefix, markers, attributes, modifiers, returnType, identifier, typeParameters, parameters); }
            public JContainer getTypeParameters() { return typeParameters; }
            public Cs.DelegateDeclaration withTypeParameters(JContainer typeParameters) { return Cs.DelegateDeclaration.this.typeParameters == typeParameters ? Cs.DelegateDeclaration.this : new Cs.DelegateDeclaration(id, prefix, markers, attributes, modifiers, returnType, identifier, typeParameters, parameters); }
            public JContainer getParameters() { return parameters; }
            public Cs.DelegateDeclaration withParameters(JContainer parameters) { return Cs.DelegateDeclaration.this.parameters == parameters ? Cs.DelegateDeclaration.this : new Cs.DelegateDeclaration(id, prefix, markers, attributes, modifiers, returnType, identifier, typeParameters, parameters); }
        }
    }
    @Getter @With @AllArgsConstructor
    class DelegateInvocation implements Marker {
        UUID id;
    }
    @Getter @With @AllArgsConstructor
    class DirectiveBoundaryMarker implements Marker {
        UUID id;
        List<Integer> value;
    }
    @Value
    @JsonSerialize class DirectiveLine {}
    @Getter @With @AllArgsConstructor
    class DiscardPattern implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class DiscardVariableDesignation implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Identifier discard;
    }
    @Getter @With @AllArgsConstructor
    class EndRegionDirective implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String name;
        String hashSpacing;
    }
    @Getter @With @AllArgsConstructor
    class EnumDeclaration implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributeLists;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        JLeftPadded name;
        JLeftPadded baseType;
        JContainer members;
        final transient Padding padding = new Padding();
        public Object getName() { return name == null ? null : name.getElement(); }
        public Cs.EnumDeclaration withName(Object v) { return getPadding().withName(JLeftPadded.wrap(name, v)); }
        public Object getBaseType() { return baseType == null ? null : baseType.getElement(); }
        public Cs.EnumDeclaration withBaseType(Object v) { return getPadding().withBaseType(JLeftPadded.wrap(baseType, v)); }
        public List<Object> getMembers() { return members == null ? null : members.getElements(); }
        public Cs.EnumDeclaration withMembers(List<Object> v) { return getPadding().withMembers(JContainer.wrap(members, v)); }
        public class Padding {
            public JLeftPadded getName() { return name; }
            public Cs.EnumDeclaration withName(JLeftPadded name) { return Cs.EnumDeclaration.this.name == name ? Cs.EnumDeclaration.this : new Cs.EnumDeclaration(id, prefix, markers, attributeLists, modifiers, name, baseType, members); }
            public JLeftPadded getBaseType() { return baseType; }
            public Cs.EnumDeclaration withBaseType(JLeftPadded baseType) { return Cs.EnumDeclaration.this.baseType == baseType ? Cs.EnumDeclaration.this : new Cs.EnumDeclaration(id, prefix, markers, attributeLists, modifiers, name, baseType, members); }
            public JContainer getMembers() { return members; }
            public Cs.EnumDeclaration withMembers(JContainer members) { return Cs.EnumDeclaration.this.members == members ? Cs.EnumDeclaration.this : new Cs.EnumDeclaration(id, prefix, markers, attributeLists, modifiers, name, baseType, members); }
        }
    }
    @Getter @With @AllArgsConstructor
    class EnumMemberDeclaration implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributeLists;
        J.Identifier name;
        JLeftPadded initializer;
        final transient Padding padding = new Padding();
        public Object getInitializer() { return initializer == null ? null : initializer.getElement(); }
        public Cs.EnumMemberDeclaration withInitializer(Object v) { return getPadding().withInitializer(JLeftPadded.wrap(initializer, v)); }
        public class Padding {
            public JLeftPadded getInitializer() { return initializer; }
            public Cs.EnumMemberDeclaration withInitializer(JLeftPadded initializer) { return Cs.EnumMemberDeclaration.this.initializer == initializer ? Cs.EnumMemberDeclaration.this : new Cs.EnumMemberDeclaration(id, prefix, markers, attributeLists, name, initializer); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ErrorDirective implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String message;
    }
    @Getter @With @AllArgsConstructor
    class EventDeclaration implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributeLists;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        JLeftPadded typeExpression;
        JRightPadded interfaceSpecifier;
        J.Identifier name;
        JContainer accessors;
        final transient Padding padding = new Padding();
        public Object getTypeExpression() { return typeExpression == null ? null : typeExpression.getElement(); }
        public Cs.EventDeclaration withTypeExpression(Object v) { return getPadding().withTypeExpression(JLeftPadded.wrap(typeExpression, v)); }
        public Object getInterfaceSpecifier() { return interfaceSpecifier == null ? null : interfaceSpecifier.getElement(); }
        public Cs.EventDeclaration withInterfaceSpecifier(Object v) { return getPadding().withInterfaceSpecifier(JRightPadded.wrap(interfaceSpecifier, v)); }
        public List<Object> getAccessors() { return accessors == null ? null : accessors.getElements(); }
        public Cs.EventDeclaration withAccessors(List<Object> v) { return getPadding().withAccessors(JContainer.wrap(accessors, v)); }
        public class Padding {
            public JLeftPadded getTypeExpression() { return typeExpression; }
            public Cs.EventDeclaration withTypeExpression(JLeftPadded typeExpression) { return Cs.EventDeclaration.this.typeExpression == typeExpression ? Cs.EventDeclaration.this : new Cs.EventDeclaration(id, prefix, markers, attributeLists, modifiers, typeExpression, interfaceSpecifier, name, accessors); }
            public JRightPadded getInterfaceSpecifier() { return interfaceSpecifier; }
            public Cs.EventDeclaration withInterfaceSpecifier(JRightPadded interfaceSpecifier) { return Cs.EventDeclaration.this.interfaceSpecifier == interfaceSpecifier ? Cs.EventDeclaration.this : new Cs.EventDeclaration(id, prefix, markers, attributeLists, modifiers, typeExpression, interfaceSpecifier, name, accessors); }
            public JContainer getAccessors() { return accessors; }
            public Cs.EventDeclaration withAccessors(JContainer accessors) { return Cs.EventDeclaration.this.accessors == accessors ? Cs.EventDeclaration.this : new Cs.EventDeclaration(id, prefix, markers, attributeLists, modifiers, typeExpression, interfaceSpecifier, name, accessors); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ExplicitInterfaceMember implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded interfaceSpecifier;
        J.MethodDeclaration methodDeclaration;
        final transient Padding padding = new Padding();
        public Object getInterfaceSpecifier() { return interfaceSpecifier == null ? null : interfaceSpecifier.getElement(); }
        public Cs.ExplicitInterfaceMember withInterfaceSpecifier(Object v) { return getPadding().withInterfaceSpecifier(JRightPadded.wrap(interfaceSpecifier, v)); }
        public class Padding {
            public JRightPadded getInterfaceSpecifier() { return interfaceSpecifier; }
            public Cs.ExplicitInterfaceMember withInterfaceSpecifier(JRightPadded interfaceSpecifier) { return Cs.ExplicitInterfaceMember.this.interfaceSpecifier == interfaceSpecifier ? Cs.ExplicitInterfaceMember.this : new Cs.ExplicitInterfaceMember(id, prefix, markers, interfaceSpecifier, methodDeclaration); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ExpressionBodied implements Marker {
        UUID id;
    }
    @Getter @With @AllArgsConstructor
    class ExpressionStatement implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded expression;
        final transient Padding padding = new Padding();
        public Object getExpression() { return expression == null ? null : expression.getElement(); }
        public Cs.ExpressionStatement withExpression(Object v) { return getPadding().withExpression(JRightPadded.wrap(expression, v)); }
        public class Padding {
            public JRightPadded getExpression() { return expression; }
            public Cs.ExpressionStatement withExpression(JRightPadded expression) { return Cs.ExpressionStatement.this.expression == expression ? Cs.ExpressionStatement.this : new Cs.ExpressionStatement(id, prefix, markers, expression); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ExternAlias implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded identifier;
        final transient Padding padding = new Padding();
        public Object getIdentifier() { return identifier == null ? null : identifier.getElement(); }
        public Cs.ExternAlias withIdentifier(Object v) { return getPadding().withIdentifier(JLeftPadded.wrap(identifier, v)); }
        public class Padding {
            public JLeftPadded getIdentifier() { return identifier; }
            public Cs.ExternAlias withIdentifier(JLeftPadded identifier) { return Cs.ExternAlias.this.identifier == identifier ? Cs.ExternAlias.this : new Cs.ExternAlias(id, prefix, markers, identifier); }
        }
    }
    @Getter @With @AllArgsConstructor
    class FixedStatement implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.ControlParentheses declarations;
        J.Block block;
    }
    @Getter @With @AllArgsConstructor
    class ForEachVariableLoop implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Cs.ForEachVariableLoop.Control controlElement;
        JRightPadded body;
        final transient Padding padding = new Padding();
        public Object getBody() { return body == null ? null : body.getElement(); }
        public Cs.ForEachVariableLoop withBody(Object v) { return getPadding().withBody(JRightPadded.wrap(body, v)); }
        public class Padding {
            public JRightPadded getBody() { return body; }
            public Cs.ForEachVariableLoop withBody(JRightPadded body) { return Cs.ForEachVariableLoop.this.body == body ? Cs.ForEachVariableLoop.this : new Cs.ForEachVariableLoop(id, prefix, markers, controlElement, body); }
        }
        @Getter @With @AllArgsConstructor
        public static class Control implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            JRightPadded variable;
            JRightPadded iterable;
            final transient Padding padding = new Padding();
            public Object getVariable() { return variable == null ? null : variable.getElement(); }
            public Cs.ForEachVariableLoop.Control withVariable(Object v) { return getPadding().withVariable(JRightPadded.wrap(variable, v)); }
            public Object getIterable() { return iterable == null ? null : iterable.getElement(); }
            public Cs.ForEachVariableLoop.Control withIterable(Object v) { return getPadding().withIterable(JRightPadded.wrap(iterable, v)); }
            public class Padding {
                public JRightPadded getVariable() { return variable; }
                public Cs.ForEachVariableLoop.Control withVariable(JRightPadded variable) { return Cs.ForEachVariableLoop.Control.this.variable == variable ? Cs.ForEachVariableLoop.Control.this : new Cs.ForEachVariableLoop.Control(id, prefix, markers, variable, iterable); }
                public JRightPadded getIterable() { return iterable; }
                public Cs.ForEachVariableLoop.Control withIterable(JRightPadded iterable) { return Cs.ForEachVariableLoop.Control.this.iterable == iterable ? Cs.ForEachVariableLoop.Control.this : new Cs.ForEachVariableLoop.Control(id, prefix, markers, variable, iterable); }
            }
        }
    }
    @Getter @With @AllArgsConstructor
    class FunctionPointerType implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded callingConvention;
        JContainer unmanagedCallingConventionTypes;
        JContainer parameterTypes;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getCallingConvention() { return callingConvention == null ? null : callingConvention.getElement(); }
        public Cs.FunctionPointerType withCallingConvention(Object v) { return getPadding().withCallingConvention(JLeftPadded.wrap(callingConvention, v)); }
        public List<Object> getUnmanagedCallingConventionTypes() { return unmanagedCallingConventionTypes == null ? null : unmanagedCallingConventionTypes.getElements(); }
        public Cs.FunctionPointerType withUnmanagedCallingConventionTypes(List<Object> v) { return getPadding().withUnmanagedCallingConventionTypes(JContainer.wrap(unmanagedCallingConventionTypes, v)); }
        public List<Object> getParameterTypes() { return parameterTypes == null ? null : parameterTypes.getElements(); }
        public Cs.FunctionPointerType withParameterTypes(List<Object> v) { return getPadding().withParameterTypes(JContainer.wrap(parameterTypes, v)); }
        public class Padding {
            public JLeftPadded getCallingConvention() { return callingConvention; }
            public Cs.FunctionPointerType withCallingConvention(JLeftPadded callingConvention) { return Cs.FunctionPointerType.this.callingConvention == callingConvention ? Cs.FunctionPointerType.this : new Cs.FunctionPointerType(id, prefix, markers, callingConvention, unmanagedCallingConventionTypes, parameterTypes, type); }
            public JContainer getUnmanagedCallingConventionTypes() { return unmanagedCallingConventionTypes; }
            public Cs.FunctionPointerType withUnmanagedCallingConventionTypes(JContainer unmanagedCallingConventionTypes) { return Cs.FunctionPointerType.this.unmanagedCallingConventionTypes == unmanagedCallingConventionTypes ? Cs.FunctionPointerType.this : new Cs.FunctionPointerType(id, prefix, markers, callingConvention, unmanagedCallingConventionTypes, parameterTypes, type); }
            public JContainer getParameterTypes() { return parameterTypes; }
            public Cs.FunctionPointerType withParameterTypes(JContainer parameterTypes) { return Cs.FunctionPointerType.this.parameterTypes == parameterTypes ? Cs.FunctionPointerType.this : new Cs.FunctionPointerType(id, prefix, markers, callingConvention, unmanagedCallingConventionTypes, parameterTypes, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class GotoStatement implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Cs.Keyword caseOrDefaultKeyword;
        Expression target;
    }
    @Getter @With @AllArgsConstructor
    class Implicit implements Marker {
        UUID id;
    }
    @Getter @With @AllArgsConstructor
    class ImplicitElementAccess implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer argumentList;
        final transient Padding padding = new Padding();
        public List<Object> getArgumentList() { return argumentList == null ? null : argumentList.getElements(); }
        public Cs.ImplicitElementAccess withArgumentList(List<Object> v) { return getPadding().withArgumentList(JContainer.wrap(argumentList, v)); }
        public class Padding {
            public JContainer getArgumentList() { return argumentList; }
            public Cs.ImplicitElementAccess withArgumentList(JContainer argumentList) { return Cs.ImplicitElementAccess.this.argumentList == argumentList ? Cs.ImplicitElementAccess.this : new Cs.ImplicitElementAccess(id, prefix, markers, argumentList); }
        }
    }
    @Getter @With @AllArgsConstructor
    class IndexerDeclaration implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        TypeTree typeExpression;
        JRightPadded explicitInterfaceSpecifier;
        Expression indexer;
        JContainer parameters;
        JLeftPadded expressionBody;
        J.Block accessors;
        final transient Padding padding = new Padding();
        public Object getExplicitInterfaceSpecifier() { return explicitInterfaceSpecifier == null ? null : explicitInterfaceSpecifier.getElement(); }
        public Cs.IndexerDeclaration withExplicitInterfaceSpecifier(Object v) { return getPadding().withExplicitInterfaceSpecifier(JRightPadded.wrap(explicitInterfaceSpecifier, v)); }
        public List<Object> getParameters() { return parameters == null ? null : parameters.getElements(); }
        public Cs.IndexerDeclaration withParameters(List<Object> v) { return getPadding().withParameters(JContainer.wrap(parameters, v)); }
        public Object getExpressionBody() { return expressionBody == null ? null : expressionBody.getElement(); }
        public Cs.IndexerDeclaration withExpressionBody(Object v) { return getPadding().withExpressionBody(JLeftPadded.wrap(expressionBody, v)); }
        public class Padding {
            public JRightPadded getExplicitInterfaceSpecifier() { return explicitInterfaceSpecifier; }
            public Cs.IndexerDeclaration withExplicitInterfaceSpecifier(JRightPadded explicitInterfaceSpecifier) { return Cs.IndexerDeclaration.this.explicitInterfaceSpecifier == explicitInterfaceSpecifier ? Cs.IndexerDeclaration.this : new Cs.IndexerDeclaration(id, prefix, markers, modifiers, typeExpression, explicitInterfaceSpecifier, indexer, parameters, expressionBody, accessors); }
            public JContainer getParameters() { return parameters; }
            public Cs.IndexerDeclaration withParameters(JContainer parameters) { return Cs.IndexerDeclaration.this.parameters == parameters ? Cs.IndexerDeclaration.this : new Cs.IndexerDeclaration(id, prefix, markers, modifiers, typeExpression, explicitInterfaceSpecifier, indexer, parameters, expressionBody, accessors); }
            public JLeftPadded getExpressionBody() { return expressionBody; }
            public Cs.IndexerDeclaration withExpressionBody(JLeftPadded expressionBody) { return Cs.IndexerDeclaration.this.expressionBody == expressionBody ? Cs.IndexerDeclaration.this : new Cs.IndexerDeclaration(id, prefix, markers, modifiers, typeExpression, explicitInterfaceSpecifier, indexer, parameters, expressionBody, accessors); }
        }
    }
    @Getter @With @AllArgsConstructor
    class InitializerExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer expressions;
        final transient Padding padding = new Padding();
        public List<Object> getExpressions() { return expressions == null ? null : expressions.getElements(); }
        public Cs.InitializerExpression withExpressions(List<Object> v) { return getPadding().withExpressions(JContainer.wrap(expressions, v)); }
        public class Padding {
            public JContainer getExpressions() { return expressions; }
            public Cs.InitializerExpression withExpressions(JContainer expressions) { return Cs.InitializerExpression.this.expressions == expressions ? Cs.InitializerExpression.this : new Cs.InitializerExpression(id, prefix, markers, expressions); }
        }
    }
    @Getter @With @AllArgsConstructor
    class InterpolatedString implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String start;
        List<JRightPadded<Object>> parts;
        String end;
        final transient Padding padding = new Padding();
        public List<Object> getParts() { return JRightPadded.elements(parts); }
        public Cs.InterpolatedString withParts(List<Object> v) { return getPadding().withParts(JRightPadded.wrapAll(parts, v)); }
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
        public JavaType getType() { return null; }
        public Cs.InterpolatedString withType(JavaType type) { return this; }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public List<JRightPadded<Object>> getParts() { return parts; }
            public Cs.InterpolatedString withParts(List<JRightPadded<Object>> parts) { return Cs.InterpolatedString.this.parts == parts ? Cs.InterpolatedString.this : new Cs.InterpolatedString(id, prefix, markers, start, parts, end); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Interpolation implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<Expression> expression;
        JRightPadded<Expression> alignment;
        JRightPadded<Expression> format;
        final transient Padding padding = new Padding();
        public Expression getExpression() { return expression == null ? null : expression.getElement(); }
        public Cs.Interpolation withExpression(Expression v) { return getPadding().withExpression(JRightPadded.wrap(expression, v)); }
        public Expression getAlignment() { return alignment == null ? null : alignment.getElement(); }
        public Cs.Interpolation withAlignment(Expression v) { return getPadding().withAlignment(JRightPadded.wrap(alignment, v)); }
        public Expression getFormat() { return format == null ? null : format.getElement(); }
        public Cs.Interpolation withFormat(Expression v) { return getPadding().withFormat(JRightPadded.wrap(format, v)); }
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
        public JavaType getType() { return null; }
        public Cs.Interpolation withType(JavaType type) { return this; }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JRightPadded<Expression> getExpression() { return expression; }
            public Cs.Interpolation withExpression(JRightPadded<Expression> expression) { return Cs.Interpolation.this.expression == expression ? Cs.Interpolation.this : new Cs.Interpolation(id, prefix, markers, expression, alignment, format); }
            public JRightPadded<Expression> getAlignment() { return alignment; }
            public Cs.Interpolation withAlignment(JRightPadded<Expression> alignment) { return Cs.Interpolation.this.alignment == alignment ? Cs.Interpolation.this : new Cs.Interpolation(id, prefix, markers, expression, alignment, format); }
            public JRightPadded<Expression> getFormat() { return format; }
            public Cs.Interpolation withFormat(JRightPadded<Expression> format) { return Cs.Interpolation.this.format == format ? Cs.Interpolation.this : new Cs.Interpolation(id, prefix, markers, expression, alignment, format); }
        }
    }
    @Getter @With @AllArgsConstructor
    class IsPattern implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
        JLeftPadded pattern;
        final transient Padding padding = new Padding();
        public Object getPattern() { return pattern == null ? null : pattern.getElement(); }
        public Cs.IsPattern withPattern(Object v) { return getPadding().withPattern(JLeftPadded.wrap(pattern, v)); }
        public class Padding {
            public JLeftPadded getPattern() { return pattern; }
            public Cs.IsPattern withPattern(JLeftPadded pattern) { return Cs.IsPattern.this.pattern == pattern ? Cs.IsPattern.this : new Cs.IsPattern(id, prefix, markers, expression, pattern); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Keyword implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Cs.Keyword.KeywordKind kind;
        public enum KeywordKind {Checked, Unchecked, Case, Default, Operator, Return, Break}
    }
    @Getter @With @AllArgsConstructor
    class Lambda implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributeLists;
        J.Lambda lambdaExpression;
        TypeTree returnType;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
    }
    @Getter @With @AllArgsConstructor
    class LineDirective implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Cs.LineDirective.LineKind kind;
        Expression line;
        Expression file;
        public enum LineKind {Numeric, Default, Hidden}
    }
    @Getter @With @AllArgsConstructor
    class ListPattern implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer patterns;
        Cs.VariableDesignation designation;
        final transient Padding padding = new Padding();
        public List<Object> getPatterns() { return patterns == null ? null : patterns.getElements(); }
        public Cs.ListPattern withPatterns(List<Object> v) { return getPadding().withPatterns(JContainer.wrap(patterns, v)); }
        public class Padding {
            public JContainer getPatterns() { return patterns; }
            public Cs.ListPattern withPatterns(JContainer patterns) { return Cs.ListPattern.this.patterns == patterns ? Cs.ListPattern.this : new Cs.ListPattern(id, prefix, markers, patterns, designation); }
        }
    }
    @Getter @With @AllArgsConstructor
    class MultiDimensionalArray implements Marker {
        UUID id;
    }
    @Getter @With @AllArgsConstructor
    class NameColon implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded name;
        final transient Padding padding = new Padding();
        public Object getName() { return name == null ? null : name.getElement(); }
        public Cs.NameColon withName(Object v) { return getPadding().withName(JRightPadded.wrap(name, v)); }
        public class Padding {
            public JRightPadded getName() { return name; }
            public Cs.NameColon withName(JRightPadded name) { return Cs.NameColon.this.name == name ? Cs.NameColon.this : new Cs.NameColon(id, prefix, markers, name); }
        }
    }
    @Getter @With @AllArgsConstructor
    class NamedExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded name;
        Expression expression;
        final transient Padding padding = new Padding();
        public Object getName() { return name == null ? null : name.getElement(); }
        public Cs.NamedExpression withName(Object v) { return getPadding().withName(JRightPadded.wrap(name, v)); }
        public class Padding {
            public JRightPadded getName() { return name; }
            public Cs.NamedExpression withName(JRightPadded name) { return Cs.NamedExpression.this.name == name ? Cs.NamedExpression.this : new Cs.NamedExpression(id, prefix, markers, name, expression); }
        }
    }
    @Getter @With @AllArgsConstructor
    class NamespaceDeclaration implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<Expression> name;
        List<JRightPadded<Object>> externs;
        List<JRightPadded<Object>> usings;
        List<JRightPadded<Object>> members;
        Space end;
        final transient Padding padding = new Padding();
        public Expression getName() { return name == null ? null : name.getElement(); }
        public Cs.NamespaceDeclaration withName(Expression v) { return getPadding().withName(JRightPadded.wrap(name, v)); }
        public List<Object> getExterns() { return JRightPadded.elements(externs); }
        public Cs.NamespaceDeclaration withExterns(List<Object> v) { return getPadding().withExterns(JRightPadded.wrapAll(externs, v)); }
        public List<Object> getUsings() { return JRightPadded.elements(usings); }
        public Cs.NamespaceDeclaration withUsings(List<Object> v) { return getPadding().withUsings(JRightPadded.wrapAll(usings, v)); }
        public List<Object> getMembers() { return JRightPadded.elements(members); }
        public Cs.NamespaceDeclaration withMembers(List<Object> v) { return getPadding().withMembers(JRightPadded.wrapAll(members, v)); }
        public CoordinateBuilder.Statement getCoordinates() { return new CoordinateBuilder.Statement(this); }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JRightPadded<Expression> getName() { return name; }
            public Cs.NamespaceDeclaration withName(JRightPadded<Expression> name) { return Cs.NamespaceDeclaration.this.name == name ? Cs.NamespaceDeclaration.this : new Cs.NamespaceDeclaration(id, prefix, markers, name, externs, usings, members, end); }
            public List<JRightPadded<Object>> getExterns() { return externs; }
            public Cs.NamespaceDeclaration withExterns(List<JRightPadded<Object>> externs) { return Cs.NamespaceDeclaration.this.externs == externs ? Cs.NamespaceDeclaration.this : new Cs.NamespaceDeclaration(id, prefix, markers, name, externs, usings, members, end); }
            public List<JRightPadded<Object>> getUsings() { return usings; }
            public Cs.NamespaceDeclaration withUsings(List<JRightPadded<Object>> usings) { return Cs.NamespaceDeclaration.this.usings == usings ? Cs.NamespaceDeclaration.this : new Cs.NamespaceDeclaration(id, prefix, markers, name, externs, usings, members, end); }
            public List<JRightPadded<Object>> getMembers() { return members; }
            public Cs.NamespaceDeclaration withMembers(List<JRightPadded<Object>> members) { return Cs.NamespaceDeclaration.this.members == members ? Cs.NamespaceDeclaration.this : new Cs.NamespaceDeclaration(id, prefix, markers, name, externs, usings, members, end); }
        }
    }
    @Getter @With @AllArgsConstructor
    class NullCoalescing implements Marker {
        UUID id;
    }
    @Getter @With @AllArgsConstructor
    class NullSafeExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<Expression> expression;
        final transient Padding padding = new Padding();
        public Expression getExpression() { return expression == null ? null : expression.getElement(); }
        public Cs.NullSafeExpression withExpression(Expression v) { return getPadding().withExpression(JRightPadded.wrap(expression, v)); }
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
        public JavaType getType() { return null; }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JRightPadded<Expression> getExpression() { return expression; }
            public Cs.NullSafeExpression withExpression(JRightPadded<Expression> expression) { return Cs.NullSafeExpression.this.expression == expression ? Cs.NullSafeExpression.this : new Cs.NullSafeExpression(id, prefix, markers, expression); }
        }
    }
    @Getter @With @AllArgsConstructor
    class NullableDirective implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Cs.NullableDirective.NullableSetting setting;
        Cs.NullableDirective.NullableTarget target;
        String hashSpacing;
        String trailingComment;
        public enum NullableSetting {Enable, Disable, Restore}
        public enum NullableTarget {Annotations, Warnings}
    }
    @Getter @With @AllArgsConstructor
    class OperatorDeclaration implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributeLists;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        JRightPadded explicitInterfaceSpecifier;
        Cs.Keyword operatorKeyword;
        Cs.Keyword checkedKeyword;
        JLeftPadded operatorToken;
        TypeTree returnType;
        JContainer parameters;
        J.Block body;
        JavaType.Method methodType;
        final transient Padding padding = new Padding();
        public Object getExplicitInterfaceSpecifier() { return explicitInterfaceSpecifier == null ? null : explicitInterfaceSpecifier.getElement(); }
        public Cs.OperatorDeclaration withExplicitInterfaceSpecifier(Object v) { return getPadding().withExplicitInterfaceSpecifier(JRightPadded.wrap(explicitInterfaceSpecifier, v)); }
        public Object getOperatorToken() { return operatorToken == null ? null : operatorToken.getElement(); }
        public Cs.OperatorDeclaration withOperatorToken(Object v) { return getPadding().withOperatorToken(JLeftPadded.wrap(operatorToken, v)); }
        public List<Object> getParameters() { return parameters == null ? null : parameters.getElements(); }
        public Cs.OperatorDeclaration withParameters(List<Object> v) { return getPadding().withParameters(JContainer.wrap(parameters, v)); }
        public class Padding {
            public JRightPadded getExplicitInterfaceSpecifier() { return explicitInterfaceSpecifier; }
            public Cs.OperatorDeclaration withExplicitInterfaceSpecifier(JRightPadded explicitInterfaceSpecifier) { return Cs.OperatorDeclaration.this.explicitInterfaceSpecifier == explicitInterfaceSpecifier ? Cs.OperatorDeclaration.this : new Cs.OperatorDeclaration(id, prefix, markers, attributeLists, modifiers, explicitInterfaceSpecifier, operatorKeyword, checkedKeyword, operatorToken, returnType, parameters, body, methodType); }
            public JLeftPadded getOperatorToken() { return operatorToken; }
            public Cs.OperatorDeclaration withOperatorToken(JLeftPadded operatorToken) { return Cs.OperatorDeclaration.this.operatorToken == operatorToken ? Cs.OperatorDeclaration.this : new Cs.OperatorDeclaration(id, prefix, markers, attributeLists, modifiers, explicitInterfaceSpecifier, operatorKeyword, checkedKeyword, operatorToken, returnType, parameters, body, methodType); }
            public JContainer getParameters() { return parameters; }
            public Cs.OperatorDeclaration withParameters(JContainer parameters) { return Cs.OperatorDeclaration.this.parameters == parameters ? Cs.OperatorDeclaration.this : new Cs.OperatorDeclaration(id, prefix, markers, attributeLists, modifiers, explicitInterfaceSpecifier, operatorKeyword, checkedKeyword, operatorToken, returnType, parameters, body, methodType); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ParenthesizedVariableDesignation implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer variables;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getVariables() { return variables == null ? null : variables.getElements(); }
        public Cs.ParenthesizedVariableDesignation withVariables(List<Object> v) { return getPadding().withVariables(JContainer.wrap(variables, v)); }
        public class Padding {
            public JContainer getVariables() { return variables; }
            public Cs.ParenthesizedVariableDesignation withVariables(JContainer variables) { return Cs.ParenthesizedVariableDesignation.this.variables == variables ? Cs.ParenthesizedVariableDesignation.this : new Cs.ParenthesizedVariableDesignation(id, prefix, markers, variables, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class PointerDereference implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
    }
    @Getter @With @AllArgsConstructor
    class PointerFieldAccess implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression target;
        JLeftPadded name;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getName() { return name == null ? null : name.getElement(); }
        public Cs.PointerFieldAccess withName(Object v) { return getPadding().withName(JLeftPadded.wrap(name, v)); }
        public class Padding {
            public JLeftPadded getName() { return name; }
            public Cs.PointerFieldAccess withName(JLeftPadded name) { return Cs.PointerFieldAccess.this.name == name ? Cs.PointerFieldAccess.this : new Cs.PointerFieldAccess(id, prefix, markers, target, name, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class PointerType implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded elementType;
        final transient Padding padding = new Padding();
        public Object getElementType() { return elementType == null ? null : elementType.getElement(); }
        public Cs.PointerType withElementType(Object v) { return getPadding().withElementType(JRightPadded.wrap(elementType, v)); }
        public class Padding {
            public JRightPadded getElementType() { return elementType; }
            public Cs.PointerType withElementType(JRightPadded elementType) { return Cs.PointerType.this.elementType == elementType ? Cs.PointerType.this : new Cs.PointerType(id, prefix, markers, elementType); }
        }
    }
    @Getter @With @AllArgsConstructor
    class PragmaChecksumDirective implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String arguments;
    }
    @Getter @With @AllArgsConstructor
    class PragmaWarningDirective implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Cs.PragmaWarningDirective.PragmaWarningAction action;
        List<JRightPadded<Object>> warningCodes;
        final transient Padding padding = new Padding();
        public List<Object> getWarningCodes() { return JRightPadded.elements(warningCodes); }
        public Cs.PragmaWarningDirective withWarningCodes(List<Object> v) { return getPadding().withWarningCodes(JRightPadded.wrapAll(warningCodes, v)); }
        public class Padding {
            public List<JRightPadded<Object>> getWarningCodes() { return warningCodes; }
            public Cs.PragmaWarningDirective withWarningCodes(List<JRightPadded<Object>> warningCodes) { return Cs.PragmaWarningDirective.this.warningCodes == warningCodes ? Cs.PragmaWarningDirective.this : new Cs.PragmaWarningDirective(id, prefix, markers, action, warningCodes); }
        }
        public enum PragmaWarningAction {Disable, Restore}
    }
    @Getter @With @AllArgsConstructor
    class PrimaryConstructor implements Marker {
        UUID id;
    }
    @Getter @With @AllArgsConstructor
    class PropertyDeclaration implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<Cs.AttributeList> attributeLists;
        List<J.Modifier> modifiers;
        TypeTree typeExpression;
        JRightPadded<TypeTree> interfaceSpecifier;
        J.Identifier name;
        J.Block accessors;
        JLeftPadded<Expression> expressionBody;
        JLeftPadded<Expression> initializer;
        final transient Padding padding = new Padding();
        public TypeTree getInterfaceSpecifier() { return interfaceSpecifier == null ? null : interfaceSpecifier.getElement(); }
        public Cs.PropertyDeclaration withInterfaceSpecifier(TypeTree v) { return getPadding().withInterfaceSpecifier(JRightPadded.wrap(interfaceSpecifier, v)); }
        public Expression getExpressionBody() { return expressionBody == null ? null : expressionBody.getElement(); }
        public Cs.PropertyDeclaration withExpressionBody(Expression v) { return getPadding().withExpressionBody(JLeftPadded.wrap(expressionBody, v)); }
        public Expression getInitializer() { return initializer == null ? null : initializer.getElement(); }
        public Cs.PropertyDeclaration withInitializer(Expression v) { return getPadding().withInitializer(JLeftPadded.wrap(initializer, v)); }
        public CoordinateBuilder.Statement getCoordinates() { return new CoordinateBuilder.Statement(this); }
        public JavaType getType() { return null; }
        public Cs.PropertyDeclaration withType(JavaType type) { return this; }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JRightPadded<TypeTree> getInterfaceSpecifier() { return interfaceSpecifier; }
            public Cs.PropertyDeclaration withInterfaceSpecifier(JRightPadded<TypeTree> interfaceSpecifier) { return Cs.PropertyDeclaration.this.interfaceSpecifier == interfaceSpecifier ? Cs.PropertyDeclaration.this : new Cs.PropertyDeclaration(id, prefix, markers, attributeLists, modifiers, typeExpression, interfaceSpecifier, name, accessors, expressionBody, initializer); }
            public JLeftPadded<Expression> getExpressionBody() { return expressionBody; }
            public Cs.PropertyDeclaration withExpressionBody(JLeftPadded<Expression> expressionBody) { return Cs.PropertyDeclaration.this.expressionBody == expressionBody ? Cs.PropertyDeclaration.this : new Cs.PropertyDeclaration(id, prefix, markers, attributeLists, modifiers, typeExpression, interfaceSpecifier, name, accessors, expressionBody, initializer); }
            public JLeftPadded<Expression> getInitializer() { return initializer; }
            public Cs.PropertyDeclaration withInitializer(JLeftPadded<Expression> initializer) { return Cs.PropertyDeclaration.this.initializer == initializer ? Cs.PropertyDeclaration.this : new Cs.PropertyDeclaration(id, prefix, markers, attributeLists, modifiers, typeExpression, interfaceSpecifier, name, accessors, expressionBody, initializer); }
        }
    }
    @Getter @With @AllArgsConstructor
    class PropertyPattern implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        TypeTree typeQualifier;
        JContainer subpatterns;
        J.Identifier designation;
        final transient Padding padding = new Padding();
        public List<Object> getSubpatterns() { return subpatterns == null ? null : subpatterns.getElements(); }
        public Cs.PropertyPattern withSubpatterns(List<Object> v) { return getPadding().withSubpatterns(JContainer.wrap(subpatterns, v)); }
        public class Padding {
            public JContainer getSubpatterns() { return subpatterns; }
            public Cs.PropertyPattern withSubpatterns(JContainer subpatterns) { return Cs.PropertyPattern.this.subpatterns == subpatterns ? Cs.PropertyPattern.this : new Cs.PropertyPattern(id, prefix, markers, typeQualifier, subpatterns, designation); }
        }
    }
    @Getter @With @AllArgsConstructor
    class RangeExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded start;
        Expression end;
        final transient Padding padding = new Padding();
        public Object getStart() { return start == null ? null : start.getElement(); }
        public Cs.RangeExpression withStart(Object v) { return getPadding().withStart(JRightPadded.wrap(start, v)); }
        public class Padding {
            public JRightPadded getStart() { return start; }
            public Cs.RangeExpression withStart(JRightPadded start) { return Cs.RangeExpression.this.start == start ? Cs.RangeExpression.this : new Cs.RangeExpression(id, prefix, markers, start, end); }
        }
    }
    @Getter @With @AllArgsConstructor
    class RecordClass implements Marker {
        UUID id;
    }
    @Getter @With @AllArgsConstructor
    class RefExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Cs.RefKind kind;
        Expression expression;
    }
    enum RefKind {Ref, Out, In}
    @Getter @With @AllArgsConstructor
    class RefStructConstraint implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
    }
    @Getter @With @AllArgsConstructor
    class RefType implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Modifier readonlyKeyword;
        TypeTree typeIdentifier;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class RegionDirective implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String name;
        String hashSpacing;
    }
    @Getter @With @AllArgsConstructor
    class RelationalPattern implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded operator;
        Expression value;
        final transient Padding padding = new Padding();
        public Object getOperator() { return operator == null ? null : operator.getElement(); }
        public Cs.RelationalPattern withOperator(Object v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public class Padding {
            public JLeftPadded getOperator() { return operator; }
            public Cs.RelationalPattern withOperator(JLeftPadded operator) { return Cs.RelationalPattern.this.operator == operator ? Cs.RelationalPattern.this : new Cs.RelationalPattern(id, prefix, markers, operator, value); }
        }
    }
    @Getter @With @AllArgsConstructor
    class SingleVariableDesignation implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Identifier name;
    }
    @Getter @With @AllArgsConstructor
    class SizeOf implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class SlicePattern implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
    }
    @Getter @With @AllArgsConstructor
    class SpreadExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class StackAllocExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.NewArray expression;
    }
    @Getter @With @AllArgsConstructor
    class StatementExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Statement statement;
    }
    @Getter @With @AllArgsConstructor
    class Struct implements Marker {
        UUID id;
    }
    @Getter @With @AllArgsConstructor
    class SwitchExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded expression;
        JContainer arms;
        final transient Padding padding = new Padding();
        public Object getExpression() { return expression == null ? null : expression.getElement(); }
        public Cs.SwitchExpression withExpression(Object v) { return getPadding().withExpression(JRightPadded.wrap(expression, v)); }
        public List<Object> getArms() { return arms == null ? null : arms.getElements(); }
        public Cs.SwitchExpression withArms(List<Object> v) { return getPadding().withArms(JContainer.wrap(arms, v)); }
        public class Padding {
            public JRightPadded getExpression() { return expression; }
            public Cs.SwitchExpression withExpression(JRightPadded expression) { return Cs.SwitchExpression.this.expression == expression ? Cs.SwitchExpression.this : new Cs.SwitchExpression(id, prefix, markers, expression, arms); }
            public JContainer getArms() { return arms; }
            public Cs.SwitchExpression withArms(JContainer arms) { return Cs.SwitchExpression.this.arms == arms ? Cs.SwitchExpression.this : new Cs.SwitchExpression(id, prefix, markers, expression, arms); }
        }
    }
    @Getter @With @AllArgsConstructor
    class SwitchExpressionArm implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J pattern;
        JLeftPadded whenExpression;
        JLeftPadded expression;
        final transient Padding padding = new Padding();
        public Object getWhenExpression() { return whenExpression == null ? null : whenExpression.getElement(); }
        public Cs.SwitchExpressionArm withWhenExpression(Object v) { return getPadding().withWhenExpression(JLeftPadded.wrap(whenExpression, v)); }
        public Object getExpression() { return expression == null ? null : expression.getElement(); }
        public Cs.SwitchExpressionArm withExpression(Object v) { return getPadding().withExpression(JLeftPadded.wrap(expression, v)); }
        public class Padding {
            public JLeftPadded getWhenExpression() { return whenExpression; }
            public Cs.SwitchExpressionArm withWhenExpression(JLeftPadded whenExpression) { return Cs.SwitchExpressionArm.this.whenExpression == whenExpression ? Cs.SwitchExpressionArm.this : new Cs.SwitchExpressionArm(id, prefix, markers, pattern, whenExpression, expression); }
            public JLeftPadded getExpression() { return expression; }
            public Cs.SwitchExpressionArm withExpression(JLeftPadded expression) { return Cs.SwitchExpressionArm.this.expression == expression ? Cs.SwitchExpressionArm.this : new Cs.SwitchExpressionArm(id, prefix, markers, pattern, whenExpression, expression); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TupleElement implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        TypeTree type;
        J.Identifier name;
        public List<Comment> getComments() { return prefix.getComments(); }
    }
    @Getter @With @AllArgsConstructor
    class TupleExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer arguments;
        final transient Padding padding = new Padding();
        public List<Object> getArguments() { return arguments == null ? null : arguments.getElements(); }
        public Cs.TupleExpression withArguments(List<Object> v) { return getPadding().withArguments(JContainer.wrap(arguments, v)); }
        public class Padding {
            public JContainer getArguments() { return arguments; }
            public Cs.TupleExpression withArguments(JContainer arguments) { return Cs.TupleExpression.this.arguments == arguments ? Cs.TupleExpression.this : new Cs.TupleExpression(id, prefix, markers, arguments); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TupleType implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer<Cs.TupleElement> elements;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Cs.TupleElement> getElements() { return elements == null ? null : elements.getElements(); }
        public Cs.TupleType withElements(List<Cs.TupleElement> v) { return getPadding().withElements(JContainer.wrap(elements, v)); }
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JContainer<Cs.TupleElement> getElements() { return elements; }
            public Cs.TupleType withElements(JContainer<Cs.TupleElement> elements) { return Cs.TupleType.this.elements == elements ? Cs.TupleType.this : new Cs.TupleType(id, prefix, markers, elements, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TypeWithArguments implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        TypeTree typeExpression;
        JContainer arguments;
        final transient Padding padding = new Padding();
        public List<Object> getArguments() { return arguments == null ? null : arguments.getElements(); }
        public Cs.TypeWithArguments withArguments(List<Object> v) { return getPadding().withArguments(JContainer.wrap(arguments, v)); }
        public class Padding {
            public JContainer getArguments() { return arguments; }
            public Cs.TypeWithArguments withArguments(JContainer arguments) { return Cs.TypeWithArguments.this.arguments == arguments ? Cs.TypeWithArguments.this : new Cs.TypeWithArguments(id, prefix, markers, typeExpression, arguments); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Unary implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded<Cs.Unary.Type> operator;
        Expression expression;
        JavaType type;
        final transient Padding padding = new Padding();
        public Cs.Unary.Type getOperator() { return operator == null ? null : operator.getElement(); }
        public Cs.Unary withOperator(Cs.Unary.Type v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public CoordinateBuilder.Statement getCoordinates() { return new CoordinateBuilder.Statement(this); }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JLeftPadded<Cs.Unary.Type> getOperator() { return operator; }
            public Cs.Unary withOperator(JLeftPadded<Cs.Unary.Type> operator) { return Cs.Unary.this.operator == operator ? Cs.Unary.this : new Cs.Unary(id, prefix, markers, operator, expression, type); }
        }
        public enum Type {Positive, Negative, Not, Complement, IndexFromEnd, PreIncrement, PreDecrement, PointerIndirection, AddressOf, PostIncrement, PostDecrement, NullForgiving}
    }
    @Getter @With @AllArgsConstructor
    class UndefDirective implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Identifier symbol;
    }
    @Getter @With @AllArgsConstructor
    class UnsafeStatement implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Block block;
    }
    @Getter @With @AllArgsConstructor
    class UsingDirective implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<Boolean> global;
        JLeftPadded<Boolean> static_;
        JRightPadded<J.Identifier> alias;
        TypeTree namespaceOrType;
        final transient Padding padding = new Padding();
        public boolean isGlobal() { return global != null && global.getElement(); }
        public Cs.UsingDirective withGlobal(boolean v) { return getPadding().withGlobal(JRightPadded.wrap(global, v)); }
        public boolean isStatic() { return static_ != null && static_.getElement(); }
        public Cs.UsingDirective withStatic(boolean v) { return getPadding().withStatic(JLeftPadded.wrap(static_, v)); }
        public J.Identifier getAlias() { return alias == null ? null : alias.getElement(); }
        public Cs.UsingDirective withAlias(J.Identifier v) { return getPadding().withAlias(JRightPadded.wrap(alias, v)); }
        public CoordinateBuilder.Statement getCoordinates() { return new CoordinateBuilder.Statement(this); }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JRightPadded<Boolean> getGlobal() { return global; }
            public Cs.UsingDirective withGlobal(JRightPadded<Boolean> global) { return Cs.UsingDirective.this.global == global ? Cs.UsingDirective.this : new Cs.UsingDirective(id, prefix, markers, global, static_, alias, namespaceOrType); }
            public JLeftPadded<Boolean> getStatic() { return static_; }
            public Cs.UsingDirective withStatic(JLeftPadded<Boolean> static_) { return Cs.UsingDirective.this.static_ == static_ ? Cs.UsingDirective.this : new Cs.UsingDirective(id, prefix, markers, global, static_, alias, namespaceOrType); }
            public JRightPadded<J.Identifier> getAlias() { return alias; }
            public Cs.UsingDirective withAlias(JRightPadded<J.Identifier> alias) { return Cs.UsingDirective.this.alias == alias ? Cs.UsingDirective.this : new Cs.UsingDirective(id, prefix, markers, global, static_, alias, namespaceOrType); }
        }
    }
    @Getter @With @AllArgsConstructor
    class UsingStatement implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded expression;
        Statement statement;
        final transient Padding padding = new Padding();
        public Object getExpression() { return expression == null ? null : expression.getElement(); }
        public Cs.UsingStatement withExpression(Object v) { return getPadding().withExpression(JLeftPadded.wrap(expression, v)); }
        public class Padding {
            public JLeftPadded getExpression() { return expression; }
            public Cs.UsingStatement withExpression(JLeftPadded expression) { return Cs.UsingStatement.this.expression == expression ? Cs.UsingStatement.this : new Cs.UsingStatement(id, prefix, markers, expression, statement); }
        }
    }
    interface VariableDesignation extends Cs {}
    @Getter @With @AllArgsConstructor
    class WarningDirective implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String message;
    }
    @Getter @With @AllArgsConstructor
    class WhenClause implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.ControlParentheses condition;
    }
    @Getter @With @AllArgsConstructor
    class WithExpression implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
        JLeftPadded initializer;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getInitializer() { return initializer == null ? null : initializer.getElement(); }
        public Cs.WithExpression withInitializer(Object v) { return getPadding().withInitializer(JLeftPadded.wrap(initializer, v)); }
        public class Padding {
            public JLeftPadded getInitializer() { return initializer; }
            public Cs.WithExpression withInitializer(JLeftPadded initializer) { return Cs.WithExpression.this.initializer == initializer ? Cs.WithExpression.this : new Cs.WithExpression(id, prefix, markers, expression, initializer, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Yield implements Cs, Cs.VariableDesignation, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Cs.Keyword returnOrBreakKeyword;
        Expression expression;
    }
}
