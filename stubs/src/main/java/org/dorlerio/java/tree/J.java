// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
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
import org.dorlerio.Tree;
import org.dorlerio.marker.Markers;

public interface J extends Tree {
    @Getter @With @AllArgsConstructor
    class AnnotatedType implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<J.Annotation> annotations;
        TypeTree typeExpression;
    }
    @Getter @With @AllArgsConstructor
    class Annotation implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        NameTree annotationType;
        JContainer<Expression> arguments;
        final transient Padding padding = new Padding();
        public List<Expression> getArguments() { return arguments == null ? null : arguments.getElements(); }
        public J.Annotation withArguments(List<Expression> v) { return getPadding().withArguments(JContainer.wrap(arguments, v)); }
        public class Padding {
            public JContainer<Expression> getArguments() { return arguments; }
            public J.Annotation withArguments(JContainer<Expression> arguments) { return J.Annotation.this.arguments == arguments ? J.Annotation.this : new J.Annotation(id, prefix, markers, annotationType, arguments); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ArrayAccess implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression indexed;
        J.ArrayDimension dimension;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class ArrayDimension implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<Expression> index;
        final transient Padding padding = new Padding();
        public Expression getIndex() { return index == null ? null : index.getElement(); }
        public J.ArrayDimension withIndex(Expression v) { return getPadding().withIndex(JRightPadded.wrap(index, v)); }
        public class Padding {
            public JRightPadded<Expression> getIndex() { return index; }
            public J.ArrayDimension withIndex(JRightPadded<Expression> index) { return J.ArrayDimension.this.index == index ? J.ArrayDimension.this : new J.ArrayDimension(id, prefix, markers, index); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ArrayType implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        TypeTree elementType;
        List<J.Annotation> annotations;
        JLeftPadded<Space> dimension;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class Assert implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression condition;
        JLeftPadded<Expression> detail;
    }
    @Getter @With @AllArgsConstructor
    class Assignment implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression variable;
        JLeftPadded<Expression> assignment;
        JavaType type;
        final transient Padding padding = new Padding();
        public Expression getAssignment() { return assignment == null ? null : assignment.getElement(); }
        public J.Assignment withAssignment(Expression v) { return getPadding().withAssignment(JLeftPadded.wrap(assignment, v)); }
        public class Padding {
            public JLeftPadded<Expression> getAssignment() { return assignment; }
            public J.Assignment withAssignment(JLeftPadded<Expression> assignment) { return J.Assignment.this.assignment == assignment ? J.Assignment.this : new J.Assignment(id, prefix, markers, variable, assignment, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class AssignmentOperation implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression variable;
        JLeftPadded<J.AssignmentOperation.Type> operator;
        Expression assignment;
        JavaType type;
        final transient Padding padding = new Padding();
        public J.AssignmentOperation.Type getOperator() { return operator == null ? null : operator.getElement(); }
        public J.AssignmentOperation withOperator(J.AssignmentOperation.Type v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public class Padding {
            public JLeftPadded<J.AssignmentOperation.Type> getOperator() { return operator; }
            public J.AssignmentOperation withOperator(JLeftPadded<J.AssignmentOperation.Type> operator) { return J.AssignmentOperation.this.operator == operator ? J.AssignmentOperation.this : new J.AssignmentOperation(id, prefix, markers, variable, operator, assignment, type); }
        }
        public enum Type {Multiplication, Division, Remainder, Addition, Subtraction, LeftShift, RightShift, UnsignedRightShift, BitAnd, BitXor, BitOr}
    }
    @Getter @With @AllArgsConstructor
    class Binary implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression left;
        JLeftPadded<J.Binary.Type> operator;
        Expression right;
        JavaType type;
        final transient Padding padding = new Padding();
        public J.Binary.Type getOperator() { return operator == null ? null : operator.getElement(); }
        public J.Binary withOperator(J.Binary.Type v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public class Padding {
            public JLeftPadded<J.Binary.Type> getOperator() { return operator; }
            public J.Binary withOperator(JLeftPadded<J.Binary.Type> operator) { return J.Binary.this.operator == operator ? J.Binary.this : new J.Binary(id, prefix, markers, left, operator, right, type); }
        }
        public enum Type {Multiplication, Division, Remainder, Addition, Subtraction, LeftShift, RightShift, UnsignedRightShift, LessThan, GreaterThan, LessThanOrEqual, GreaterThanOrEqual, Equal, NotEqual, BitAnd, BitXor, BitOr, And, Or}
    }
    @Getter @With @AllArgsConstructor
    class Block implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<Boolean> static_;
        List<JRightPadded<Statement>> statements;
        Space end;
        final transient Padding padding = new Padding();
        public boolean isStatic() { return static_ != null && static_.getElement(); }
        public J.Block withStatic(boolean v) { return getPadding().withStatic(JRightPadded.wrap(static_, v)); }
        public List<Statement> getStatements() { return JRightPadded.elements(statements); }
        public J.Block withStatements(List<Statement> v) { return getPadding().withStatements(JRightPadded.wrapAll(statements, v)); }
        public class Padding {
            public JRightPadded<Boolean> getStatic() { return static_; }
            public J.Block withStatic(JRightPadded<Boolean> static_) { return J.Block.this.static_ == static_ ? J.Block.this : new J.Block(id, prefix, markers, static_, statements, end); }
            public List<JRightPadded<Statement>> getStatements() { return statements; }
            public J.Block withStatements(List<JRightPadded<Statement>> statements) { return J.Block.this.statements == statements ? J.Block.this : new J.Block(id, prefix, markers, static_, statements, end); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Break implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Identifier label;
    }
    @Getter @With @AllArgsConstructor
    class Case implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Case.Type type;
        Expression pattern;
        JContainer expressions;
        JContainer caseLabels;
        Expression guard;
        JContainer statements;
        JRightPadded body;
        final transient Padding padding = new Padding();
        public List<Object> getExpressions() { return expressions == null ? null : expressions.getElements(); }
        public J.Case withExpressions(List<Object> v) { return getPadding().withExpressions(JContainer.wrap(expressions, v)); }
        public List<Object> getCaseLabels() { return caseLabels == null ? null : caseLabels.getElements(); }
        public J.Case withCaseLabels(List<Object> v) { return getPadding().withCaseLabels(JContainer.wrap(caseLabels, v)); }
        public List<Object> getStatements() { return statements == null ? null : statements.getElements(); }
        public J.Case withStatements(List<Object> v) { return getPadding().withStatements(JContainer.wrap(statements, v)); }
        public Object getBody() { return body == null ? null : body.getElement(); }
        public J.Case withBody(Object v) { return getPadding().withBody(JRightPadded.wrap(body, v)); }
        public class Padding {
            public JContainer getExpressions() { return expressions; }
            public J.Case withExpressions(JContainer expressions) { return J.Case.this.expressions == expressions ? J.Case.this : new J.Case(id, prefix, markers, type, pattern, expressions, caseLabels, guard, statements, body); }
            public JContainer getCaseLabels() { return caseLabels; }
            public J.Case withCaseLabels(JContainer caseLabels) { return J.Case.this.caseLabels == caseLabels ? J.Case.this : new J.Case(id, prefix, markers, type, pattern, expressions, caseLabels, guard, statements, body); }
            public JContainer getStatements() { return statements; }
            public J.Case withStatements(JContainer statements) { return J.Case.this.statements == statements ? J.Case.this : new J.Case(id, prefix, markers, type, pattern, expressions, caseLabels, guard, statements, body); }
            public JRightPadded getBody() { return body; }
            public J.Case withBody(JRightPadded body) { return J.Case.this.body == body ? J.Case.this : new J.Case(id, prefix, markers, type, pattern, expressions, caseLabels, guard, statements, body); }
        }
        public enum Type {Statement, Rule}
    }
    @Getter @With @AllArgsConstructor
    class ClassDeclaration implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<J.Annotation> leadingAnnotations;
        List<J.Modifier> modifiers;
        J.ClassDeclaration.Kind kind;
        J.Identifier name;
        JContainer<J.TypeParameter> typeParameters;
        JContainer<Statement> primaryConstructor;
        JLeftPadded<TypeTree> extends_;
        JContainer<TypeTree> implements_;
        JContainer<TypeTree> permits;
        J.Block body;
        JavaType.FullyQualified type;
        final transient Padding padding = new Padding();
        public String getSimpleName() { return name.getSimpleName(); }
        public J.ClassDeclaration.Kind.Type getKind() { return kind.getType(); }
        public List<J.TypeParameter> getTypeParameters() { return typeParameters == null ? null : typeParameters.getElements(); }
        public J.ClassDeclaration withTypeParameters(List<J.TypeParameter> v) { return getPadding().withTypeParameters(JContainer.wrap(typeParameters, v)); }
        public List<Statement> getPrimaryConstructor() { return primaryConstructor == null ? null : primaryConstructor.getElements(); }
        public J.ClassDeclaration withPrimaryConstructor(List<Statement> v) { return getPadding().withPrimaryConstructor(JContainer.wrap(primaryConstructor, v)); }
        public TypeTree getExtends() { return extends_ == null ? null : extends_.getElement(); }
        public J.ClassDeclaration withExtends(TypeTree v) { return getPadding().withExtends(JLeftPadded.wrap(extends_, v)); }
        public List<TypeTree> getImplements() { return implements_ == null ? null : implements_.getElements(); }
        public J.ClassDeclaration withImplements(List<TypeTree> v) { return getPadding().withImplements(JContainer.wrap(implements_, v)); }
        public List<TypeTree> getPermits() { return permits == null ? null : permits.getElements(); }
        public J.ClassDeclaration withPermits(List<TypeTree> v) { return getPadding().withPermits(JContainer.wrap(permits, v)); }
        public class Padding {
            public J.ClassDeclaration.Kind getKind() { return kind; }
            public JContainer<J.TypeParameter> getTypeParameters() { return typeParameters; }
            public J.ClassDeclaration withTypeParameters(JContainer<J.TypeParameter> typeParameters) { return J.ClassDeclaration.this.typeParameters == typeParameters ? J.ClassDeclaration.this : new J.ClassDeclaration(id, prefix, markers, leadingAnnotations, modifiers, kind, name, typeParameters, primaryConstructor, extends_, implements_, permits, body, type); }
            public JContainer<Statement> getPrimaryConstructor() { return primaryConstructor; }
            public J.ClassDeclaration withPrimaryConstructor(JContainer<Statement> primaryConstructor) { return J.ClassDeclaration.this.primaryConstructor == primaryConstructor ? J.ClassDeclaration.this : new J.ClassDeclaration(id, prefix, markers, leadingAnnotations, modifiers, kind, name, typeParameters, primaryConstructor, extends_, implements_, permits, body, type); }
            public JLeftPadded<TypeTree> getExtends() { return extends_; }
            public J.ClassDeclaration withExtends(JLeftPadded<TypeTree> extends_) { return J.ClassDeclaration.this.extends_ == extends_ ? J.ClassDeclaration.this : new J.ClassDeclaration(id, prefix, markers, leadingAnnotations, modifiers, kind, name, typeParameters, primaryConstructor, extends_, implements_, permits, body, type); }
            public JContainer<TypeTree> getImplements() { return implements_; }
            public J.ClassDeclaration withImplements(JContainer<TypeTree> implements_) { return J.ClassDeclaration.this.implements_ == implements_ ? J.ClassDeclaration.this : new J.ClassDeclaration(id, prefix, markers, leadingAnnotations, modifiers, kind, name, typeParameters, primaryConstructor, extends_, implements_, permits, body, type); }
            public JContainer<TypeTree> getPermits() { return permits; }
            public J.ClassDeclaration withPermits(JContainer<TypeTree> permits) { return J.ClassDeclaration.this.permits == permits ? J.ClassDeclaration.this : new J.ClassDeclaration(id, prefix, markers, leadingAnnotations, modifiers, kind, name, typeParameters, primaryConstructor, extends_, implements_, permits, body, type); }
        }
        @Getter @With @AllArgsConstructor
        public static class Kind implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            List<J.Annotation> annotations;
            J.ClassDeclaration.Kind.Type type;
            public enum Type {Class, Enum, Interface, Annotation, Record}
        }
    }
    @Getter @With @AllArgsConstructor
    class CompilationUnit implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator, JavaSourceFile {
        UUID id;
        Space prefix;
        Markers markers;
        Path sourcePath;
        FileAttributes fileAttributes;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        JRightPadded<J.Package> packageDeclaration;
        List<JRightPadded<J.Import>> imports;
        List<J.ClassDeclaration> classes;
        Space eof;
        final transient Padding padding = new Padding();
        public J.Package getPackageDeclaration() { return packageDeclaration == null ? null : packageDeclaration.getElement(); }
        public J.CompilationUnit withPackageDeclaration(J.Package v) { return getPadding().withPackageDeclaration(JRightPadded.wrap(packageDeclaration, v)); }
        public List<J.Import> getImports() { return JRightPadded.elements(imports); }
        public J.CompilationUnit withImports(List<J.Import> v) { return getPadding().withImports(JRightPadded.wrapAll(imports, v)); }
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
        public class Padding {
            public JRightPadded<J.Package> getPackageDeclaration() { return packageDeclaration; }
            public J.CompilationUnit withPackageDeclaration(JRightPadded<J.Package> packageDeclaration) { return J.CompilationUnit.this.packageDeclaration == packageDeclaration ? J.CompilationUnit.this : new J.CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, packageDeclaration, imports, classes, eof); }
            public List<JRightPadded<J.Import>> getImports() { return imports; }
            public J.CompilationUnit withImports(List<JRightPadded<J.Import>> imports) { return J.CompilationUnit.this.imports == imports ? J.CompilationUnit.this : new J.CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, packageDeclaration, imports, classes, eof); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Continue implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Identifier label;
    }
    @Getter @With @AllArgsConstructor
    class ControlParentheses<T> implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<Expression> tree;
        final transient Padding padding = new Padding();
        public Expression getTree() { return tree == null ? null : tree.getElement(); }
        public J.ControlParentheses<T> withTree(Expression v) { return getPadding().withTree(JRightPadded.wrap(tree, v)); }
        public class Padding {
            public JRightPadded<Expression> getTree() { return tree; }
            public J.ControlParentheses<T> withTree(JRightPadded<Expression> tree) { return J.ControlParentheses.this.tree == tree ? J.ControlParentheses.this : new J.ControlParentheses<>(id, prefix, markers, tree); }
        }
    }
    @Getter @With @AllArgsConstructor
    class DeconstructionPattern implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression deconstructor;
        JContainer<J> nested;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<J> getNested() { return nested == null ? null : nested.getElements(); }
        public J.DeconstructionPattern withNested(List<J> v) { return getPadding().withNested(JContainer.wrap(nested, v)); }
        public class Padding {
            public JContainer<J> getNested() { return nested; }
            public J.DeconstructionPattern withNested(JContainer<J> nested) { return J.DeconstructionPattern.this.nested == nested ? J.DeconstructionPattern.this : new J.DeconstructionPattern(id, prefix, markers, deconstructor, nested, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class DoWhileLoop implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<Statement> body;
        JLeftPadded<J.ControlParentheses<Expression>> whileCondition;
        final transient Padding padding = new Padding();
        public Statement getBody() { return body == null ? null : body.getElement(); }
        public J.DoWhileLoop withBody(Statement v) { return getPadding().withBody(JRightPadded.wrap(body, v)); }
        public J.ControlParentheses<Expression> getWhileCondition() { return whileCondition == null ? null : whileCondition.getElement(); }
        public J.DoWhileLoop withWhileCondition(J.ControlParentheses<Expression> v) { return getPadding().withWhileCondition(JLeftPadded.wrap(whileCondition, v)); }
        public class Padding {
            public JRightPadded<Statement> getBody() { return body; }
            public J.DoWhileLoop withBody(JRightPadded<Statement> body) { return J.DoWhileLoop.this.body == body ? J.DoWhileLoop.this : new J.DoWhileLoop(id, prefix, markers, body, whileCondition); }
            public JLeftPadded<J.ControlParentheses<Expression>> getWhileCondition() { return whileCondition; }
            public J.DoWhileLoop withWhileCondition(JLeftPadded<J.ControlParentheses<Expression>> whileCondition) { return J.DoWhileLoop.this.whileCondition == whileCondition ? J.DoWhileLoop.this : new J.DoWhileLoop(id, prefix, markers, body, whileCondition); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Empty implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
    }
    @Getter @With @AllArgsConstructor
    class EnumValue implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<J.Annotation> annotations;
        J.Identifier name;
        J.NewClass initializer;
    }
    @Getter @With @AllArgsConstructor
    class EnumValueSet implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<JRightPadded<J.EnumValue>> enums;
        boolean terminatedWithSemicolon;
        final transient Padding padding = new Padding();
        public List<J.EnumValue> getEnums() { return JRightPadded.elements(enums); }
        public J.EnumValueSet withEnums(List<J.EnumValue> v) { return getPadding().withEnums(JRightPadded.wrapAll(enums, v)); }
        public class Padding {
            public List<JRightPadded<J.EnumValue>> getEnums() { return enums; }
            public J.EnumValueSet withEnums(List<JRightPadded<J.EnumValue>> enums) { return J.EnumValueSet.this.enums == enums ? J.EnumValueSet.this : new J.EnumValueSet(id, prefix, markers, enums, terminatedWithSemicolon); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Erroneous implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String text;
    }
    @Getter @With @AllArgsConstructor
    class FieldAccess implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression target;
        JLeftPadded<J.Identifier> name;
        JavaType type;
        final transient Padding padding = new Padding();
        public J.Identifier getName() { return name == null ? null : name.getElement(); }
        public String getSimpleName() { return getName().getSimpleName(); }
        public J.FieldAccess withName(J.Identifier v) { return getPadding().withName(JLeftPadded.wrap(name, v)); }
        public class Padding {
            public JLeftPadded<J.Identifier> getName() { return name; }
            public J.FieldAccess withName(JLeftPadded<J.Identifier> name) { return J.FieldAccess.this.name == name ? J.FieldAccess.this : new J.FieldAccess(id, prefix, markers, target, name, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ForEachLoop implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.ForEachLoop.Control control;
        JRightPadded<Statement> body;
        final transient Padding padding = new Padding();
        public Statement getBody() { return body == null ? null : body.getElement(); }
        public J.ForEachLoop withBody(Statement v) { return getPadding().withBody(JRightPadded.wrap(body, v)); }
        public class Padding {
            public JRightPadded<Statement> getBody() { return body; }
            public J.ForEachLoop withBody(JRightPadded<Statement> body) { return J.ForEachLoop.this.body == body ? J.ForEachLoop.this : new J.ForEachLoop(id, prefix, markers, control, body); }
        }
        @Getter @With @AllArgsConstructor
        public static class Control implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            JRightPadded<Statement> variable;
            JRightPadded<Expression> iterable;
            final transient Padding padding = new Padding();
            public Statement getVariable() { return variable == null ? null : variable.getElement(); }
            public J.ForEachLoop.Control withVariable(Statement v) { return getPadding().withVariable(JRightPadded.wrap(variable, v)); }
            public Expression getIterable() { return iterable == null ? null : iterable.getElement(); }
            public J.ForEachLoop.Control withIterable(Expression v) { return getPadding().withIterable(JRightPadded.wrap(iterable, v)); }
            public class Padding {
                public JRightPadded<Statement> getVariable() { return variable; }
                public J.ForEachLoop.Control withVariable(JRightPadded<Statement> variable) { return J.ForEachLoop.Control.this.variable == variable ? J.ForEachLoop.Control.this : new J.ForEachLoop.Control(id, prefix, markers, variable, iterable); }
                public JRightPadded<Expression> getIterable() { return iterable; }
                public J.ForEachLoop.Control withIterable(JRightPadded<Expression> iterable) { return J.ForEachLoop.Control.this.iterable == iterable ? J.ForEachLoop.Control.this : new J.ForEachLoop.Control(id, prefix, markers, variable, iterable); }
            }
        }
    }
    @Getter @With @AllArgsConstructor
    class ForLoop implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.ForLoop.Control control;
        JRightPadded<Statement> body;
        final transient Padding padding = new Padding();
        public Statement getBody() { return body == null ? null : body.getElement(); }
        public J.ForLoop withBody(Statement v) { return getPadding().withBody(JRightPadded.wrap(body, v)); }
        public class Padding {
            public JRightPadded<Statement> getBody() { return body; }
            public J.ForLoop withBody(JRightPadded<Statement> body) { return J.ForLoop.this.body == body ? J.ForLoop.this : new J.ForLoop(id, prefix, markers, control, body); }
        }
        @Getter @With @AllArgsConstructor
        public static class Control implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            List<JRightPadded<Statement>> init;
            JRightPadded<Expression> condition;
            List<JRightPadded<Statement>> update;
            final transient Padding padding = new Padding();
            public List<Statement> getInit() { return JRightPadded.elements(init); }
            public J.ForLoop.Control withInit(List<Statement> v) { return getPadding().withInit(JRightPadded.wrapAll(init, v)); }
            public Expression getCondition() { return condition == null ? null : condition.getElement(); }
            public J.ForLoop.Control withCondition(Expression v) { return getPadding().withCondition(JRightPadded.wrap(condition, v)); }
            public List<Statement> getUpdate() { return JRightPadded.elements(update); }
            public J.ForLoop.Control withUpdate(List<Statement> v) { return getPadding().withUpdate(JRightPadded.wrapAll(update, v)); }
            public class Padding {
                public List<JRightPadded<Statement>> getInit() { return init; }
                public J.ForLoop.Control withInit(List<JRightPadded<Statement>> init) { return J.ForLoop.Control.this.init == init ? J.ForLoop.Control.this : new J.ForLoop.Control(id, prefix, markers, init, condition, update); }
                public JRightPadded<Expression> getCondition() { return condition; }
                public J.ForLoop.Control withCondition(JRightPadded<Expression> condition) { return J.ForLoop.Control.this.condition == condition ? J.ForLoop.Control.this : new J.ForLoop.Control(id, prefix, markers, init, condition, update); }
                public List<JRightPadded<Statement>> getUpdate() { return update; }
                public J.ForLoop.Control withUpdate(List<JRightPadded<Statement>> update) { return J.ForLoop.Control.this.update == update ? J.ForLoop.Control.this : new J.ForLoop.Control(id, prefix, markers, init, condition, update); }
            }
        }
    }
    @Getter @With @AllArgsConstructor
    class Identifier implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<J.Annotation> annotations;
        String simpleName;
        JavaType type;
        JavaType.Variable fieldType;
    }
    @Getter @With @AllArgsConstructor
    class If implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.ControlParentheses ifCondition;
        JRightPadded<Statement> thenPart;
        J.If.Else elsePart;
        final transient Padding padding = new Padding();
        public Statement getThenPart() { return thenPart == null ? null : thenPart.getElement(); }
        public J.If withThenPart(Statement v) { return getPadding().withThenPart(JRightPadded.wrap(thenPart, v)); }
        public class Padding {
            public JRightPadded<Statement> getThenPart() { return thenPart; }
            public J.If withThenPart(JRightPadded<Statement> thenPart) { return J.If.this.thenPart == thenPart ? J.If.this : new J.If(id, prefix, markers, ifCondition, thenPart, elsePart); }
        }
        @Getter @With @AllArgsConstructor
        public static class Else implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            JRightPadded<Statement> body;
            final transient Padding padding = new Padding();
            public Statement getBody() { return body == null ? null : body.getElement(); }
            public J.If.Else withBody(Statement v) { return getPadding().withBody(JRightPadded.wrap(body, v)); }
            public class Padding {
                public JRightPadded<Statement> getBody() { return body; }
                public J.If.Else withBody(JRightPadded<Statement> body) { return J.If.Else.this.body == body ? J.If.Else.this : new J.If.Else(id, prefix, markers, body); }
            }
        }
    }
    @Getter @With @AllArgsConstructor
    class Import implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded<Boolean> static_;
        J.FieldAccess qualid;
        JLeftPadded<J.Identifier> alias;
        final transient Padding padding = new Padding();
        public boolean isStatic() { return static_ != null && static_.getElement(); }
        public J.Import withStatic(boolean v) { return getPadding().withStatic(JLeftPadded.wrap(static_, v)); }
        public J.Identifier getAlias() { return alias == null ? null : alias.getElement(); }
        public J.Import withAlias(J.Identifier v) { return getPadding().withAlias(JLeftPadded.wrap(alias, v)); }
        public class Padding {
            public JLeftPadded<Boolean> getStatic() { return static_; }
            public J.Import withStatic(JLeftPadded<Boolean> static_) { return J.Import.this.static_ == static_ ? J.Import.this : new J.Import(id, prefix, markers, static_, qualid, alias); }
            public JLeftPadded<J.Identifier> getAlias() { return alias; }
            public J.Import withAlias(JLeftPadded<J.Identifier> alias) { return J.Import.this.alias == alias ? J.Import.this : new J.Import(id, prefix, markers, static_, qualid, alias); }
        }
    }
    @Getter @With @AllArgsConstructor
    class InstanceOf implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<J> expression;
        J clazz;
        J pattern;
        JavaType type;
        J.Modifier modifier;
        final transient Padding padding = new Padding();
        public J getExpression() { return expression == null ? null : expression.getElement(); }
        public J.InstanceOf withExpression(J v) { return getPadding().withExpression(JRightPadded.wrap(expression, v)); }
        public class Padding {
            public JRightPadded<J> getExpression() { return expression; }
            public J.InstanceOf withExpression(JRightPadded<J> expression) { return J.InstanceOf.this.expression == expression ? J.InstanceOf.this : new J.InstanceOf(id, prefix, markers, expression, clazz, pattern, type, modifier); }
        }
    }
    @Getter @With @AllArgsConstructor
    class IntersectionType implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer<TypeTree> bounds;
        final transient Padding padding = new Padding();
        public List<TypeTree> getBounds() { return bounds == null ? null : bounds.getElements(); }
        public J.IntersectionType withBounds(List<TypeTree> v) { return getPadding().withBounds(JContainer.wrap(bounds, v)); }
        public class Padding {
            public JContainer<TypeTree> getBounds() { return bounds; }
            public J.IntersectionType withBounds(JContainer<TypeTree> bounds) { return J.IntersectionType.this.bounds == bounds ? J.IntersectionType.this : new J.IntersectionType(id, prefix, markers, bounds); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Label implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<J.Identifier> label;
        Statement statement;
        final transient Padding padding = new Padding();
        public J.Identifier getLabel() { return label == null ? null : label.getElement(); }
        public J.Label withLabel(J.Identifier v) { return getPadding().withLabel(JRightPadded.wrap(label, v)); }
        public class Padding {
            public JRightPadded<J.Identifier> getLabel() { return label; }
            public J.Label withLabel(JRightPadded<J.Identifier> label) { return J.Label.this.label == label ? J.Label.this : new J.Label(id, prefix, markers, label, statement); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Lambda implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Lambda.Parameters parameters;
        Space arrow;
        J body;
        JavaType type;
        @Getter @With @AllArgsConstructor
        public static class Parameters implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            boolean parenthesized;
            List<JRightPadded<J>> parameters;
            final transient Padding padding = new Padding();
            public List<J> getParameters() { return JRightPadded.elements(parameters); }
            public J.Lambda.Parameters withParameters(List<J> v) { return getPadding().withParameters(JRightPadded.wrapAll(parameters, v)); }
            public class Padding {
                public List<JRightPadded<J>> getParameters() { return parameters; }
                public J.Lambda.Parameters withParameters(List<JRightPadded<J>> parameters) { return J.Lambda.Parameters.this.parameters == parameters ? J.Lambda.Parameters.this : new J.Lambda.Parameters(id, prefix, markers, parenthesized, parameters); }
            }
        }
    }
    @Getter @With @AllArgsConstructor
    class Literal implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Object value;
        String valueSource;
        List<J.Literal.UnicodeEscape> unicodeEscapes;
        JavaType.Primitive type;
        @Value
        public static class UnicodeEscape {int valueSourceIndex; String codePoint;}
    }
    @Getter @With @AllArgsConstructor
    class MemberReference implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<J> containing;
        JContainer<Expression> typeParameters;
        JLeftPadded<J.Identifier> reference;
        JavaType type;
        JavaType.Method methodType;
        JavaType.Variable variableType;
        final transient Padding padding = new Padding();
        public J getContaining() { return containing == null ? null : containing.getElement(); }
        public J.MemberReference withContaining(J v) { return getPadding().withContaining(JRightPadded.wrap(containing, v)); }
        public List<Expression> getTypeParameters() { return typeParameters == null ? null : typeParameters.getElements(); }
        public J.MemberReference withTypeParameters(List<Expression> v) { return getPadding().withTypeParameters(JContainer.wrap(typeParameters, v)); }
        public J.Identifier getReference() { return reference == null ? null : reference.getElement(); }
        public J.MemberReference withReference(J.Identifier v) { return getPadding().withReference(JLeftPadded.wrap(reference, v)); }
        public class Padding {
            public JRightPadded<J> getContaining() { return containing; }
            public J.MemberReference withContaining(JRightPadded<J> containing) { return J.MemberReference.this.containing == containing ? J.MemberReference.this : new J.MemberReference(id, prefix, markers, containing, typeParameters, reference, type, methodType, variableType); }
            public JContainer<Expression> getTypeParameters() { return typeParameters; }
            public J.MemberReference withTypeParameters(JContainer<Expression> typeParameters) { return J.MemberReference.this.typeParameters == typeParameters ? J.MemberReference.this : new J.MemberReference(id, prefix, markers, containing, typeParameters, reference, type, methodType, variableType); }
            public JLeftPadded<J.Identifier> getReference() { return reference; }
            public J.MemberReference withReference(JLeftPadded<J.Identifier> reference) { return J.MemberReference.this.reference == reference ? J.MemberReference.this : new J.MemberReference(id, prefix, markers, containing, typeParameters, reference, type, methodType, variableType); }
        }
    }
    @Getter @With @AllArgsConstructor
    class MethodDeclaration implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<J.Annotation> leadingAnnotations;
        List<J.Modifier> modifiers;
        J.TypeParameters typeParameters;
        TypeTree returnTypeExpression;
        J.MethodDeclaration.IdentifierWithAnnotations name;
        JContainer<Statement> parameters;
        List<JLeftPadded<Space>> dimensionsAfterParameters;
        JContainer<NameTree> throws_;
        J.Block body;
        JLeftPadded<J> defaultValue;
        JavaType.Method methodType;
        final transient Padding padding = new Padding();
        public MethodDeclaration(UUID id, Space prefix, Markers markers, List<J.Annotation> leadingAnnotations, List<J.Modifier> modifiers, J.TypeParameters typeParameters, TypeTree returnTypeExpression, J.MethodDeclaration.IdentifierWithAnnotations name, JContainer<Statement> parameters, JContainer<NameTree> throws_, J.Block body, JLeftPadded<J> defaultValue, JavaType.Method methodType) {
            this(id, prefix, markers, leadingAnnotations, modifiers, typeParameters, returnTypeExpression, name, parameters, List.of(), throws_, body, defaultValue, methodType);
        }
        public J.Identifier getName() { return name.getIdentifier(); }
        public String getSimpleName() { return name.getIdentifier().getSimpleName(); }
        public boolean isConstructor() { return returnTypeExpression == null; }
        public List<Statement> getParameters() { return parameters == null ? null : parameters.getElements(); }
        public J.MethodDeclaration withParameters(List<Statement> v) { return getPadding().withParameters(JContainer.wrap(parameters, v)); }
        public List<NameTree> getThrows() { return throws_ == null ? null : throws_.getElements(); }
        public J.MethodDeclaration withThrows(List<NameTree> v) { return getPadding().withThrows(JContainer.wrap(throws_, v)); }
        public J getDefaultValue() { return defaultValue == null ? null : defaultValue.getElement(); }
        public J.MethodDeclaration withDefaultValue(J v) { return getPadding().withDefaultValue(JLeftPadded.wrap(defaultValue, v)); }
        public Annotations getAnnotations() { return new Annotations(); }
        public class Annotations { public IdentifierWithAnnotations getName() { return name; } }
        public class Padding {
            public J.TypeParameters getTypeParameters() { return typeParameters; }
            public JContainer<Statement> getParameters() { return parameters; }
            public J.MethodDeclaration withParameters(JContainer<Statement> parameters) { return J.MethodDeclaration.this.parameters == parameters ? J.MethodDeclaration.this : new J.MethodDeclaration(id, prefix, markers, leadingAnnotations, modifiers, typeParameters, returnTypeExpression, name, parameters, dimensionsAfterParameters, throws_, body, defaultValue, methodType); }
            public JContainer<NameTree> getThrows() { return throws_; }
            public J.MethodDeclaration withThrows(JContainer<NameTree> throws_) { return J.MethodDeclaration.this.throws_ == throws_ ? J.MethodDeclaration.this : new J.MethodDeclaration(id, prefix, markers, leadingAnnotations, modifiers, typeParameters, returnTypeExpression, name, parameters, dimensionsAfterParameters, throws_, body, defaultValue, methodType); }
            public JLeftPadded<J> getDefaultValue() { return defaultValue; }
            public J.MethodDeclaration withDefaultValue(JLeftPadded<J> defaultValue) { return J.MethodDeclaration.this.defaultValue == defaultValue ? J.MethodDeclaration.this : new J.MethodDeclaration(id, prefix, markers, leadingAnnotations, modifiers, typeParameters, returnTypeExpression, name, parameters, dimensionsAfterParameters, throws_, body, defaultValue, methodType); }
        }
        @Value
        public static class IdentifierWithAnnotations {J.Identifier identifier; List<J.Annotation> annotations;}
    }
    @Getter @With @AllArgsConstructor
    class MethodInvocation implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<Expression> select;
        JContainer<Expression> typeParameters;
        J.Identifier name;
        JContainer<Expression> arguments;
        JavaType.Method methodType;
        final transient Padding padding = new Padding();
        public String getSimpleName() { return name.getSimpleName(); }
        public Expression getSelect() { return select == null ? null : select.getElement(); }
        public J.MethodInvocation withSelect(Expression v) { return getPadding().withSelect(JRightPadded.wrap(select, v)); }
        public List<Expression> getTypeParameters() { return typeParameters == null ? null : typeParameters.getElements(); }
        public J.MethodInvocation withTypeParameters(List<Expression> v) { return getPadding().withTypeParameters(JContainer.wrap(typeParameters, v)); }
        public List<Expression> getArguments() { return arguments == null ? null : arguments.getElements(); }
        public J.MethodInvocation withArguments(List<Expression> v) { return getPadding().withArguments(JContainer.wrap(arguments, v)); }
        public class Padding {
            public JRightPadded<Expression> getSelect() { return select; }
            public J.MethodInvocation withSelect(JRightPadded<Expression> select) { return J.MethodInvocation.this.select == select ? J.MethodInvocation.this : new J.MethodInvocation(id, prefix, markers, select, typeParameters, name, arguments, methodType); }
            public JContainer<Expression> getTypeParameters() { return typeParameters; }
            public J.MethodInvocation withTypeParameters(JContainer<Expression> typeParameters) { return J.MethodInvocation.this.typeParameters == typeParameters ? J.MethodInvocation.this : new J.MethodInvocation(id, prefix, markers, select, typeParameters, name, arguments, methodType); }
            public JContainer<Expression> getArguments() { return arguments; }
            public J.MethodInvocation withArguments(JContainer<Expression> arguments) { return J.MethodInvocation.this.arguments == arguments ? J.MethodInvocation.this : new J.MethodInvocation(id, prefix, markers, select, typeParameters, name, arguments, methodType); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Modifier implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        J.Modifier.Type type;
        List<J.Annotation> annotations;
        public enum Type {Public, Private, Protected, Static, Final, Abstract, Synchronized, Native}
    }
    @Getter @With @AllArgsConstructor
    class MultiCatch implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<JRightPadded<NameTree>> alternatives;
        final transient Padding padding = new Padding();
        public List<NameTree> getAlternatives() { return JRightPadded.elements(alternatives); }
        public J.MultiCatch withAlternatives(List<NameTree> v) { return getPadding().withAlternatives(JRightPadded.wrapAll(alternatives, v)); }
        public class Padding {
            public List<JRightPadded<NameTree>> getAlternatives() { return alternatives; }
            public J.MultiCatch withAlternatives(List<JRightPadded<NameTree>> alternatives) { return J.MultiCatch.this.alternatives == alternatives ? J.MultiCatch.this : new J.MultiCatch(id, prefix, markers, alternatives); }
        }
    }
    @Getter @With @AllArgsConstructor
    class NewArray implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        TypeTree typeExpression;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List dimensions;
        JContainer<Expression> initializer;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Expression> getInitializer() { return initializer == null ? null : initializer.getElements(); }
        public J.NewArray withInitializer(List<Expression> v) { return getPadding().withInitializer(JContainer.wrap(initializer, v)); }
        public class Padding {
            public JContainer<Expression> getInitializer() { return initializer; }
            public J.NewArray withInitializer(JContainer<Expression> initializer) { return J.NewArray.this.initializer == initializer ? J.NewArray.this : new J.NewArray(id, prefix, markers, typeExpression, dimensions, initializer, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class NewClass implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<Expression> enclosing;
        Space new_;
        TypeTree clazz;
        JContainer<Expression> arguments;
        J.Block body;
        JavaType.Method constructorType;
        final transient Padding padding = new Padding();
        public Space getNew() { return new_; }
        public J.NewClass withNew(Space v) { return withNew_(v); }
        public Expression getEnclosing() { return enclosing == null ? null : enclosing.getElement(); }
        public J.NewClass withEnclosing(Expression v) { return getPadding().withEnclosing(JRightPadded.wrap(enclosing, v)); }
        public List<Expression> getArguments() { return arguments == null ? null : arguments.getElements(); }
        public J.NewClass withArguments(List<Expression> v) { return getPadding().withArguments(JContainer.wrap(arguments, v)); }
        public class Padding {
            public JRightPadded<Expression> getEnclosing() { return enclosing; }
            public J.NewClass withEnclosing(JRightPadded<Expression> enclosing) { return J.NewClass.this.enclosing == enclosing ? J.NewClass.this : new J.NewClass(id, prefix, markers, enclosing, new_, clazz, arguments, body, constructorType); }
            public JContainer<Expression> getArguments() { return arguments; }
            public J.NewClass withArguments(JContainer<Expression> arguments) { return J.NewClass.this.arguments == arguments ? J.NewClass.this : new J.NewClass(id, prefix, markers, enclosing, new_, clazz, arguments, body, constructorType); }
        }
    }
    @Getter @With @AllArgsConstructor
    class NullableType implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<J.Annotation> annotations;
        JRightPadded<TypeTree> typeTree;
        final transient Padding padding = new Padding();
        public TypeTree getTypeTree() { return typeTree == null ? null : typeTree.getElement(); }
        public J.NullableType withTypeTree(TypeTree v) { return getPadding().withTypeTree(JRightPadded.wrap(typeTree, v)); }
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
        /**
         * Always null in this stub, whatever the wrapped type tree holds; the framework's
         * NullableType reports the type of the type tree it wraps.
         */
        public JavaType getType() { return null; }
        /**
         * Ignores the given type and returns this node unchanged; the framework's NullableType
         * passes the type on to its wrapped type tree and returns a new node when that tree
         * changes.
         */
        public J.NullableType withType(JavaType type) { return this; }
        public J.NullableType withPadding(java.lang.ref.WeakReference<Padding> padding) { return this; }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JRightPadded<TypeTree> getTypeTree() { return typeTree; }
            public J.NullableType withTypeTree(JRightPadded<TypeTree> typeTree) { return J.NullableType.this.typeTree == typeTree ? J.NullableType.this : new J.NullableType(id, prefix, markers, annotations, typeTree); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Package implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
        List<J.Annotation> annotations;
    }
    @Getter @With @AllArgsConstructor
    class ParameterizedType implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        NameTree clazz;
        JContainer<Expression> typeParameters;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Expression> getTypeParameters() { return typeParameters == null ? null : typeParameters.getElements(); }
        public J.ParameterizedType withTypeParameters(List<Expression> v) { return getPadding().withTypeParameters(JContainer.wrap(typeParameters, v)); }
        public class Padding {
            public JContainer<Expression> getTypeParameters() { return typeParameters; }
            public J.ParameterizedType withTypeParameters(JContainer<Expression> typeParameters) { return J.ParameterizedType.this.typeParameters == typeParameters ? J.ParameterizedType.this : new J.ParameterizedType(id, prefix, markers, clazz, typeParameters, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Parentheses<T> implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<J> tree;
        final transient Padding padding = new Padding();
        public J getTree() { return tree == null ? null : tree.getElement(); }
        public J.Parentheses<T> withTree(J v) { return getPadding().withTree(JRightPadded.wrap(tree, v)); }
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
        /**
         * Always null in this stub; the framework's Parentheses reports the type of the tree it
         * encloses.
         */
        public JavaType getType() { return null; }
        /**
         * Ignores the given type and returns this node unchanged; the framework's Parentheses sets
         * the type on the enclosed tree instead.
         */
        public J.Parentheses<T> withType(JavaType type) { return this; }
        public List<Comment> getComments() { return prefix.getComments(); }
        public class Padding {
            public JRightPadded<J> getTree() { return tree; }
            public J.Parentheses<T> withTree(JRightPadded<J> tree) { return J.Parentheses.this.tree == tree ? J.Parentheses.this : new J.Parentheses<>(id, prefix, markers, tree); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ParenthesizedTypeTree implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<J.Annotation> annotations;
        J.Parentheses parenthesizedType;
    }
    @Getter @With @AllArgsConstructor
    class Primitive implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JavaType.Primitive type;
    }
    @Getter @With @AllArgsConstructor
    class Return implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
    }
    @Getter @With @AllArgsConstructor
    class Switch implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.ControlParentheses selector;
        J.Block cases;
    }
    @Getter @With @AllArgsConstructor
    class SwitchExpression implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.ControlParentheses selector;
        J.Block cases;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class Synchronized implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.ControlParentheses lock;
        J.Block body;
    }
    @Getter @With @AllArgsConstructor
    class Ternary implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression condition;
        JLeftPadded<Expression> truePart;
        JLeftPadded<Expression> falsePart;
        JavaType type;
        final transient Padding padding = new Padding();
        public Expression getTruePart() { return truePart == null ? null : truePart.getElement(); }
        public J.Ternary withTruePart(Expression v) { return getPadding().withTruePart(JLeftPadded.wrap(truePart, v)); }
        public Expression getFalsePart() { return falsePart == null ? null : falsePart.getElement(); }
        public J.Ternary withFalsePart(Expression v) { return getPadding().withFalsePart(JLeftPadded.wrap(falsePart, v)); }
        public class Padding {
            public JLeftPadded<Expression> getTruePart() { return truePart; }
            public J.Ternary withTruePart(JLeftPadded<Expression> truePart) { return J.Ternary.this.truePart == truePart ? J.Ternary.this : new J.Ternary(id, prefix, markers, condition, truePart, falsePart, type); }
            public JLeftPadded<Expression> getFalsePart() { return falsePart; }
            public J.Ternary withFalsePart(JLeftPadded<Expression> falsePart) { return J.Ternary.this.falsePart == falsePart ? J.Ternary.this : new J.Ternary(id, prefix, markers, condition, truePart, falsePart, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Throw implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression exception;
    }
    @Getter @With @AllArgsConstructor
    class Try implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer resources;
        J.Block body;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List catches;
        JLeftPadded finally_;
        final transient Padding padding = new Padding();
        public List<Object> getResources() { return resources == null ? null : resources.getElements(); }
        public J.Try withResources(List<Object> v) { return getPadding().withResources(JContainer.wrap(resources, v)); }
        public Object getFinally() { return finally_ == null ? null : finally_.getElement(); }
        public J.Try withFinally(Object v) { return getPadding().withFinally(JLeftPadded.wrap(finally_, v)); }
        public class Padding {
            public JContainer getResources() { return resources; }
            public J.Try withResources(JContainer resources) { return J.Try.this.resources == resources ? J.Try.this : new J.Try(id, prefix, markers, resources, body, catches, finally_); }
            public JLeftPadded getFinally() { return finally_; }
            public J.Try withFinally(JLeftPadded finally_) { return J.Try.this.finally_ == finally_ ? J.Try.this : new J.Try(id, prefix, markers, resources, body, catches, finally_); }
        }
        @Getter @With @AllArgsConstructor
        public static class Catch implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            J.ControlParentheses parameter;
            J.Block body;
        }
        @Getter @With @AllArgsConstructor
        public static class Resource implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            TypedTree variableDeclarations;
            boolean terminatedWithSemicolon;
        }
    }
    @Getter @With @AllArgsConstructor
    class TypeBound implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.TypeBound.Kind kind;
        TypeTree boundedType;
        public enum Kind {Extends, Super}
    }
    @Getter @With @AllArgsConstructor
    class TypeCast implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.ControlParentheses clazz;
        Expression expression;
    }
    @Getter @With @AllArgsConstructor
    class TypeParameter implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List annotations;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        Expression name;
        JContainer bounds;
        final transient Padding padding = new Padding();
        public List<Object> getBounds() { return bounds == null ? null : bounds.getElements(); }
        public J.TypeParameter withBounds(List<Object> v) { return getPadding().withBounds(JContainer.wrap(bounds, v)); }
        public class Padding {
            public JContainer getBounds() { return bounds; }
            public J.TypeParameter withBounds(JContainer bounds) { return J.TypeParameter.this.bounds == bounds ? J.TypeParameter.this : new J.TypeParameter(id, prefix, markers, annotations, modifiers, name, bounds); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TypeParameters implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List annotations;
        List<JRightPadded<Object>> typeParameters;
        final transient Padding padding = new Padding();
        public List<Object> getTypeParameters() { return JRightPadded.elements(typeParameters); }
        public J.TypeParameters withTypeParameters(List<Object> v) { return getPadding().withTypeParameters(JRightPadded.wrapAll(typeParameters, v)); }
        public class Padding {
            public List<JRightPadded<Object>> getTypeParameters() { return typeParameters; }
            public J.TypeParameters withTypeParameters(List<JRightPadded<Object>> typeParameters) { return J.TypeParameters.this.typeParameters == typeParameters ? J.TypeParameters.this : new J.TypeParameters(id, prefix, markers, annotations, typeParameters); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Unary implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded operator;
        Expression expression;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getOperator() { return operator == null ? null : operator.getElement(); }
        public J.Unary withOperator(Object v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public class Padding {
            public JLeftPadded getOperator() { return operator; }
            public J.Unary withOperator(JLeftPadded operator) { return J.Unary.this.operator == operator ? J.Unary.this : new J.Unary(id, prefix, markers, operator, expression, type); }
        }
        public enum Type {PostIncrement, PostDecrement, PreIncrement, PreDecrement, Positive, Negative, Complement, Not}
    }
    @Getter @With @AllArgsConstructor
    class Unknown implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Unknown.Source source;
        @Getter @With @AllArgsConstructor
        public static class Source implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            String text;
            public List<Comment> getComments() { return prefix.getComments(); }
        }
    }
    @Getter @With @AllArgsConstructor
    class VariableDeclarations implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List leadingAnnotations;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List modifiers;
        TypeTree typeExpression;
        Space varargs;
        List<JLeftPadded<Space>> dimensionsBeforeName;
        List<JRightPadded<J.VariableDeclarations.NamedVariable>> variables;
        final transient Padding padding = new Padding();
        public List<J.VariableDeclarations.NamedVariable> getVariables() { return JRightPadded.elements(variables); }
        public J.VariableDeclarations withVariables(List<J.VariableDeclarations.NamedVariable> v) { return getPadding().withVariables(JRightPadded.wrapAll(variables, v)); }
        public class Padding {
            public List<JRightPadded<J.VariableDeclarations.NamedVariable>> getVariables() { return variables; }
            public J.VariableDeclarations withVariables(List<JRightPadded<J.VariableDeclarations.NamedVariable>> variables) { return J.VariableDeclarations.this.variables == variables ? J.VariableDeclarations.this : new J.VariableDeclarations(id, prefix, markers, leadingAnnotations, modifiers, typeExpression, varargs, dimensionsBeforeName, variables); }
        }
        @Getter @With @AllArgsConstructor
        public static class NamedVariable implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            VariableDeclarator name;
            List<JLeftPadded<Object>> dimensionsAfterName;
            JLeftPadded initializer;
            JavaType.Variable variableType;
            final transient Padding padding = new Padding();
            public J.Identifier getName() { return name instanceof J.Identifier i ? i : null; }
            public String getSimpleName() { return getName() == null ? "" : getName().getSimpleName(); }
            public Object getInitializer() { return initializer == null ? null : initializer.getElement(); }
            public J.VariableDeclarations.NamedVariable withInitializer(Object v) { return getPadding().withInitializer(JLeftPadded.wrap(initializer, v)); }
            public class Padding {
                public JLeftPadded getInitializer() { return initializer; }
                public J.VariableDeclarations.NamedVariable withInitializer(JLeftPadded initializer) { return J.VariableDeclarations.NamedVariable.this.initializer == initializer ? J.VariableDeclarations.NamedVariable.this : new J.VariableDeclarations.NamedVariable(id, prefix, markers, name, dimensionsAfterName, initializer, variableType); }
            }
        }
    }
    @Getter @With @AllArgsConstructor
    class WhileLoop implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.ControlParentheses condition;
        JRightPadded body;
        final transient Padding padding = new Padding();
        public Object getBody() { return body == null ? null : body.getElement(); }
        public J.WhileLoop withBody(Object v) { return getPadding().withBody(JRightPadded.wrap(body, v)); }
        public class Padding {
            public JRightPadded getBody() { return body; }
            public J.WhileLoop withBody(JRightPadded body) { return J.WhileLoop.this.body == body ? J.WhileLoop.this : new J.WhileLoop(id, prefix, markers, condition, body); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Wildcard implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded bound;
        NameTree boundedType;
        final transient Padding padding = new Padding();
        public Object getBound() { return bound == null ? null : bound.getElement(); }
        public J.Wildcard withBound(Object v) { return getPadding().withBound(JLeftPadded.wrap(bound, v)); }
        public class Padding {
            public JLeftPadded getBound() { return bound; }
            public J.Wildcard withBound(JLeftPadded bound) { return J.Wildcard.this.bound == bound ? J.Wildcard.this : new J.Wildcard(id, prefix, markers, bound, boundedType); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Yield implements J, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        boolean implicit;
        Expression value;
    }
}
