/*
 * Turns one tagged marker record read from a TreeCursor into a DorleRio Marker object. The caller
 * passes the tag, the cursor positioned at the record's payload, and the payload length in bytes.
 * readMarker first maps the tag through MarkerTypes.canonicalTag. Then one switch case reads that
 * marker's fields in a fixed order and calls its constructor, resolving type-valued fields through
 * the JavaTypeReader given at construction. The catch-all tag hands the raw payload to
 * GenericMarkerReader, and an unrecognised tag is skipped by its byte count and yields null. The
 * cursor is read sequentially, so each case must read exactly the fields the writer emitted, in
 * the same order, or every later read is misaligned.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.GenericMarkerReader;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerDeserializer;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.ParseExceptionResult;
import org.dorlerio.ParseWarning;
import org.dorlerio.cobol.marker.CopiedStatement;
import org.dorlerio.cobol.marker.CopiedWord;
import org.dorlerio.cobol.marker.MissingCopybook;
import org.dorlerio.csharp.marker.AnonymousMethod;
import org.dorlerio.csharp.marker.AssemblyReferencesMarker;
import org.dorlerio.csharp.marker.ConditionalBranchMarker;
import org.dorlerio.csharp.marker.DirectiveBoundaryMarker;
import org.dorlerio.csharp.marker.DotNetProject;
import org.dorlerio.csharp.marker.ExpressionBodied;
import org.dorlerio.csharp.marker.Implicit;
import org.dorlerio.csharp.marker.ImplicitTypeParameters;
import org.dorlerio.csharp.marker.MultiDimensionContinuation;
import org.dorlerio.csharp.marker.PatternCombinator;
import org.dorlerio.csharp.marker.PointerMemberAccess;
import org.dorlerio.csharp.marker.PrimaryConstructor;
import org.dorlerio.csharp.marker.RecordClass;
import org.dorlerio.csharp.marker.SingleExpressionBlock;
import org.dorlerio.csharp.marker.Struct;
import org.dorlerio.csharp.marker.WhereClauseOrder;
import org.dorlerio.csharp.style.CSharpFormatStyle;
import org.dorlerio.csharp.tree.Cs;
import org.dorlerio.golang.marker.ConstDecl;
import org.dorlerio.golang.marker.GroupedSpec;
import org.dorlerio.golang.marker.InterfaceMethod;
import org.dorlerio.golang.marker.SelectStmt;
import org.dorlerio.golang.marker.ShortVarDecl;
import org.dorlerio.golang.marker.TypeSwitchGuard;
import org.dorlerio.golang.marker.VarKeyword;
import org.dorlerio.groovy.marker.AsStyleTypeCast;
import org.dorlerio.groovy.marker.Elvis;
import org.dorlerio.groovy.marker.ImplicitDot;
import org.dorlerio.groovy.marker.InStyleForEachLoop;
import org.dorlerio.groovy.marker.LambdaStyle;
import org.dorlerio.groovy.marker.MethodPointer;
import org.dorlerio.groovy.marker.NullSafe;
import org.dorlerio.groovy.marker.StarDot;
import org.dorlerio.java.internal.template.TemplateParameter;
import org.dorlerio.java.marker.CompactConstructor;
import org.dorlerio.java.marker.CompactSourceFile;
import org.dorlerio.java.marker.ImplicitReturn;
import org.dorlerio.java.marker.JavaSourceSet;
import org.dorlerio.java.marker.JavaVersion;
import org.dorlerio.java.marker.LeadingBrace;
import org.dorlerio.java.marker.LineComment;
import org.dorlerio.java.marker.OmitBraces;
import org.dorlerio.java.marker.OmitParentheses;
import org.dorlerio.java.marker.Quoted;
import org.dorlerio.java.marker.Semicolon;
import org.dorlerio.java.search.UsesMethod;
import org.dorlerio.java.style.IntelliJ;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.javascript.marker.Braces;
import org.dorlerio.javascript.marker.Comma;
import org.dorlerio.javascript.marker.Keyword;
import org.dorlerio.kotlin.marker.AnnotationConstructor;
import org.dorlerio.kotlin.marker.AnonymousFunction;
import org.dorlerio.kotlin.marker.By;
import org.dorlerio.kotlin.marker.ExplicitInlineConstructor;
import org.dorlerio.kotlin.marker.Extension;
import org.dorlerio.kotlin.marker.GenericType;
import org.dorlerio.kotlin.marker.IndexedAccess;
import org.dorlerio.kotlin.marker.Infix;
import org.dorlerio.kotlin.marker.IsNullSafe;
import org.dorlerio.kotlin.marker.KObject;
import org.dorlerio.kotlin.marker.LogicalComma;
import org.dorlerio.kotlin.marker.Modifier;
import org.dorlerio.kotlin.marker.NotIs;
import org.dorlerio.kotlin.marker.OmitEquals;
import org.dorlerio.kotlin.marker.ReceiverType;
import org.dorlerio.kotlin.marker.Reified;
import org.dorlerio.kotlin.marker.TrailingLambdaArgument;
import org.dorlerio.marker.AlreadyReplaced;
import org.dorlerio.marker.BuildMetadata;
import org.dorlerio.marker.BuildTool;
import org.dorlerio.marker.BuildToolFailure;
import org.dorlerio.marker.CommitMessage;
import org.dorlerio.marker.Generated;
import org.dorlerio.marker.GitTreeEntry;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markup;
import org.dorlerio.marker.OutdatedSerializer;
import org.dorlerio.marker.SearchResult;
import org.dorlerio.marker.ci.BitbucketBuildEnvironment;
import org.dorlerio.marker.ci.CircleCiBuildEnvironment;
import org.dorlerio.marker.ci.CustomBuildEnvironment;
import org.dorlerio.marker.ci.DroneBuildEnvironment;
import org.dorlerio.marker.ci.GithubActionsBuildEnvironment;
import org.dorlerio.marker.ci.GitlabBuildEnvironment;
import org.dorlerio.marker.ci.JenkinsBuildEnvironment;
import org.dorlerio.marker.ci.TeamcityBuildEnvironment;
import org.dorlerio.marker.ci.TravisBuildEnvironment;
import org.dorlerio.maven.marker.AlreadyIncremented;
import org.dorlerio.protobuf.marker.ImplicitProto2Syntax;
import org.dorlerio.python.marker.ExecSyntax;
import org.dorlerio.python.marker.KeywordArguments;
import org.dorlerio.python.marker.KeywordOnlyArguments;
import org.dorlerio.python.marker.PrintSyntax;
import org.dorlerio.python.marker.SuppressNewline;
import org.dorlerio.rpc.RpcMarker;
import org.dorlerio.toml.marker.ArrayTable;
import org.dorlerio.toml.marker.InlineTable;
import org.dorlerio.yaml.MultilineScalarChanged;
import org.dorlerio.yaml.marker.OmitColon;

/**
 * Builds DorleRio markers from tagged payloads read off a TreeCursor. Tags are grouped in
 * ranges by the package of the marker they build: core and CI at 5 to 28, Java from 1105, COBOL
 * from 2478, C# from 4111, Go from 6021, Groovy from 7011, JavaScript from 9068, Kotlin from
 * 12028, then Maven, protobuf, Python, RPC, TOML and YAML. A tag must mean the same class here and
 * on the writing side.
 */
public final class MarkerReader implements MarkerDeserializer {
    /**
     * Turns integer indices found in a payload into JavaType instances. Only the TemplateParameter
     * case and the JavaSourceSet case read through it.
     */
    private final JavaTypeReader typeTable;
    private final MarkerTable2 markerTable;

    /**
     * Neither argument is checked. A null typeTable only surfaces as a NullPointerException when
     * the TemplateParameter or JavaSourceSet case calls typeAt.
     */
    public MarkerReader(JavaTypeReader typeTable, MarkerTable2 markerTable) {
        this.typeTable = typeTable;
        this.markerTable = markerTable;
    }

    /**
     * Returns the decoded marker, or null when the tag matches no case. payloadSize is used only
     * by the generic case and by the unknown-tag skip. Every typed case relies on reading its own
     * fixed layout and never compares what it read against the declared size.
     */
    @Override
    public @Nullable Marker readMarker(int markerTag, TreeCursor in, int payloadSize) {
        // alternate tags are mapped onto the tag handled below
        int abs = MarkerTypes.canonicalTag(markerTag);
        // A negative result leaves the tag as passed. Zero or any positive result replaces it
        // before dispatch, so an alternate tag whose canonical value is 19 is decoded exactly as a
        // SearchResult would be.
        if (abs >= 0) {
            markerTag = abs;
        }

        // Every case that builds a marker directly, apart from the three IntelliJ style cases,
        // starts by reading the marker id as two longs, most significant bits first as the UUID
        // constructor takes them. Java evaluates constructor arguments left to right, so the
        // argument order in each call is the field order in the payload. Reordering the arguments
        // of any constructor call changes which bytes land in which field.
        switch (markerTag) {
            // Four strings follow the id, assigned to the constructor parameters of
            // ParseExceptionResult in payload order.
            case 5: {
                TreeCursor cursor = in;
                return new ParseExceptionResult(new UUID(cursor.readLong(), cursor.readLong()), cursor.readString(), cursor.readString(), cursor.readString(), cursor.readString());
            }
            case 6: {
                TreeCursor cursor = in;
                return new ParseWarning(new UUID(cursor.readLong(), cursor.readLong()), cursor.readString());
            }
            // Id followed by two strings. The same two-string layout recurs at 11 and at 14 to 17,
            // so only the tag tells these markers apart.
            case 7: {
                TreeCursor cursor = in;
                return new AlreadyReplaced(new UUID(cursor.readLong(), cursor.readLong()), cursor.readString(), cursor.readString());
            }
            // Key and value strings alternate after a count. With a count of 2 the reads go key1,
            // value1, key2, value2. Within each put call the key is read before the value, because
            // argument evaluation is left to right.
            case 8: {
                TreeCursor cursor = in;
                UUID markerId = new UUID(cursor.readLong(), cursor.readLong());
                int size8 = cursor.readInt();
                // LinkedHashMap keeps the payload order of keys. A repeated key keeps only its
                // last value, leaving the map smaller than the count. A count of zero gives an
                // empty map, and a negative count makes the constructor throw
                // IllegalArgumentException before any entry is read.
                Map<String, String> m = new LinkedHashMap<>(size8);
                for (int j = 0; j < size8; j++) {
                    m.put(cursor.readString(), cursor.readString());
                }
                return new BuildMetadata(markerId, m);
            }
            case 9: {
                TreeCursor cursor = in;
                // The tool kind is stored as an ordinal of BuildTool.Type, so the writer and
                // reader depend on the same constant order. An index outside 0 to values().length
                // - 1 throws ArrayIndexOutOfBoundsException.
                return new BuildTool(new UUID(cursor.readLong(), cursor.readLong()), BuildTool.Type.values()[cursor.readInt()], cursor.readString());
            }
            case 10: {
                TreeCursor cursor = in;
                // The last field is an optional int. A presence flag is read first, and the int
                // only when the flag is true. A false flag passes null and consumes no int, so the
                // payload for an absent value is one flag shorter than for a present one.
                return new BuildToolFailure(new UUID(cursor.readLong(), cursor.readLong()), cursor.readString(), cursor.readString(), cursor.readString(), cursor.readPresent() ? cursor.readInt() : null);
            }
            case 11: {
                TreeCursor src1 = in;
                return new CommitMessage(new UUID(src1.readLong(), src1.readLong()), src1.readString(), src1.readString());
            }
            case 12: {
                TreeCursor src1 = in;
                return new Generated(new UUID(src1.readLong(), src1.readLong()));
            }
            case 13: {
                TreeCursor src1 = in;
                // After the id come a string and then an int, in that order.
                return new GitTreeEntry(new UUID(src1.readLong(), src1.readLong()), src1.readString(), src1.readInt());
            }
            // Tags 14 to 17 share the layout of id, string, string. The tag alone selects
            // Markup.Debug, Markup.Error, Markup.Info or Markup.Warn.
            case 14: {
                TreeCursor src1 = in;
                return new Markup.Debug(new UUID(src1.readLong(), src1.readLong()), src1.readString(), src1.readString());
            }
            case 15: {
                TreeCursor src1 = in;
                return new Markup.Error(new UUID(src1.readLong(), src1.readLong()), src1.readString(), src1.readString());
            }
            case 16: {
                TreeCursor src1 = in;
                return new Markup.Info(new UUID(src1.readLong(), src1.readLong()), src1.readString(), src1.readString());
            }
            case 17: {
                TreeCursor src1 = in;
                return new Markup.Warn(new UUID(src1.readLong(), src1.readLong()), src1.readString(), src1.readString());
            }
            case 18: {
                TreeCursor src1 = in;
                // Three strings follow the id.
                return new OutdatedSerializer(new UUID(src1.readLong(), src1.readLong()), src1.readString(), src1.readString(), src1.readString());
            }
            case 19: {
                TreeCursor cursor = in;
                // One string follows the id.
                return new SearchResult(new UUID(cursor.readLong(), cursor.readLong()), cursor.readString());
            }
            // Tags 20 to 28 build CI environment markers. Each reads only strings after the id,
            // and the count differs by class: three for Bitbucket and Custom, four for Teamcity,
            // seven for Drone, Gitlab and Jenkins, eight for CircleCI, and nine for GitHub Actions
            // and Travis. The number of readString calls must match the constructor and the
            // writer.
            case 20: {
                TreeCursor src1 = in;
                return new BitbucketBuildEnvironment(new UUID(src1.readLong(), src1.readLong()), src1.readString(), src1.readString(), src1.readString());
            }
            case 21: {
                TreeCursor s = in;
                return new CircleCiBuildEnvironment(new UUID(s.readLong(), s.readLong()), s.readString(), s.readString(), s.readString(), s.readString(), s.readString(), s.readString(), s.readString(), s.readString());
            }
            case 22: {
                TreeCursor src1 = in;
                return new CustomBuildEnvironment(new UUID(src1.readLong(), src1.readLong()), src1.readString(), src1.readString(), src1.readString());
            }
            case 23: {
                TreeCursor root = in;
                return new DroneBuildEnvironment(new UUID(root.readLong(), root.readLong()), root.readString(), root.readString(), root.readString(), root.readString(), root.readString(), root.readString(), root.readString());
            }
            case 24: {
                TreeCursor src1 = in;
                return new GithubActionsBuildEnvironment(new UUID(src1.readLong(), src1.readLong()), src1.readString(), src1.readString(), src1.readString(), src1.readString(), src1.readString(), src1.readString(), src1.readString(), src1.readString(), src1.readString());
            }
            case 25: {
                TreeCursor src1 = in;
                return new GitlabBuildEnvironment(new UUID(src1.readLong(), src1.readLong()), src1.readString(), src1.readString(), src1.readString(), src1.readString(), src1.readString(), src1.readString(), src1.readString());
            }
            case 26: {
                TreeCursor cursor = in;
                return new JenkinsBuildEnvironment(new UUID(cursor.readLong(), cursor.readLong()), cursor.readString(), cursor.readString(), cursor.readString(), cursor.readString(), cursor.readString(), cursor.readString(), cursor.readString());
            }
            case 27: {
                TreeCursor src1 = in;
                return new TeamcityBuildEnvironment(new UUID(src1.readLong(), src1.readLong()), src1.readString(), src1.readString(), src1.readString(), src1.readString());
            }
            case 28: {
                TreeCursor src1 = in;
                return new TravisBuildEnvironment(new UUID(src1.readLong(), src1.readLong()), src1.readString(), src1.readString(), src1.readString(), src1.readString(), src1.readString(), src1.readString(), src1.readString(), src1.readString(), src1.readString());
            }
            case 1105: {
                TreeCursor f = in;
                // The second field is an int index into typeTable, resolved to a JavaType before
                // the name string is read. The index therefore precedes the string in the payload.
                return new TemplateParameter(new UUID(f.readLong(), f.readLong()), this.typeTable.typeAt(f.readInt()), f.readString());
            }
            case 1106: {
                TreeCursor src1 = in;
                return new CompactConstructor(new UUID(src1.readLong(), src1.readLong()));
            }
            case 1107: {
                TreeCursor src1 = in;
                return new CompactSourceFile(new UUID(src1.readLong(), src1.readLong()));
            }
            case 1108: {
                TreeCursor src1 = in;
                return new ImplicitReturn(new UUID(src1.readLong(), src1.readLong()));
            }
            // The layout after the id is: a string, then a count with that many type indices, then
            // a count of modules, each module being a name, a count and that many type indices.
            case 1109: {
                TreeCursor p = in;
                UUID markerId1 = new UUID(p.readLong(), p.readLong());
                String s1 = p.readString();
                int size9 = p.readInt();
                List<JavaType.FullyQualified> intrinsicTypeFiles = new ArrayList<>(size9);
                for (int j = 0; j < size9; j++) {
                    // Each resolved type is cast to JavaType.FullyQualified, so an index that
                    // resolves to another kind of JavaType throws ClassCastException during
                    // reading.
                    intrinsicTypeFiles.add((JavaType.FullyQualified) this.typeTable.typeAt(p.readInt()));
                }
                // For example, one module holding two types is read as 1, name, 2, index, index. A
                // count of zero gives an empty map and reads nothing more.
                int size10 = p.readInt();
                Map<String, List<JavaType.FullyQualified>> jdkTypesByModule = new LinkedHashMap<>(size10);
                for (int j = 0; j < size10; j++) {
                    String moduleName = p.readString();
                    int size = p.readInt();
                    List<JavaType.FullyQualified> types = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        types.add(
                                (JavaType.FullyQualified) this.typeTable.typeAt(p.readInt())
                        );
                    }
                    // LinkedHashMap keeps modules in payload order. A repeated module name
                    // replaces the earlier list rather than merging with it.
                    jdkTypesByModule.put(moduleName, types);
                }
                return new JavaSourceSet(markerId1, s1, intrinsicTypeFiles, jdkTypesByModule);
            }

            case 1110: {
                TreeCursor src1 = in;
                // Four strings follow the id.
                return new JavaVersion(new UUID(src1.readLong(), src1.readLong()), src1.readString(), src1.readString(), src1.readString(), src1.readString());
            }
            case 1111: {
                TreeCursor src1 = in;
                return new LeadingBrace(new UUID(src1.readLong(), src1.readLong()));
            }
            case 1112: {
                TreeCursor src1 = in;
                return new LineComment(new UUID(src1.readLong(), src1.readLong()));
            }
            case 1113: {
                TreeCursor src1 = in;
                return new OmitBraces(new UUID(src1.readLong(), src1.readLong()));
            }
            case 1114: {
                TreeCursor src1 = in;
                return new OmitParentheses(new UUID(src1.readLong(), src1.readLong()));
            }
            case 1115: {
                TreeCursor src1 = in;
                return new Quoted(new UUID(src1.readLong(), src1.readLong()));
            }
            case 1116: {
                TreeCursor src1 = in;
                return new Semicolon(new UUID(src1.readLong(), src1.readLong()));
            }
            case 1117: {
                TreeCursor src1 = in;
                return new UsesMethod.MethodMatch(new UUID(src1.readLong(), src1.readLong()), src1.readString());
            }
            // Reads nothing from the cursor, not even an id. The Kotlin and Python IntelliJ style
            // cases at 12051 and 16041 behave the same way.
            case 1118: {
                return new IntelliJ();
            }
            case 2478: {
                TreeCursor src1 = in;
                return new CopiedStatement(new UUID(src1.readLong(), src1.readLong()), src1.readString());
            }
            case 2479: {
                TreeCursor src1 = in;
                return new CopiedWord(new UUID(src1.readLong(), src1.readLong()), src1.readString());
            }
            case 2480: {
                TreeCursor src1 = in;
                // The status is an ordinal of MissingCopybook.Status. An index outside the enum's
                // range throws ArrayIndexOutOfBoundsException.
                return new MissingCopybook(new UUID(src1.readLong(), src1.readLong()), MissingCopybook.Status.values()[src1.readInt()]);
            }
            case 2481: {
                TreeCursor src1 = in;
                // Tags 2481 to 2483 build classes with the same simple names as 2478 to 2480, but
                // from org.dorlerio.cobol.markers. They are distinct classes and keep separate
                // tags.
                return new org.dorlerio.cobol.markers.CopiedStatement(new UUID(src1.readLong(), src1.readLong()), src1.readString());
            }
            case 2482: {
                TreeCursor src1 = in;
                return new org.dorlerio.cobol.markers.CopiedWord(new UUID(src1.readLong(), src1.readLong()), src1.readString());
            }
            case 2483: {
                TreeCursor cursor = in;
                // Uses the Status enum nested in the org.dorlerio.cobol.markers class, not the one
                // used at 2480. Each of the two enums is indexed by its own constant order.
                return new org.dorlerio.cobol.markers.MissingCopybook(new UUID(cursor.readLong(), cursor.readLong()), org.dorlerio.cobol.markers.MissingCopybook.Status.values()[cursor.readInt()]);
            }
            case 4111: {
                TreeCursor cursor = in;
                return new AnonymousMethod(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 4112: {
                TreeCursor src1 = in;
                return new AssemblyReferencesMarker(new UUID(src1.readLong(), src1.readLong()));
            }
            // A count, then that many strings kept in payload order. A count of zero yields an
            // empty list.
            case 4113: {
                TreeCursor s = in;
                UUID markerId = new UUID(s.readLong(), s.readLong());
                int size = s.readInt();
                List<String> v = new ArrayList<>(size);
                for (int j = 0; j < size; j++) {
                    v.add(s.readString());
                }
                return new ConditionalBranchMarker(markerId, v);
            }
            // Same count-prefixed shape as 4113, but each element is read as an int and boxed into
            // the list.
            case 4114: {
                TreeCursor s = in;
                UUID markerId = new UUID(s.readLong(), s.readLong());
                int size = s.readInt();
                List<Integer> v = new ArrayList<>(size);
                for (int j = 0; j < size; j++) {
                    v.add(s.readInt());
                }
                return new DirectiveBoundaryMarker(markerId, v);
            }
            // The layout is id, string, count, that many strings, then one more string.
            case 4115: {
                TreeCursor src1 = in;
                UUID markerId = new UUID(src1.readLong(), src1.readLong());
                String s = src1.readString();
                int size = src1.readInt();
                List<String> v = new ArrayList<>(size);
                for (int j = 0; j < size; j++) {
                    v.add(src1.readString());
                }
                // The trailing string is read inside the constructor call, after the loop has
                // finished. It therefore sits after the last list element in the payload.
                return new DotNetProject(markerId, s, v, src1.readString());
            }
            case 4116: {
                TreeCursor src1 = in;
                return new ExpressionBodied(new UUID(src1.readLong(), src1.readLong()));
            }
            case 4117: {
                TreeCursor root = in;
                return new Implicit(new UUID(root.readLong(), root.readLong()));
            }
            case 4118: {
                TreeCursor src1 = in;
                return new ImplicitTypeParameters(new UUID(src1.readLong(), src1.readLong()));
            }
            case 4119: {
                TreeCursor s = in;
                return new MultiDimensionContinuation(new UUID(s.readLong(), s.readLong()));
            }
            case 4120: {
                TreeCursor src1 = in;
                // Written fully qualified because the Java OmitBraces imported for 1113 has the
                // same simple name. The tag, not the name, decides which class is built.
                return new org.dorlerio.csharp.marker.OmitBraces(new UUID(src1.readLong(), src1.readLong()));
            }
            case 4121: {
                TreeCursor src1 = in;
                return new PatternCombinator(new UUID(src1.readLong(), src1.readLong()));
            }
            case 4122: {
                TreeCursor s = in;
                return new PointerMemberAccess(new UUID(s.readLong(), s.readLong()));
            }
            case 4123: {
                TreeCursor cursor = in;
                return new PrimaryConstructor(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 4124: {
                TreeCursor cursor = in;
                return new RecordClass(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 4125: {
                TreeCursor root = in;
                return new SingleExpressionBlock(new UUID(root.readLong(), root.readLong()));
            }
            case 4126: {
                TreeCursor src1 = in;
                return new Struct(new UUID(src1.readLong(), src1.readLong()));
            }
            case 4127: {
                TreeCursor root = in;
                // One int follows the id.
                return new WhereClauseOrder(new UUID(root.readLong(), root.readLong()), root.readInt());
            }
            case 4128: {
                TreeCursor src1 = in;
                // After the id come a long, two ints, a string and two more ints, in that order.
                // The long is a third readLong call and is not part of the id.
                return new CSharpFormatStyle(new UUID(src1.readLong(), src1.readLong()), src1.readLong(), src1.readInt(), src1.readInt(), src1.readString(), src1.readInt(), src1.readInt());
            }
            case 4129: {
                TreeCursor cursor = in;
                // Tags 4129 to 4139 build the nested types of Cs. These share simple names with
                // the org.dorlerio.csharp.marker classes at 4111 to 4126 but are different
                // classes.
                return new Cs.AnonymousMethod(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 4130: {
                TreeCursor cursor = in;
                // Same layout as 4113, but it builds the Cs nested class. Here v holds the element
                // count and map holds the list of strings.
                UUID markerId = new UUID(cursor.readLong(), cursor.readLong());
                int v = cursor.readInt();
                List<String> map = new ArrayList<>(v);
                for (int j = 0; j < v; j++) {
                    map.add(cursor.readString());
                }
                return new Cs.ConditionalBranchMarker(markerId, map);
            }
            case 4131: {
                TreeCursor s = in;
                return new Cs.DelegateInvocation(new UUID(s.readLong(), s.readLong()));
            }
            case 4132: {
                TreeCursor s = in;
                // Same layout as 4114, count then ints, building the Cs nested class instead.
                UUID markerId = new UUID(s.readLong(), s.readLong());
                int size = s.readInt();
                List<Integer> v = new ArrayList<>(size);
                for (int j = 0; j < size; j++) {
                    v.add(s.readInt());
                }
                return new Cs.DirectiveBoundaryMarker(markerId, v);
            }
            case 4133: {
                TreeCursor src1 = in;
                return new Cs.ExpressionBodied(new UUID(src1.readLong(), src1.readLong()));
            }
            case 4134: {
                TreeCursor src1 = in;
                return new Cs.Implicit(new UUID(src1.readLong(), src1.readLong()));
            }
            case 4135: {
                TreeCursor cursor = in;
                return new Cs.MultiDimensionalArray(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 4136: {
                TreeCursor cursor = in;
                return new Cs.NullCoalescing(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 4137: {
                TreeCursor s = in;
                return new Cs.PrimaryConstructor(new UUID(s.readLong(), s.readLong()));
            }
            case 4138: {
                TreeCursor src1 = in;
                return new Cs.RecordClass(new UUID(src1.readLong(), src1.readLong()));
            }
            case 4139: {
                TreeCursor s = in;
                return new Cs.Struct(new UUID(s.readLong(), s.readLong()));
            }
            // Tags 6021 to 6027 each read only the id.
            case 6021: {
                TreeCursor s = in;
                return new ConstDecl(new UUID(s.readLong(), s.readLong()));
            }
            case 6022: {
                TreeCursor s = in;
                return new GroupedSpec(new UUID(s.readLong(), s.readLong()));
            }
            case 6023: {
                TreeCursor s = in;
                return new InterfaceMethod(new UUID(s.readLong(), s.readLong()));
            }
            case 6024: {
                TreeCursor s = in;
                return new SelectStmt(new UUID(s.readLong(), s.readLong()));
            }
            case 6025: {
                TreeCursor src1 = in;
                return new ShortVarDecl(new UUID(src1.readLong(), src1.readLong()));
            }
            case 6026: {
                TreeCursor src1 = in;
                return new TypeSwitchGuard(new UUID(src1.readLong(), src1.readLong()));
            }
            case 6027: {
                TreeCursor s = in;
                return new VarKeyword(new UUID(s.readLong(), s.readLong()));
            }
            // Tags 7011 to 7021 each read only the id, except 7016.
            case 7011: {
                TreeCursor src1 = in;
                return new AsStyleTypeCast(new UUID(src1.readLong(), src1.readLong()));
            }
            case 7012: {
                TreeCursor src1 = in;
                return new Elvis(new UUID(src1.readLong(), src1.readLong()));
            }
            case 7013: {
                TreeCursor src1 = in;
                return new ImplicitDot(new UUID(src1.readLong(), src1.readLong()));
            }
            case 7014: {
                TreeCursor src1 = in;
                // Fully qualified because the Java ImplicitReturn imported for 1108 shares the
                // simple name. Tags 7019 and 7020 do the same for OmitParentheses and Semicolon.
                return new org.dorlerio.groovy.marker.ImplicitReturn(new UUID(src1.readLong(), src1.readLong()));
            }
            case 7015: {
                TreeCursor src1 = in;
                return new InStyleForEachLoop(new UUID(src1.readLong(), src1.readLong()));
            }
            case 7016: {
                TreeCursor s = in;
                // Two booleans follow the id and reach the constructor in argument order. Swapping
                // the arguments would swap their meanings without any read failing.
                return new LambdaStyle(new UUID(s.readLong(), s.readLong()), s.readBoolean(), s.readBoolean());
            }
            case 7017: {
                TreeCursor s = in;
                return new MethodPointer(new UUID(s.readLong(), s.readLong()));
            }
            case 7018: {
                TreeCursor cursor = in;
                return new NullSafe(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 7019: {
                TreeCursor cursor = in;
                return new org.dorlerio.groovy.marker.OmitParentheses(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 7020: {
                TreeCursor src1 = in;
                return new org.dorlerio.groovy.marker.Semicolon(new UUID(src1.readLong(), src1.readLong()));
            }
            case 7021: {
                TreeCursor root = in;
                return new StarDot(new UUID(root.readLong(), root.readLong()));
            }
            // Tags 9068 to 9070 each read only the id.
            case 9068: {
                TreeCursor src1 = in;
                return new Braces(new UUID(src1.readLong(), src1.readLong()));
            }
            case 9069: {
                TreeCursor s = in;
                return new Comma(new UUID(s.readLong(), s.readLong()));
            }
            case 9070: {
                TreeCursor src1 = in;
                return new Keyword(new UUID(src1.readLong(), src1.readLong()));
            }
            // Kotlin markers from 12028 read only the id, except the Variance ordinal at 12034 and
            // the style at 12051, which reads nothing.
            case 12028: {
                TreeCursor src1 = in;
                return new AnnotationConstructor(new UUID(src1.readLong(), src1.readLong()));
            }
            case 12029: {
                TreeCursor cursor = in;
                return new AnonymousFunction(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 12030: {
                TreeCursor root = in;
                return new By(new UUID(root.readLong(), root.readLong()));
            }
            case 12031: {
                TreeCursor s = in;
                // Fully qualified to keep it apart from the Groovy Elvis imported for 7012. The
                // same applies to Implicit, OmitBraces, PrimaryConstructor, Semicolon and
                // SingleExpressionBlock further on, whose simple names are also used for Java,
                // Groovy or C# classes.
                return new org.dorlerio.kotlin.marker.Elvis(new UUID(s.readLong(), s.readLong()));
            }
            case 12032: {
                TreeCursor src1 = in;
                return new ExplicitInlineConstructor(new UUID(src1.readLong(), src1.readLong()));
            }
            case 12033: {
                TreeCursor root = in;
                return new Extension(new UUID(root.readLong(), root.readLong()));
            }
            case 12034: {
                TreeCursor s = in;
                // Variance is stored as an ordinal of GenericType.Variance. An out-of-range index
                // throws ArrayIndexOutOfBoundsException.
                return new GenericType(new UUID(s.readLong(), s.readLong()), GenericType.Variance.values()[s.readInt()]);
            }
            case 12035: {
                TreeCursor cursor = in;
                return new org.dorlerio.kotlin.marker.Implicit(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 12036: {
                TreeCursor src1 = in;
                return new IndexedAccess(new UUID(src1.readLong(), src1.readLong()));
            }
            case 12037: {
                TreeCursor root = in;
                return new Infix(new UUID(root.readLong(), root.readLong()));
            }
            case 12038: {
                TreeCursor src1 = in;
                return new IsNullSafe(new UUID(src1.readLong(), src1.readLong()));
            }
            case 12039: {
                TreeCursor cursor = in;
                return new KObject(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 12040: {
                TreeCursor src1 = in;
                return new LogicalComma(new UUID(src1.readLong(), src1.readLong()));
            }
            case 12041: {
                TreeCursor src1 = in;
                return new Modifier(new UUID(src1.readLong(), src1.readLong()));
            }
            case 12042: {
                TreeCursor cursor = in;
                return new NotIs(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 12043: {
                TreeCursor s = in;
                return new org.dorlerio.kotlin.marker.OmitBraces(new UUID(s.readLong(), s.readLong()));
            }
            case 12044: {
                TreeCursor src1 = in;
                return new OmitEquals(new UUID(src1.readLong(), src1.readLong()));
            }
            case 12045: {
                TreeCursor s = in;
                return new org.dorlerio.kotlin.marker.PrimaryConstructor(new UUID(s.readLong(), s.readLong()));
            }
            case 12046: {
                TreeCursor cursor = in;
                return new ReceiverType(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 12047: {
                TreeCursor cursor = in;
                return new Reified(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 12048: {
                TreeCursor src1 = in;
                return new org.dorlerio.kotlin.marker.Semicolon(new UUID(src1.readLong(), src1.readLong()));
            }
            case 12049: {
                TreeCursor s = in;
                return new org.dorlerio.kotlin.marker.SingleExpressionBlock(new UUID(s.readLong(), s.readLong()));
            }
            case 12050: {
                TreeCursor cursor = in;
                return new TrailingLambdaArgument(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 12051: {
                // The Kotlin style class, not the Java IntelliJ built at 1118. It reads nothing
                // from the cursor.
                return new org.dorlerio.kotlin.style.IntelliJ();
            }
            case 13000: {
                TreeCursor cursor = in;
                return new AlreadyIncremented(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 15027: {
                TreeCursor src1 = in;
                return new ImplicitProto2Syntax(new UUID(src1.readLong(), src1.readLong()));
            }
            case 16035: {
                TreeCursor cursor = in;
                return new ExecSyntax(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 16036: {
                TreeCursor root = in;
                return new KeywordArguments(new UUID(root.readLong(), root.readLong()));
            }
            case 16037: {
                TreeCursor src1 = in;
                return new KeywordOnlyArguments(new UUID(src1.readLong(), src1.readLong()));
            }
            case 16038: {
                TreeCursor cursor = in;
                // Two booleans follow the id, passed in payload order.
                return new PrintSyntax(new UUID(cursor.readLong(), cursor.readLong()), cursor.readBoolean(), cursor.readBoolean());
            }
            case 16039: {
                TreeCursor src1 = in;
                // Unlike the Java Quoted at 1115, this one carries a style read as an ordinal of
                // the Python Quoted.Style enum after the id.
                return new org.dorlerio.python.marker.Quoted(new UUID(src1.readLong(), src1.readLong()), org.dorlerio.python.marker.Quoted.Style.values()[src1.readInt()]);
            }
            case 16040: {
                TreeCursor src1 = in;
                return new SuppressNewline(new UUID(src1.readLong(), src1.readLong()));
            }
            case 16041: {
                // The Python style class, which reads nothing from the cursor.
                return new org.dorlerio.python.style.IntelliJ();
            }
            case 17000: {
                TreeCursor cursor = in;
                return new RpcMarker(new UUID(cursor.readLong(), cursor.readLong()));
            }
            case 18007: {
                TreeCursor src1 = in;
                return new ArrayTable(new UUID(src1.readLong(), src1.readLong()));
            }
            case 18008: {
                TreeCursor src1 = in;
                return new InlineTable(new UUID(src1.readLong(), src1.readLong()));
            }
            case 20012: {
                TreeCursor src1 = in;
                // A boolean and then an int follow the id.
                return new MultilineScalarChanged(new UUID(src1.readLong(), src1.readLong()), src1.readBoolean(), src1.readInt());
            }
            case 20013: {
                TreeCursor src1 = in;
                return new OmitColon(new UUID(src1.readLong(), src1.readLong()));
            }
            // The only typed case that passes payloadSize on. The cursor and the payload length
            // both go to GenericMarkerReader, and whatever it returns becomes the result.
            case 1_000_000: {
                return GenericMarkerReader.read(in, payloadSize);
            }
            default: {
                // unknown tag: skip its payload
                in.skip(payloadSize);
                // The null return is how the caller learns that no marker was built. The skip has
                // already advanced the cursor by payloadSize, so the next read starts after this
                // record's payload.
                return null;
            }
        }
    }
}
