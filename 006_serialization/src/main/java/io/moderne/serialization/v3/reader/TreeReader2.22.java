package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.docker.tree.Docker$Argument;
import org.dorlerio.docker.tree.Docker$Cmd;
import org.dorlerio.docker.tree.Docker$CommandForm;
import org.dorlerio.docker.tree.Docker$EnvironmentVariable;
import org.dorlerio.docker.tree.Docker$ExecForm;
import org.dorlerio.docker.tree.Docker$Expose;
import org.dorlerio.docker.tree.Docker$File;
import org.dorlerio.docker.tree.Docker$Flag;
import org.dorlerio.docker.tree.Docker$From;
import org.dorlerio.docker.tree.Docker$Healthcheck;
import org.dorlerio.docker.tree.Docker$HeredocBody;
import org.dorlerio.docker.tree.Docker$HeredocForm;
import org.dorlerio.docker.tree.Docker$Instruction;
import org.dorlerio.docker.tree.Docker$Label;
import org.dorlerio.docker.tree.Docker$Literal;
import org.dorlerio.docker.tree.Docker$Literal$QuoteStyle;
import org.dorlerio.docker.tree.Docker$Maintainer;
import org.dorlerio.docker.tree.Docker$Onbuild;
import org.dorlerio.docker.tree.Docker$Port;
import org.dorlerio.docker.tree.Docker$Port$Protocol;
import org.dorlerio.docker.tree.Docker$Run;
import org.dorlerio.docker.tree.Docker$Shell;
import org.dorlerio.docker.tree.Docker$ShellForm;
import org.dorlerio.docker.tree.Docker$Stage;
import org.dorlerio.docker.tree.Docker$Stopsignal;
import org.dorlerio.docker.tree.Docker$User;
import org.dorlerio.docker.tree.Docker$Volume;
import org.dorlerio.docker.tree.Docker$Workdir;
import org.dorlerio.golang.tree.Go$ChanDir;
import org.dorlerio.golang.tree.Go$Channel;
import org.dorlerio.golang.tree.Go$CommClause;
import org.dorlerio.golang.tree.Go$CompilationUnit;
import org.dorlerio.golang.tree.Go$Composite;
import org.dorlerio.golang.tree.Go$Defer;
import org.dorlerio.golang.tree.Go$Fallthrough;
import org.dorlerio.golang.tree.Go$FuncType;
import org.dorlerio.golang.tree.Go$GoStatement;
import org.dorlerio.golang.tree.Go$Goto;
import org.dorlerio.golang.tree.Go$IndexList;
import org.dorlerio.golang.tree.Go$InterfaceType;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J$Block;
import org.dorlerio.java.tree.J$Identifier;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.marker.Markers;

// Reads serialized tree nodes from a binary stream; the readers below handle Docker and Go nodes.
public final class TreeReader2 {
    /**
     * Cursor over the encoded bytes. Every reader below takes its fields from it in a fixed order,
     * so that order must match the order in which they were written.
     */
    private TreeCursor input;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable2 markerTable;
    private boolean lazy;
    private boolean strictMode;

    /**
     * These static caches are shared by every TreeReader2 in the JVM, so they use
     * ConcurrentHashMap. The attributes map below belongs to one instance and is a plain HashMap.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();
    private final Map<String, Object> attributes = new HashMap<>();
    private static final Map<String, Class<?>> classCache = new ConcurrentHashMap<>();

    // ============== DOCKER ==============

    private Docker$EnvironmentVariable readEnvironmentVariable(int subtreeSize) {
        // Every reader follows the same frame. It records the start offset, reads the fields in
        // order, then seeks to start + subtreeSize. If the method is entered at offset 100 with
        // subtreeSize 40, the next node is read at 140, even if fewer bytes were consumed.
        int start = input.position();
        // The two longs are the most and least significant halves of the UUID, in that order, as
        // the UUID constructor expects.
        UUID id = new UUID(input.readLong(), input.readLong());
        // Docker nodes use the fully qualified Docker Space. The imported Space is the Java tree
        // type used by the Go readers, and mixing the two fails the cast.
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String name = input.readString();
        boolean quoted = input.readBoolean();
        // Skipping to the recorded end keeps the cursor aligned even when the payload holds bytes
        // this reader does not consume.
        input.seek(start + subtreeSize);
        return new Docker$EnvironmentVariable(id, prefix, markers, name, quoted);
    }

    private Docker$ExecForm readExecForm(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        // This is a plain tree list. Flag lists in the readers below use readNullableTreeList
        // instead, so the two kinds of list are not interchangeable on the wire.
        List<Docker$Argument> _statements = readTreeList();
        org.dorlerio.docker.tree.Space _end = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        input.seek(start + subtreeSize);
        return new Docker$ExecForm(id, prefix, markers, _statements, _end);
    }

    private Docker$Expose readExpose(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String name = input.readString();
        List<Docker$Argument> ports = readTreeList();
        input.seek(start + subtreeSize);
        return new Docker$Expose(id, prefix, markers, name, ports);
    }

    private Docker$File readFile(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // Here the source path comes before prefix and markers. Go$CompilationUnit reads prefix
        // and markers first, so the two file-level layouts differ and must each match their
        // writer.
        Path sourcePath = readPath();
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        // The charset name, the BOM flag, the checksum and the file attributes come between the
        // markers and the instruction list, in exactly this order.
        String charsetName = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        FileAttributes fileAttributes = readFileAttributes();
        List<Docker$Instruction> instructions = readTreeList();
        List<Docker$Stage> stages = readTreeList();
        org.dorlerio.docker.tree.Space eof = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        input.seek(start + subtreeSize);
        return new Docker$File(id, sourcePath, prefix, markers, charsetName, charsetBomMarked, checksum, fileAttributes, instructions, stages, eof);
    }

    private Docker$Flag readFlag(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String name = input.readString();
        // The presence flag is checked before reading the nested tree. When it is false, the value
        // stays null and no subtree is consumed.
        Docker$Argument value = input.hasValue() ? (Docker$Argument) readTree() : null;
        input.seek(start + subtreeSize);
        return new Docker$Flag(id, prefix, markers, name, value);
    }

    private Docker$From readFrom(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        // A nullable tree list may decode to null rather than an empty list.
        List<Docker$Flag> flags = readNullableTreeList();
        // The image argument has no presence flag, so it must always be encoded. Tag and digest
        // are each optional, with their own flag.
        Docker$Argument image = (Docker$Argument) readTree();
        Docker$Argument tag = input.hasValue() ? (Docker$Argument) readTree() : null;
        Docker$Argument digest = input.hasValue() ? (Docker$Argument) readTree() : null;
        skipNull();
        input.seek(start + subtreeSize);
        return new Docker$From(id, prefix, markers, commandName, flags, image, tag, digest, null);
    }

    private Docker$Healthcheck readHealthcheck(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        List<Docker$Flag> flags = readNullableTreeList();
        // The whitespace before the command is read as a Space between the flags and the optional
        // args. Reordering these breaks every later field.
        org.dorlerio.docker.tree.Space command = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Docker$Cmd args = input.hasValue() ? (Docker$Cmd) readTree() : null;
        input.seek(start + subtreeSize);
        return new Docker$Healthcheck(id, prefix, markers, commandName, flags, command, args);
    }

    private Docker$HeredocBody readHeredocBody(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String heredocDelimiter = input.readString();
        // Body lines are plain strings, not tree nodes. The opening and closing delimiters are
        // read on either side of them.
        List<String> bodyLines = readStringList();
        String closingDelimiter = input.readString();
        input.seek(start + subtreeSize);
        return new Docker$HeredocBody(id, prefix, markers, heredocDelimiter, bodyLines, closingDelimiter);
    }

    private Docker$HeredocForm readHeredocForm(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String heredocOperator = input.readString();
        // The optional argument precedes the list of bodies.
        Docker$Argument args = input.hasValue() ? (Docker$Argument) readTree() : null;
        List<Docker$HeredocBody> bodies = readTreeList();
        input.seek(start + subtreeSize);
        return new Docker$HeredocForm(id, prefix, markers, heredocOperator, args, bodies);
    }

    private Docker$Label readLabel2(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String name = input.readString();
        skipNullList();
        input.seek(start + subtreeSize);
        return new Docker$Label(id, prefix, markers, name, null);
    }

    private Docker$Literal readLiteral2(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String value = input.readString();
        // The quote style is stored as an enum ordinal behind a presence flag. Reordering
        // QuoteStyle constants changes how existing data decodes, and an ordinal out of range
        // throws ArrayIndexOutOfBoundsException.
        Docker$Literal$QuoteStyle quoteStyle = input.hasValue() ? Docker$Literal$QuoteStyle.values()[input.readInt()] : null;
        input.seek(start + subtreeSize);
        return new Docker$Literal(id, prefix, markers, value, quoteStyle);
    }

    private Docker$Maintainer readMaintainer(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        Docker$Argument argument = (Docker$Argument) readTree();
        input.seek(start + subtreeSize);
        return new Docker$Maintainer(id, prefix, markers, commandName, argument);
    }

    private Docker$Onbuild readOnbuild(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        // The nested instruction is any Docker$Instruction subtype, decoded through readTree.
        Docker$Instruction instruction = (Docker$Instruction) readTree();
        input.seek(start + subtreeSize);
        return new Docker$Onbuild(id, prefix, markers, commandName, instruction);
    }

    private Docker$Port readPort(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String port = input.readString();
        // Start and end port each carry their own presence flag, so either can be null
        // independently of the other. Values are boxed to Integer for the nullable constructor
        // parameters.
        Integer startPort = input.hasValue() ? Integer.valueOf(input.readInt()) : null;
        Integer endPort = input.hasValue() ? Integer.valueOf(input.readInt()) : null;
        // Unlike the quote style, the protocol has no presence flag. An ordinal is always expected
        // here and is never decoded as null.
        Docker$Port$Protocol protocol = Docker$Port$Protocol.values()[input.readInt()];
        input.seek(start + subtreeSize);
        return new Docker$Port(id, prefix, markers, port, startPort, endPort, protocol);
    }

    private Docker$Run readRun(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        List<Docker$Flag> flags = readNullableTreeList();
        // The form is a single required subtree and is cast to the Docker$CommandForm interface,
        // not to a specific form.
        Docker$CommandForm form = (Docker$CommandForm) readTree();
        input.seek(start + subtreeSize);
        return new Docker$Run(id, prefix, markers, commandName, flags, form);
    }

    private Docker$Shell readShell(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String shell = input.readString();
        // A Space after the shell name, the argument list and a closing Space are read in
        // sequence. All three are required.
        org.dorlerio.docker.tree.Space _shell = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        List<Docker$Argument> args = readTreeList();
        org.dorlerio.docker.tree.Space _end = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        input.seek(start + subtreeSize);
        return new Docker$Shell(id, prefix, markers, shell, _shell, args, _end);
    }

    private Docker$ShellForm readShellForm(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        // The script must decode to a Docker$Literal, otherwise the cast throws
        // ClassCastException.
        Docker$Literal script = (Docker$Literal) readTree();
        input.seek(start + subtreeSize);
        return new Docker$ShellForm(id, prefix, markers, script);
    }

    private Docker$Stage readStage(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        // A stage begins with its FROM instruction, which is required, followed by the remaining
        // instructions.
        Docker$From from = (Docker$From) readTree();
        List<Docker$Instruction> instructions = readTreeList();
        input.seek(start + subtreeSize);
        return new Docker$Stage(id, prefix, markers, from, instructions);
    }

    private Docker$Stopsignal readStopsignal(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        Docker$Argument argument = (Docker$Argument) readTree();
        input.seek(start + subtreeSize);
        return new Docker$Stopsignal(id, prefix, markers, commandName, argument);
    }

    private Docker$User readUser(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        Docker$Argument user = (Docker$Argument) readTree();
        // The group is optional and is read only when the presence flag is set.
        Docker$Argument _group = input.hasValue() ? (Docker$Argument) readTree() : null;
        input.seek(start + subtreeSize);
        return new Docker$User(id, prefix, markers, commandName, user, _group);
    }

    private Docker$Volume readVolume(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String keyword = input.readString();
        // The bracket flag is read before the Spaces and arguments. It is a raw boolean, not a
        // presence flag.
        boolean bracketSyntax = input.readBoolean();
        org.dorlerio.docker.tree.Space _list = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        List<Docker$Argument> args = readTreeList();
        org.dorlerio.docker.tree.Space _end = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        input.seek(start + subtreeSize);
        return new Docker$Volume(id, prefix, markers, keyword, bracketSyntax, _list, args, _end);
    }

    private Docker$Workdir readWorkdir(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        Docker$Argument argument = (Docker$Argument) readTree();
        input.seek(start + subtreeSize);
        return new Docker$Workdir(id, prefix, markers, commandName, argument);
    }

    // ============== GO ==============

    private Go$Channel readChannel(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The channel direction is a Go$ChanDir ordinal with no presence flag. Reordering the enum
        // constants changes the decoded direction.
        Go$ChanDir dir = Go$ChanDir.values()[input.readInt()];
        Expression value = (Expression) readTree();
        input.seek(start + subtreeSize);
        return new Go$Channel(id, prefix, markers, dir, value);
    }

    private Go$CommClause readCommClause(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The communication statement is optional, but the colon Space after it is always present.
        Statement comm = input.hasValue() ? (Statement) readTree() : null;
        Space colon = (Space) readSpace(Space.class);
        // Right-padded elements are decoded from the class names passed as strings. These must
        // match the fully qualified names of the Java tree types.
        List<JRightPadded<Statement>> body = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Go$CommClause(id, prefix, markers, comm, colon, body);
    }

    private Go$CompilationUnit readCompilationUnit3(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // In the Go layout, path and attributes follow prefix and markers, and the charset comes
        // after the attributes. This is the reverse of Docker$File.
        Path sourcePath = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        String charset = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        // The package clause and the import container are both nullable, so a file without them
        // still decodes.
        JRightPadded pkg = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer imports = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List<JRightPadded<Statement>> statements = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Space eof = (Space) readSpace(Space.class);
        input.seek(start + subtreeSize);
        return new Go$CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charset, charsetBomMarked, checksum, pkg, imports, statements, eof);
    }

    private Go$Composite readComposite(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The type is optional, and the element container may decode to null.
        Expression type = input.hasValue() ? (Expression) readTree() : null;
        JContainer<Expression> elements = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Go$Composite(id, prefix, markers, type, elements);
    }

    private Go$Defer readDefer(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expr = (Expression) readTree();
        input.seek(start + subtreeSize);
        return new Go$Defer(id, prefix, markers, expr);
    }

    private Go$Fallthrough readFallthrough(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This node has no payload beyond id, prefix and markers. The seek still skips any
        // remaining bytes in the frame.
        input.seek(start + subtreeSize);
        return new Go$Fallthrough(id, prefix, markers);
    }

    private Go$FuncType readFuncType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The parameter container is nullable, and the return type is read only if its presence
        // flag is set.
        JContainer<Statement> params = (JContainer<Statement>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression returnType = input.hasValue() ? (Expression) readTree() : null;
        input.seek(start + subtreeSize);
        return new Go$FuncType(id, prefix, markers, params, returnType);
    }

    private Go$GoStatement readGoStatement(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expr = (Expression) readTree();
        input.seek(start + subtreeSize);
        return new Go$GoStatement(id, prefix, markers, expr);
    }

    private Go$Goto readGoto(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The label is a Java identifier node, so its subtree must decode to J$Identifier.
        J$Identifier label = (J$Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Go$Goto(id, prefix, markers, label);
    }

    private Go$IndexList readIndexList(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression target = (Expression) readTree();
        // The target expression is required and is read before the nullable index container.
        JContainer<Expression> indices = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Go$IndexList(id, prefix, markers, target, indices);
    }

    private Go$InterfaceType readInterfaceType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The method set is stored as a Java block node and is required.
        J$Block methods = (J$Block) readTree();
        input.seek(start + subtreeSize);
        return new Go$InterfaceType(id, prefix, markers, methods);
    }

}
