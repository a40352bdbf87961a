// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.javascript.tree;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import java.util.List;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.NameTree;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.java.tree.TypedTree;
import org.dorlerio.java.tree.VariableDeclarator;
import org.dorlerio.marker.Markers;

public interface JSX extends JS {
    @Getter @With @AllArgsConstructor
    class Attribute implements JSX, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        NameTree key;
        JLeftPadded value;
        final transient Padding padding = new Padding();
        public Object getValue() { return value == null ? null : value.getElement(); }
        public JSX.Attribute withValue(Object v) { return getPadding().withValue(JLeftPadded.wrap(value, v)); }
        public class Padding {
            public JLeftPadded getValue() { return value; }
            public JSX.Attribute withValue(JLeftPadded value) { return JSX.Attribute.this.value == value ? JSX.Attribute.this : new JSX.Attribute(id, prefix, markers, key, value); }
        }
    }
    @Getter @With @AllArgsConstructor
    class EmbeddedExpression implements JSX, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JRightPadded expression;
        final transient Padding padding = new Padding();
        public Object getExpression() { return expression == null ? null : expression.getElement(); }
        public JSX.EmbeddedExpression withExpression(Object v) { return getPadding().withExpression(JRightPadded.wrap(expression, v)); }
        public class Padding {
            public JRightPadded getExpression() { return expression; }
            public JSX.EmbeddedExpression withExpression(JRightPadded expression) { return JSX.EmbeddedExpression.this.expression == expression ? JSX.EmbeddedExpression.this : new JSX.EmbeddedExpression(id, prefix, markers, expression); }
        }
    }
    @Getter @With @AllArgsConstructor
    class NamespacedName implements JSX, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        J.Identifier namespace;
        JLeftPadded name;
        final transient Padding padding = new Padding();
        public Object getName() { return name == null ? null : name.getElement(); }
        public JSX.NamespacedName withName(Object v) { return getPadding().withName(JLeftPadded.wrap(name, v)); }
        public class Padding {
            public JLeftPadded getName() { return name; }
            public JSX.NamespacedName withName(JLeftPadded name) { return JSX.NamespacedName.this.name == name ? JSX.NamespacedName.this : new JSX.NamespacedName(id, prefix, markers, namespace, name); }
        }
    }
    @Getter @With @AllArgsConstructor
    class SpreadAttribute implements JSX, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        Space dots;
        JRightPadded expression;
        final transient Padding padding = new Padding();
        public Object getExpression() { return expression == null ? null : expression.getElement(); }
        public JSX.SpreadAttribute withExpression(Object v) { return getPadding().withExpression(JRightPadded.wrap(expression, v)); }
        public class Padding {
            public JRightPadded getExpression() { return expression; }
            public JSX.SpreadAttribute withExpression(JRightPadded expression) { return JSX.SpreadAttribute.this.expression == expression ? JSX.SpreadAttribute.this : new JSX.SpreadAttribute(id, prefix, markers, dots, expression); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Tag implements JSX, Expression, Statement, TypeTree, NameTree, TypedTree, VariableDeclarator {
        UUID id;
        Space prefix;
        Markers markers;
        JLeftPadded openName;
        JContainer typeArguments;
        Space afterName;
        List<JRightPadded<Object>> attributes;
        Space selfClosing;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List children;
        JLeftPadded closingName;
        Space afterClosingName;
        final transient Padding padding = new Padding();
        public Object getOpenName() { return openName == null ? null : openName.getElement(); }
        public JSX.Tag withOpenName(Object v) { return getPadding().withOpenName(JLeftPadded.wrap(openName, v)); }
        public List<Object> getTypeArguments() { return typeArguments == null ? null : typeArguments.getElements(); }
        public JSX.Tag withTypeArguments(List<Object> v) { return getPadding().withTypeArguments(JContainer.wrap(typeArguments, v)); }
        public List<Object> getAttributes() { return JRightPadded.elements(attributes); }
        public JSX.Tag withAttributes(List<Object> v) { return getPadding().withAttributes(JRightPadded.wrapAll(attributes, v)); }
        public Object getClosingName() { return closingName == null ? null : closingName.getElement(); }
        public JSX.Tag withClosingName(Object v) { return getPadding().withClosingName(JLeftPadded.wrap(closingName, v)); }
        public class Padding {
            public JLeftPadded getOpenName() { return openName; }
            public JSX.Tag withOpenName(JLeftPadded openName) { return JSX.Tag.this.openName == openName ? JSX.Tag.this : new JSX.Tag(id, prefix, markers, openName, typeArguments, afterName, attributes, selfClosing, children, closingName, afterClosingName); }
            public JContainer getTypeArguments() { return typeArguments; }
            public JSX.Tag withTypeArguments(JContainer typeArguments) { return JSX.Tag.this.typeArguments == typeArguments ? JSX.Tag.this : new JSX.Tag(id, prefix, markers, openName, typeArguments, afterName, attributes, selfClosing, children, closingName, afterClosingName); }
            public List<JRightPadded<Object>> getAttributes() { return attributes; }
            public JSX.Tag withAttributes(List<JRightPadded<Object>> attributes) { return JSX.Tag.this.attributes == attributes ? JSX.Tag.this : new JSX.Tag(id, prefix, markers, openName, typeArguments, afterName, attributes, selfClosing, children, closingName, afterClosingName); }
            public JLeftPadded getClosingName() { return closingName; }
            public JSX.Tag withClosingName(JLeftPadded closingName) { return JSX.Tag.this.closingName == closingName ? JSX.Tag.this : new JSX.Tag(id, prefix, markers, openName, typeArguments, afterName, attributes, selfClosing, children, closingName, afterClosingName); }
        }
    }
}
