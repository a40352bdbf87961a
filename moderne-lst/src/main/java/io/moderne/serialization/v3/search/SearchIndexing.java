package io.moderne.serialization.v3.search;

import io.moderne.serialization.v3.type.ChainResolver;
import io.moderne.serialization.v3.type.TypeTableWriter;
import io.moderne.trigrep.v3.shard.Document;
import io.moderne.trigrep.v3.shard.DocumentSection;
import io.moderne.trigrep.v3.shard.Symbol;
import io.moderne.trigrep.v3.shard.SymbolRef;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Cursor;
import org.dorlerio.PrintOutputCapture;
import org.dorlerio.SourceFile;
import org.dorlerio.java.JavaIsoVisitor;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaSourceFile;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.NameTree;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.java.tree.TypeUtils;
import org.dorlerio.marker.SearchResult;

/**
 * Walks a {@code SourceFile} tree and produces a per-file {@link Document} for search.
 *
 * <h2>What this emits</h2>
 * <ul>
 *   <li>the printed source file as UTF-8 bytes.</li>
 *   <li>{@code language} — filename-suffix heuristic ({@code java}, {@code kotlin},
 *       {@code groovy}, {@code scala}, ...), empty when the suffix is unknown.</li>
 *   <li>{@code sections} — one {@code DocumentSection} per symbol, mapping
 *       to the anchor name when we can find it, else a zero-length range
 *       at offset 0.</li>
 *   <li>{@code symbols} — for Java sources, one {@code Symbol} per declared class /
 *       method / constructor / field / enum member, per method call, constructor
 *       call, field access and type reference, carrying the TypeTable slot indices
 *       of the types involved.</li>
 * </ul>
 *
 * Records are built in memory; the caller owns persistence.
 */
public final class SearchIndexing {

    /**
     * Holds static helpers only and is never instantiated.
     */
    private SearchIndexing() {
    }

    /**
     * Build a {@link Document} for a single source file.
     *
     * @param sourceFile the {@code SourceFile}. Non-Java source files are included
     *                   as document bytes + {@code language} with zero symbols and
     *                   zero sections.
     * @param ttw        the active TypeTableWriter — the slot indices recorded on each
     *                   {@code Symbol} come from it.
     * @param objectKey  a stable per-document ID.
     */
    public static Document toDocument(SourceFile sourceFile, TypeTableWriter ttw, String objectKey) {
        // Passes no chain, so receiver walks read only the supertypes and interfaces recorded in
        // the tree.
        return toDocument(sourceFile, ttw, null, objectKey);
    }

    /**
     * Build a {@link Document} for a single source file, using the
     * supplied {@link ChainResolver} to emit inherited members on receivers.
     * <p>
     * When {@code chain} is {@code null} or lacks entries for a receiver, the emitter
     * falls back to the per-class supertype + interface walk embedded in the {@code J}
     * tree.
     */
    public static Document toDocument(SourceFile sourceFile,
                                      TypeTableWriter ttw,
                                      @Nullable ChainResolver chain,
                                      String objectKey) {
        // Separators are normalized to '/', so the stored path and the suffix checks in
        // detectLanguage do not depend on the host's separator.
        String path = sourceFile.getSourcePath().toString().replace('\\', '/');
        // The offsets computed later are checked against this exact string, so the document bytes
        // and the sections come from the same print.
        String text = sourceFile.printAll();
        byte[] textBytes = text.getBytes(StandardCharsets.UTF_8);
        String language = detectLanguage(path);

        List<DocumentSection> sections = new ArrayList<>();
        List<Symbol> symbols = new ArrayList<>();

        // Only Java trees are walked; every other source keeps empty symbol and section lists.
        if (sourceFile instanceof JavaSourceFile) {
            JavaSymbolExtractor extractor = new JavaSymbolExtractor(ttw, chain);
            extractor.visit(sourceFile, null);

            // Find the exact character offset of each symbol's name in the
            // printed source. A {@link SearchResult} fence brackets each anchor
            // identifier during print, so offsets are exact even in files with
            // many same-named symbols (overloads, two classes with the same inner
            // name). Run once per file.
            Set<UUID> anchorIds = new HashSet<>();
            // Several pending entries can share one anchor, because a method call and every
            // ancestor symbol from its receiver walk all use the call's name identifier. Ids are
            // therefore collected into a set, and each identifier is fenced once.
            for (Pending p : extractor.pending) {
                if (p.anchor != null) {
                    anchorIds.add(p.anchor.getId());
                }
            }
            Map<UUID, Integer> offsets = nameOffsets(sourceFile, text, anchorIds);

            // symbols and sections are parallel lists. The section at index i locates the symbol
            // at index i, so each pending entry adds exactly one of each, in the same order, even
            // when its anchor has no offset.
            for (Pending p : extractor.pending) {
                symbols.add(p.symbol);
                sections.add(section(p.anchor, offsets, text));
            }
        }

        return Document.of(path, textBytes, Collections.emptyList(), language, sections, symbols, objectKey);
    }

    /**
     * Matches the {@code {{id}}} fences the fenced marker printer writes around
     * each tagged identifier.
     */
    private static final java.util.regex.Pattern FENCE_PATTERN =
            java.util.regex.Pattern.compile("\\{\\{([a-f0-9-]+)}}");

    /**
     * Return a map from anchor id → character offset of that identifier in
     * {@code text}, using a temporary {@link SearchResult} fence so offsets reflect
     * the printed source. When an id is fenced more than once, the first offset wins.
     * Returns an empty map when printing fails or the stripped output doesn't match
     * {@code text}.
     */
    private static Map<UUID, Integer> nameOffsets(SourceFile sourceFile, String text,
                                                  Set<UUID> anchorIds) {
        // With no anchors there is nothing to locate, so the second, tagged print of the file is
        // skipped.
        if (anchorIds.isEmpty()) {
            return Collections.emptyMap();
        }

        // Add a SearchResult marker to each anchor identifier; after printAll the fence
        // brackets each anchor's print range.
        SourceFile tagged = (SourceFile) new JavaIsoVisitor<Integer>() {
            @Override
            public J.Identifier visitIdentifier(J.Identifier identifier, Integer p) {
                // The marker reuses the identifier's own id, so the UUID printed in each fence is
                // the same anchor id that section() later looks up.
                if (anchorIds.contains(identifier.getId())) {
                    return identifier.withMarkers(identifier.getMarkers()
                            .add(new SearchResult(identifier.getId(), null)));
                }
                return identifier;
            }
        }.visit(sourceFile, 0);
        // visit may return null, and with no tagged tree there are no offsets to read.
        if (tagged == null) {
            return Collections.emptyMap();
        }

        PrintOutputCapture<Integer> capture = new PrintOutputCapture<>(0,
                PrintOutputCapture.MarkerPrinter.FENCED);
        // A print failure only loses the exact offsets. section() then falls back to searching by
        // name, so the document is still produced.
        try {
            tagged.printAll(capture);
        } catch (RuntimeException e) {
            return Collections.emptyMap();
        }
        String fenced = capture.getOut();

        // Walk the fenced string, stripping the fences and recording, for each
        // anchor, the offset of its opening fence in the *clean* string. The
        // first fence of an id opens it, the next one closes it.
        Map<UUID, Integer> offsets = new HashMap<>();
        Set<UUID> open = new HashSet<>();
        StringBuilder clean = new StringBuilder(fenced.length());
        java.util.regex.Matcher matcher = FENCE_PATTERN.matcher(fenced);
        int lastEnd = 0;
        while (matcher.find()) {
            // Any text between the last match end and this match start is part
            // of the print output we want.
            clean.append(fenced, lastEnd, matcher.start());
            UUID id;
            try {
                id = UUID.fromString(matcher.group(1));
            } catch (IllegalArgumentException e) {
                return Collections.emptyMap();
            }
            // Set.remove returns true only when the id is already open, which means this fence is
            // its closing one. Only the opening branch records an offset. clean.length() is the
            // position in the unfenced print because every earlier fence has already been
            // stripped.
            if (!open.remove(id)) {
                open.add(id);
                offsets.putIfAbsent(id, clean.length());
            }
            lastEnd = matcher.end();
        }
        // Appends the text after the last fence, or the whole output when no fence matched.
        clean.append(fenced, lastEnd, fenced.length());

        // Sanity: if our clean string doesn't match the un-tagged text, the
        // fence pattern accidentally collided with real print output. Bail
        // rather than report wrong offsets.
        if (!text.contentEquals(clean)) {
            return Collections.emptyMap();
        }
        return offsets;
    }

    /**
     * When we can't resolve a name offset inside the printed source
     * we default to a zero-length span so the {@code Document} still serializes.
     */
    private static final DocumentSection ZERO_SECTION = new DocumentSection(0, 0);

    private static DocumentSection section(J.@Nullable Identifier anchor, Map<UUID, Integer> offsets, String text) {
        if (anchor == null) {
            return ZERO_SECTION;
        }
        String name = anchor.getSimpleName();
        if (name.isEmpty()) {
            return ZERO_SECTION;
        }
        Integer mapped = offsets.get(anchor.getId());
        // When no fenced offset exists, the position falls back to the first occurrence of the
        // simple name anywhere in the text. That happens when the map is empty after a print
        // failure or mismatch, or when the anchor was not printed. The match found this way need
        // not be this symbol's own name.
        int pos = mapped != null ? mapped : text.indexOf(name);
        if (pos < 0) {
            return ZERO_SECTION;
        }
        // Both ends are converted from char offsets to UTF-8 byte offsets. Example: in "//
        // é\nfoo", "foo" starts at char 5, but the prefix is 6 bytes because é encodes as two, so
        // the section is bytes 6 to 9.
        return new DocumentSection(utf8ByteOffset(text, pos), utf8ByteOffset(text, pos + name.length()));
    }

    /**
     * Reduces a type expression to the identifier that names the type. Type arguments and
     * annotations are unwrapped, and a qualified name keeps only its last segment, so
     * java.util.List<String> anchors on List. Any other shape yields null, which leads to a zero
     * section or no type-ref.
     */
    private static J.@Nullable Identifier typeNameIdentifier(@Nullable J clazz) {
        if (clazz instanceof J.Identifier) {
            return (J.Identifier) clazz;
        }
        if (clazz instanceof J.ParameterizedType) {
            return typeNameIdentifier(((J.ParameterizedType) clazz).getClazz());
        }
        if (clazz instanceof J.FieldAccess) {
            return ((J.FieldAccess) clazz).getName();
        }
        if (clazz instanceof J.AnnotatedType) {
            return typeNameIdentifier(((J.AnnotatedType) clazz).getTypeExpression());
        }
        return null;
    }

    /**
     * Returns the UTF-8 byte length of the first {@code charOffset} chars of {@code text},
     * because {@code DocumentSection} ranges are in bytes.
     */
    private static int utf8ByteOffset(String text, int charOffset) {
        // Non-positive offsets map to 0, and offsets past the end are clamped to the text length.
        if (charOffset <= 0) {
            return 0;
        }
        return text.substring(0, Math.min(charOffset, text.length()))
                .getBytes(StandardCharsets.UTF_8).length;
    }

    /**
     * Symbol-with-identifier pair we hold during the visit. {@code anchor}
     * is nullable — symbols without one get a zero-length section at offset 0.
     */
    private static final class Pending {
        final Symbol symbol;
        final J.@Nullable Identifier anchor;

        Pending(Symbol symbol, J.@Nullable Identifier anchor) {
            this.symbol = symbol;
            this.anchor = anchor;
        }
    }

    /**
     * The first matching suffix wins, and matching is case-sensitive, so "Foo.JAVA" yields an
     * empty language.
     */
    private static String detectLanguage(String path) {
        if (path.endsWith(".java")) return "java";
        if (path.endsWith(".kt") || path.endsWith(".kts")) return "kotlin";
        if (path.endsWith(".groovy")) return "groovy";
        if (path.endsWith(".scala") || path.endsWith(".sc")) return "scala";
        if (path.endsWith(".py")) return "python";
        if (path.endsWith(".js") || path.endsWith(".mjs") || path.endsWith(".cjs")) return "javascript";
        if (path.endsWith(".ts") || path.endsWith(".tsx")) return "typescript";
        if (path.endsWith(".go")) return "go";
        if (path.endsWith(".cs")) return "csharp";
        if (path.endsWith(".xml")) return "xml";
        if (path.endsWith(".json")) return "json";
        if (path.endsWith(".yaml") || path.endsWith(".yml")) return "yaml";
        if (path.endsWith(".properties")) return "properties";
        if (path.endsWith(".toml")) return "toml";
        if (path.endsWith(".hcl") || path.endsWith(".tf")) return "hcl";
        if (path.endsWith(".sbt")) return "scala";
        if (path.endsWith(".gradle")) return "groovy";
        if (path.endsWith(".gradle.kts")) return "kotlin";
        return "";
    }

    /**
     * Walks a Java source file and accumulates {@code Symbol}
     * records plus matching {@link J.Identifier} anchors. The caller attributes byte
     * ranges afterward by locating each anchor inside the printed
     * source (see {@link #toDocument}).
     */
    private static final class JavaSymbolExtractor extends JavaIsoVisitor<Void> {
        private final TypeTableWriter ttw;
        private final @Nullable ChainResolver chain;
        private final List<Pending> pending = new ArrayList<>();
        /**
         * Memo for the on-demand receiver-walk emissions in
         * {@link #walkReceiverSupertypes}. Keyed by {@code ancestorFqn#methodName/arity}
         * so each {@code (ancestor, method)} pair is emitted at most once. The ancestor
         * set itself is guarded per-call via the {@code seen} set threaded through the
         * walk; this memo prevents duplicates across call sites in the same compilation unit.
         */
        private final Set<String> emittedReceiverWalkKeys = new HashSet<>();
        /**
         * Anchor ids we've already emitted a {@code type-ref} symbol for, so an
         * identifier reached through more than one visit path is emitted once.
         * Scoped to the extractor instance so each file's collection is independent.
         */
        private final Set<UUID> typeRefAnchors = new HashSet<>();

        JavaSymbolExtractor(TypeTableWriter ttw, @Nullable ChainResolver chain) {
            this.ttw = ttw;
            this.chain = chain;
        }

        /**
         * Entries are kept in visit order. The declaration visitors add before calling super, so a
         * declaration precedes the symbols found inside it.
         */
        private void add(Symbol symbol, J.@Nullable Identifier anchor) {
            pending.add(new Pending(symbol, anchor));
        }

        /**
         * Resolve a JavaType to its FQN string (keyword for primitives, {@code []}
         * suffix for arrays) and intern it into the reference map under that name.
         * Returns {@code null} if the type has no such name.
         */
        private @Nullable String ref(Map<String, SymbolRef> refs, @Nullable JavaType type) {
            // A name is returned even when the TypeTable yields slot -1; the symbol then names the
            // type without carrying a ref. A later type with the same name replaces the earlier
            // ref in the map.
            if (type == null) {
                return null;
            }
            String name = typeName(type);
            if (name == null || name.isEmpty()) {
                return null;
            }
            int slot = ttw.add(type);
            if (slot != -1) {
                refs.put(name, SymbolRef.ofTypeTable(slot));
            }
            return name;
        }

        /**
         * Like {@link #ref(Map, JavaType)} but lets the caller specify an explicit
         * map key for the ref (used by member symbols whose key is
         * {@code owner.member} rather than the member's own type name).
         * The {@code slotType} - if non-null - is what gets added to the TypeTable.
         */
        private void refKey(Map<String, SymbolRef> refs, String fqn, @Nullable JavaType slotType) {
            // An empty key or an unresolved type adds nothing, and a slot of -1 also leaves the
            // map untouched.
            if (fqn.isEmpty() || slotType == null) return;
            int slot = ttw.add(slotType);
            if (slot != -1) {
                refs.put(fqn, SymbolRef.ofTypeTable(slot));
            }
        }

        /**
         * Arrays append "[]" to the element name once per dimension, so int[][] gives "int[][]".
         * Any type that is not fully qualified, primitive, or an array of those gives null.
         */
        private static @Nullable String typeName(@Nullable JavaType type) {
            if (type instanceof JavaType.FullyQualified) {
                return ((JavaType.FullyQualified) type).getFullyQualifiedName();
            }
            if (type instanceof JavaType.Primitive) {
                return ((JavaType.Primitive) type).getKeyword();
            }
            if (type instanceof JavaType.Array) {
                String elem = typeName(((JavaType.Array) type).getElemType());
                return elem == null ? null : elem + "[]";
            }
            return null;
        }

        /**
         * Intern a list of {@code JavaType}s into the refs map and produce a string
         * list of their names. Unresolved types collapse to empty strings (preserves
         * list arity).
         */
        private List<String> refList(Map<String, SymbolRef> refs, List<? extends JavaType> types) {
            // Example: parameters (int, unresolved, String) give ["int", "", "java.lang.String"].
            if (types == null || types.isEmpty()) {
                return Collections.emptyList();
            }
            List<String> out = new ArrayList<>(types.size());
            for (JavaType t : types) {
                String fqn = ref(refs, t);
                out.add(fqn == null ? "" : fqn);
            }
            return out;
        }

        /**
         * Emit a {@code type-ref} symbol for a type-position identifier (a
         * class-name in a type name, a class literal's target, or an identifier
         * named after its own class type). The anchor is the identifier itself.
         * <p>
         * Skipped when there is no anchor, when the type is not fully qualified, or
         * when an earlier emission already covered this anchor id.
         */
        private void emitTypeRef(@Nullable JavaType type, J.@Nullable Identifier anchor) {
            if (anchor == null) {
                return;
            }
            if (TypeUtils.asFullyQualified(type) == null) {
                return;
            }
            if (!typeRefAnchors.add(anchor.getId())) {
                // Already emitted from another visit path.
                return;
            }
            Map<String, SymbolRef> refs = new HashMap<>();
            String fqn = ref(refs, type);
            add(Symbol.of(fqn == null ? anchor.getSimpleName() : fqn, "type-ref", "", "", 0)
                    .withRefs(refs), anchor);
        }

        @Override
        public J.ClassDeclaration visitClassDeclaration(J.ClassDeclaration cd, Void ctx) {
            JavaType.FullyQualified declType = cd.getType();
            Map<String, SymbolRef> refs = new HashMap<>();
            // An unresolved class is keyed by its simple name with an empty parent, and gets no
            // ref of its own.
            String fqn = declType != null ? declType.getFullyQualifiedName() : cd.getSimpleName();
            // Register the class's own type in its TypeTable, ahead of extends / implements.
            ref(refs, declType);
            String kind = cd.getKind().name().toLowerCase(Locale.ROOT);
            String parent = declType != null ? declType.getPackageName() : "";
            int modifiers = convertModifiers(cd.getModifiers());

            String extendsType = null;
            if (cd.getExtends() != null && cd.getExtends().getType() instanceof JavaType.FullyQualified) {
                extendsType = ref(refs, cd.getExtends().getType());
            }
            List<String> ancestors = collectAncestors(declType, cd, refs);
            add(Symbol.ofClass(fqn, kind, parent, "package", modifiers, extendsType, ancestors).withRefs(refs), cd.getName());
            return super.visitClassDeclaration(cd, ctx);
        }

        /**
         * Without a resolved type, only the implements clause can be read, and only its resolved
         * entries are kept. The extends clause is reported separately as extendsType.
         */
        private List<String> collectAncestors(JavaType.@Nullable FullyQualified declType, J.ClassDeclaration cd, Map<String, SymbolRef> refs) {
            if (declType == null) {
                List<TypeTree> impls = cd.getImplements();
                if (impls == null || impls.isEmpty()) return Collections.emptyList();
                List<String> out = new ArrayList<>(impls.size());
                for (TypeTree t : impls) {
                    if (t.getType() instanceof JavaType.FullyQualified) {
                        String fqn = ref(refs, t.getType());
                        if (fqn != null) out.add(fqn);
                    }
                }
                return out;
            }
            // The class itself seeds the set, so a hierarchy that leads back to it stops there.
            // The linked set keeps names in first-visit order.
            Set<String> seen = new LinkedHashSet<>();
            seen.add(declType.getFullyQualifiedName());
            List<String> out = new ArrayList<>();
            walkAncestors(declType, seen, out, refs);
            return out;
        }

        /**
         * The walk is depth-first and follows the supertype chain before the interfaces, listing
         * each name once. Example: class C extends B implements I, with B extends A, yields [B, A,
         * I]. java.lang.Object is marked seen and walked but never listed.
         */
        private void walkAncestors(JavaType.FullyQualified type, Set<String> seen, List<String> out, Map<String, SymbolRef> refs) {
            JavaType.FullyQualified sup = type.getSupertype();
            if (sup != null && seen.add(sup.getFullyQualifiedName())) {
                if (!"java.lang.Object".equals(sup.getFullyQualifiedName())) {
                    String fqn = ref(refs, sup);
                    if (fqn != null) out.add(fqn);
                }
                walkAncestors(sup, seen, out, refs);
            }
            for (JavaType.FullyQualified itf : type.getInterfaces()) {
                if (itf != null && seen.add(itf.getFullyQualifiedName())) {
                    String fqn = ref(refs, itf);
                    if (fqn != null) out.add(fqn);
                    walkAncestors(itf, seen, out, refs);
                }
            }
        }

        @Override
        public J.MethodDeclaration visitMethodDeclaration(J.MethodDeclaration md, Void ctx) {
            Map<String, SymbolRef> refs = new HashMap<>();
            JavaType.Method mt = md.getMethodType();
            // Key the symbol as `parent.simpleName`.
            String name = md.getSimpleName();
            String parent = parentClassFqn();
            // Overloads share one key, since the key holds no parameter list. A method in an
            // unresolved class is keyed by its bare name.
            String sym = parent.isEmpty() ? name : parent + "." + name;
            // Intern this method as the primary ref; the enclosing class is also
            // interned as a separate entry below.
            refKey(refs, sym, mt);
            if (!parent.isEmpty()) {
                ref(refs, parentClassType());
            }
            // Detect constructor by MethodType.isConstructor() when available,
            // fall back to the declaration otherwise.
            boolean isConstructor = mt != null ? mt.isConstructor() : md.isConstructor();
            String kind = isConstructor ? "constructor" : "method";
            int modifiers = convertModifiers(md.getModifiers());
            // Without a method type there is no return type and no parameter list. Thrown types
            // are still read from the declaration.
            String returnType = mt != null ? ref(refs, mt.getReturnType()) : null;
            List<String> params = mt != null ? refList(refs, mt.getParameterTypes()) : Collections.emptyList();
            List<String> throwsTypes = Collections.emptyList();
            // Unlike parameters, unresolved thrown types are dropped rather than kept as empty
            // strings, so this list does not keep the declaration's arity.
            if (md.getThrows() != null && !md.getThrows().isEmpty()) {
                throwsTypes = new ArrayList<>(md.getThrows().size());
                for (NameTree thrown : md.getThrows()) {
                    String fqn = ref(refs, thrown.getType());
                    if (fqn != null) throwsTypes.add(fqn);
                }
            }
            add(Symbol.ofMethod(sym, kind, parent, "class", modifiers,
                    returnType, params, throwsTypes).withRefs(refs), md.getName());
            return super.visitMethodDeclaration(md, ctx);
        }

        @Override
        public J.VariableDeclarations visitVariableDeclarations(J.VariableDeclarations vd, Void ctx) {
            // Only fields become symbols here; locals and parameters fall through.
            if (isField(getCursor())) {
                String parent = parentClassFqn();
                int modifiers = convertModifiers(vd.getModifiers());
                // A declaration such as int a, b; gives one field symbol per name. Each shares the
                // declaration's modifiers but gets its own refs map.
                for (J.VariableDeclarations.NamedVariable nv : vd.getVariables()) {
                    Map<String, SymbolRef> refs = new HashMap<>();
                    String name = nv.getSimpleName();
                    String sym = parent.isEmpty() ? name : parent + "." + name;
                    refKey(refs, sym, nv.getVariableType());
                    if (!parent.isEmpty()) {
                        ref(refs, parentClassType());
                    }
                    add(Symbol.of(sym, "field", parent, "class", modifiers)
                            .withRefs(refs), nv.getName());
                }
            }
            return super.visitVariableDeclarations(vd, ctx);
        }

        @Override
        public J.EnumValue visitEnumValue(J.EnumValue ev, Void ctx) {
            Map<String, SymbolRef> refs = new HashMap<>();
            String parent = parentClassFqn();
            String name = ev.getName().getSimpleName();
            String sym = parent.isEmpty() ? name : parent + "." + name;
            // The constant's variable type is interned under the member key and the
            // enclosing enum under its own name, so grep consumers can hop from
            // member → containing enum.
            refKey(refs, sym, ev.getName().getFieldType());
            if (!parent.isEmpty()) {
                ref(refs, parentClassType());
            }
            // Enum constants carry no modifier bits and use "enum" as the scope.
            add(Symbol.of(sym, "enum-member", parent, "enum", 0).withRefs(refs), ev.getName());
            return super.visitEnumValue(ev, ctx);
        }

        @Override
        public J.MethodInvocation visitMethodInvocation(J.MethodInvocation mi, Void ctx) {
            // Calls without a resolved method type or declaring type emit nothing: no call symbol
            // and no ancestor walk.
            JavaType.Method mt = mi.getMethodType();
            if (mt != null && mt.getDeclaringType() != null) {
                // Symbol keyed as `<declaringFqn>.<methodName>` — matches the
                // method-decl side key, so consumers grep `Mono.map` and reach both
                // the declaration site and every call site.
                JavaType.FullyQualified declaring = mt.getDeclaringType();
                String name = mi.getSimpleName();
                String declFqn = declaring.getFullyQualifiedName();
                Map<String, SymbolRef> refs = new HashMap<>();
                String sym = declFqn + "." + name;
                // Refs key also uses the symbol key so JavaType table
                // consumers can resolve the method type directly.
                refKey(refs, sym, mt);
                ref(refs, declaring);
                add(Symbol.of(sym, "method-call", declFqn, "class", 0).withRefs(refs), mi.getName());

                // Reify inherited-method call sites on every ancestor of the
                // receiver's declaring type that could resolve this invocation.
                // Filter by (simpleName, parameter-count) at this layer — type-
                // aware overload disambiguation is the
                // consumer's job.
                int arity = mt.getParameterTypes().size();
                // Arity counts the declared parameter types, not the arguments. For example,
                // String.format("%s %s", a, b) has arity 2, because the trailing varargs parameter
                // is a single array. The seen set is fresh for each call, while
                // emittedReceiverWalkKeys spans the whole file.
                walkReceiverSupertypes(canonical(declaring), name, arity, new HashSet<>(), mi.getName());
            }
            return super.visitMethodInvocation(mi, ctx);
        }

        /**
         * Walk the supertype + interface chain on {@code type}, emitting a
         * {@code method-call} symbol for every ancestor that declares a method with
         * {@code methodName}/{@code arity}. Guarded by {@code seen} so interface
         * diamonds (A ← B ← C, A ← D, both converge on A) are expanded once.
         * Dedup against the document-wide {@link #emittedReceiverWalkKeys}
         * memo keeps repeated calls of the same method from blowing
         * out symbol count on large files.
         * <p>
         * Each ancestor is first resolved against {@link #chain} via
         * {@link #canonical(JavaType.FullyQualified)} so the supertype / interface
         * walk reads the chain's definition when there is one, rather than relying
         * solely on the per-class snapshot embedded in the {@code J} tree.
         */
        private void walkReceiverSupertypes(JavaType.FullyQualified type, String methodName, int arity, Set<String> seen, J.Identifier callSite) {
            JavaType.FullyQualified sup = type.getSupertype();
            if (sup != null) {
                emitReceiverAncestor(sup, methodName, arity, seen, callSite);
            }
            for (JavaType.FullyQualified itf : type.getInterfaces()) {
                if (itf != null) {
                    emitReceiverAncestor(itf, methodName, arity, seen, callSite);
                }
            }
        }

        private void emitReceiverAncestor(JavaType.FullyQualified ancestor, String methodName, int arity, Set<String> seen, J.Identifier callSite) {
            JavaType.FullyQualified type = canonical(ancestor);
            String fqn = type.getFullyQualifiedName();
            // A type reached through two paths, such as an interface diamond, is handled once per
            // call. Because the seen check comes first, Object is also only tested once.
            if (!seen.add(fqn)) {
                return;
            }
            if ("java.lang.Object".equals(fqn)) {
                // Object is neither emitted nor walked further.
                return;
            }
            if (ancestorDeclaresMethod(type, methodName, arity)) {
                // This key is file-wide, so only the first call site of a given ancestor method in
                // a file gets this symbol. Later call sites of the same method are not anchored to
                // it. Example key: "java.util.List#add/1".
                String key = fqn + "#" + methodName + "/" + arity;
                if (emittedReceiverWalkKeys.add(key)) {
                    Map<String, SymbolRef> refs = new HashMap<>();
                    String sym = fqn + "." + methodName;
                    // Intern the ancestor into the per-symbol refs map so the consumer
                    // can resolve without re-looking up the source declaring type.
                    ref(refs, type);
                    // Every ancestor symbol anchors on the call's own name identifier, so its
                    // section covers the call site, not the ancestor's declaration.
                    add(Symbol.of(sym, "method-call", fqn, "class", 0).withRefs(refs), callSite);
                }
            }
            walkReceiverSupertypes(type, methodName, arity, seen, callSite);
        }

        /**
         * When a {@link ChainResolver} is available, return the chain's
         * {@link JavaType.FullyQualified} for {@code type}'s FQN so the supertype /
         * interface walk reads the chain's definition. Falls back to {@code type}
         * when the chain doesn't carry a fully qualified entry.
         */
        private JavaType.FullyQualified canonical(JavaType.FullyQualified type) {
            // Without a chain, or when the chain's entry is not fully qualified, the tree's own
            // type is used, so the walk still runs on the J-tree snapshot.
            if (chain == null) {
                return type;
            }
            JavaType resolved = chain.findByFqn(type.getFullyQualifiedName());
            return resolved instanceof JavaType.FullyQualified
                    ? (JavaType.FullyQualified) resolved
                    : type;
        }

        private static boolean ancestorDeclaresMethod(JavaType.FullyQualified type, String methodName, int arity) {
            // Name + arity filter. The walk in emitReceiverAncestor recurses into
            // supertypes / interfaces regardless of the result, so a class without
            // a match doesn't break the walk.
            for (JavaType.Method m : type.getMethods()) {
                if (methodName.equals(m.getName()) && m.getParameterTypes().size() == arity) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public J.NewClass visitNewClass(J.NewClass nc, Void ctx) {
            JavaType.Method ct = nc.getConstructorType();
            if (ct != null && ct.getDeclaringType() != null) {
                JavaType.FullyQualified declaring = ct.getDeclaringType();
                Map<String, SymbolRef> refs = new HashMap<>();
                // Keyed by the bare class FQN, which is the same key a class declaration uses;
                // only the kind "constructor-call" tells them apart. Overloaded constructors are
                // not distinguished.
                String sym = declaring.getFullyQualifiedName();
                // Constructor-call symbols are indexed by the class FQN.
                ref(refs, declaring);
                // The anchor is null when the clazz shape does not reduce to an identifier, which
                // gives this symbol a zero section.
                add(Symbol.of(sym, "constructor-call", declaring.getFullyQualifiedName(), "class", 0)
                        .withRefs(refs), typeNameIdentifier(nc.getClazz()));
            }
            return super.visitNewClass(nc, ctx);
        }

        @Override
        public J.FieldAccess visitFieldAccess(J.FieldAccess fa, Void ctx) {
            JavaType.Variable ft = fa.getName().getFieldType();
            // Only accesses whose field type resolves to a fully qualified owner become
            // field-access symbols.
            if (ft != null && ft.getOwner() instanceof JavaType.FullyQualified) {
                JavaType.FullyQualified owner = (JavaType.FullyQualified) ft.getOwner();
                Map<String, SymbolRef> refs = new HashMap<>();
                String ownerFqn = owner.getFullyQualifiedName();
                String sym = ownerFqn + "." + fa.getSimpleName();
                // Primary key = `<ownerFqn>.<fieldName>` so a consumer grepping
                // "Foo.bar" reaches the access site. The Variable's own
                // JavaType and the owner's FQN both intern.
                refKey(refs, sym, ft);
                ref(refs, owner);
                add(Symbol.of(sym, "field-access", ownerFqn, "class", 0).withRefs(refs), fa.getName());
            }
            // A class literal such as Foo.class records a type-ref on the name of its target. For
            // a qualified target like java.util.List.class, that name is List.
            if ("class".equals(fa.getName().getSimpleName())) {
                emitTypeRef(fa.getTarget().getType(),
                        typeNameIdentifier(fa.getTarget()));
            }
            return super.visitFieldAccess(fa, ctx);
        }

        @Override
        public <N extends NameTree> N visitTypeName(N name, Void ctx) {
            N n = super.visitTypeName(name, ctx);
            // Imports carry NameTree trees (e.g. `import java.util.List`), but
            // they're bookkeeping rather than real type references — emitting
            // type-ref symbols for every import line would flood the index
            // with shallow duplicates. Skip when the enclosing cursor sits
            // inside an Import.
            if (getCursor().firstEnclosing(J.Import.class) != null) {
                return n;
            }
            emitTypeRef(n.getType(), typeNameIdentifier(n));
            return n;
        }

        @Override
        public J.Identifier visitIdentifier(J.Identifier id, Void ctx) {
            // Only identifiers whose type is fully qualified and whose simple name
            // matches that type's class name count as type references; variable
            // uses like `x` or method names like `foo` don't match.
            JavaType.FullyQualified fq = TypeUtils.asFullyQualified(id.getType());
            // The simple name must equal getClassName(). A variable named list of type
            // java.util.List therefore does not count.
            if (fq != null
                    && id.getSimpleName().equals(fq.getClassName())
                    && !isClassDeclarationName(id)) {
                // An identifier reached both here and through visitTypeName still yields only one
                // type-ref, because emitTypeRef skips anchor ids it has already seen.
                emitTypeRef(id.getType(), id);
            }
            return super.visitIdentifier(id, ctx);
        }

        private boolean isClassDeclarationName(J.Identifier id) {
            // The surrounding J.ClassDeclaration's `name` field IS the
            // class's own name identifier — skip it so we don't emit a
            // self-reference on the class. Cursor + ClassDeclaration's
            // `getName() == id` covers the parent case directly.
            Object parent = getCursor().getParentTreeCursor().getValue();
            // The comparison is by identity, so only the declaration's own name object is
            // excluded, not another identifier that happens to share the name.
            return parent instanceof J.ClassDeclaration
                    && ((J.ClassDeclaration) parent).getName() == id;
        }

        /**
         * The cursor walks outward from the declaration. Reaching a class declaration first, inside
         * a single block, makes it a field; reaching a method, lambda or a second block (such as an
         * initializer) first makes it a local or parameter.
         */
        private boolean isField(Cursor cursor) {
            boolean inBlock = false;
            for (Cursor c = cursor; c != null; c = c.getParent()) {
                Object v = c.getValue();
                if (v instanceof J.ClassDeclaration) return true;
                if (v instanceof J.MethodDeclaration || v instanceof J.Lambda) return false;
                if (v instanceof J.Block) {
                    if (inBlock) return false;
                    inBlock = true;
                }
            }
            return false;
        }

        /**
         * The search starts at the parent cursor, so the current node is skipped. A class whose
         * type is unresolved is passed over, so its members are attributed to the nearest
         * enclosing class that has a type, or to none.
         */
        private JavaType.@Nullable FullyQualified parentClassType() {
            for (Cursor c = getCursor().getParentTreeCursor(); c != null; c = c.getParent()) {
                Object v = c.getValue();
                if (v instanceof J.ClassDeclaration) {
                    JavaType.FullyQualified t = ((J.ClassDeclaration) v).getType();
                    if (t != null) return t;
                }
            }
            return null;
        }

        private String parentClassFqn() {
            JavaType.FullyQualified t = parentClassType();
            return t != null ? t.getFullyQualifiedName() : "";
        }

        /**
         * Each listed modifier sets one bit, and all other modifiers contribute nothing. public
         * static final gives 0x01 | 0x08 | 0x10 = 0x19, and a null list gives 0.
         */
        private static int convertModifiers(List<J.Modifier> mods) {
            int bits = 0;
            if (mods == null) return bits;
            for (J.Modifier m : mods) {
                switch (m.getType()) {
                    case Public: bits |= 0x01; break;
                    case Private: bits |= 0x02; break;
                    case Protected: bits |= 0x04; break;
                    case Static: bits |= 0x08; break;
                    case Final: bits |= 0x10; break;
                    case Abstract: bits |= 0x20; break;
                    case Synchronized: bits |= 0x40; break;
                    case Native: bits |= 0x80; break;
                    default: break;
                }
            }
            return bits;
        }
    }
}
