// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.hcl.tree;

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
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.marker.Markers;

public interface Hcl extends Tree, Expression {
    @Getter @With @AllArgsConstructor
    class Attribute implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        Expression name;
        HclLeftPadded<Hcl.Attribute.Type> type;
        Expression value;
        Hcl.Empty comma;
        final transient Padding padding = new Padding();
        public Hcl.Attribute.Type getType() { return type == null ? null : type.getElement(); }
        public Hcl.Attribute withType(Hcl.Attribute.Type v) { return getPadding().withType(HclLeftPadded.wrap(type, v)); }
        public String getSimpleName() { return name instanceof Hcl.Identifier i ? i.getName() : String.valueOf(name); }
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
        public class Padding {
            public HclLeftPadded<Hcl.Attribute.Type> getType() { return type; }
            public Hcl.Attribute withType(HclLeftPadded<Hcl.Attribute.Type> type) { return Hcl.Attribute.this.type == type ? Hcl.Attribute.this : new Hcl.Attribute(id, prefix, markers, name, type, value, comma); }
        }
        public enum Type {Equals, Colon}
    }
    @Getter @With @AllArgsConstructor
    class AttributeAccess implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        Expression attribute;
        HclLeftPadded name;
        final transient Padding padding = new Padding();
        public Object getName() { return name == null ? null : name.getElement(); }
        public Hcl.AttributeAccess withName(Object v) { return getPadding().withName(HclLeftPadded.wrap(name, v)); }
        public Hcl.Identifier getType() { return null; }
        public Hcl.AttributeAccess withType(Hcl.Identifier type) { return this; }
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
        public class Padding {
            public HclLeftPadded getName() { return name; }
            public Hcl.AttributeAccess withName(HclLeftPadded name) { return Hcl.AttributeAccess.this.name == name ? Hcl.AttributeAccess.this : new Hcl.AttributeAccess(id, prefix, markers, attribute, name); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Binary implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        Expression left;
        HclLeftPadded<Hcl.Binary.Type> operator;
        Expression right;
        final transient Padding padding = new Padding();
        public Hcl.Binary.Type getOperator() { return operator == null ? null : operator.getElement(); }
        public Hcl.Binary withOperator(Hcl.Binary.Type v) { return getPadding().withOperator(HclLeftPadded.wrap(operator, v)); }
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
        public class Padding {
            public HclLeftPadded<Hcl.Binary.Type> getOperator() { return operator; }
            public Hcl.Binary withOperator(HclLeftPadded<Hcl.Binary.Type> operator) { return Hcl.Binary.this.operator == operator ? Hcl.Binary.this : new Hcl.Binary(id, prefix, markers, left, operator, right); }
        }
        public enum Type {Multiplication, Division, Modulo, Addition, Subtraction, LessThan, GreaterThan, LessThanOrEqual, GreaterThanOrEqual, Equal, NotEqual, And, Or}
    }
    @Getter @With @AllArgsConstructor
    class Block implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        Hcl.Identifier type;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List labels;
        Space open;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List body;
        Space end;
    }
    @Getter @With @AllArgsConstructor
    class Conditional implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        Expression condition;
        HclLeftPadded truePart;
        HclLeftPadded falsePart;
        final transient Padding padding = new Padding();
        public Object getTruePart() { return truePart == null ? null : truePart.getElement(); }
        public Hcl.Conditional withTruePart(Object v) { return getPadding().withTruePart(HclLeftPadded.wrap(truePart, v)); }
        public Object getFalsePart() { return falsePart == null ? null : falsePart.getElement(); }
        public Hcl.Conditional withFalsePart(Object v) { return getPadding().withFalsePart(HclLeftPadded.wrap(falsePart, v)); }
        public class Padding {
            public HclLeftPadded getTruePart() { return truePart; }
            public Hcl.Conditional withTruePart(HclLeftPadded truePart) { return Hcl.Conditional.this.truePart == truePart ? Hcl.Conditional.this : new Hcl.Conditional(id, prefix, markers, condition, truePart, falsePart); }
            public HclLeftPadded getFalsePart() { return falsePart; }
            public Hcl.Conditional withFalsePart(HclLeftPadded falsePart) { return Hcl.Conditional.this.falsePart == falsePart ? Hcl.Conditional.this : new Hcl.Conditional(id, prefix, markers, condition, truePart, falsePart); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ConfigFile implements Hcl, SourceFile {
        UUID id;
        Path sourcePath;
        FileAttributes fileAttributes;
        Space prefix;
        Markers markers;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List body;
        Space eof;
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
    }
    @Getter @With @AllArgsConstructor
    class Empty implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
    }
    @Getter @With @AllArgsConstructor
    class ForIntro implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        HclContainer variables;
        Expression in;
        final transient Padding padding = new Padding();
        public List<Object> getVariables() { return variables == null ? null : variables.getElements(); }
        public Hcl.ForIntro withVariables(List<Object> v) { return getPadding().withVariables(HclContainer.wrap(variables, v)); }
        public class Padding {
            public HclContainer getVariables() { return variables; }
            public Hcl.ForIntro withVariables(HclContainer variables) { return Hcl.ForIntro.this.variables == variables ? Hcl.ForIntro.this : new Hcl.ForIntro(id, prefix, markers, variables, in); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ForObject implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        Hcl.ForIntro intro;
        HclLeftPadded updateName;
        HclLeftPadded updateValue;
        Hcl.Empty ellipsis;
        HclLeftPadded condition;
        Space end;
        final transient Padding padding = new Padding();
        public Object getUpdateName() { return updateName == null ? null : updateName.getElement(); }
        public Hcl.ForObject withUpdateName(Object v) { return getPadding().withUpdateName(HclLeftPadded.wrap(updateName, v)); }
        public Object getUpdateValue() { return updateValue == null ? null : updateValue.getElement(); }
        public Hcl.ForObject withUpdateValue(Object v) { return getPadding().withUpdateValue(HclLeftPadded.wrap(updateValue, v)); }
        public Object getCondition() { return condition == null ? null : condition.getElement(); }
        public Hcl.ForObject withCondition(Object v) { return getPadding().withCondition(HclLeftPadded.wrap(condition, v)); }
        public class Padding {
            public HclLeftPadded getUpdateName() { return updateName; }
            public Hcl.ForObject withUpdateName(HclLeftPadded updateName) { return Hcl.ForObject.this.updateName == updateName ? Hcl.ForObject.this : new Hcl.ForObject(id, prefix, markers, intro, updateName, updateValue, ellipsis, condition, end); }
            public HclLeftPadded getUpdateValue() { return updateValue; }
            public Hcl.ForObject withUpdateValue(HclLeftPadded updateValue) { return Hcl.ForObject.this.updateValue == updateValue ? Hcl.ForObject.this : new Hcl.ForObject(id, prefix, markers, intro, updateName, updateValue, ellipsis, condition, end); }
            public HclLeftPadded getCondition() { return condition; }
            public Hcl.ForObject withCondition(HclLeftPadded condition) { return Hcl.ForObject.this.condition == condition ? Hcl.ForObject.this : new Hcl.ForObject(id, prefix, markers, intro, updateName, updateValue, ellipsis, condition, end); }
        }
    }
    @Getter @With @AllArgsConstructor
    class ForTuple implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        Hcl.ForIntro intro;
        HclLeftPadded update;
        HclLeftPadded condition;
        Space end;
        final transient Padding padding = new Padding();
        public Object getUpdate() { return update == null ? null : update.getElement(); }
        public Hcl.ForTuple withUpdate(Object v) { return getPadding().withUpdate(HclLeftPadded.wrap(update, v)); }
        public Object getCondition() { return condition == null ? null : condition.getElement(); }
        public Hcl.ForTuple withCondition(Object v) { return getPadding().withCondition(HclLeftPadded.wrap(condition, v)); }
        public class Padding {
            public HclLeftPadded getUpdate() { return update; }
            public Hcl.ForTuple withUpdate(HclLeftPadded update) { return Hcl.ForTuple.this.update == update ? Hcl.ForTuple.this : new Hcl.ForTuple(id, prefix, markers, intro, update, condition, end); }
            public HclLeftPadded getCondition() { return condition; }
            public Hcl.ForTuple withCondition(HclLeftPadded condition) { return Hcl.ForTuple.this.condition == condition ? Hcl.ForTuple.this : new Hcl.ForTuple(id, prefix, markers, intro, update, condition, end); }
        }
    }
    @Getter @With @AllArgsConstructor
    class FunctionCall implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        Hcl.Identifier name;
        HclContainer arguments;
        final transient Padding padding = new Padding();
        public List<Object> getArguments() { return arguments == null ? null : arguments.getElements(); }
        public Hcl.FunctionCall withArguments(List<Object> v) { return getPadding().withArguments(HclContainer.wrap(arguments, v)); }
        public class Padding {
            public HclContainer getArguments() { return arguments; }
            public Hcl.FunctionCall withArguments(HclContainer arguments) { return Hcl.FunctionCall.this.arguments == arguments ? Hcl.FunctionCall.this : new Hcl.FunctionCall(id, prefix, markers, name, arguments); }
        }
    }
    @Getter @With @AllArgsConstructor
    class HeredocTemplate implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        String arrow;
        Hcl.Identifier delimiter;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List expressions;
        Space end;
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
    }
    @Getter @With @AllArgsConstructor
    class Identifier implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        String name;
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
    }
    @Getter @With @AllArgsConstructor
    class Index implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        Expression indexed;
        Hcl.Index.Position position;
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
        @Getter @With @AllArgsConstructor
        public static class Position implements Hcl {
            UUID id;
            Space prefix;
            Markers markers;
            HclRightPadded<Expression> position;
            final transient Padding padding = new Padding();
            public Expression getPosition() { return position == null ? null : position.getElement(); }
            public Hcl.Index.Position withPosition(Expression v) { return getPadding().withPosition(HclRightPadded.wrap(position, v)); }
            public class Padding {
                public HclRightPadded<Expression> getPosition() { return position; }
                public Hcl.Index.Position withPosition(HclRightPadded<Expression> position) { return Hcl.Index.Position.this.position == position ? Hcl.Index.Position.this : new Hcl.Index.Position(id, prefix, markers, position); }
            }
        }
    }
    @Getter @With @AllArgsConstructor
    class LegacyIndexAttributeAccess implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        HclRightPadded base;
        Hcl.Literal index;
        final transient Padding padding = new Padding();
        public Object getBase() { return base == null ? null : base.getElement(); }
        public Hcl.LegacyIndexAttributeAccess withBase(Object v) { return getPadding().withBase(HclRightPadded.wrap(base, v)); }
        public class Padding {
            public HclRightPadded getBase() { return base; }
            public Hcl.LegacyIndexAttributeAccess withBase(HclRightPadded base) { return Hcl.LegacyIndexAttributeAccess.this.base == base ? Hcl.LegacyIndexAttributeAccess.this : new Hcl.LegacyIndexAttributeAccess(id, prefix, markers, base, index); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Literal implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        String value;
        String valueSource;
    }
    @Getter @With @AllArgsConstructor
    class ObjectValue implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        HclContainer attributes;
        final transient Padding padding = new Padding();
        public List<Object> getAttributes() { return attributes == null ? null : attributes.getElements(); }
        public Hcl.ObjectValue withAttributes(List<Object> v) { return getPadding().withAttributes(HclContainer.wrap(attributes, v)); }
        public class Padding {
            public HclContainer getAttributes() { return attributes; }
            public Hcl.ObjectValue withAttributes(HclContainer attributes) { return Hcl.ObjectValue.this.attributes == attributes ? Hcl.ObjectValue.this : new Hcl.ObjectValue(id, prefix, markers, attributes); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Parentheses implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        HclRightPadded expression;
        final transient Padding padding = new Padding();
        public Object getExpression() { return expression == null ? null : expression.getElement(); }
        public Hcl.Parentheses withExpression(Object v) { return getPadding().withExpression(HclRightPadded.wrap(expression, v)); }
        public class Padding {
            public HclRightPadded getExpression() { return expression; }
            public Hcl.Parentheses withExpression(HclRightPadded expression) { return Hcl.Parentheses.this.expression == expression ? Hcl.Parentheses.this : new Hcl.Parentheses(id, prefix, markers, expression); }
        }
    }
    @Getter @With @AllArgsConstructor
    class QuotedTemplate implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List expressions;
    }
    @Getter @With @AllArgsConstructor
    class Splat implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        Expression select;
        Hcl.Splat.Operator operator;
        @Getter @With @AllArgsConstructor
        public static class Operator implements Hcl {
            UUID id;
            Space prefix;
            Markers markers;
            Hcl.Splat.Operator.Type type;
            HclRightPadded splat;
            public enum Type {Full, AttributeOnly}
        }
    }
    @Getter @With @AllArgsConstructor
    class TemplateInterpolation implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        HclRightPadded expression;
        final transient Padding padding = new Padding();
        public Object getExpression() { return expression == null ? null : expression.getElement(); }
        public Hcl.TemplateInterpolation withExpression(Object v) { return getPadding().withExpression(HclRightPadded.wrap(expression, v)); }
        public class Padding {
            public HclRightPadded getExpression() { return expression; }
            public Hcl.TemplateInterpolation withExpression(HclRightPadded expression) { return Hcl.TemplateInterpolation.this.expression == expression ? Hcl.TemplateInterpolation.this : new Hcl.TemplateInterpolation(id, prefix, markers, expression); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Tuple implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        HclContainer values;
        final transient Padding padding = new Padding();
        public List<Object> getValues() { return values == null ? null : values.getElements(); }
        public Hcl.Tuple withValues(List<Object> v) { return getPadding().withValues(HclContainer.wrap(values, v)); }
        public class Padding {
            public HclContainer getValues() { return values; }
            public Hcl.Tuple withValues(HclContainer values) { return Hcl.Tuple.this.values == values ? Hcl.Tuple.this : new Hcl.Tuple(id, prefix, markers, values); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Unary implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        Hcl.Unary.Type operator;
        Expression expression;
        public enum Type {Negative, Not}
    }
    @Getter @With @AllArgsConstructor
    class VariableExpression implements Hcl {
        UUID id;
        Space prefix;
        Markers markers;
        Hcl.Identifier name;
        public CoordinateBuilder.Expression getCoordinates() { return new CoordinateBuilder.Expression(this); }
    }
}
