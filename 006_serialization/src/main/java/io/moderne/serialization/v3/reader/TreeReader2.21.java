package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.csharp.tree.Cs;
import org.dorlerio.csharp.tree.CsDocComment;
import org.dorlerio.csharp.tree.Linq;
import org.dorlerio.docker.tree.Docker;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.marker.Markers;

/**
 * Reads serialized tree nodes.
 */
public final class TreeReader2 {

    /**
     * Cursor over the serialized bytes. Every read advances it, and each node reader repositions
     * it explicitly before returning.
     */
    private TreeCursor input;

    /**
     * Resolves the int indexes stored in node records into JavaType instances.
     */
    private JavaTypeReader typeTable;

    private @Nullable MarkerTable2 markerTable;

    private boolean strictMode;

    /**
     * Static, so one map is shared by every reader instance. ConcurrentHashMap lets readers on
     * different threads fill it at the same time without extra locking.
     */
    private static final Map<Class<?>, Object> INSTANCE_CACHE = new ConcurrentHashMap<>();

    /**
     * Shared across instances and threads in the same way as INSTANCE_CACHE.
     */
    private static final Map<Class<?>, Method> METHOD_CACHE = new ConcurrentHashMap<>();

    /**
     * Shared across instances and threads in the same way as INSTANCE_CACHE.
     */
    private static final Map<String, Class<?>> CLASS_CACHE = new ConcurrentHashMap<>();


    /**
     * Most readers here follow one layout: two longs for the id, then prefix, markers and the
     * remaining fields in constructor-argument order. subtreeSize is the node's byte length
     * measured from the cursor on entry. Seeking to startPos + subtreeSize at the end leaves the
     * cursor on the next record even if the fields used fewer bytes. For example, startPos 100 and
     * subtreeSize 40 always end at 140. The seek does not fix up the reads in between, so every
     * field read must match the writer's order exactly.
     */
    @SuppressWarnings("unused")
    private Cs.Unary readCsUnary(int subtreeSize) {
        int startPos = input.position();
        // Java evaluates constructor arguments left to right, so the first long becomes the most
        // significant half and the second the least significant. Swapping the reads would produce
        // a different id.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression expression = (Expression) readTree();
        // The type is stored as an int index into typeTable and written after the child trees.
        // Reading it earlier would treat child bytes as an index.
        JavaType type = typeTable.typeAt(input.readInt());
        input.position(startPos + subtreeSize);
        return new Cs.Unary(id, prefix, markers, operator, expression, type);
    }

    @SuppressWarnings("unused")
    private Cs.UndefDirective readCsUndefDirective(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier name = (J.Identifier) readTree();
        input.position(startPos + subtreeSize);
        return new Cs.UndefDirective(id, prefix, markers, name);
    }

    @SuppressWarnings("unused")
    private Cs.UnsafeStatement readCsUnsafeStatement(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Block block = (J.Block) readTree();
        input.position(startPos + subtreeSize);
        return new Cs.UnsafeStatement(id, prefix, markers, block);
    }

    @SuppressWarnings("unused")
    private Cs.UsingDirective readCsUsingDirective(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded staticModifier = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded alias = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JRightPadded unsafeModifier = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        TypeTree namespaceOrType = (TypeTree) readTree();
        input.position(startPos + subtreeSize);
        return new Cs.UsingDirective(id, prefix, markers, staticModifier, alias, unsafeModifier, namespaceOrType);
    }

    @SuppressWarnings("unused")
    private Cs.UsingStatement readCsUsingStatement(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded expression = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Statement statement = (Statement) readTree();
        input.position(startPos + subtreeSize);
        return new Cs.UsingStatement(id, prefix, markers, expression, statement);
    }

    @SuppressWarnings("unused")
    private Cs.WarningDirective readCsWarningDirective(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String text = input.readString();
        input.position(startPos + subtreeSize);
        return new Cs.WarningDirective(id, prefix, markers, text);
    }

    @SuppressWarnings("unused")
    private Cs.WhenClause readCsWhenClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.ControlParentheses expression = (J.ControlParentheses) readTree();
        input.position(startPos + subtreeSize);
        return new Cs.WhenClause(id, prefix, markers, expression);
    }

    @SuppressWarnings("unused")
    private Cs.WithExpression readCsWithExpression(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        JLeftPadded arguments = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // As in readCsUnary, the type index comes last, here after the arguments left-padded
        // value.
        JavaType type = typeTable.typeAt(input.readInt());
        input.position(startPos + subtreeSize);
        return new Cs.WithExpression(id, prefix, markers, expression, arguments, type);
    }

    @SuppressWarnings("unused")
    private Cs.Yield readCsYield(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cs.Keyword returnOrBreak = (Cs.Keyword) readTree();
        // Each optional child is preceded by a boolean presence flag. False means no tree bytes
        // follow and the field stays null.
        Expression expression = input.readBoolean() ? (Expression) readTree() : null;
        input.position(startPos + subtreeSize);
        return new Cs.Yield(id, prefix, markers, returnOrBreak, expression);
    }

    /**
     * Doc-comment nodes carry no prefix Space: markers follow the id directly.
     */
    @SuppressWarnings("unused")
    private CsDocComment.DocComment readCsDocComment(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        // The body list is read in full before the end string, so the string's bytes start only
        // after the last list element.
        List body = readTreeList();
        String end = input.readString();
        input.position(startPos + subtreeSize);
        return new CsDocComment.DocComment(id, markers, body, end);
    }

    @SuppressWarnings("unused")
    private CsDocComment.LineBreak readCsDocCommentLineBreak(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // Unlike the other doc-comment nodes, the string comes before markers here. Moving it
        // after readMarkers would misread both.
        String preFix = input.readString();
        Markers markers = readMarkers();
        input.position(startPos + subtreeSize);
        return new CsDocComment.LineBreak(id, preFix, markers);
    }

    @SuppressWarnings("unused")
    private CsDocComment.XmlAttribute readCsDocCommentXmlAttribute(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String name = input.readString();
        // Both attribute lists use the nullable list reader, while the element readers below use
        // readTreeList. The two must not be swapped, because they are read differently.
        List equals = readNullableTreeList();
        List value = readNullableTreeList();
        input.position(startPos + subtreeSize);
        return new CsDocComment.XmlAttribute(id, markers, name, equals, value);
    }

    @SuppressWarnings("unused")
    private CsDocComment.XmlCrefAttribute readCsDocCommentXmlCrefAttribute(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List equals = readNullableTreeList();
        List quotes = readNullableTreeList();
        J expression = input.readBoolean() ? (J) readTree() : null;
        input.position(startPos + subtreeSize);
        return new CsDocComment.XmlCrefAttribute(id, markers, equals, quotes, expression);
    }

    @SuppressWarnings("unused")
    private CsDocComment.XmlElement readCsDocCommentXmlElement(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String name = input.readString();
        List attributes = readTreeList();
        List afterTagPrefix = readTreeList();
        List body = readTreeList();
        List closeTag = readTreeList();
        input.position(startPos + subtreeSize);
        return new CsDocComment.XmlElement(id, markers, name, attributes, afterTagPrefix, body, closeTag);
    }

    @SuppressWarnings("unused")
    private CsDocComment.XmlEmptyElement readCsDocCommentXmlEmptyElement(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String name = input.readString();
        List attributes = readTreeList();
        List afterTagPrefix = readTreeList();
        input.position(startPos + subtreeSize);
        return new CsDocComment.XmlEmptyElement(id, markers, name, attributes, afterTagPrefix);
    }

    @SuppressWarnings("unused")
    private CsDocComment.XmlNameAttribute readCsDocCommentXmlNameAttribute(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List equals = readNullableTreeList();
        List quotes = readNullableTreeList();
        J name = input.readBoolean() ? (J) readTree() : null;
        input.position(startPos + subtreeSize);
        return new CsDocComment.XmlNameAttribute(id, markers, equals, quotes, name);
    }

    @SuppressWarnings("unused")
    private CsDocComment.XmlText readCsDocCommentXmlText(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String text = input.readString();
        input.position(startPos + subtreeSize);
        return new CsDocComment.XmlText(id, markers, text);
    }

    @SuppressWarnings("unused")
    private Linq.FromClause readLinqFromClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // fromIdentifier is optional and flagged. inExpression and query that follow are always
        // read.
        TypeTree fromIdentifier = input.readBoolean() ? (TypeTree) readTree() : null;
        JRightPadded inExpression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression query = (Expression) readTree();
        input.position(startPos + subtreeSize);
        return new Linq.FromClause(id, prefix, markers, fromIdentifier, inExpression, query);
    }

    @SuppressWarnings("unused")
    private Linq.GroupClause readLinqGroupClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded expression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression by = (Expression) readTree();
        input.position(startPos + subtreeSize);
        return new Linq.GroupClause(id, prefix, markers, expression, by);
    }

    @SuppressWarnings("unused")
    private Linq.JoinClause readLinqJoinClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded typeExpression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded fromExpression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded leftExpression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression rightExpression = (Expression) readTree();
        // This field is read after rightExpression, in the same order as the constructor
        // arguments, even though it sits between other padded fields in meaning.
        JLeftPadded equalsExpression = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.position(startPos + subtreeSize);
        return new Linq.JoinClause(id, prefix, markers, typeExpression, fromExpression, leftExpression, rightExpression, equalsExpression);
    }

    @SuppressWarnings("unused")
    private Linq.JoinIntoClause readLinqJoinIntoClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier variable = (J.Identifier) readTree();
        input.position(startPos + subtreeSize);
        return new Linq.JoinIntoClause(id, prefix, markers, variable);
    }

    @SuppressWarnings("unused")
    private Linq.LetClause readLinqLetClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded identifier = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression expression = (Expression) readTree();
        input.position(startPos + subtreeSize);
        return new Linq.LetClause(id, prefix, markers, identifier, expression);
    }

    @SuppressWarnings("unused")
    private Linq.OrderByClause readLinqOrderByClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Reads the orderings as a list of right-padded elements, not as standalone trees.
        List orderings = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.position(startPos + subtreeSize);
        return new Linq.OrderByClause(id, prefix, markers, orderings);
    }

    @SuppressWarnings("unused")
    private Linq.Ordering readLinqOrdering(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded orderingExpression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // Direction is a presence flag followed by an ordinal into DirectionKind.values().
        // Reordering or inserting enum constants changes which direction existing data decodes to.
        // An ordinal outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        Linq.Ordering.DirectionKind direction = input.readBoolean() ? Linq.Ordering.DirectionKind.values()[input.readInt()] : null;
        input.position(startPos + subtreeSize);
        return new Linq.Ordering(id, prefix, markers, orderingExpression, direction);
    }

    @SuppressWarnings("unused")
    private Linq.QueryBody readLinqQueryBody(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List clauses = readTreeList();
        // Each optional child has its own flag read just before it, so selectOrGroup can be absent
        // while continuation is present.
        Linq.SelectOrGroupClause selectOrGroup = input.readBoolean() ? (Linq.SelectOrGroupClause) readTree() : null;
        Linq.QueryContinuation continuation = input.readBoolean() ? (Linq.QueryContinuation) readTree() : null;
        input.position(startPos + subtreeSize);
        return new Linq.QueryBody(id, prefix, markers, clauses, selectOrGroup, continuation);
    }

    @SuppressWarnings("unused")
    private Linq.QueryContinuation readLinqQueryContinuation(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier variable = (J.Identifier) readTree();
        Linq.QueryBody body = (Linq.QueryBody) readTree();
        input.position(startPos + subtreeSize);
        return new Linq.QueryContinuation(id, prefix, markers, variable, body);
    }

    @SuppressWarnings("unused")
    private Linq.QueryExpression readLinqQueryExpression(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Linq.FromClause from = (Linq.FromClause) readTree();
        Linq.QueryBody body = (Linq.QueryBody) readTree();
        input.position(startPos + subtreeSize);
        return new Linq.QueryExpression(id, prefix, markers, from, body);
    }

    @SuppressWarnings("unused")
    private Linq.SelectClause readLinqSelectClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression projection = (Expression) readTree();
        input.position(startPos + subtreeSize);
        return new Linq.SelectClause(id, prefix, markers, projection);
    }

    @SuppressWarnings("unused")
    private Linq.WhereClause readLinqWhereClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression condition = (Expression) readTree();
        input.position(startPos + subtreeSize);
        return new Linq.WhereClause(id, prefix, markers, condition);
    }

    @SuppressWarnings("unused")
    private Docker.Add readDockerAdd(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // Docker nodes use the Docker Space type rather than the Java one. The class passed to
        // readSpace and the cast must name the same type.
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        // Add has no text field, so its first string is flags and the list after it is args. Copy
        // instead reads text and then a flags list, so the two layouts cannot share a reader.
        String flags = input.readString();
        // Like the Copy flags list, args uses the nullable list reader rather than readTreeList.
        List args = readNullableTreeList();
        Docker.CopyAddForm form = (Docker.CopyAddForm) readTree();
        input.position(startPos + subtreeSize);
        return new Docker.Add(id, prefix, markers, flags, args, form);
    }

    @SuppressWarnings("unused")
    private Docker.Arg readDockerArg(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String text = input.readString();
        Docker.Literal name = (Docker.Literal) readTree();
        // The default value is optional: a false flag means the ARG has no default and nothing
        // more is read for it.
        Docker.Argument defaultValue = input.readBoolean() ? (Docker.Argument) readTree() : null;
        input.position(startPos + subtreeSize);
        return new Docker.Arg(id, prefix, markers, text, name, defaultValue);
    }

    @SuppressWarnings("unused")
    private Docker.Argument readDockerArgument(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        List elements = readTreeList();
        input.position(startPos + subtreeSize);
        return new Docker.Argument(id, prefix, markers, elements);
    }

    @SuppressWarnings("unused")
    private Docker.Cmd readDockerCmd(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String text = input.readString();
        Docker.CommandForm commandForm = (Docker.CommandForm) readTree();
        input.position(startPos + subtreeSize);
        return new Docker.Cmd(id, prefix, markers, text, commandForm);
    }

    @SuppressWarnings("unused")
    private Docker.Copy readDockerCopy(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String text = input.readString();
        List flags = readNullableTreeList();
        Docker.CopyAddForm form = (Docker.CopyAddForm) readTree();
        input.position(startPos + subtreeSize);
        return new Docker.Copy(id, prefix, markers, text, flags, form);
    }

    @SuppressWarnings("unused")
    private Docker.CopyShellForm readDockerCopyShellForm(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        List paths = readTreeList();
        Docker.Argument destination = (Docker.Argument) readTree();
        input.position(startPos + subtreeSize);
        return new Docker.CopyShellForm(id, prefix, markers, paths, destination);
    }

    @SuppressWarnings("unused")
    private Docker.Entrypoint readDockerEntrypoint(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String text = input.readString();
        Docker.CommandForm commandForm = (Docker.CommandForm) readTree();
        input.position(startPos + subtreeSize);
        return new Docker.Entrypoint(id, prefix, markers, text, commandForm);
    }

    @SuppressWarnings("unused")
    private Docker.Env readDockerEnv(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String text = input.readString();
        skipNullList();
        input.position(startPos + subtreeSize);
        return new Docker.Env(id, prefix, markers, text, null);
    }

}
