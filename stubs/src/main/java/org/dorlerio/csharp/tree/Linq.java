// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.csharp.tree;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import java.util.List;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.NameTree;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.java.tree.TypedTree;
import org.dorlerio.java.tree.VariableDeclarator;
import org.dorlerio.marker.Markers;

public interface Linq extends Cs {
    @Getter @With @AllArgsConstructor
    class FromClause implements Linq, Linq.SelectOrGroupClause, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        TypeTree typeIdentifier;
        JRightPadded identifier;
        Expression expression;
        final transient Padding padding = new Padding();
        public Object getIdentifier() { return identifier == null ? null : identifier.getElement(); }
        public Linq.FromClause withIdentifier(Object v) { return getPadding().withIdentifier(JRightPadded.wrap(identifier, v)); }
        public class Padding {
            public JRightPadded getIdentifier() { return identifier; }
            public Linq.FromClause withIdentifier(JRightPadded identifier) { return Linq.FromClause.this.identifier == identifier ? Linq.FromClause.this : new Linq.FromClause(id, prefix, markers, typeIdentifier, identifier, expression); }
        }
    }
    @Getter @With @AllArgsConstructor
    class GroupClause implements Linq, Linq.SelectOrGroupClause, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded groupExpression;
        Expression key;
        final transient Padding padding = new Padding();
        public Object getGroupExpression() { return groupExpression == null ? null : groupExpression.getElement(); }
        public Linq.GroupClause withGroupExpression(Object v) { return getPadding().withGroupExpression(JRightPadded.wrap(groupExpression, v)); }
        public class Padding {
            public JRightPadded getGroupExpression() { return groupExpression; }
            public Linq.GroupClause withGroupExpression(JRightPadded groupExpression) { return Linq.GroupClause.this.groupExpression == groupExpression ? Linq.GroupClause.this : new Linq.GroupClause(id, prefix, markers, groupExpression, key); }
        }
    }
    @Getter @With @AllArgsConstructor
    class JoinClause implements Linq, Linq.SelectOrGroupClause, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded identifier;
        JRightPadded inExpression;
        JRightPadded leftExpression;
        Expression rightExpression;
        JLeftPadded into;
        final transient Padding padding = new Padding();
        public Object getIdentifier() { return identifier == null ? null : identifier.getElement(); }
        public Linq.JoinClause withIdentifier(Object v) { return getPadding().withIdentifier(JRightPadded.wrap(identifier, v)); }
        public Object getInExpression() { return inExpression == null ? null : inExpression.getElement(); }
        public Linq.JoinClause withInExpression(Object v) { return getPadding().withInExpression(JRightPadded.wrap(inExpression, v)); }
        public Object getLeftExpression() { return leftExpression == null ? null : leftExpression.getElement(); }
        public Linq.JoinClause withLeftExpression(Object v) { return getPadding().withLeftExpression(JRightPadded.wrap(leftExpression, v)); }
        public Object getInto() { return into == null ? null : into.getElement(); }
        public Linq.JoinClause withInto(Object v) { return getPadding().withInto(JLeftPadded.wrap(into, v)); }
        public class Padding {
            public JRightPadded getIdentifier() { return identifier; }
            public Linq.JoinClause withIdentifier(JRightPadded identifier) { return Linq.JoinClause.this.identifier == identifier ? Linq.JoinClause.this : new Linq.JoinClause(id, prefix, markers, identifier, inExpression, leftExpression, rightExpression, into); }
            public JRightPadded getInExpression() { return inExpression; }
            public Linq.JoinClause withInExpression(JRightPadded inExpression) { return Linq.JoinClause.this.inExpression == inExpression ? Linq.JoinClause.this : new Linq.JoinClause(id, prefix, markers, identifier, inExpression, leftExpression, rightExpression, into); }
            public JRightPadded getLeftExpression() { return leftExpression; }
            public Linq.JoinClause withLeftExpression(JRightPadded leftExpression) { return Linq.JoinClause.this.leftExpression == leftExpression ? Linq.JoinClause.this : new Linq.JoinClause(id, prefix, markers, identifier, inExpression, leftExpression, rightExpression, into); }
            public JLeftPadded getInto() { return into; }
            public Linq.JoinClause withInto(JLeftPadded into) { return Linq.JoinClause.this.into == into ? Linq.JoinClause.this : new Linq.JoinClause(id, prefix, markers, identifier, inExpression, leftExpression, rightExpression, into); }
        }
    }
    @Getter @With @AllArgsConstructor
    class JoinIntoClause implements Linq, Linq.SelectOrGroupClause, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Identifier identifier;
    }
    @Getter @With @AllArgsConstructor
    class LetClause implements Linq, Linq.SelectOrGroupClause, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded identifier;
        Expression expression;
        final transient Padding padding = new Padding();
        public Object getIdentifier() { return identifier == null ? null : identifier.getElement(); }
        public Linq.LetClause withIdentifier(Object v) { return getPadding().withIdentifier(JRightPadded.wrap(identifier, v)); }
        public class Padding {
            public JRightPadded getIdentifier() { return identifier; }
            public Linq.LetClause withIdentifier(JRightPadded identifier) { return Linq.LetClause.this.identifier == identifier ? Linq.LetClause.this : new Linq.LetClause(id, prefix, markers, identifier, expression); }
        }
    }
    @Getter @With @AllArgsConstructor
    class OrderByClause implements Linq, Linq.SelectOrGroupClause, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        List<JRightPadded<Object>> orderings;
        final transient Padding padding = new Padding();
        public List<Object> getOrderings() { return JRightPadded.elements(orderings); }
        public Linq.OrderByClause withOrderings(List<Object> v) { return getPadding().withOrderings(JRightPadded.wrapAll(orderings, v)); }
        public class Padding {
            public List<JRightPadded<Object>> getOrderings() { return orderings; }
            public Linq.OrderByClause withOrderings(List<JRightPadded<Object>> orderings) { return Linq.OrderByClause.this.orderings == orderings ? Linq.OrderByClause.this : new Linq.OrderByClause(id, prefix, markers, orderings); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Ordering implements Linq, Linq.SelectOrGroupClause, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded expression;
        Linq.Ordering.DirectionKind direction;
        final transient Padding padding = new Padding();
        public Object getExpression() { return expression == null ? null : expression.getElement(); }
        public Linq.Ordering withExpression(Object v) { return getPadding().withExpression(JRightPadded.wrap(expression, v)); }
        public class Padding {
            public JRightPadded getExpression() { return expression; }
            public Linq.Ordering withExpression(JRightPadded expression) { return Linq.Ordering.this.expression == expression ? Linq.Ordering.this : new Linq.Ordering(id, prefix, markers, expression, direction); }
        }
        public enum DirectionKind {Ascending, Descending}
    }
    @Getter @With @AllArgsConstructor
    class QueryBody implements Linq, Linq.SelectOrGroupClause, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List clauses;
        Linq.SelectOrGroupClause selectOrGroup;
        Linq.QueryContinuation continuation;
    }
    @Getter @With @AllArgsConstructor
    class QueryContinuation implements Linq, Linq.SelectOrGroupClause, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Identifier identifier;
        Linq.QueryBody body;
    }
    @Getter @With @AllArgsConstructor
    class QueryExpression implements Linq, Linq.SelectOrGroupClause, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Linq.FromClause fromClause;
        Linq.QueryBody body;
    }
    @Getter @With @AllArgsConstructor
    class SelectClause implements Linq, Linq.SelectOrGroupClause, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression expression;
    }
    interface SelectOrGroupClause extends Linq {}
    @Getter @With @AllArgsConstructor
    class WhereClause implements Linq, Linq.SelectOrGroupClause, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Expression condition;
    }
}
