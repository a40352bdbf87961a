// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.golang.tree;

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
import org.dorlerio.java.tree.NameTree;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.java.tree.TypedTree;
import org.dorlerio.java.tree.VariableDeclarator;
import org.dorlerio.marker.Markers;

public interface Go extends J {
    @Getter @With @AllArgsConstructor
    class ArrayType implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<Object> length;
        Go elementType;
    }
    @Getter @With @AllArgsConstructor
    class AssignmentOperation implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Go variable;
        JLeftPadded<Object> operator;
        Go assignment;
    }
    @Getter @With @AllArgsConstructor
    class Binary implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Go f3;
        JLeftPadded<Object> f4;
        Go f5;
    }
    enum ChanDir {Bidirectional, Send, Receive}
    @Getter @With @AllArgsConstructor
    class Channel implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Go.ChanDir dir;
        Expression value;
    }
    @Getter @With @AllArgsConstructor
    class CommClause implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Statement comm;
        Space colon;
        List<JRightPadded<Statement>> body;
        final transient Padding padding = new Padding();
        public List<Statement> getBody() { return JRightPadded.elements(body); }
        public Go.CommClause withBody(List<Statement> v) { return getPadding().withBody(JRightPadded.wrapAll(body, v)); }
        public class Padding {
            public List<JRightPadded<Statement>> getBody() { return body; }
            public Go.CommClause withBody(List<JRightPadded<Statement>> body) { return Go.CommClause.this.body == body ? Go.CommClause.this : new Go.CommClause(id, prefix, markers, comm, colon, body); }
        }
    }
    @Getter @With @AllArgsConstructor
    class CompilationUnit implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator, JavaSourceFile {
        UUID id;
        Space prefix;
        Markers markers;
        Path sourcePath;
        FileAttributes fileAttributes;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        JRightPadded packageDecl;
        JContainer importsContainer;
        List<JRightPadded<Statement>> statements;
        Space eof;
        final transient Padding padding = new Padding();
        public Object getPackageDecl() { return packageDecl == null ? null : packageDecl.getElement(); }
        public Go.CompilationUnit withPackageDecl(Object v) { return getPadding().withPackageDecl(JRightPadded.wrap(packageDecl, v)); }
        public List<Statement> getStatements() { return JRightPadded.elements(statements); }
        public Go.CompilationUnit withStatements(List<Statement> v) { return getPadding().withStatements(JRightPadded.wrapAll(statements, v)); }
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
        public class Padding {
            public JRightPadded getPackageDecl() { return packageDecl; }
            public Go.CompilationUnit withPackageDecl(JRightPadded packageDecl) { return Go.CompilationUnit.this.packageDecl == packageDecl ? Go.CompilationUnit.this : new Go.CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, packageDecl, importsContainer, statements, eof); }
            public List<JRightPadded<Statement>> getStatements() { return statements; }
            public Go.CompilationUnit withStatements(List<JRightPadded<Statement>> statements) { return Go.CompilationUnit.this.statements == statements ? Go.CompilationUnit.this : new Go.CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, packageDecl, importsContainer, statements, eof); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Composite implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression typeExpr;
        JContainer<Expression> elements;
        final transient Padding padding = new Padding();
        public List<Expression> getElements() { return elements == null ? null : elements.getElements(); }
        public Go.Composite withElements(List<Expression> v) { return getPadding().withElements(JContainer.wrap(elements, v)); }
        public class Padding {
            public JContainer<Expression> getElements() { return elements; }
            public Go.Composite withElements(JContainer<Expression> elements) { return Go.Composite.this.elements == elements ? Go.Composite.this : new Go.Composite(id, prefix, markers, typeExpr, elements); }
        }
    }
    @Getter @With @AllArgsConstructor
    class DeclarationBlock implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<Go> leadingAnnotations;
        Kind kind;
        JContainer<Object> specs;
        public enum Kind { Import, Const, Var, Type }
    }
    @Getter @With @AllArgsConstructor
    class Defer implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
    }
    @Getter @With @AllArgsConstructor
    class Fallthrough implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
    }
    @Getter @With @AllArgsConstructor
    class FuncType implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer<Statement> parameters;
        Expression returnType;
        final transient Padding padding = new Padding();
        public List<Statement> getParameters() { return parameters == null ? null : parameters.getElements(); }
        public Go.FuncType withParameters(List<Statement> v) { return getPadding().withParameters(JContainer.wrap(parameters, v)); }
        public class Padding {
            public JContainer<Statement> getParameters() { return parameters; }
            public Go.FuncType withParameters(JContainer<Statement> parameters) { return Go.FuncType.this.parameters == parameters ? Go.FuncType.this : new Go.FuncType(id, prefix, markers, parameters, returnType); }
        }
    }
    @Getter @With @AllArgsConstructor
    class GoStatement implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
    }
    @Getter @With @AllArgsConstructor
    class Goto implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Identifier labelIdent;
    }
    @Getter @With @AllArgsConstructor
    class IndexList implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression target;
        JContainer<Expression> indices;
        final transient Padding padding = new Padding();
        public List<Expression> getIndices() { return indices == null ? null : indices.getElements(); }
        public Go.IndexList withIndices(List<Expression> v) { return getPadding().withIndices(JContainer.wrap(indices, v)); }
        public class Padding {
            public JContainer<Expression> getIndices() { return indices; }
            public Go.IndexList withIndices(JContainer<Expression> indices) { return Go.IndexList.this.indices == indices ? Go.IndexList.this : new Go.IndexList(id, prefix, markers, target, indices); }
        }
    }
    @Getter @With @AllArgsConstructor
    class InterfaceType implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Block body;
    }
    @Getter @With @AllArgsConstructor
    class KeyValue implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression keyExpr;
        JLeftPadded value;
        final transient Padding padding = new Padding();
        public Object getValue() { return value == null ? null : value.getElement(); }
        public Go.KeyValue withValue(Object v) { return getPadding().withValue(JLeftPadded.wrap(value, v)); }
        public class Padding {
            public JLeftPadded getValue() { return value; }
            public Go.KeyValue withValue(JLeftPadded value) { return Go.KeyValue.this.value == value ? Go.KeyValue.this : new Go.KeyValue(id, prefix, markers, keyExpr, value); }
        }
    }
    @Getter @With @AllArgsConstructor
    class MapType implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Space openBracket;
        JRightPadded key;
        Expression value;
        final transient Padding padding = new Padding();
        public Object getKey() { return key == null ? null : key.getElement(); }
        public Go.MapType withKey(Object v) { return getPadding().withKey(JRightPadded.wrap(key, v)); }
        public class Padding {
            public JRightPadded getKey() { return key; }
            public Go.MapType withKey(JRightPadded key) { return Go.MapType.this.key == key ? Go.MapType.this : new Go.MapType(id, prefix, markers, openBracket, key, value); }
        }
    }
    @Getter @With @AllArgsConstructor
    class MethodDeclaration implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer<Object> receiver;
        Go declaration;
    }
    @Getter @With @AllArgsConstructor
    class MultiAssignment implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<JRightPadded<Object>> variables;
        JLeftPadded operator;
        List<JRightPadded<Object>> values;
        final transient Padding padding = new Padding();
        public List<Object> getVariables() { return JRightPadded.elements(variables); }
        public Go.MultiAssignment withVariables(List<Object> v) { return getPadding().withVariables(JRightPadded.wrapAll(variables, v)); }
        public Object getOperator() { return operator == null ? null : operator.getElement(); }
        public Go.MultiAssignment withOperator(Object v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public List<Object> getValues() { return JRightPadded.elements(values); }
        public Go.MultiAssignment withValues(List<Object> v) { return getPadding().withValues(JRightPadded.wrapAll(values, v)); }
        public class Padding {
            public List<JRightPadded<Object>> getVariables() { return variables; }
            public Go.MultiAssignment withVariables(List<JRightPadded<Object>> variables) { return Go.MultiAssignment.this.variables == variables ? Go.MultiAssignment.this : new Go.MultiAssignment(id, prefix, markers, variables, operator, values); }
            public JLeftPadded getOperator() { return operator; }
            public Go.MultiAssignment withOperator(JLeftPadded operator) { return Go.MultiAssignment.this.operator == operator ? Go.MultiAssignment.this : new Go.MultiAssignment(id, prefix, markers, variables, operator, values); }
            public List<JRightPadded<Object>> getValues() { return values; }
            public Go.MultiAssignment withValues(List<JRightPadded<Object>> values) { return Go.MultiAssignment.this.values == values ? Go.MultiAssignment.this : new Go.MultiAssignment(id, prefix, markers, variables, operator, values); }
        }
    }
    @Getter @With @AllArgsConstructor
    class PointerType implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression elem;
    }
    @Getter @With @AllArgsConstructor
    class Return implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<JRightPadded<Object>> expressions;
    }
    @Getter @With @AllArgsConstructor
    class Send implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression channelExpr;
        JLeftPadded arrow;
        final transient Padding padding = new Padding();
        public Object getArrow() { return arrow == null ? null : arrow.getElement(); }
        public Go.Send withArrow(Object v) { return getPadding().withArrow(JLeftPadded.wrap(arrow, v)); }
        public class Padding {
            public JLeftPadded getArrow() { return arrow; }
            public Go.Send withArrow(JLeftPadded arrow) { return Go.Send.this.arrow == arrow ? Go.Send.this : new Go.Send(id, prefix, markers, channelExpr, arrow); }
        }
    }
    @Getter @With @AllArgsConstructor
    class SliceExpr implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression indexed;
        Space openBracket;
        JRightPadded low;
        JRightPadded high;
        Expression max;
        Space closeBracket;
        final transient Padding padding = new Padding();
        public Object getLow() { return low == null ? null : low.getElement(); }
        public Go.SliceExpr withLow(Object v) { return getPadding().withLow(JRightPadded.wrap(low, v)); }
        public Object getHigh() { return high == null ? null : high.getElement(); }
        public Go.SliceExpr withHigh(Object v) { return getPadding().withHigh(JRightPadded.wrap(high, v)); }
        public class Padding {
            public JRightPadded getLow() { return low; }
            public Go.SliceExpr withLow(JRightPadded low) { return Go.SliceExpr.this.low == low ? Go.SliceExpr.this : new Go.SliceExpr(id, prefix, markers, indexed, openBracket, low, high, max, closeBracket); }
            public JRightPadded getHigh() { return high; }
            public Go.SliceExpr withHigh(JRightPadded high) { return Go.SliceExpr.this.high == high ? Go.SliceExpr.this : new Go.SliceExpr(id, prefix, markers, indexed, openBracket, low, high, max, closeBracket); }
        }
    }
    @Getter @With @AllArgsConstructor
    class StatementExpression implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Statement statement;
    }
    @Getter @With @AllArgsConstructor
    class StatementWithInit implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded<Object> init;
        Go statement;
    }
    @Getter @With @AllArgsConstructor
    class StructType implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Block body;
    }
    @Getter @With @AllArgsConstructor
    class TypeDecl implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<Go> leadingAnnotations;
        J.Identifier name;
        J.TypeParameters typeParameters;
        JLeftPadded assign;
        Expression definition;
        JContainer specs;
        final transient Padding padding = new Padding();
        public TypeDecl(UUID id, Space prefix, Markers markers, J.Identifier name, JLeftPadded assign, Expression definition, JContainer specs) {
            this(id, prefix, markers, List.of(), name, null, assign, definition, specs);
        }
        public Object getAssign() { return assign == null ? null : assign.getElement(); }
        public Go.TypeDecl withAssign(Object v) { return getPadding().withAssign(JLeftPadded.wrap(assign, v)); }
        public List<Object> getSpecs() { return specs == null ? null : specs.getElements(); }
        public Go.TypeDecl withSpecs(List<Object> v) { return getPadding().withSpecs(JContainer.wrap(specs, v)); }
        public class Padding {
            public JLeftPadded getAssign() { return assign; }
            public Go.TypeDecl withAssign(JLeftPadded assign) { return Go.TypeDecl.this.assign == assign ? Go.TypeDecl.this : new Go.TypeDecl(id, prefix, markers, leadingAnnotations, name, typeParameters, assign, definition, specs); }
            public JContainer getSpecs() { return specs; }
            public Go.TypeDecl withSpecs(JContainer specs) { return Go.TypeDecl.this.specs == specs ? Go.TypeDecl.this : new Go.TypeDecl(id, prefix, markers, leadingAnnotations, name, typeParameters, assign, definition, specs); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TypeList implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer types;
        final transient Padding padding = new Padding();
        public List<Object> getTypes() { return types == null ? null : types.getElements(); }
        public Go.TypeList withTypes(List<Object> v) { return getPadding().withTypes(JContainer.wrap(types, v)); }
        public class Padding {
            public JContainer getTypes() { return types; }
            public Go.TypeList withTypes(JContainer types) { return Go.TypeList.this.types == types ? Go.TypeList.this : new Go.TypeList(id, prefix, markers, types); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Unary implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded<Object> f3;
        Go f4;
    }
    @Getter @With @AllArgsConstructor
    class UnderlyingType implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Go f3;
    }
    @Getter @With @AllArgsConstructor
    class Union implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<JRightPadded<Object>> f3;
    }
    @Getter @With @AllArgsConstructor
    class Variadic implements Go, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Go f3;
        Space f4;
        boolean f5;
    }
}
