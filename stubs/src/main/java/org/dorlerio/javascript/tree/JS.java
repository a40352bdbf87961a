// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.javascript.tree;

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
import org.dorlerio.marker.Markers;

public interface JS extends J {
    @Getter @With @AllArgsConstructor
    class Alias implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded propertyName;
        Expression alias;
        final transient Padding padding = new Padding();
        public Object getPropertyName() { return propertyName == null ? null : propertyName.getElement(); }
        public JS.Alias withPropertyName(Object v) { return getPadding().withPropertyName(JRightPadded.wrap(propertyName, v)); }
        public class Padding {
            public JRightPadded getPropertyName() { return propertyName; }
            public JS.Alias withPropertyName(JRightPadded propertyName) { return JS.Alias.this.propertyName == propertyName ? JS.Alias.this : new JS.Alias(id, prefix, markers, propertyName, alias); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ArrayBindingPattern implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer elements;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getElements() { return elements == null ? null : elements.getElements(); }
        public JS.ArrayBindingPattern withElements(List<Object> v) { return getPadding().withElements(JContainer.wrap(elements, v)); }
        public class Padding {
            public JContainer getElements() { return elements; }
            public JS.ArrayBindingPattern withElements(JContainer elements) { return JS.ArrayBindingPattern.this.elements == elements ? JS.ArrayBindingPattern.this : new JS.ArrayBindingPattern(id, prefix, markers, elements, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ArrowFunction implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List leadingAnnotations;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        J.TypeParameters typeParameters;
        J.Lambda lambda;
        TypeTree returnTypeExpression;
    }
    @Getter @With @AllArgsConstructor
    class As implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded left;
        Expression right;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getLeft() { return left == null ? null : left.getElement(); }
        public JS.As withLeft(Object v) { return getPadding().withLeft(JRightPadded.wrap(left, v)); }
        public class Padding {
            public JRightPadded getLeft() { return left; }
            public JS.As withLeft(JRightPadded left) { return JS.As.this.left == left ? JS.As.this : new JS.As(id, prefix, markers, left, right, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class AssignmentOperation implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression variable;
        JLeftPadded operator;
        Expression assignment;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getOperator() { return operator == null ? null : operator.getElement(); }
        public JS.AssignmentOperation withOperator(Object v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public class Padding {
            public JLeftPadded getOperator() { return operator; }
            public JS.AssignmentOperation withOperator(JLeftPadded operator) { return JS.AssignmentOperation.this.operator == operator ? JS.AssignmentOperation.this : new JS.AssignmentOperation(id, prefix, markers, variable, operator, assignment, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Await implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class Binary implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression left;
        JLeftPadded operator;
        Expression right;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getOperator() { return operator == null ? null : operator.getElement(); }
        public JS.Binary withOperator(Object v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public class Padding {
            public JLeftPadded getOperator() { return operator; }
            public JS.Binary withOperator(JLeftPadded operator) { return JS.Binary.this.operator == operator ? JS.Binary.this : new JS.Binary(id, prefix, markers, left, operator, right, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class BindingElement implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded propertyName;
        TypedTree name;
        JLeftPadded initializer;
        JavaType.Variable variableType;
        final transient Padding padding = new Padding();
        public Object getPropertyName() { return propertyName == null ? null : propertyName.getElement(); }
        public JS.BindingElement withPropertyName(Object v) { return getPadding().withPropertyName(JRightPadded.wrap(propertyName, v)); }
        public Object getInitializer() { return initializer == null ? null : initializer.getElement(); }
        public JS.BindingElement withInitializer(Object v) { return getPadding().withInitializer(JLeftPadded.wrap(initializer, v)); }
        public class Padding {
            public JRightPadded getPropertyName() { return propertyName; }
            public JS.BindingElement withPropertyName(JRightPadded propertyName) { return JS.BindingElement.this.propertyName == propertyName ? JS.BindingElement.this : new JS.BindingElement(id, prefix, markers, propertyName, name, initializer, variableType); }
            public JLeftPadded getInitializer() { return initializer; }
            public JS.BindingElement withInitializer(JLeftPadded initializer) { return JS.BindingElement.this.initializer == initializer ? JS.BindingElement.this : new JS.BindingElement(id, prefix, markers, propertyName, name, initializer, variableType); }
        }
    }
    @Getter @With @AllArgsConstructor
    class CompilationUnit implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator, JavaSourceFile {
        UUID id;
        Space prefix;
        Markers markers;
        Path sourcePath;
        FileAttributes fileAttributes;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        List<JRightPadded<Object>> imports;
        List<JRightPadded<Object>> statements;
        Space eof;
        final transient Padding padding = new Padding();
        public List<Object> getImports() { return JRightPadded.elements(imports); }
        public JS.CompilationUnit withImports(List<Object> v) { return getPadding().withImports(JRightPadded.wrapAll(imports, v)); }
        public List<Object> getStatements() { return JRightPadded.elements(statements); }
        public JS.CompilationUnit withStatements(List<Object> v) { return getPadding().withStatements(JRightPadded.wrapAll(statements, v)); }
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
        public class Padding {
            public List<JRightPadded<Object>> getImports() { return imports; }
            public JS.CompilationUnit withImports(List<JRightPadded<Object>> imports) { return JS.CompilationUnit.this.imports == imports ? JS.CompilationUnit.this : new JS.CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, imports, statements, eof); }
            public List<JRightPadded<Object>> getStatements() { return statements; }
            public JS.CompilationUnit withStatements(List<JRightPadded<Object>> statements) { return JS.CompilationUnit.this.statements == statements ? JS.CompilationUnit.this : new JS.CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, imports, statements, eof); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ComputedPropertyMethodDeclaration implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List leadingAnnotations;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        J.TypeParameters typeParameters;
        TypeTree returnTypeExpression;
        JS.ComputedPropertyName name;
        JContainer parameters;
        J.Block body;
        JavaType.Method methodType;
        final transient Padding padding = new Padding();
        public List<Object> getParameters() { return parameters == null ? null : parameters.getElements(); }
        public JS.ComputedPropertyMethodDeclaration withParameters(List<Object> v) { return getPadding().withParameters(JContainer.wrap(parameters, v)); }
        public class Padding {
            public JContainer getParameters() { return parameters; }
            public JS.ComputedPropertyMethodDeclaration withParameters(JContainer parameters) { return JS.ComputedPropertyMethodDeclaration.this.parameters == parameters ? JS.ComputedPropertyMethodDeclaration.this : new JS.ComputedPropertyMethodDeclaration(id, prefix, markers, leadingAnnotations, modifiers, typeParameters, returnTypeExpression, name, parameters, body, methodType); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ComputedPropertyName implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded expression;
        final transient Padding padding = new Padding();
        public Object getExpression() { return expression == null ? null : expression.getElement(); }
        public JS.ComputedPropertyName withExpression(Object v) { return getPadding().withExpression(JRightPadded.wrap(expression, v)); }
        public class Padding {
            public JRightPadded getExpression() { return expression; }
            public JS.ComputedPropertyName withExpression(JRightPadded expression) { return JS.ComputedPropertyName.this.expression == expression ? JS.ComputedPropertyName.this : new JS.ComputedPropertyName(id, prefix, markers, expression); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ConditionalType implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression checkType;
        JLeftPadded condition;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getCondition() { return condition == null ? null : condition.getElement(); }
        public JS.ConditionalType withCondition(Object v) { return getPadding().withCondition(JLeftPadded.wrap(condition, v)); }
        public class Padding {
            public JLeftPadded getCondition() { return condition; }
            public JS.ConditionalType withCondition(JLeftPadded condition) { return JS.ConditionalType.this.condition == condition ? JS.ConditionalType.this : new JS.ConditionalType(id, prefix, markers, checkType, condition, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Delete implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
    }
    @Getter @With @AllArgsConstructor
    class ExportAssignment implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        boolean exportEquals;
        JLeftPadded expression;
        final transient Padding padding = new Padding();
        public Object getExpression() { return expression == null ? null : expression.getElement(); }
        public JS.ExportAssignment withExpression(Object v) { return getPadding().withExpression(JLeftPadded.wrap(expression, v)); }
        public class Padding {
            public JLeftPadded getExpression() { return expression; }
            public JS.ExportAssignment withExpression(JLeftPadded expression) { return JS.ExportAssignment.this.expression == expression ? JS.ExportAssignment.this : new JS.ExportAssignment(id, prefix, markers, exportEquals, expression); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ExportDeclaration implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        JLeftPadded typeOnly;
        Expression exportClause;
        JLeftPadded moduleSpecifier;
        JS.ImportAttributes attributes;
        final transient Padding padding = new Padding();
        public Object getTypeOnly() { return typeOnly == null ? null : typeOnly.getElement(); }
        public JS.ExportDeclaration withTypeOnly(Object v) { return getPadding().withTypeOnly(JLeftPadded.wrap(typeOnly, v)); }
        public Object getModuleSpecifier() { return moduleSpecifier == null ? null : moduleSpecifier.getElement(); }
        public JS.ExportDeclaration withModuleSpecifier(Object v) { return getPadding().withModuleSpecifier(JLeftPadded.wrap(moduleSpecifier, v)); }
        public class Padding {
            public JLeftPadded getTypeOnly() { return typeOnly; }
            public JS.ExportDeclaration withTypeOnly(JLeftPadded typeOnly) { return JS.ExportDeclaration.this.typeOnly == typeOnly ? JS.ExportDeclaration.this : new JS.ExportDeclaration(id, prefix, markers, modifiers, typeOnly, exportClause, moduleSpecifier, attributes); }
            public JLeftPadded getModuleSpecifier() { return moduleSpecifier; }
            public JS.ExportDeclaration withModuleSpecifier(JLeftPadded moduleSpecifier) { return JS.ExportDeclaration.this.moduleSpecifier == moduleSpecifier ? JS.ExportDeclaration.this : new JS.ExportDeclaration(id, prefix, markers, modifiers, typeOnly, exportClause, moduleSpecifier, attributes); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ExportSpecifier implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded typeOnly;
        Expression specifier;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getTypeOnly() { return typeOnly == null ? null : typeOnly.getElement(); }
        public JS.ExportSpecifier withTypeOnly(Object v) { return getPadding().withTypeOnly(JLeftPadded.wrap(typeOnly, v)); }
        public class Padding {
            public JLeftPadded getTypeOnly() { return typeOnly; }
            public JS.ExportSpecifier withTypeOnly(JLeftPadded typeOnly) { return JS.ExportSpecifier.this.typeOnly == typeOnly ? JS.ExportSpecifier.this : new JS.ExportSpecifier(id, prefix, markers, typeOnly, specifier, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ExpressionStatement implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
    }
    @Getter @With @AllArgsConstructor
    class ExpressionWithTypeArguments implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J clazz;
        JContainer typeArguments;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getTypeArguments() { return typeArguments == null ? null : typeArguments.getElements(); }
        public JS.ExpressionWithTypeArguments withTypeArguments(List<Object> v) { return getPadding().withTypeArguments(JContainer.wrap(typeArguments, v)); }
        public class Padding {
            public JContainer getTypeArguments() { return typeArguments; }
            public JS.ExpressionWithTypeArguments withTypeArguments(JContainer typeArguments) { return JS.ExpressionWithTypeArguments.this.typeArguments == typeArguments ? JS.ExpressionWithTypeArguments.this : new JS.ExpressionWithTypeArguments(id, prefix, markers, clazz, typeArguments, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ForInLoop implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.ForEachLoop.Control control;
        JRightPadded body;
        final transient Padding padding = new Padding();
        public Object getBody() { return body == null ? null : body.getElement(); }
        public JS.ForInLoop withBody(Object v) { return getPadding().withBody(JRightPadded.wrap(body, v)); }
        public class Padding {
            public JRightPadded getBody() { return body; }
            public JS.ForInLoop withBody(JRightPadded body) { return JS.ForInLoop.this.body == body ? JS.ForInLoop.this : new JS.ForInLoop(id, prefix, markers, control, body); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ForOfLoop implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Space await;
        J.ForEachLoop loop;
    }
    @Getter @With @AllArgsConstructor
    class FunctionCall implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<Expression> function;
        JContainer<Expression> typeParameters;
        JContainer<Expression> arguments;
        JavaType.Method functionType;
        final transient Padding padding = new Padding();
        public Expression getFunction() { return function == null ? null : function.getElement(); }
        public JS.FunctionCall withFunction(Expression v) { return getPadding().withFunction(JRightPadded.wrap(function, v)); }
        public List<Expression> getTypeParameters() { return typeParameters == null ? null : typeParameters.getElements(); }
        public JS.FunctionCall withTypeParameters(List<Expression> v) { return getPadding().withTypeParameters(JContainer.wrap(typeParameters, v)); }
        public List<Expression> getArguments() { return arguments == null ? null : arguments.getElements(); }
        public JS.FunctionCall withArguments(List<Expression> v) { return getPadding().withArguments(JContainer.wrap(arguments, v)); }
        public JavaType getType() { return null; }
        public JavaType.Method getMethodType() { return functionType; }
        public JS.FunctionCall withType(JavaType type) { return this; }
        public JS.FunctionCall withMethodType(JavaType.Method methodType) { return withFunctionType(methodType); }
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JRightPadded<Expression> getFunction() { return function; }
            public JS.FunctionCall withFunction(JRightPadded<Expression> function) { return JS.FunctionCall.this.function == function ? JS.FunctionCall.this : new JS.FunctionCall(id, prefix, markers, function, typeParameters, arguments, functionType); }
            public JContainer<Expression> getTypeParameters() { return typeParameters; }
            public JS.FunctionCall withTypeParameters(JContainer<Expression> typeParameters) { return JS.FunctionCall.this.typeParameters == typeParameters ? JS.FunctionCall.this : new JS.FunctionCall(id, prefix, markers, function, typeParameters, arguments, functionType); }
            public JContainer<Expression> getArguments() { return arguments; }
            public JS.FunctionCall withArguments(JContainer<Expression> arguments) { return JS.FunctionCall.this.arguments == arguments ? JS.FunctionCall.this : new JS.FunctionCall(id, prefix, markers, function, typeParameters, arguments, functionType); }
        }
    }
    @Getter @With @AllArgsConstructor
    class FunctionType implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<J.Modifier> modifiers;
        JLeftPadded<Boolean> constructorType;
        J.TypeParameters typeParameters;
        JContainer<Expression> parameters;
        JLeftPadded<Expression> returnType;
        JavaType type;
        final transient Padding padding = new Padding();
        public boolean isConstructorType() { return constructorType != null && constructorType.getElement(); }
        public JS.FunctionType withConstructorType(boolean v) { return getPadding().withConstructorType(JLeftPadded.wrap(constructorType, v)); }
        public List<Expression> getParameters() { return parameters == null ? null : parameters.getElements(); }
        public JS.FunctionType withParameters(List<Expression> v) { return getPadding().withParameters(JContainer.wrap(parameters, v)); }
        public Expression getReturnType() { return returnType == null ? null : returnType.getElement(); }
        public JS.FunctionType withReturnType(Expression v) { return getPadding().withReturnType(JLeftPadded.wrap(returnType, v)); }
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JLeftPadded<Boolean> getConstructorType() { return constructorType; }
            public JS.FunctionType withConstructorType(JLeftPadded<Boolean> constructorType) { return JS.FunctionType.this.constructorType == constructorType ? JS.FunctionType.this : new JS.FunctionType(id, prefix, markers, modifiers, constructorType, typeParameters, parameters, returnType, type); }
            public JContainer<Expression> getParameters() { return parameters; }
            public JS.FunctionType withParameters(JContainer<Expression> parameters) { return JS.FunctionType.this.parameters == parameters ? JS.FunctionType.this : new JS.FunctionType(id, prefix, markers, modifiers, constructorType, typeParameters, parameters, returnType, type); }
            public JLeftPadded<Expression> getReturnType() { return returnType; }
            public JS.FunctionType withReturnType(JLeftPadded<Expression> returnType) { return JS.FunctionType.this.returnType == returnType ? JS.FunctionType.this : new JS.FunctionType(id, prefix, markers, modifiers, constructorType, typeParameters, parameters, returnType, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Import implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<J.Modifier> modifiers;
        JS.ImportClause importClause;
        JLeftPadded<Expression> moduleSpecifier;
        JS.ImportAttributes attributes;
        JLeftPadded<Expression> initializer;
        final transient Padding padding = new Padding();
        public Expression getModuleSpecifier() { return moduleSpecifier == null ? null : moduleSpecifier.getElement(); }
        public JS.Import withModuleSpecifier(Expression v) { return getPadding().withModuleSpecifier(JLeftPadded.wrap(moduleSpecifier, v)); }
        public Expression getInitializer() { return initializer == null ? null : initializer.getElement(); }
        public JS.Import withInitializer(Expression v) { return getPadding().withInitializer(JLeftPadded.wrap(initializer, v)); }
        public CoordinateBuilder.Statement getCoordinates() { return new CoordinateBuilder.Statement(this); }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JLeftPadded<Expression> getModuleSpecifier() { return moduleSpecifier; }
            public JS.Import withModuleSpecifier(JLeftPadded<Expression> moduleSpecifier) { return JS.Import.this.moduleSpecifier == moduleSpecifier ? JS.Import.this : new JS.Import(id, prefix, markers, modifiers, importClause, moduleSpecifier, attributes, initializer); }
            public JLeftPadded<Expression> getInitializer() { return initializer; }
            public JS.Import withInitializer(JLeftPadded<Expression> initializer) { return JS.Import.this.initializer == initializer ? JS.Import.this : new JS.Import(id, prefix, markers, modifiers, importClause, moduleSpecifier, attributes, initializer); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ImportAttribute implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression name;
        JLeftPadded value;
        final transient Padding padding = new Padding();
        public Object getValue() { return value == null ? null : value.getElement(); }
        public JS.ImportAttribute withValue(Object v) { return getPadding().withValue(JLeftPadded.wrap(value, v)); }
        public class Padding {
            public JLeftPadded getValue() { return value; }
            public JS.ImportAttribute withValue(JLeftPadded value) { return JS.ImportAttribute.this.value == value ? JS.ImportAttribute.this : new JS.ImportAttribute(id, prefix, markers, name, value); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ImportAttributes implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JS.ImportAttributes.Token token;
        JContainer elements;
        final transient Padding padding = new Padding();
        public List<Object> getElements() { return elements == null ? null : elements.getElements(); }
        public JS.ImportAttributes withElements(List<Object> v) { return getPadding().withElements(JContainer.wrap(elements, v)); }
        public class Padding {
            public JContainer getElements() { return elements; }
            public JS.ImportAttributes withElements(JContainer elements) { return JS.ImportAttributes.this.elements == elements ? JS.ImportAttributes.this : new JS.ImportAttributes(id, prefix, markers, token, elements); }
        }
        public enum Token {With, Assert}
    }
    @Getter @With @AllArgsConstructor
    class ImportClause implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        boolean typeOnly;
        JRightPadded<J.Identifier> name;
        Expression namedBindings;
        final transient Padding padding = new Padding();
        public J.Identifier getName() { return name == null ? null : name.getElement(); }
        public JS.ImportClause withName(J.Identifier v) { return getPadding().withName(JRightPadded.wrap(name, v)); }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JRightPadded<J.Identifier> getName() { return name; }
            public JS.ImportClause withName(JRightPadded<J.Identifier> name) { return JS.ImportClause.this.name == name ? JS.ImportClause.this : new JS.ImportClause(id, prefix, markers, typeOnly, name, namedBindings); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ImportSpecifier implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded importType;
        Expression specifier;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getImportType() { return importType == null ? null : importType.getElement(); }
        public JS.ImportSpecifier withImportType(Object v) { return getPadding().withImportType(JLeftPadded.wrap(importType, v)); }
        public class Padding {
            public JLeftPadded getImportType() { return importType; }
            public JS.ImportSpecifier withImportType(JLeftPadded importType) { return JS.ImportSpecifier.this.importType == importType ? JS.ImportSpecifier.this : new JS.ImportSpecifier(id, prefix, markers, importType, specifier, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ImportType implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<Boolean> hasTypeof;
        JContainer<Object> argumentAndAttributes;
        JLeftPadded<Expression> qualifier;
        JContainer<Object> typeArguments;
        JavaType type;
        final transient Padding padding = new Padding();
        public boolean isHasTypeof() { return hasTypeof != null && hasTypeof.getElement(); }
        public JS.ImportType withHasTypeof(boolean v) { return getPadding().withHasTypeof(JRightPadded.wrap(hasTypeof, v)); }
        public List<Object> getArgumentAndAttributes() { return argumentAndAttributes == null ? null : argumentAndAttributes.getElements(); }
        public JS.ImportType withArgumentAndAttributes(List<Object> v) { return getPadding().withArgumentAndAttributes(JContainer.wrap(argumentAndAttributes, v)); }
        public Expression getQualifier() { return qualifier == null ? null : qualifier.getElement(); }
        public JS.ImportType withQualifier(Expression v) { return getPadding().withQualifier(JLeftPadded.wrap(qualifier, v)); }
        public List<Object> getTypeArguments() { return typeArguments == null ? null : typeArguments.getElements(); }
        public JS.ImportType withTypeArguments(List<Object> v) { return getPadding().withTypeArguments(JContainer.wrap(typeArguments, v)); }
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JRightPadded<Boolean> getHasTypeof() { return hasTypeof; }
            public JS.ImportType withHasTypeof(JRightPadded<Boolean> hasTypeof) { return JS.ImportType.this.hasTypeof == hasTypeof ? JS.ImportType.this : new JS.ImportType(id, prefix, markers, hasTypeof, argumentAndAttributes, qualifier, typeArguments, type); }
            public JContainer<Object> getArgumentAndAttributes() { return argumentAndAttributes; }
            public JS.ImportType withArgumentAndAttributes(JContainer<Object> argumentAndAttributes) { return JS.ImportType.this.argumentAndAttributes == argumentAndAttributes ? JS.ImportType.this : new JS.ImportType(id, prefix, markers, hasTypeof, argumentAndAttributes, qualifier, typeArguments, type); }
            public JLeftPadded<Expression> getQualifier() { return qualifier; }
            public JS.ImportType withQualifier(JLeftPadded<Expression> qualifier) { return JS.ImportType.this.qualifier == qualifier ? JS.ImportType.this : new JS.ImportType(id, prefix, markers, hasTypeof, argumentAndAttributes, qualifier, typeArguments, type); }
            public JContainer<Object> getTypeArguments() { return typeArguments; }
            public JS.ImportType withTypeArguments(JContainer<Object> typeArguments) { return JS.ImportType.this.typeArguments == typeArguments ? JS.ImportType.this : new JS.ImportType(id, prefix, markers, hasTypeof, argumentAndAttributes, qualifier, typeArguments, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ImportTypeAttributes implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded token;
        JContainer elements;
        Space end;
        final transient Padding padding = new Padding();
        public Object getToken() { return token == null ? null : token.getElement(); }
        public JS.ImportTypeAttributes withToken(Object v) { return getPadding().withToken(JRightPadded.wrap(token, v)); }
        public List<Object> getElements() { return elements == null ? null : elements.getElements(); }
        public JS.ImportTypeAttributes withElements(List<Object> v) { return getPadding().withElements(JContainer.wrap(elements, v)); }
        public class Padding {
            public JRightPadded getToken() { return token; }
            public JS.ImportTypeAttributes withToken(JRightPadded token) { return JS.ImportTypeAttributes.this.token == token ? JS.ImportTypeAttributes.this : new JS.ImportTypeAttributes(id, prefix, markers, token, elements, end); }
            public JContainer getElements() { return elements; }
            public JS.ImportTypeAttributes withElements(JContainer elements) { return JS.ImportTypeAttributes.this.elements == elements ? JS.ImportTypeAttributes.this : new JS.ImportTypeAttributes(id, prefix, markers, token, elements, end); }
        }
    }
    @Getter @With @AllArgsConstructor
    class IndexSignatureDeclaration implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        JContainer parameters;
        JLeftPadded typeExpression;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getParameters() { return parameters == null ? null : parameters.getElements(); }
        public JS.IndexSignatureDeclaration withParameters(List<Object> v) { return getPadding().withParameters(JContainer.wrap(parameters, v)); }
        public Object getTypeExpression() { return typeExpression == null ? null : typeExpression.getElement(); }
        public JS.IndexSignatureDeclaration withTypeExpression(Object v) { return getPadding().withTypeExpression(JLeftPadded.wrap(typeExpression, v)); }
        public class Padding {
            public JContainer getParameters() { return parameters; }
            public JS.IndexSignatureDeclaration withParameters(JContainer parameters) { return JS.IndexSignatureDeclaration.this.parameters == parameters ? JS.IndexSignatureDeclaration.this : new JS.IndexSignatureDeclaration(id, prefix, markers, modifiers, parameters, typeExpression, type); }
            public JLeftPadded getTypeExpression() { return typeExpression; }
            public JS.IndexSignatureDeclaration withTypeExpression(JLeftPadded typeExpression) { return JS.IndexSignatureDeclaration.this.typeExpression == typeExpression ? JS.IndexSignatureDeclaration.this : new JS.IndexSignatureDeclaration(id, prefix, markers, modifiers, parameters, typeExpression, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class IndexedAccessType implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        TypeTree objectType;
        TypeTree indexType;
        JavaType type;
        @Getter @With @AllArgsConstructor
        public static class IndexType implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            JRightPadded element;
            JavaType type;
            final transient Padding padding = new Padding();
            public Object getElement() { return element == null ? null : element.getElement(); }
            public JS.IndexedAccessType.IndexType withElement(Object v) { return getPadding().withElement(JRightPadded.wrap(element, v)); }
            public class Padding {
                public JRightPadded getElement() { return element; }
                public JS.IndexedAccessType.IndexType withElement(JRightPadded element) { return JS.IndexedAccessType.IndexType.this.element == element ? JS.IndexedAccessType.IndexType.this : new JS.IndexedAccessType.IndexType(id, prefix, markers, element, type); }
            }
        }
    }
    @Getter @With @AllArgsConstructor
    class InferType implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded typeParameter;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getTypeParameter() { return typeParameter == null ? null : typeParameter.getElement(); }
        public JS.InferType withTypeParameter(Object v) { return getPadding().withTypeParameter(JLeftPadded.wrap(typeParameter, v)); }
        public class Padding {
            public JLeftPadded getTypeParameter() { return typeParameter; }
            public JS.InferType withTypeParameter(JLeftPadded typeParameter) { return JS.InferType.this.typeParameter == typeParameter ? JS.InferType.this : new JS.InferType(id, prefix, markers, typeParameter, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Intersection implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<JRightPadded<Object>> types;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getTypes() { return JRightPadded.elements(types); }
        public JS.Intersection withTypes(List<Object> v) { return getPadding().withTypes(JRightPadded.wrapAll(types, v)); }
        public class Padding {
            public List<JRightPadded<Object>> getTypes() { return types; }
            public JS.Intersection withTypes(List<JRightPadded<Object>> types) { return JS.Intersection.this.types == types ? JS.Intersection.this : new JS.Intersection(id, prefix, markers, types, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class LiteralType implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression literal;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class MappedType implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded<J.Literal> prefixToken;
        JLeftPadded<Boolean> hasReadonly;
        JS.MappedType.KeysRemapping keysRemapping;
        JLeftPadded<J.Literal> suffixToken;
        JLeftPadded<Boolean> hasQuestionToken;
        JContainer<Object> valueType;
        JavaType type;
        final transient Padding padding = new Padding();
        public J.Literal getPrefixToken() { return prefixToken == null ? null : prefixToken.getElement(); }
        public JS.MappedType withPrefixToken(J.Literal v) { return getPadding().withPrefixToken(JLeftPadded.wrap(prefixToken, v)); }
        public boolean isHasReadonly() { return hasReadonly != null && hasReadonly.getElement(); }
        public JS.MappedType withHasReadonly(boolean v) { return getPadding().withHasReadonly(JLeftPadded.wrap(hasReadonly, v)); }
        public J.Literal getSuffixToken() { return suffixToken == null ? null : suffixToken.getElement(); }
        public JS.MappedType withSuffixToken(J.Literal v) { return getPadding().withSuffixToken(JLeftPadded.wrap(suffixToken, v)); }
        public boolean isHasQuestionToken() { return hasQuestionToken != null && hasQuestionToken.getElement(); }
        public JS.MappedType withHasQuestionToken(boolean v) { return getPadding().withHasQuestionToken(JLeftPadded.wrap(hasQuestionToken, v)); }
        public List<Object> getValueType() { return valueType == null ? null : valueType.getElements(); }
        public JS.MappedType withValueType(List<Object> v) { return getPadding().withValueType(JContainer.wrap(valueType, v)); }
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JLeftPadded<J.Literal> getPrefixToken() { return prefixToken; }
            public JS.MappedType withPrefixToken(JLeftPadded<J.Literal> prefixToken) { return JS.MappedType.this.prefixToken == prefixToken ? JS.MappedType.this : new JS.MappedType(id, prefix, markers, prefixToken, hasReadonly, keysRemapping, suffixToken, hasQuestionToken, valueType, type); }
            public JLeftPadded<Boolean> getHasReadonly() { return hasReadonly; }
            public JS.MappedType withHasReadonly(JLeftPadded<Boolean> hasReadonly) { return JS.MappedType.this.hasReadonly == hasReadonly ? JS.MappedType.this : new JS.MappedType(id, prefix, markers, prefixToken, hasReadonly, keysRemapping, suffixToken, hasQuestionToken, valueType, type); }
            public JLeftPadded<J.Literal> getSuffixToken() { return suffixToken; }
            public JS.MappedType withSuffixToken(JLeftPadded<J.Literal> suffixToken) { return JS.MappedType.this.suffixToken == suffixToken ? JS.MappedType.this : new JS.MappedType(id, prefix, markers, prefixToken, hasReadonly, keysRemapping, suffixToken, hasQuestionToken, valueType, type); }
            public JLeftPadded<Boolean> getHasQuestionToken() { return hasQuestionToken; }
            public JS.MappedType withHasQuestionToken(JLeftPadded<Boolean> hasQuestionToken) { return JS.MappedType.this.hasQuestionToken == hasQuestionToken ? JS.MappedType.this : new JS.MappedType(id, prefix, markers, prefixToken, hasReadonly, keysRemapping, suffixToken, hasQuestionToken, valueType, type); }
            public JContainer<Object> getValueType() { return valueType; }
            public JS.MappedType withValueType(JContainer<Object> valueType) { return JS.MappedType.this.valueType == valueType ? JS.MappedType.this : new JS.MappedType(id, prefix, markers, prefixToken, hasReadonly, keysRemapping, suffixToken, hasQuestionToken, valueType, type); }
        }
        @Getter @With @AllArgsConstructor
        public static class KeysRemapping implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            JRightPadded typeParameter;
            JRightPadded nameType;
            final transient Padding padding = new Padding();
            public Object getTypeParameter() { return typeParameter == null ? null : typeParameter.getElement(); }
            public JS.MappedType.KeysRemapping withTypeParameter(Object v) { return getPadding().withTypeParameter(JRightPadded.wrap(typeParameter, v)); }
            public Object getNameType() { return nameType == null ? null : nameType.getElement(); }
            public JS.MappedType.KeysRemapping withNameType(Object v) { return getPadding().withNameType(JRightPadded.wrap(nameType, v)); }
            public class Padding {
                public JRightPadded getTypeParameter() { return typeParameter; }
                public JS.MappedType.KeysRemapping withTypeParameter(JRightPadded typeParameter) { return JS.MappedType.KeysRemapping.this.typeParameter == typeParameter ? JS.MappedType.KeysRemapping.this : new JS.MappedType.KeysRemapping(id, prefix, markers, typeParameter, nameType); }
                public JRightPadded getNameType() { return nameType; }
                public JS.MappedType.KeysRemapping withNameType(JRightPadded nameType) { return JS.MappedType.KeysRemapping.this.nameType == nameType ? JS.MappedType.KeysRemapping.this : new JS.MappedType.KeysRemapping(id, prefix, markers, typeParameter, nameType); }
            }
        }
        @Getter @With @AllArgsConstructor
        public static class Parameter implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            Expression name;
            JLeftPadded iterateType;
            final transient Padding padding = new Padding();
            public Object getIterateType() { return iterateType == null ? null : iterateType.getElement(); }
            public JS.MappedType.Parameter withIterateType(Object v) { return getPadding().withIterateType(JLeftPadded.wrap(iterateType, v)); }
            public class Padding {
                public JLeftPadded getIterateType() { return iterateType; }
                public JS.MappedType.Parameter withIterateType(JLeftPadded iterateType) { return JS.MappedType.Parameter.this.iterateType == iterateType ? JS.MappedType.Parameter.this : new JS.MappedType.Parameter(id, prefix, markers, name, iterateType); }
            }
        }
    }
    @Getter @With @AllArgsConstructor
    class NamedExports implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer elements;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getElements() { return elements == null ? null : elements.getElements(); }
        public JS.NamedExports withElements(List<Object> v) { return getPadding().withElements(JContainer.wrap(elements, v)); }
        public class Padding {
            public JContainer getElements() { return elements; }
            public JS.NamedExports withElements(JContainer elements) { return JS.NamedExports.this.elements == elements ? JS.NamedExports.this : new JS.NamedExports(id, prefix, markers, elements, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class NamedImports implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer elements;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getElements() { return elements == null ? null : elements.getElements(); }
        public JS.NamedImports withElements(List<Object> v) { return getPadding().withElements(JContainer.wrap(elements, v)); }
        public class Padding {
            public JContainer getElements() { return elements; }
            public JS.NamedImports withElements(JContainer elements) { return JS.NamedImports.this.elements == elements ? JS.NamedImports.this : new JS.NamedImports(id, prefix, markers, elements, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class NamespaceDeclaration implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        JLeftPadded keywordType;
        JRightPadded name;
        J.Block body;
        final transient Padding padding = new Padding();
        public Object getKeywordType() { return keywordType == null ? null : keywordType.getElement(); }
        public JS.NamespaceDeclaration withKeywordType(Object v) { return getPadding().withKeywordType(JLeftPadded.wrap(keywordType, v)); }
        public Object getName() { return name == null ? null : name.getElement(); }
        public JS.NamespaceDeclaration withName(Object v) { return getPadding().withName(JRightPadded.wrap(name, v)); }
        public class Padding {
            public JLeftPadded getKeywordType() { return keywordType; }
            public JS.NamespaceDeclaration withKeywordType(JLeftPadded keywordType) { return JS.NamespaceDeclaration.this.keywordType == keywordType ? JS.NamespaceDeclaration.this : new JS.NamespaceDeclaration(id, prefix, markers, modifiers, keywordType, name, body); }
            public JRightPadded getName() { return name; }
            public JS.NamespaceDeclaration withName(JRightPadded name) { return JS.NamespaceDeclaration.this.name == name ? JS.NamespaceDeclaration.this : new JS.NamespaceDeclaration(id, prefix, markers, modifiers, keywordType, name, body); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ObjectBindingPattern implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List leadingAnnotations;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        TypeTree typeExpression;
        JContainer bindings;
        JLeftPadded initializer;
        final transient Padding padding = new Padding();
        public List<Object> getBindings() { return bindings == null ? null : bindings.getElements(); }
        public JS.ObjectBindingPattern withBindings(List<Object> v) { return getPadding().withBindings(JContainer.wrap(bindings, v)); }
        public Object getInitializer() { return initializer == null ? null : initializer.getElement(); }
        public JS.ObjectBindingPattern withInitializer(Object v) { return getPadding().withInitializer(JLeftPadded.wrap(initializer, v)); }
        public class Padding {
            public JContainer getBindings() { return bindings; }
            public JS.ObjectBindingPattern withBindings(JContainer bindings) { return JS.ObjectBindingPattern.this.bindings == bindings ? JS.ObjectBindingPattern.this : new JS.ObjectBindingPattern(id, prefix, markers, leadingAnnotations, modifiers, typeExpression, bindings, initializer); }
            public JLeftPadded getInitializer() { return initializer; }
            public JS.ObjectBindingPattern withInitializer(JLeftPadded initializer) { return JS.ObjectBindingPattern.this.initializer == initializer ? JS.ObjectBindingPattern.this : new JS.ObjectBindingPattern(id, prefix, markers, leadingAnnotations, modifiers, typeExpression, bindings, initializer); }
        }
    }
    @Getter @With @AllArgsConstructor
    class PropertyAssignment implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded name;
        JS.PropertyAssignment.AssigmentToken assigmentToken;
        Expression initializer;
        final transient Padding padding = new Padding();
        public Object getName() { return name == null ? null : name.getElement(); }
        public JS.PropertyAssignment withName(Object v) { return getPadding().withName(JRightPadded.wrap(name, v)); }
        public class Padding {
            public JRightPadded getName() { return name; }
            public JS.PropertyAssignment withName(JRightPadded name) { return JS.PropertyAssignment.this.name == name ? JS.PropertyAssignment.this : new JS.PropertyAssignment(id, prefix, markers, name, assigmentToken, initializer); }
        }
        public enum AssigmentToken {Colon, Equals}
    }
    @Getter @With @AllArgsConstructor
    class SatisfiesExpression implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J expression;
        JLeftPadded satisfiesType;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getSatisfiesType() { return satisfiesType == null ? null : satisfiesType.getElement(); }
        public JS.SatisfiesExpression withSatisfiesType(Object v) { return getPadding().withSatisfiesType(JLeftPadded.wrap(satisfiesType, v)); }
        public class Padding {
            public JLeftPadded getSatisfiesType() { return satisfiesType; }
            public JS.SatisfiesExpression withSatisfiesType(JLeftPadded satisfiesType) { return JS.SatisfiesExpression.this.satisfiesType == satisfiesType ? JS.SatisfiesExpression.this : new JS.SatisfiesExpression(id, prefix, markers, expression, satisfiesType, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ScopedVariableDeclarations implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        List<JRightPadded<Object>> variables;
        final transient Padding padding = new Padding();
        public List<Object> getVariables() { return JRightPadded.elements(variables); }
        public JS.ScopedVariableDeclarations withVariables(List<Object> v) { return getPadding().withVariables(JRightPadded.wrapAll(variables, v)); }
        public CoordinateBuilder.Statement getCoordinates() { return new CoordinateBuilder.Statement(this); }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public List<JRightPadded<Object>> getVariables() { return variables; }
            public JS.ScopedVariableDeclarations withVariables(List<JRightPadded<Object>> variables) { return JS.ScopedVariableDeclarations.this.variables == variables ? JS.ScopedVariableDeclarations.this : new JS.ScopedVariableDeclarations(id, prefix, markers, modifiers, variables); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Shebang implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String text;
    }
    @Getter @With @AllArgsConstructor
    class Spread implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class StatementExpression implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Statement statement;
    }
    @Getter @With @AllArgsConstructor
    class TaggedTemplateExpression implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded tag;
        JContainer typeArguments;
        Expression templateExpression;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getTag() { return tag == null ? null : tag.getElement(); }
        public JS.TaggedTemplateExpression withTag(Object v) { return getPadding().withTag(JRightPadded.wrap(tag, v)); }
        public List<Object> getTypeArguments() { return typeArguments == null ? null : typeArguments.getElements(); }
        public JS.TaggedTemplateExpression withTypeArguments(List<Object> v) { return getPadding().withTypeArguments(JContainer.wrap(typeArguments, v)); }
        public class Padding {
            public JRightPadded getTag() { return tag; }
            public JS.TaggedTemplateExpression withTag(JRightPadded tag) { return JS.TaggedTemplateExpression.this.tag == tag ? JS.TaggedTemplateExpression.this : new JS.TaggedTemplateExpression(id, prefix, markers, tag, typeArguments, templateExpression, type); }
            public JContainer getTypeArguments() { return typeArguments; }
            public JS.TaggedTemplateExpression withTypeArguments(JContainer typeArguments) { return JS.TaggedTemplateExpression.this.typeArguments == typeArguments ? JS.TaggedTemplateExpression.this : new JS.TaggedTemplateExpression(id, prefix, markers, tag, typeArguments, templateExpression, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TemplateExpression implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Literal head;
        List<JRightPadded<Object>> spans;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getSpans() { return JRightPadded.elements(spans); }
        public JS.TemplateExpression withSpans(List<Object> v) { return getPadding().withSpans(JRightPadded.wrapAll(spans, v)); }
        public class Padding {
            public List<JRightPadded<Object>> getSpans() { return spans; }
            public JS.TemplateExpression withSpans(List<JRightPadded<Object>> spans) { return JS.TemplateExpression.this.spans == spans ? JS.TemplateExpression.this : new JS.TemplateExpression(id, prefix, markers, head, spans, type); }
        }
        @Getter @With @AllArgsConstructor
        public static class Span implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            J expression;
            J.Literal tail;
        }
    }
    @Getter @With @AllArgsConstructor
    class Tuple implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer elements;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getElements() { return elements == null ? null : elements.getElements(); }
        public JS.Tuple withElements(List<Object> v) { return getPadding().withElements(JContainer.wrap(elements, v)); }
        public class Padding {
            public JContainer getElements() { return elements; }
            public JS.Tuple withElements(JContainer elements) { return JS.Tuple.this.elements == elements ? JS.Tuple.this : new JS.Tuple(id, prefix, markers, elements, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TypeDeclaration implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        JLeftPadded name;
        J.TypeParameters typeParameters;
        JLeftPadded initializer;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getName() { return name == null ? null : name.getElement(); }
        public JS.TypeDeclaration withName(Object v) { return getPadding().withName(JLeftPadded.wrap(name, v)); }
        public Object getInitializer() { return initializer == null ? null : initializer.getElement(); }
        public JS.TypeDeclaration withInitializer(Object v) { return getPadding().withInitializer(JLeftPadded.wrap(initializer, v)); }
        public class Padding {
            public JLeftPadded getName() { return name; }
            public JS.TypeDeclaration withName(JLeftPadded name) { return JS.TypeDeclaration.this.name == name ? JS.TypeDeclaration.this : new JS.TypeDeclaration(id, prefix, markers, modifiers, name, typeParameters, initializer, type); }
            public JLeftPadded getInitializer() { return initializer; }
            public JS.TypeDeclaration withInitializer(JLeftPadded initializer) { return JS.TypeDeclaration.this.initializer == initializer ? JS.TypeDeclaration.this : new JS.TypeDeclaration(id, prefix, markers, modifiers, name, typeParameters, initializer, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TypeInfo implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        TypeTree typeIdentifier;
    }
    @Getter @With @AllArgsConstructor
    class TypeLiteral implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Block members;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class TypeOf implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class TypeOperator implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JS.TypeOperator.Type operator;
        JLeftPadded expression;
        final transient Padding padding = new Padding();
        public Object getExpression() { return expression == null ? null : expression.getElement(); }
        public JS.TypeOperator withExpression(Object v) { return getPadding().withExpression(JLeftPadded.wrap(expression, v)); }
        public class Padding {
            public JLeftPadded getExpression() { return expression; }
            public JS.TypeOperator withExpression(JLeftPadded expression) { return JS.TypeOperator.this.expression == expression ? JS.TypeOperator.this : new JS.TypeOperator(id, prefix, markers, operator, expression); }
        }
        public enum Type {Keyof, Unique, Readonly}
    }
    @Getter @With @AllArgsConstructor
    class TypePredicate implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded asserts;
        J.Identifier parameterName;
        JLeftPadded expression;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getAsserts() { return asserts == null ? null : asserts.getElement(); }
        public JS.TypePredicate withAsserts(Object v) { return getPadding().withAsserts(JLeftPadded.wrap(asserts, v)); }
        public Object getExpression() { return expression == null ? null : expression.getElement(); }
        public JS.TypePredicate withExpression(Object v) { return getPadding().withExpression(JLeftPadded.wrap(expression, v)); }
        public class Padding {
            public JLeftPadded getAsserts() { return asserts; }
            public JS.TypePredicate withAsserts(JLeftPadded asserts) { return JS.TypePredicate.this.asserts == asserts ? JS.TypePredicate.this : new JS.TypePredicate(id, prefix, markers, asserts, parameterName, expression, type); }
            public JLeftPadded getExpression() { return expression; }
            public JS.TypePredicate withExpression(JLeftPadded expression) { return JS.TypePredicate.this.expression == expression ? JS.TypePredicate.this : new JS.TypePredicate(id, prefix, markers, asserts, parameterName, expression, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TypeQuery implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        TypeTree typeExpression;
        JContainer typeArguments;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getTypeArguments() { return typeArguments == null ? null : typeArguments.getElements(); }
        public JS.TypeQuery withTypeArguments(List<Object> v) { return getPadding().withTypeArguments(JContainer.wrap(typeArguments, v)); }
        public class Padding {
            public JContainer getTypeArguments() { return typeArguments; }
            public JS.TypeQuery withTypeArguments(JContainer typeArguments) { return JS.TypeQuery.this.typeArguments == typeArguments ? JS.TypeQuery.this : new JS.TypeQuery(id, prefix, markers, typeExpression, typeArguments, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TypeTreeExpression implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
    }
    @Getter @With @AllArgsConstructor
    class Union implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<JRightPadded<Object>> types;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getTypes() { return JRightPadded.elements(types); }
        public JS.Union withTypes(List<Object> v) { return getPadding().withTypes(JRightPadded.wrapAll(types, v)); }
        public class Padding {
            public List<JRightPadded<Object>> getTypes() { return types; }
            public JS.Union withTypes(List<JRightPadded<Object>> types) { return JS.Union.this.types == types ? JS.Union.this : new JS.Union(id, prefix, markers, types, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Void implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
    }
    @Getter @With @AllArgsConstructor
    class WithStatement implements JS, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.ControlParentheses expression;
        JRightPadded body;
        final transient Padding padding = new Padding();
        public Object getBody() { return body == null ? null : body.getElement(); }
        public JS.WithStatement withBody(Object v) { return getPadding().withBody(JRightPadded.wrap(body, v)); }
        public class Padding {
            public JRightPadded getBody() { return body; }
            public JS.WithStatement withBody(JRightPadded body) { return JS.WithStatement.this.body == body ? JS.WithStatement.this : new JS.WithStatement(id, prefix, markers, expression, body); }
        }
    }
}
