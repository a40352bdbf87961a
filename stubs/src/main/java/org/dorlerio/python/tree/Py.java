// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.python.tree;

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

public interface Py extends J {
    @Getter @With @AllArgsConstructor
    class Async implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Statement statement;
    }
    @Getter @With @AllArgsConstructor
    class Await implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class Binary implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression left;
        JLeftPadded operator;
        Space negation;
        Expression right;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getOperator() { return operator == null ? null : operator.getElement(); }
        public Py.Binary withOperator(Object v) { return getPadding().withOperator(JLeftPadded.wrap(operator, v)); }
        public class Padding {
            public JLeftPadded getOperator() { return operator; }
            public Py.Binary withOperator(JLeftPadded operator) { return Py.Binary.this.operator == operator ? Py.Binary.this : new Py.Binary(id, prefix, markers, left, operator, negation, right, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ChainedAssignment implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<JRightPadded<Object>> variables;
        Expression assignment;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getVariables() { return JRightPadded.elements(variables); }
        public Py.ChainedAssignment withVariables(List<Object> v) { return getPadding().withVariables(JRightPadded.wrapAll(variables, v)); }
        public class Padding {
            public List<JRightPadded<Object>> getVariables() { return variables; }
            public Py.ChainedAssignment withVariables(List<JRightPadded<Object>> variables) { return Py.ChainedAssignment.this.variables == variables ? Py.ChainedAssignment.this : new Py.ChainedAssignment(id, prefix, markers, variables, assignment, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class CollectionLiteral implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Py.CollectionLiteral.Kind kind;
        JContainer elements;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getElements() { return elements == null ? null : elements.getElements(); }
        public Py.CollectionLiteral withElements(List<Object> v) { return getPadding().withElements(JContainer.wrap(elements, v)); }
        public class Padding {
            public JContainer getElements() { return elements; }
            public Py.CollectionLiteral withElements(JContainer elements) { return Py.CollectionLiteral.this.elements == elements ? Py.CollectionLiteral.this : new Py.CollectionLiteral(id, prefix, markers, kind, elements, type); }
        }
        public enum Kind {List, Set, Tuple}
    }
    @Getter @With @AllArgsConstructor
    class CompilationUnit implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator, JavaSourceFile {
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
        public Py.CompilationUnit withImports(List<Object> v) { return getPadding().withImports(JRightPadded.wrapAll(imports, v)); }
        public List<Object> getStatements() { return JRightPadded.elements(statements); }
        public Py.CompilationUnit withStatements(List<Object> v) { return getPadding().withStatements(JRightPadded.wrapAll(statements, v)); }
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
        public class Padding {
            public List<JRightPadded<Object>> getImports() { return imports; }
            public Py.CompilationUnit withImports(List<JRightPadded<Object>> imports) { return Py.CompilationUnit.this.imports == imports ? Py.CompilationUnit.this : new Py.CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, imports, statements, eof); }
            public List<JRightPadded<Object>> getStatements() { return statements; }
            public Py.CompilationUnit withStatements(List<JRightPadded<Object>> statements) { return Py.CompilationUnit.this.statements == statements ? Py.CompilationUnit.this : new Py.CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charsetName, charsetBomMarked, checksum, imports, statements, eof); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ComprehensionExpression implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Py.ComprehensionExpression.Kind kind;
        Expression result;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List clauses;
        Space suffix;
        JavaType type;
        @Getter @With @AllArgsConstructor
        public static class Clause implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            JRightPadded async;
            Expression iteratorVariable;
            JLeftPadded iteratedList;
            @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List conditions;
            final transient Padding padding = new Padding();
            public Object getAsync() { return async == null ? null : async.getElement(); }
            public Py.ComprehensionExpression.Clause withAsync(Object v) { return getPadding().withAsync(JRightPadded.wrap(async, v)); }
            public Object getIteratedList() { return iteratedList == null ? null : iteratedList.getElement(); }
            public Py.ComprehensionExpression.Clause withIteratedList(Object v) { return getPadding().withIteratedList(JLeftPadded.wrap(iteratedList, v)); }
            public class Padding {
                public JRightPadded getAsync() { return async; }
                public Py.ComprehensionExpression.Clause withAsync(JRightPadded async) { return Py.ComprehensionExpression.Clause.this.async == async ? Py.ComprehensionExpression.Clause.this : new Py.ComprehensionExpression.Clause(id, prefix, markers, async, iteratorVariable, iteratedList, conditions); }
                public JLeftPadded getIteratedList() { return iteratedList; }
                public Py.ComprehensionExpression.Clause withIteratedList(JLeftPadded iteratedList) { return Py.ComprehensionExpression.Clause.this.iteratedList == iteratedList ? Py.ComprehensionExpression.Clause.this : new Py.ComprehensionExpression.Clause(id, prefix, markers, async, iteratorVariable, iteratedList, conditions); }
            }
        }
        @Getter @With @AllArgsConstructor
        public static class Condition implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            Expression expression;
        }
        public enum Kind {List, Set, Dict, Generator}
    }
    @Getter @With @AllArgsConstructor
    class Del implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<JRightPadded<Object>> targets;
        final transient Padding padding = new Padding();
        public List<Object> getTargets() { return JRightPadded.elements(targets); }
        public Py.Del withTargets(List<Object> v) { return getPadding().withTargets(JRightPadded.wrapAll(targets, v)); }
        public class Padding {
            public List<JRightPadded<Object>> getTargets() { return targets; }
            public Py.Del withTargets(List<JRightPadded<Object>> targets) { return Py.Del.this.targets == targets ? Py.Del.this : new Py.Del(id, prefix, markers, targets); }
        }
    }
    @Getter @With @AllArgsConstructor
    class DictLiteral implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JContainer elements;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getElements() { return elements == null ? null : elements.getElements(); }
        public Py.DictLiteral withElements(List<Object> v) { return getPadding().withElements(JContainer.wrap(elements, v)); }
        public class Padding {
            public JContainer getElements() { return elements; }
            public Py.DictLiteral withElements(JContainer elements) { return Py.DictLiteral.this.elements == elements ? Py.DictLiteral.this : new Py.DictLiteral(id, prefix, markers, elements, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ErrorFrom implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression error;
        JLeftPadded from;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getFrom() { return from == null ? null : from.getElement(); }
        public Py.ErrorFrom withFrom(Object v) { return getPadding().withFrom(JLeftPadded.wrap(from, v)); }
        public class Padding {
            public JLeftPadded getFrom() { return from; }
            public Py.ErrorFrom withFrom(JLeftPadded from) { return Py.ErrorFrom.this.from == from ? Py.ErrorFrom.this : new Py.ErrorFrom(id, prefix, markers, error, from, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ExceptionType implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JavaType type;
        boolean exceptionGroup;
        Expression expression;
    }
    @Getter @With @AllArgsConstructor
    class ExpressionStatement implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Expression expression;
        public Markers getMarkers() { return expression.getMarkers(); }
        public Py.ExpressionStatement withMarkers(Markers m) { return withExpression((Expression) expression.withMarkers(m)); }
    }
    @Getter @With @AllArgsConstructor
    class ExpressionTypeTree implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J reference;
    }
    @Getter @With @AllArgsConstructor
    class FormattedString implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        String delimiter;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List parts;
        @Getter @With @AllArgsConstructor
        public static class Value implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            JRightPadded expression;
            JRightPadded debug;
            Py.FormattedString.Value.Conversion conversion;
            Expression format;
            final transient Padding padding = new Padding();
            public Object getExpression() { return expression == null ? null : expression.getElement(); }
            public Py.FormattedString.Value withExpression(Object v) { return getPadding().withExpression(JRightPadded.wrap(expression, v)); }
            public Object getDebug() { return debug == null ? null : debug.getElement(); }
            public Py.FormattedString.Value withDebug(Object v) { return getPadding().withDebug(JRightPadded.wrap(debug, v)); }
            public class Padding {
                public JRightPadded getExpression() { return expression; }
                public Py.FormattedString.Value withExpression(JRightPadded expression) { return Py.FormattedString.Value.this.expression == expression ? Py.FormattedString.Value.this : new Py.FormattedString.Value(id, prefix, markers, expression, debug, conversion, format); }
                public JRightPadded getDebug() { return debug; }
                public Py.FormattedString.Value withDebug(JRightPadded debug) { return Py.FormattedString.Value.this.debug == debug ? Py.FormattedString.Value.this : new Py.FormattedString.Value(id, prefix, markers, expression, debug, conversion, format); }
            }
            public enum Conversion {Str, Repr, Ascii}
        }
    }
    @Getter @With @AllArgsConstructor
    class KeyValue implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded key;
        Expression value;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getKey() { return key == null ? null : key.getElement(); }
        public Py.KeyValue withKey(Object v) { return getPadding().withKey(JRightPadded.wrap(key, v)); }
        public class Padding {
            public JRightPadded getKey() { return key; }
            public Py.KeyValue withKey(JRightPadded key) { return Py.KeyValue.this.key == key ? Py.KeyValue.this : new Py.KeyValue(id, prefix, markers, key, value, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class LiteralType implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression literal;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class MatchCase implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Py.MatchCase.Pattern pattern;
        JLeftPadded guard;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getGuard() { return guard == null ? null : guard.getElement(); }
        public Py.MatchCase withGuard(Object v) { return getPadding().withGuard(JLeftPadded.wrap(guard, v)); }
        public class Padding {
            public JLeftPadded getGuard() { return guard; }
            public Py.MatchCase withGuard(JLeftPadded guard) { return Py.MatchCase.this.guard == guard ? Py.MatchCase.this : new Py.MatchCase(id, prefix, markers, pattern, guard, type); }
        }
        @Getter @With @AllArgsConstructor
        public static class Pattern implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
            UUID id;
            Space prefix;
            Markers markers;
            Py.MatchCase.Pattern.Kind kind;
            JContainer children;
            JavaType type;
            final transient Padding padding = new Padding();
            public List<Object> getChildren() { return children == null ? null : children.getElements(); }
            public Py.MatchCase.Pattern withChildren(List<Object> v) { return getPadding().withChildren(JContainer.wrap(children, v)); }
            public class Padding {
                public JContainer getChildren() { return children; }
                public Py.MatchCase.Pattern withChildren(JContainer children) { return Py.MatchCase.Pattern.this.children == children ? Py.MatchCase.Pattern.this : new Py.MatchCase.Pattern(id, prefix, markers, kind, children, type); }
            }
            public enum Kind {Or, As, Literal, Capture, Wildcard, Value, Group, Sequence, Star, Mapping, KeyValue, DoubleStar, Class, Keyword}
        }
    }
    @Getter @With @AllArgsConstructor
    class MultiImport implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded from;
        boolean parenthesized;
        JContainer names;
        final transient Padding padding = new Padding();
        public Object getFrom() { return from == null ? null : from.getElement(); }
        public Py.MultiImport withFrom(Object v) { return getPadding().withFrom(JRightPadded.wrap(from, v)); }
        public List<Object> getNames() { return names == null ? null : names.getElements(); }
        public Py.MultiImport withNames(List<Object> v) { return getPadding().withNames(JContainer.wrap(names, v)); }
        public class Padding {
            public JRightPadded getFrom() { return from; }
            public Py.MultiImport withFrom(JRightPadded from) { return Py.MultiImport.this.from == from ? Py.MultiImport.this : new Py.MultiImport(id, prefix, markers, from, parenthesized, names); }
            public JContainer getNames() { return names; }
            public Py.MultiImport withNames(JContainer names) { return Py.MultiImport.this.names == names ? Py.MultiImport.this : new Py.MultiImport(id, prefix, markers, from, parenthesized, names); }
        }
    }
    @Getter @With @AllArgsConstructor
    class NamedArgument implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Identifier name;
        JLeftPadded value;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getValue() { return value == null ? null : value.getElement(); }
        public Py.NamedArgument withValue(Object v) { return getPadding().withValue(JLeftPadded.wrap(value, v)); }
        public class Padding {
            public JLeftPadded getValue() { return value; }
            public Py.NamedArgument withValue(JLeftPadded value) { return Py.NamedArgument.this.value == value ? Py.NamedArgument.this : new Py.NamedArgument(id, prefix, markers, name, value, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Pass implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
    }
    @Getter @With @AllArgsConstructor
    class Slice implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded start;
        JRightPadded stop;
        JRightPadded step;
        final transient Padding padding = new Padding();
        public Object getStart() { return start == null ? null : start.getElement(); }
        public Py.Slice withStart(Object v) { return getPadding().withStart(JRightPadded.wrap(start, v)); }
        public Object getStop() { return stop == null ? null : stop.getElement(); }
        public Py.Slice withStop(Object v) { return getPadding().withStop(JRightPadded.wrap(stop, v)); }
        public Object getStep() { return step == null ? null : step.getElement(); }
        public Py.Slice withStep(Object v) { return getPadding().withStep(JRightPadded.wrap(step, v)); }
        public class Padding {
            public JRightPadded getStart() { return start; }
            public Py.Slice withStart(JRightPadded start) { return Py.Slice.this.start == start ? Py.Slice.this : new Py.Slice(id, prefix, markers, start, stop, step); }
            public JRightPadded getStop() { return stop; }
            public Py.Slice withStop(JRightPadded stop) { return Py.Slice.this.stop == stop ? Py.Slice.this : new Py.Slice(id, prefix, markers, start, stop, step); }
            public JRightPadded getStep() { return step; }
            public Py.Slice withStep(JRightPadded step) { return Py.Slice.this.step == step ? Py.Slice.this : new Py.Slice(id, prefix, markers, start, stop, step); }
        }
    }
    @Getter @With @AllArgsConstructor
    class SpecialParameter implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Py.SpecialParameter.Kind kind;
        Py.TypeHint typeHint;
        JavaType type;
        public enum Kind {VarPositional, VarKeyword}
    }
    @Getter @With @AllArgsConstructor
    class Star implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Py.Star.Kind kind;
        Expression expression;
        JavaType type;
        public enum Kind {Iterable, Dict}
    }
    @Getter @With @AllArgsConstructor
    class StatementExpression implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Statement statement;
        public Markers getMarkers() { return statement.getMarkers(); }
        public Py.StatementExpression withMarkers(Markers m) { return withStatement((Statement) statement.withMarkers(m)); }
    }
    @Getter @With @AllArgsConstructor
    class TrailingElseWrapper implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Statement statement;
        JLeftPadded elseBlock;
        final transient Padding padding = new Padding();
        public Object getElseBlock() { return elseBlock == null ? null : elseBlock.getElement(); }
        public Py.TrailingElseWrapper withElseBlock(Object v) { return getPadding().withElseBlock(JLeftPadded.wrap(elseBlock, v)); }
        public class Padding {
            public JLeftPadded getElseBlock() { return elseBlock; }
            public Py.TrailingElseWrapper withElseBlock(JLeftPadded elseBlock) { return Py.TrailingElseWrapper.this.elseBlock == elseBlock ? Py.TrailingElseWrapper.this : new Py.TrailingElseWrapper(id, prefix, markers, statement, elseBlock); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TypeAlias implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Identifier name;
        JLeftPadded value;
        JavaType type;
        final transient Padding padding = new Padding();
        public Object getValue() { return value == null ? null : value.getElement(); }
        public Py.TypeAlias withValue(Object v) { return getPadding().withValue(JLeftPadded.wrap(value, v)); }
        public class Padding {
            public JLeftPadded getValue() { return value; }
            public Py.TypeAlias withValue(JLeftPadded value) { return Py.TypeAlias.this.value == value ? Py.TypeAlias.this : new Py.TypeAlias(id, prefix, markers, name, value, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class TypeHint implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression typeTree;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class TypeHintedExpression implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
        Py.TypeHint typeHint;
        JavaType type;
    }
    @Getter @With @AllArgsConstructor
    class UnionType implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<JRightPadded<Object>> types;
        JavaType type;
        final transient Padding padding = new Padding();
        public List<Object> getTypes() { return JRightPadded.elements(types); }
        public Py.UnionType withTypes(List<Object> v) { return getPadding().withTypes(JRightPadded.wrapAll(types, v)); }
        public class Padding {
            public List<JRightPadded<Object>> getTypes() { return types; }
            public Py.UnionType withTypes(List<JRightPadded<Object>> types) { return Py.UnionType.this.types == types ? Py.UnionType.this : new Py.UnionType(id, prefix, markers, types, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class VariableScope implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Py.VariableScope.Kind kind;
        List<JRightPadded<Object>> names;
        final transient Padding padding = new Padding();
        public List<Object> getNames() { return JRightPadded.elements(names); }
        public Py.VariableScope withNames(List<Object> v) { return getPadding().withNames(JRightPadded.wrapAll(names, v)); }
        public class Padding {
            public List<JRightPadded<Object>> getNames() { return names; }
            public Py.VariableScope withNames(List<JRightPadded<Object>> names) { return Py.VariableScope.this.names == names ? Py.VariableScope.this : new Py.VariableScope(id, prefix, markers, kind, names); }
        }
        public enum Kind {Global, Nonlocal}
    }
    @Getter @With @AllArgsConstructor
    class YieldFrom implements Py, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
        JavaType type;
    }
}
