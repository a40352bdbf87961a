package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.controlm.tree.ControlM$CompilationUnit;
import org.dorlerio.controlm.tree.ControlM$DefinitionSection;
import org.dorlerio.controlm.tree.ControlM$Description;
import org.dorlerio.controlm.tree.ControlM$Input;
import org.dorlerio.controlm.tree.ControlM$Input$NameParameter;
import org.dorlerio.controlm.tree.ControlM$InputSection;
import org.dorlerio.controlm.tree.ControlM$Line;
import org.dorlerio.controlm.tree.ControlM$Output;
import org.dorlerio.controlm.tree.ControlM$Output$NameParameter;
import org.dorlerio.controlm.tree.ControlM$OutputSection;
import org.dorlerio.controlm.tree.ControlM$Parameter;
import org.dorlerio.controlm.tree.ControlM$ScheduleSection;
import org.dorlerio.controlm.tree.ControlM$SetVar;
import org.dorlerio.controlm.tree.ControlM$Word;
import org.dorlerio.controlm.tree.ControlMLeftPadded;
import org.dorlerio.csharp.tree.Cs$AccessorDeclaration;
import org.dorlerio.csharp.tree.Cs$AliasQualifiedName;
import org.dorlerio.csharp.tree.Cs$AllowsConstraintClause;
import org.dorlerio.csharp.tree.Cs$AnnotatedStatement;
import org.dorlerio.csharp.tree.Cs$AnonymousObjectCreationExpression;
import org.dorlerio.csharp.tree.Cs$ArrayRankSpecifier;
import org.dorlerio.csharp.tree.Cs$AssignmentOperation;
import org.dorlerio.csharp.tree.Cs$AttributeList;
import org.dorlerio.csharp.tree.Cs$AwaitExpression;
import org.dorlerio.csharp.tree.Cs$Binary;
import org.dorlerio.csharp.tree.Cs$CheckedExpression;
import org.dorlerio.csharp.tree.Cs$CheckedStatement;
import org.dorlerio.csharp.tree.Cs$ClassOrStructConstraint;
import org.dorlerio.csharp.tree.Cs$ClassOrStructConstraint$TypeKind;
import org.dorlerio.csharp.tree.Cs$CollectionExpression;
import org.dorlerio.csharp.tree.Cs$CompilationUnit;
import org.dorlerio.csharp.tree.Cs$ConditionalDirective;
import org.dorlerio.csharp.tree.Cs$ConstantPattern;
import org.dorlerio.csharp.tree.Cs$ConstrainedTypeParameter;
import org.dorlerio.csharp.tree.Cs$ConstructorConstraint;
import org.dorlerio.csharp.tree.Cs$Keyword;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J$Block;
import org.dorlerio.java.tree.J$ControlParentheses;
import org.dorlerio.java.tree.J$Identifier;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.marker.Markers;

/**
 * Rebuilds tree nodes from a serialized stream through the TreeCursor. Each readX method expects
 * the cursor at the start of one record's fields. It reads those fields in a fixed order that must
 * match the order they were written, and it leaves the cursor just past the record.
 */
public final class TreeReader2 {

    private TreeCursor input;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable2 markerTable;
    private boolean lazy;
    private boolean strictMode;
    /**
     * Both caches are static, so every TreeReader2 instance in the JVM shares them.
     * ConcurrentHashMap lets readers on different threads use them without extra locking.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    private static final Map<String, Class<?>> classCache = new ConcurrentHashMap<>();

    /**
     * Unlike the C# unit below, this record puts sourcePath and fileAttributes before prefix and
     * markers. Each kind of record keeps its own field order, so don't make the two consistent on
     * the read side alone.
     */
    private ControlM$CompilationUnit readControlMCompilationUnit(int __afterOffset) {
        int __start = input.position();
        // The two longs are the most and least significant halves of the UUID, in that order.
        // Swapping the reads yields a different id and misaligns nothing, so the mistake would go
        // unnoticed.
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        java.nio.file.Path sourcePath = readPath();
        org.dorlerio.FileAttributes fileAttributes = readFileAttributes();
        // The ControlM tree has its own Space type. The class passed to readSpace and the cast
        // must name that type and not org.dorlerio.java.tree.Space.
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        String charset = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        org.dorlerio.Checksum checksum = readChecksum();
        // The untyped List carries whatever readTree produced for each element. The element type
        // is only checked later, when the node uses the list.
        List sections = readTreeList();
        org.dorlerio.controlm.tree.Space eof = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        {
            // Seeking to __start + __afterOffset puts the cursor at the end of the record whatever
            // the reads above consumed. For example, with __start at 100 and __afterOffset 42, the
            // next read begins at 142 even if these fields ended at 130. Without the seek, any
            // unread trailing bytes would be taken as the next record.
            input.seek((__start + __afterOffset));
            return new ControlM$CompilationUnit(id, sourcePath, fileAttributes, prefix, markers, charset, charsetBomMarked, checksum, sections, eof);
        }
    }

    private ControlM$DefinitionSection readControlMDefinitionSection(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        List keyWords = readTreeList();
        {
            // The same end-of-record seek applies to every reader. Removing it in one method
            // misaligns every record after it.
            input.seek((__start + __afterOffset));
            return new ControlM$DefinitionSection(id, prefix, markers, keyWords);
        }
    }

    private ControlM$Description readControlMDescription(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        String str = input.readString();
        List lines = readTreeList();
        {
            input.seek((__start + __afterOffset));
            return new ControlM$Description(id, prefix, markers, str, lines);
        }
    }

    private ControlM$Input$NameParameter readControlMInputNameParameter(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        // A presence flag comes before each optional child. When the flag is false, nothing else
        // was written for that child and the field is null. When it is true, a full tree record
        // follows.
        ControlM$Word keyword = input.readPresenceFlag() ? (ControlM$Word) readTree() : null;
        // keyword and keywordParameter each carry their own flag, so either can be null
        // independently.
        ControlM$Parameter keywordParameter = input.readPresenceFlag() ? (ControlM$Parameter) readTree() : null;
        {
            input.seek((__start + __afterOffset));
            return new ControlM$Input$NameParameter(id, prefix, markers, keyword, keywordParameter);
        }
    }

    private ControlM$Input readControlMInput(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        ControlM$Word keyword = input.readPresenceFlag() ? (ControlM$Word) readTree() : null;
        // The list is read even when keyword was absent. The list's own encoding, not the flag
        // above, decides whether it is empty.
        List nameParameters = readTreeList();
        {
            input.seek((__start + __afterOffset));
            return new ControlM$Input(id, prefix, markers, keyword, nameParameters);
        }
    }

    private ControlM$InputSection readControlMInputSection(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        List statements = readTreeList();
        // The two lists are read back to back. Swapping them would silently exchange statements
        // and inputsOutputs, because both use the same encoding.
        List inputsOutputs = readTreeList();
        {
            input.seek((__start + __afterOffset));
            return new ControlM$InputSection(id, prefix, markers, statements, inputsOutputs);
        }
    }

    private ControlM$Line readControlMLine(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        List words = readTreeList();
        {
            input.seek((__start + __afterOffset));
            return new ControlM$Line(id, prefix, markers, words);
        }
    }

    private ControlM$Output$NameParameter readControlMOutputNameParameter(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        ControlM$Word keyword = input.readPresenceFlag() ? (ControlM$Word) readTree() : null;
        ControlM$Parameter keywordParameter = input.readPresenceFlag() ? (ControlM$Parameter) readTree() : null;
        {
            input.seek((__start + __afterOffset));
            return new ControlM$Output$NameParameter(id, prefix, markers, keyword, keywordParameter);
        }
    }

    private ControlM$Output readControlMOutput(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        ControlM$Word keyword = input.readPresenceFlag() ? (ControlM$Word) readTree() : null;
        List nameParameters = readTreeList();
        {
            input.seek((__start + __afterOffset));
            return new ControlM$Output(id, prefix, markers, keyword, nameParameters);
        }
    }

    private ControlM$OutputSection readControlMOutputSection(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        List inputStatements = readTreeList();
        // inputStatements must be read before outputStatements to match the write order. The
        // encodings are identical, so a swap would not fail.
        List outputStatements = readTreeList();
        {
            input.seek((__start + __afterOffset));
            return new ControlM$OutputSection(id, prefix, markers, inputStatements, outputStatements);
        }
    }

    private ControlM$Parameter readControlMParameter(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        String str = input.readString();
        // availableOnReruns is optional and str is not. str has no presence flag and is always
        // read.
        ControlM$Word availableOnReruns = input.readPresenceFlag() ? (ControlM$Word) readTree() : null;
        {
            input.seek((__start + __afterOffset));
            return new ControlM$Parameter(id, prefix, markers, str, availableOnReruns);
        }
    }

    private ControlM$ScheduleSection readControlMScheduleSection(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        List statements = readTreeList();
        {
            input.seek((__start + __afterOffset));
            return new ControlM$ScheduleSection(id, prefix, markers, statements);
        }
    }

    private ControlM$SetVar readControlMSetVar(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        String keyword = input.readString();
        // value has no presence flag, so a record of this kind must always contain it. A null
        // value cannot be represented here.
        ControlM$Word value = (ControlM$Word) readTree();
        // The wrapper and space types are passed as fully qualified class name strings. The
        // compiler does not check them, so renaming or moving either class needs these strings
        // changed too.
        ControlMLeftPadded namePrefix = (ControlMLeftPadded) readNullableLeftPadded("org.dorlerio.controlm.tree.ControlMLeftPadded", "org.dorlerio.controlm.tree.Space");
        {
            input.seek((__start + __afterOffset));
            return new ControlM$SetVar(id, prefix, markers, keyword, value, namePrefix);
        }
    }

    private ControlM$Word readControlMWord(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        String str = input.readString();
        {
            input.seek((__start + __afterOffset));
            return new ControlM$Word(id, prefix, markers, str);
        }
    }

    /**
     * name and expressionBody are both nullable left-padded values with the same encoding. Only
     * their position in the stream tells them apart. body follows as an optional tree behind a
     * presence flag.
     */
    private Cs$AccessorDeclaration readCsAccessorDeclaration(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List leadingAnnotations = readTreeList();
        List modifiers = readTreeList();
        JLeftPadded name = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The generic cast is unchecked. A wrong element type inside the padding surfaces only
        // when the value is used, not here.
        org.dorlerio.java.tree.JLeftPadded<Expression> expressionBody = (org.dorlerio.java.tree.JLeftPadded<Expression>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        J$Block body = input.readPresenceFlag() ? (J$Block) readTree() : null;
        {
            input.seek((__start + __afterOffset));
            return new Cs$AccessorDeclaration(id, prefix, markers, leadingAnnotations, modifiers, name, expressionBody, body);
        }
    }

    private Cs$AliasQualifiedName readCsAliasQualifiedName(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The optional alias is read before the required name, matching the source order
        // alias::name.
        JRightPadded alias = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression name = (Expression) readTree();
        {
            input.seek((__start + __afterOffset));
            return new Cs$AliasQualifiedName(id, prefix, markers, alias, name);
        }
    }

    private Cs$AllowsConstraintClause readCsAllowsConstraintClause(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The container may be null. Cs$AllowsConstraintClause receives whatever
        // readNullableContainer returned.
        org.dorlerio.java.tree.JContainer<Expression> expressions = (org.dorlerio.java.tree.JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        {
            input.seek((__start + __afterOffset));
            return new Cs$AllowsConstraintClause(id, prefix, markers, expressions);
        }
    }

    private Cs$AnnotatedStatement readCsAnnotatedStatement(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List annotations = readTreeList();
        Statement statement = (Statement) readTree();
        {
            input.seek((__start + __afterOffset));
            return new Cs$AnnotatedStatement(id, prefix, markers, annotations, statement);
        }
    }

    private Cs$AnonymousObjectCreationExpression readCsAnonymousObjectCreationExpression(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        org.dorlerio.java.tree.JContainer<Expression> initializer = (org.dorlerio.java.tree.JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // Types are not written inline. The int is an index into the shared type table, so the
        // table must already hold every type this stream refers to before trees are read.
        JavaType type = typeTable.typeAt(input.readInt());
        {
            input.seek((__start + __afterOffset));
            return new Cs$AnonymousObjectCreationExpression(id, prefix, markers, initializer, type);
        }
    }

    private Cs$ArrayRankSpecifier readCsArrayRankSpecifier(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        org.dorlerio.java.tree.JContainer<Expression> dimensions = (org.dorlerio.java.tree.JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        {
            input.seek((__start + __afterOffset));
            return new Cs$ArrayRankSpecifier(id, prefix, markers, dimensions);
        }
    }

    private Cs$AssignmentOperation readCsAssignmentOperation(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression variable = (Expression) readTree();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression assignment = (Expression) readTree();
        // The type index is the last field of the record. It is read after both operands and the
        // operator.
        JavaType type = typeTable.typeAt(input.readInt());
        {
            input.seek((__start + __afterOffset));
            return new Cs$AssignmentOperation(id, prefix, markers, variable, operator, assignment, type);
        }
    }

    private Cs$AttributeList readCsAttributeList(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded attributeTarget = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List attributes = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        {
            input.seek((__start + __afterOffset));
            return new Cs$AttributeList(id, prefix, markers, attributeTarget, attributes);
        }
    }

    private Cs$AwaitExpression readCsAwaitExpression(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        org.dorlerio.java.tree.J expression = (org.dorlerio.java.tree.J) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        {
            input.seek((__start + __afterOffset));
            return new Cs$AwaitExpression(id, prefix, markers, expression, type);
        }
    }

    private Cs$Binary readCsBinary(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression left = (Expression) readTree();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression right = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        {
            input.seek((__start + __afterOffset));
            return new Cs$Binary(id, prefix, markers, left, operator, right, type);
        }
    }

    private Cs$CheckedExpression readCsCheckedExpression(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // keyword and the parenthesized expression have no presence flags, so both must be
        // present. A record without them cannot be read by this method.
        Cs$Keyword keyword = (Cs$Keyword) readTree();
        J$ControlParentheses expression = (J$ControlParentheses) readTree();
        {
            input.seek((__start + __afterOffset));
            return new Cs$CheckedExpression(id, prefix, markers, keyword, expression);
        }
    }

    private Cs$CheckedStatement readCsCheckedStatement(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cs$Keyword keyword = (Cs$Keyword) readTree();
        J$Block block = (J$Block) readTree();
        {
            input.seek((__start + __afterOffset));
            return new Cs$CheckedStatement(id, prefix, markers, keyword, block);
        }
    }

    private Cs$ClassOrStructConstraint readCsClassOrStructConstraint(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The kind is stored as the enum's ordinal. Reordering or inserting constants in TypeKind
        // changes how existing streams decode. An index outside the constants throws
        // ArrayIndexOutOfBoundsException.
        Cs$ClassOrStructConstraint$TypeKind kind = Cs$ClassOrStructConstraint$TypeKind.values()[input.readInt()];
        // The flag is read after kind, so it cannot be moved ahead of the ordinal.
        boolean nullableaware = input.readBoolean();
        {
            input.seek((__start + __afterOffset));
            return new Cs$ClassOrStructConstraint(id, prefix, markers, kind, nullableaware);
        }
    }

    private Cs$CollectionExpression readCsCollectionExpression(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List elements = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        {
            input.seek((__start + __afterOffset));
            return new Cs$CollectionExpression(id, prefix, markers, elements, type);
        }
    }

    /**
     * Here prefix and markers come before sourcePath, which is the reverse of the ControlM
     * compilation unit.
     */
    private Cs$CompilationUnit readCsCompilationUnit(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        java.nio.file.Path sourcePath = readPath();
        org.dorlerio.FileAttributes fileAttributes = readFileAttributes();
        String charset = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        org.dorlerio.Checksum checksum = readChecksum();
        // aliases, externs and namespaceDeclarations use the right-padded list encoding, while
        // usings uses the plain tree list. Each list must be read with the encoding it was written
        // with.
        List aliases = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List externs = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List usings = readTreeList();
        List namespaceDeclarations = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // end is the trailing space after the last declaration and is the final field before the
        // seek.
        Space end = (Space) readSpace(Space.class);
        {
            input.seek((__start + __afterOffset));
            return new Cs$CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charset, charsetBomMarked, checksum, aliases, externs, usings, namespaceDeclarations, end);
        }
    }

    private Cs$ConditionalDirective readCsConditionalDirective(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        {
            // The first list is read to advance the cursor; the unit is built with null in its place.
            skipNullList();
            List diretives = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
            input.seek((__start + __afterOffset));
            return new Cs$ConditionalDirective(id, prefix, markers, null, diretives);
        }
    }

    private Cs$ConstantPattern readCsConstantPattern(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression value = (Expression) readTree();
        {
            input.seek((__start + __afterOffset));
            return new Cs$ConstantPattern(id, prefix, markers, value);
        }
    }

    private Cs$ConstrainedTypeParameter readCsConstrainedTypeParameter(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List leadingAnnotations = readTreeList();
        // variance and typeParameterConstraintClause are both nullable left-padded values. They
        // are separated only by the required name between them.
        JLeftPadded variance = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        J$Identifier name = (J$Identifier) readTree();
        JLeftPadded typeParameterConstraintClause = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The constraints container may be null when the parameter has no constraints.
        JContainer typeParameterConstraints = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        {
            input.seek((__start + __afterOffset));
            return new Cs$ConstrainedTypeParameter(id, prefix, markers, leadingAnnotations, variance, name, typeParameterConstraintClause, typeParameterConstraints, type);
        }
    }

    /**
     * This record has only the common header. The seek still runs so any bytes past the header are
     * skipped.
     */
    private Cs$ConstructorConstraint readCsConstructorConstraint(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        {
            input.seek((__start + __afterOffset));
            return new Cs$ConstructorConstraint(id, prefix, markers);
        }
    }

}
