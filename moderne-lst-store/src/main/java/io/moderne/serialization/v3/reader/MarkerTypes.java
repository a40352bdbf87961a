/*
 * Builds, during class initialization, a map from marker class binary names to numeric tags and a
 * bitset of every tag assigned. The static block calls add once per run, and add hands out
 * consecutive tags to the names in the order they are written. After initialization both tables
 * are only read: indexOf looks a class up by Class.getName, and canonicalTag checks a tag read
 * from input against the bitset.
 */
package io.moderne.serialization.v3.reader;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Tags of the built-in markers, in the tree tags' numbering (each family's markers follow its
 * nodes), as {@link MarkerReader} reads them: each run of consecutive tags is given by its first
 * tag, the binary-name prefix and the space-separated simple names.
 */
public final class MarkerTypes {
    /**
     * Binary name to tag, filled only by add; nested classes are keyed with a dollar sign, as in
     * Markup$Debug.
     */
    private static final Map<String, Integer> TAGS = new HashMap<>(256);
    /**
     * One set bit per tag handed out by add; the gaps between runs stay clear.
     */
    private static final BitSet KNOWN = new BitSet();

    static {
        add(5, "org.dorlerio.", "ParseExceptionResult ParseWarning");
        add(7, "org.dorlerio.marker.", "AlreadyReplaced BuildMetadata BuildTool BuildToolFailure CommitMessage Generated GitTreeEntry");
        // Four names from 14 give Debug 14, Error 15, Info 16 and Warn 17, and the next run begins
        // exactly at 18.
        add(14, "org.dorlerio.marker.Markup$", "Debug Error Info Warn");
        add(18, "org.dorlerio.marker.", "OutdatedSerializer SearchResult");
        add(20, "org.dorlerio.marker.ci.", "BitbucketBuildEnvironment CircleCiBuildEnvironment CustomBuildEnvironment DroneBuildEnvironment GithubActionsBuildEnvironment GitlabBuildEnvironment JenkinsBuildEnvironment TeamcityBuildEnvironment TravisBuildEnvironment");
        add(1105, "org.dorlerio.java.internal.template.", "TemplateParameter");
        add(1106, "org.dorlerio.java.marker.", "CompactConstructor CompactSourceFile ImplicitReturn JavaSourceSet JavaVersion LeadingBrace LineComment OmitBraces OmitParentheses Quoted Semicolon");
        add(1117, "org.dorlerio.java.search.UsesMethod$", "MethodMatch");
        add(1118, "org.dorlerio.java.style.", "IntelliJ");
        // The marker and markers packages each get their own three tags, 2478 to 2480 and 2481 to
        // 2483, because the keys are full binary names.
        add(2478, "org.dorlerio.cobol.marker.", "CopiedStatement CopiedWord MissingCopybook");
        add(2481, "org.dorlerio.cobol.markers.", "CopiedStatement CopiedWord MissingCopybook");
        add(4111, "org.dorlerio.csharp.marker.", "AnonymousMethod AssemblyReferencesMarker ConditionalBranchMarker DirectiveBoundaryMarker DotNetProject ExpressionBodied Implicit ImplicitTypeParameters MultiDimensionContinuation OmitBraces PatternCombinator PointerMemberAccess PrimaryConstructor RecordClass SingleExpressionBlock Struct WhereClauseOrder");
        add(4128, "org.dorlerio.csharp.style.", "CSharpFormatStyle");
        add(4129, "org.dorlerio.csharp.tree.Cs$", "AnonymousMethod ConditionalBranchMarker DelegateInvocation DirectiveBoundaryMarker ExpressionBodied Implicit MultiDimensionalArray NullCoalescing PrimaryConstructor RecordClass Struct");
        add(6021, "org.dorlerio.golang.marker.", "ConstDecl GroupedSpec InterfaceMethod SelectStmt ShortVarDecl TypeSwitchGuard VarKeyword");
        add(7011, "org.dorlerio.groovy.marker.", "AsStyleTypeCast Elvis ImplicitDot ImplicitReturn InStyleForEachLoop LambdaStyle MethodPointer NullSafe OmitParentheses Semicolon StarDot");
        add(9068, "org.dorlerio.javascript.marker.", "Braces Comma Keyword");
        add(12028, "org.dorlerio.kotlin.marker.", "AnnotationConstructor AnonymousFunction By Elvis ExplicitInlineConstructor Extension GenericType Implicit IndexedAccess Infix IsNullSafe KObject LogicalComma Modifier NotIs OmitBraces OmitEquals PrimaryConstructor ReceiverType Reified Semicolon SingleExpressionBlock TrailingLambdaArgument");
        add(12051, "org.dorlerio.kotlin.style.", "IntelliJ");
        add(13000, "org.dorlerio.maven.marker.", "AlreadyIncremented");
        add(15027, "org.dorlerio.protobuf.marker.", "ImplicitProto2Syntax");
        add(16035, "org.dorlerio.python.marker.", "ExecSyntax KeywordArguments KeywordOnlyArguments PrintSyntax Quoted SuppressNewline");
        add(16041, "org.dorlerio.python.style.", "IntelliJ");
        add(17000, "org.dorlerio.rpc.", "RpcMarker");
        add(18007, "org.dorlerio.toml.marker.", "ArrayTable InlineTable");
        add(20012, "org.dorlerio.yaml.", "MultilineScalarChanged");
        add(20013, "org.dorlerio.yaml.marker.", "OmitColon");
    }

    private MarkerTypes() {
    }

    private static void add(int first, String prefix, String names) {
        // Order in the names string decides the tags, so inserting a name mid-run renumbers every
        // later name in that run and may overlap the next run's first tag.
        for (String name : names.split(" ")) {
            KNOWN.set(first);
            // Post-increment stores the current tag and then advances for the next name; a name
            // already in the map would be overwritten with the new tag while its old bit stays
            // set.
            TAGS.put(prefix + name, first++);
        }
    }

    /** The tag of a built-in marker class, or -1 for a marker that is written by schema. */
    public static int indexOf(Class<?> type) {
        // Classes not registered above get -1 through the map default.
        return TAGS.getOrDefault(type.getName(), -1);
    }

    /** The built-in tag a marker tag stands for, or -1 when it is not one. */
    public static int canonicalTag(int tag) {
        // The sign check comes first because BitSet.get throws on a negative index; for example 16
        // maps to itself, while 29, between the run ending at 28 and the one starting at 1105,
        // gives -1.
        return tag >= 0 && KNOWN.get(tag) ? tag : -1;
    }
}
