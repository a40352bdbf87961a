package io.moderne.serialization.v3.type;

import com.github.luben.zstd.Zstd;

import io.moderne.serialization.v3.BinaryOutput;
import io.moderne.serialization.v3.type.chd.ChdSection;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.tree.JavaType;

/**
 * Writes a v3 type table.
 *
 * <p>Every added {@link JavaType} gets a slot. Classes rejected by the {@code isLocal}
 * predicate are stored as {@code TAG_CLASS_REF} entries that only hold their package
 * and simple name. Structurally equal Parameterized, GenericTypeVariable, Array,
 * Annotation, MultiCatch and Intersection types share one slot, keyed by their
 * canonical writeEntry() bytes.
 *
 * <p>The whole table is laid out as:
 * <ul>
 *   <li>Prefix: MAGIC(4) / kind(1) / entry count(4) / codec(1) /
 *       read-once uncompressed length(4) / read-once compressed length(4).</li>
 *   <li>Read-once section (one ZSTD stream): package pool, identifier pool,
 *       CHD lookup bytes, bucket mappings and per-entry body sizes.</li>
 *   <li>Block directory: codec(1) / block count(4), then per block
 *       uncompressedLen(4) / compressedLen(4).</li>
 *   <li>Body blocks: the entry bodies in slot order, cut at entry boundaries once a
 *       block reaches {@link #BODY_BLOCK_SIZE} bytes, each compressed on its own.</li>
 * </ul>
 */
public final class TypeTableWriter {

    // --------------------------------------------------------------------------
    // Constants
    // --------------------------------------------------------------------------

    static final int MAGIC = 0x56335432; // "V3T2"

    /**
     * Codec byte values are written to the stream, so readers depend on them; renumbering breaks
     * existing tables.
     */
    static final int CODEC_NONE = 0;
    static final int CODEC_ZSTD = 1;

    /**
     * Uncompressed bytes after which the current body block is closed. Each block is
     * compressed as its own ZSTD stream.
     */
    static final int BODY_BLOCK_SIZE = 32 * 1024;

    /**
     * Tag values are the first byte of every entry body and are read back as numbers; they must
     * stay stable and distinct.
     */
    static final int TAG_CLASS = 0;
    static final int TAG_CLASS_REF = 1;
    static final int TAG_PARAMETERIZED = 2;
    static final int TAG_GENERIC = 3;
    static final int TAG_ARRAY = 4;
    static final int TAG_PRIMITIVE = 5;
    static final int TAG_METHOD = 6;
    static final int TAG_VARIABLE = 7;
    static final int TAG_MULTI_CATCH = 8;
    static final int TAG_INTERSECTION = 9;
    static final int TAG_ANNOTATION = 10;
    static final int TAG_UNKNOWN = 11;

    // --------------------------------------------------------------------------
    // Inputs / identity
    // --------------------------------------------------------------------------

    private final TypeTableCoord outputCoord;
    /**
     * Written as its ordinal in the prefix byte, so reordering TypeTableKind changes the on-disk
     * meaning.
     */
    private final TypeTableKind kind;
    private final Predicate<JavaType.FullyQualified> isLocal;

    // --------------------------------------------------------------------------
    // State: graph walking + dedup + index assignment
    // --------------------------------------------------------------------------

    // Per-slot real JavaType[] accumulator. Each add assigns an index; re-adds of
    // the same identity are no-ops (via realIndices). Content-dedup (for slots
    // adopted from interning) sets realIndices[child] = existing.
    private final List<JavaType> realEntries = new ArrayList<>();

    // Slot index of every JavaType instance seen so far, including instances that
    // were aliased to an existing slot. indexOf() resolves references through it.
    private final IdentityHashMap<JavaType, Integer> realIndices = new IdentityHashMap<>();

    // Map FQN → slot index for external classes. Populated by addClassRef;
    // consulted by add() so re-adds of an external Class instance short-circuit
    // to the existing ref slot.
    private final Map<String, Integer> classRefsByFqn = new LinkedHashMap<>();

    // Package + identifier pool — values are String → varint index. Built up
    // incrementally during writeEntry(). LinkedHashMap insertion order is the
    // order in which the pool entries are written.
    private final Map<String, Integer> packagePool = new LinkedHashMap<>();
    private final Map<String, Integer> identifierPool = new LinkedHashMap<>();

    // ==========================================================================
    // Construction
    // ==========================================================================

    public TypeTableWriter(TypeTableCoord outputCoord) {
        // With acceptAll, every class is local, so no TAG_CLASS_REF entries are ever produced.
        this(outputCoord, TypeTableKind.DEPENDENCY, acceptAll());
    }

    public TypeTableWriter(TypeTableCoord outputCoord, TypeTableKind kind) {
        this(outputCoord, kind, acceptAll());
    }

    public TypeTableWriter(TypeTableCoord outputCoord, Set<String> localFqns) {
        this(outputCoord, TypeTableKind.DEPENDENCY, fqnSet(localFqns));
    }

    public TypeTableWriter(TypeTableCoord outputCoord, TypeTableKind kind, Set<String> localFqns) {
        this(outputCoord, kind, fqnSet(localFqns));
    }

    public TypeTableWriter(TypeTableCoord outputCoord, TypeTableKind kind,
                           Predicate<JavaType.FullyQualified> isLocal) {
        this.outputCoord = Objects.requireNonNull(outputCoord, "outputCoord");
        this.kind = Objects.requireNonNull(kind, "kind");
        this.isLocal = Objects.requireNonNull(isLocal, "isLocal");
    }

    public static Predicate<JavaType.FullyQualified> acceptAll() {
        return __ -> true;
    }

    public static Predicate<JavaType.FullyQualified> fqnSet(Set<String> localFqns) {
        Objects.requireNonNull(localFqns, "localFqns");
        // Membership is by exact fully-qualified name; the predicate is consulted only the first
        // time an FQN is seen in add().
        return fq -> localFqns.contains(fq.getFullyQualifiedName());
    }

    public TypeTableKind kind() {
        return kind;
    }

    public TypeTableCoord outputCoord() {
        return outputCoord;
    }

    // ==========================================================================
    // Registration
    // ==========================================================================

    /**
     * Add a {@link JavaType} to the table. Returns its slot index.
     *
     * <p>Dedupes by (identity, FQN, canonical content):
     * <ol>
     *   <li><b>Identity dedup:</b> an instance that was already added returns its
     *       slot index.</li>
     *   <li><b>Class head:</b> a {@link JavaType.Class} whose FQN already has a
     *       TAG_CLASS or {@code TAG_CLASS_REF} slot returns that slot. Otherwise it is
     *       classified via {@code isLocal}; external → a new {@code TAG_CLASS_REF}
     *       slot; local → a real TAG_CLASS slot and a walk of its children.</li>
     *   <li><b>Internable head types:</b> interned by canonical content bytes. If the
     *       same byte sequence was already emitted under a different instance,
     *       the existing slot index is returned.</li>
     *   <li><b>Everything else:</b> a new real slot and a walk of its children.</li>
     * </ol>
     */
    public int add(JavaType type) {
        // Identity lookup also finds aliased instances, so a re-add of a deduped instance returns
        // the shared slot without walking again.
        Integer existing = realIndices.get(type);
        if (existing != null) {
            return existing;
        }
        // FQN dedup for Classes: consult tagClassByFqn BEFORE a new slot is made.
        if (type instanceof JavaType.Class) {
            String fqn = ((JavaType.Class) type).getFullyQualifiedName();
            Integer priorTagClass = tagClassByFqn.get(fqn);
            if (priorTagClass != null) {
                // Record the alias so indexOf() resolves this instance later when references to it
                // are written.
                realIndices.put(type, priorTagClass);
                return priorTagClass;
            }
            Integer priorClassRef = classRefsByFqn.get(fqn);
            if (priorClassRef != null) {
                realIndices.put(type, priorClassRef);
                return priorClassRef;
            }
            // isLocal decides once per FQN; a later instance with the same FQN reuses this outcome
            // whatever the predicate would say.
            if (!isLocal.test((JavaType.Class) type)) {
                return addClassRef(type, fqn);
            }
            // Fall through to real Class slot emission.
        }
        // Content-intern any head shape that can structurally match another type.
        if (isContentInternable(type)) {
            return addInterned(type);
        }
        int index = addReal(type);
        if (type instanceof JavaType.Class) {
            // Registered before walking children, so a cyclic reference back to this class (e.g.
            // through a method's declaring type) hits the FQN map instead of making a second slot.
            tagClassByFqn.put(((JavaType.Class) type).getFullyQualifiedName(), index);
        }
        walkChildren(type);
        return index;
    }

    /**
     * Whether a head {@link JavaType} of this type should be registered for
     * content-dedup. The dedup winner is the first-registered instance;
     * late-seen duplicates alias to it.
     */
    private static boolean isContentInternable(JavaType type) {
        return type instanceof JavaType.Parameterized
                || type instanceof JavaType.GenericTypeVariable
                || type instanceof JavaType.Array
                || type instanceof JavaType.Annotation
                || type instanceof JavaType.MultiCatch
                || type instanceof JavaType.Intersection;
    }

    // ==========================================================================
    // Dedup maps + scratch, all on the writer
    // ==========================================================================

    /** Content-intern dedup map. Key = ByteBuffer.wrap over the full writeEntry() bytes. */
    private final Map<ByteBuffer, Integer> internByContent = new HashMap<>();

    /** TAG_CLASS slot index by fully-qualified name. */
    private final Map<String, Integer> tagClassByFqn = new HashMap<>();

    /** Identity-based set of types currently being interned, used to break cycles. */
    private final Set<JavaType> visiting = Collections.newSetFromMap(new IdentityHashMap<>());

    /** Shared scratch sink reused across all addInterned calls — reset per use. */
    private final BinaryOutput keyScratch = new BinaryOutput(64);

    /**
     * Children are walked before this type's key is built, because the key bytes hold child slot
     * indices and indexOf() throws for anything not yet added.
     */
    private int addInterned(JavaType type) {
        // Cycle break: if we're already mid-walk on this type (A → B → A), fall
        // through to addReal so the cycle terminates.
        if (!visiting.add(type)) {
            // Re-entered during its own walk: give the instance a plain slot with no content key.
            // The outer call then finds it in realIndices and returns it, so types on a cycle are
            // never content-deduped.
            return addReal(type);
        }
        try {
            walkChildren(type);
            // A cycle through this type may already have given it a slot during walkChildren; that
            // slot wins.
            Integer self = realIndices.get(type);
            if (self != null) {
                return self;
            }
            // Serialize canonical bytes into the shared scratch.
            keyScratch.reset();
            // Building the key also interns names into the package and identifier pools, so pool
            // order reflects add order as well as write order.
            writeEntry(keyScratch, type);

            // Equality is byte-for-byte over the encoding, so two types match only if their
            // children resolved to the same slot indices.
            ByteBuffer probe = ByteBuffer.wrap(keyScratch.internalBuffer(), 0, keyScratch.position());
            Integer prior = internByContent.get(probe);
            if (prior != null) {
                realIndices.put(type, prior);
                return prior;
            }
            int index = addReal(type);
            // The probe buffer aliases the scratch; copy out an owned stable key.
            internByContent.put(
                    ByteBuffer.wrap(Arrays.copyOf(keyScratch.internalBuffer(), keyScratch.position())),
                    index);
            return index;
        } finally {
            visiting.remove(type);
        }
    }

    public int realCount() {
        return realEntries.size();
    }

    public int classRefCount() {
        return classRefsByFqn.size();
    }

    /** Every slot's exemplar instance, in slot order. */
    public List<JavaType> realEntries() {
        // Returns the live list, not a copy; callers see slots added afterwards.
        return realEntries;
    }

    private int addReal(JavaType type) {
        // Guards the cycle path in addInterned, where the instance may already hold a slot.
        Integer existing = realIndices.get(type);
        if (existing != null) {
            return existing;
        }
        // Slot index equals list position; realEntries and realIndices must grow together.
        int index = realEntries.size();
        realIndices.put(type, index);
        realEntries.add(type);
        return index;
    }

    /**
     * Placeholder head type used to encode a {@code TAG_CLASS_REF} entry. Implements
     * {@link JavaType} so it can live in the writer's {@code realEntries} slot list
     * without a parallel collection; its only use is to signal which tag the
     * writeEntry dispatch should emit.
     */
    static final class ClassRef implements JavaType {
        /**
         * Only the FQN is kept; the external class's members, supertype and methods are never
         * written.
         */
        final String fqn;

        ClassRef(String fqn) {
            this.fqn = fqn;
        }
    }

    private int addClassRef(JavaType type, String fqn) {
        // add() already checks classRefsByFqn, so this is a second guard against making two ref
        // slots for one FQN.
        Integer existingByFqn = classRefsByFqn.get(fqn);
        if (existingByFqn != null) {
            // The caller's instance is mapped to the ref slot, so indexOf() on the original Class
            // returns the ref index.
            realIndices.put(type, existingByFqn);
            return existingByFqn;
        }
        int index = realEntries.size();
        realIndices.put(type, index);
        // The slot holds a ClassRef, not the caller's instance, so writeEntry emits TAG_CLASS_REF
        // for it.
        realEntries.add(new ClassRef(fqn));
        classRefsByFqn.put(fqn, index);
        return index;
    }

    /**
     * Each reference written by the matching write* method must be added here; otherwise indexOf()
     * throws while writing.
     */
    private void walkChildren(JavaType type) {
        if (type instanceof JavaType.Class) {
            JavaType.Class c = (JavaType.Class) type;
            addNullable(c.getSupertype());
            addNullable(c.getOwningClass());
            addAll(c.getTypeParameters());
            addAll(c.getAnnotations());
            addAll(c.getInterfaces());
            addAll(c.getMembers());
            addAll(c.getMethods());
        } else if (type instanceof JavaType.Parameterized) {
            JavaType.Parameterized p = (JavaType.Parameterized) type;
            add(p.getType());
            addAll(p.getTypeParameters());
        } else if (type instanceof JavaType.GenericTypeVariable) {
            addAll(((JavaType.GenericTypeVariable) type).getBounds());
        } else if (type instanceof JavaType.Array) {
            JavaType.Array a = (JavaType.Array) type;
            add(a.getElemType());
            addAll(a.getAnnotations());
        } else if (type instanceof JavaType.Method) {
            JavaType.Method m = (JavaType.Method) type;
            add(m.getDeclaringType());
            add(m.getReturnType());
            addAll(m.getParameterTypes());
            addAll(m.getThrownExceptions());
            addAll(m.getAnnotations());
        } else if (type instanceof JavaType.Variable) {
            JavaType.Variable v = (JavaType.Variable) type;
            addNullable(v.getOwner());
            add(v.getType());
            addAll(v.getAnnotations());
        } else if (type instanceof JavaType.Annotation) {
            JavaType.Annotation a = (JavaType.Annotation) type;
            add(a.getType());
            for (JavaType.Annotation.ElementValue ev : a.getValues()) {
                // Element method types are referenced by writeAnnotation, so they need slots too.
                add(ev.getElement());
                if (ev instanceof JavaType.Annotation.SingleElementValue) {
                    JavaType.Annotation.SingleElementValue sev =
                            (JavaType.Annotation.SingleElementValue) ev;
                    if (sev.getReferenceValue() != null) {
                        add(sev.getReferenceValue());
                    }
                } else if (ev instanceof JavaType.Annotation.ArrayElementValue) {
                    JavaType.Annotation.ArrayElementValue aev =
                            (JavaType.Annotation.ArrayElementValue) ev;
                    if (aev.getReferenceValues() != null) {
                        for (JavaType rv : aev.getReferenceValues()) {
                            add(rv);
                        }
                    }
                }
            }
        } else if (type instanceof JavaType.MultiCatch) {
            addAll(((JavaType.MultiCatch) type).getThrowableTypes());
        } else if (type instanceof JavaType.Intersection) {
            addAll(((JavaType.Intersection) type).getBounds());
        }
    }

    private void addNullable(@Nullable JavaType t) {
        if (t != null) {
            add(t);
        }
    }

    private void addAll(List<? extends JavaType> types) {
        for (int i = 0; i < types.size(); i++) {
            add(types.get(i));
        }
    }

    public int indexOf(@Nullable JavaType type) {
        if (type == null) {
            // Written as a signed varint, so -1 marks an absent reference such as a missing
            // supertype or owning class.
            return -1;
        }
        Integer realIdx = realIndices.get(type);
        if (realIdx != null) {
            return realIdx;
        }
        throw new IllegalStateException("Type not added: " + type);
    }

    // ==========================================================================
    // Pool allocation helpers (package + identifier pools)
    // ==========================================================================

    private int internPackage(String pkg) {
        Integer id = packagePool.get(pkg);
        if (id != null) {
            return id;
        }
        int next = packagePool.size();
        packagePool.put(pkg, next);
        return next;
    }

    private int internIdentifier(@Nullable String name) {
        if (name == null) {
            // Null and the empty string share one identifier index, so a reader cannot tell them
            // apart.
            name = "";
        }
        Integer id = identifierPool.get(name);
        if (id != null) {
            return id;
        }
        int next = identifierPool.size();
        identifierPool.put(name, next);
        return next;
    }

    /**
     * Split an FQN at its last '.' into {@code [packageIdx, simpleNameIdx]}.
     * Root-package classes use an empty string as the package.
     */
    private int[] internFqn(String fqn) {
        int dot = fqn.lastIndexOf('.');
        String pkg = dot < 0 ? "" : fqn.substring(0, dot);
        String simple = dot < 0 ? fqn : fqn.substring(dot + 1);
        // Example: "java.util.Map" becomes package "java.util" and identifier "Map"; "Foo" becomes
        // package "" and identifier "Foo".
        return new int[]{internPackage(pkg), internIdentifier(simple)};
    }

    // ==========================================================================
    // Output
    // ==========================================================================

    public void writeTo(OutputStream outputStream) {
        // Entries are encoded in slot order, and the reader relies on that order to rebuild
        // offsets from sizes.
        int n = realEntries.size();

        // Step 1 — Walk each entry into body bytes, tracking per-entry body start.
        // writeEntry() also populates the package / identifier pools via internFqn
        // and internIdentifier.
        BinaryOutput bodiesOut = new BinaryOutput(n * 64);
        // Holds n+1 offsets; the extra last one closes the final entry, so entry i spans
        // offsets[i] to offsets[i+1].
        int[] offsets = new int[n + 1];
        for (int i = 0; i < n; i++) {
            offsets[i] = bodiesOut.position();
            writeEntry(bodiesOut, realEntries.get(i));
        }
        offsets[n] = bodiesOut.position();

        // Step 1.5 — Build the class-hash-dispatch lookup artifact.
        // Only class entries are keyed: TAG_CLASS and TAG_CLASS_REF slots, by FQN.
        List<String> chdFqns = new ArrayList<>();
        List<Integer> chdRealIdx = new ArrayList<>();
        // FQN-duplicate detector. Two different slots that map to the same
        // FQN cannot both dispatch via CHD (one would shadow the other), so
        // fail fast with a clear error.
        Map<String, Integer> fqnToFirstIdx = new HashMap<>();
        for (int i = 0; i < realEntries.size(); i++) {
            JavaType t = realEntries.get(i);
            String fqn = null;
            // A ClassRef is checked first in writeEntry, but the two types are disjoint, so this
            // order does not matter here.
            if (t instanceof JavaType.Class) {
                fqn = ((JavaType.Class) t).getFullyQualifiedName();
            } else if (t instanceof ClassRef) {
                fqn = ((ClassRef) t).fqn;
            }
            if (fqn != null) {
                Integer prior = fqnToFirstIdx.putIfAbsent(fqn, i);
                if (prior != null) {
                    String priorKind = realEntries.get(prior) instanceof ClassRef
                            ? "TAG_CLASS_REF" : "TAG_CLASS";
                    String thisKind = t instanceof ClassRef
                            ? "TAG_CLASS_REF" : "TAG_CLASS";
                    throw new IllegalStateException(
                            "Duplicate FQN in type table " + outputCoord
                                    + ": " + fqn
                                    + " at slot " + prior + " (" + priorKind + ")"
                                    + " and slot " + i + " (" + thisKind + ")");
                }
                chdFqns.add(fqn);
                chdRealIdx.add(i);
            }
        }

        // Per-bucket mappings for the reader side. Each bucket maps to the
        // slot index of the CHD-keyed entry plus its package/simple-name indices.
        byte[] chdBytes;
        int[] bucketToRealIdx;
        int[] bucketPkgIdx;
        int[] bucketSimpleIdx;
        // With no class entries, empty arrays are written and the bucket count is zero;
        // ChdSection.build is never called with an empty list.
        if (chdFqns.isEmpty()) {
            chdBytes = new byte[0];
            bucketToRealIdx = new int[0];
            bucketPkgIdx = new int[0];
            bucketSimpleIdx = new int[0];
        } else {
            chdBytes = ChdSection.build(chdFqns);
            ChdSection.Evaluator eval = ChdSection.evaluatorFor(chdBytes);
            bucketToRealIdx = new int[chdFqns.size()];
            bucketPkgIdx = new int[chdFqns.size()];
            bucketSimpleIdx = new int[chdFqns.size()];
            // -1 marks an unfilled bucket so collisions can be detected; every bucket is filled
            // once the loop ends without throwing.
            Arrays.fill(bucketToRealIdx, -1);
            for (int i = 0; i < chdFqns.size(); i++) {
                int bucket = eval.evaluate(chdFqns.get(i));
                if (bucket < 0 || bucket >= bucketToRealIdx.length) {
                    throw new IllegalStateException(
                            "CHD bucket out of range for " + chdFqns.get(i) + ": " + bucket);
                }
                if (bucketToRealIdx[bucket] != -1) {
                    throw new IllegalStateException(
                            "CHD bucket collision at " + bucket
                                    + " between " + chdFqns.get(bucketToRealIdx[bucket])
                                    + " and " + chdFqns.get(i));
                }
                // Maps each bucket to a slot index, not to a position in chdFqns.
                bucketToRealIdx[bucket] = chdRealIdx.get(i);
                // Each FQN was already interned when its entry body was written, so this returns
                // existing indices and does not grow the pools.
                int[] ref = internFqn(chdFqns.get(i));
                bucketPkgIdx[bucket] = ref[0];
                bucketSimpleIdx[bucket] = ref[1];
            }
        }

        // Step 2 — Compress the read-once block (pool strings + chd bytes +
        // bucket mappings + per-entry sizes) as a single ZSTD stream.
        int level = Zstd.defaultCompressionLevel();
        int readOnceUnc;
        byte[] readOnceCompressed;
        long readOnceCompressedLen;
        {
            BinaryOutput ro = new BinaryOutput(256 + chdBytes.length + bucketToRealIdx.length * 4
                    + offsets.length * 4);
            // Pool counts + strings.
            ro.writeUnsignedVarint(packagePool.size());
            for (String pkg : packagePool.keySet()) {
                ro.writeString(pkg);
            }
            ro.writeUnsignedVarint(identifierPool.size());
            for (String id : identifierPool.keySet()) {
                ro.writeString(id);
            }
            // CHD evaluator bytes.
            ro.writeInt32(chdBytes.length);
            for (byte b : chdBytes) {
                ro.writeByte(b);
            }
            // Bucket count, then bucket → slot index, package index and simple-name
            // index, each as one unsigned varint per bucket.
            ro.writeInt32(bucketToRealIdx.length);
            for (int v : bucketToRealIdx) {
                ro.writeUnsignedVarint(v);
            }
            for (int v : bucketPkgIdx) {
                ro.writeUnsignedVarint(v);
            }
            for (int v : bucketSimpleIdx) {
                ro.writeUnsignedVarint(v);
            }
            // Per-entry body sizes — one unsignedVarint per entry. The reader
            // reconstructs offsets by prefix-summing from 0.
            for (int i = 0; i < n; i++) {
                ro.writeUnsignedVarint(offsets[i + 1] - offsets[i]);
            }
            readOnceUnc = ro.position();
            // compressBound is the worst-case output size, so one call always has room for the
            // whole result.
            int bound = (int) Zstd.compressBound(readOnceUnc);
            readOnceCompressed = new byte[bound];
            readOnceCompressedLen = Zstd.compressByteArray(
                    readOnceCompressed, 0, bound, ro.internalBuffer(), 0, readOnceUnc, level);
            if (Zstd.isError(readOnceCompressedLen)) {
                throw new IllegalStateException(
                        "ZSTD compress failed for read-once header of " + outputCoord
                                + ": " + Zstd.getErrorName(readOnceCompressedLen));
            }
        }

        // Step 3 — Compress body blocks.
        // Blocks are cut at whole-entry boundaries; each block is its own ZSTD stream.
        byte[] body = bodiesOut.internalBuffer();
        int bodyLen = bodiesOut.position();
        List<int[]> blockRanges = new ArrayList<>(); // each entry: int[]{start, uncompressedLen}
        int blockStart = 0;
        for (int i = 0; i < n; i++) {
            int entryEnd = offsets[i + 1];
            // Once the current block, including this entry, reaches BODY_BLOCK_SIZE,
            // close it after this entry and start a new one.
            if (entryEnd - blockStart >= BODY_BLOCK_SIZE) {
                blockRanges.add(new int[]{blockStart, entryEnd - blockStart});
                blockStart = entryEnd;
            }
        }
        // The remaining entries become a final, smaller block; an empty table gives zero blocks.
        if (blockStart < bodyLen) {
            blockRanges.add(new int[]{blockStart, bodyLen - blockStart});
        }
        int blockCount = blockRanges.size();

        byte[][] compressedBlocks = new byte[blockCount][];
        int[] compressedLens = new int[blockCount];
        for (int b = 0; b < blockCount; b++) {
            int uStart = blockRanges.get(b)[0];
            int uLen = blockRanges.get(b)[1];
            int bound = (int) Zstd.compressBound(uLen);
            byte[] comp = new byte[bound];
            long written = Zstd.compressByteArray(comp, 0, bound, body, uStart, uLen, level);
            if (Zstd.isError(written)) {
                throw new IllegalStateException(
                        "ZSTD compress failed for " + outputCoord + " block " + b
                                + ": " + Zstd.getErrorName(written));
            }
            compressedBlocks[b] = comp;
            // The cast holds because a successful result is at most compressBound of a block,
            // which is an int.
            compressedLens[b] = (int) written;
        }

        // Step 4 — Emit.
        // Layout:
        //   Prefix:          MAGIC(4), kind(1), n(4), read_once_codec(1),
        //                    read_once_unc(4), read_once_comp(4)
        //   Read-once body:  readOnceCompressedLen bytes (ZSTD stream)
        //   Body header:     block_codec(1 uint8) + block_count(4 int32)
        //   Block headers:   per block: uncompressedLen(4 int32) + compressedLen(4 int32)
        //   Block bytes:     concatenated compressedBytes per block
        BinaryOutput prefix = new BinaryOutput(32);
        prefix.writeInt32(MAGIC);
        prefix.writeByte(kind.ordinal());
        prefix.writeInt32(realEntries.size());
        // These two lengths let the reader size both buffers before decompressing the read-once
        // section.
        prefix.writeByte(CODEC_ZSTD); // read-once codec — stored compressed.
        prefix.writeInt32(readOnceUnc);
        prefix.writeInt32((int) readOnceCompressedLen);

        BinaryOutput dir = new BinaryOutput(8 + blockCount * 8);
        dir.writeByte(CODEC_ZSTD); // per-block codec, one byte covers all blocks.
        dir.writeInt32(blockCount);
        for (int b = 0; b < blockCount; b++) {
            // Block start offsets are not stored; the reader rebuilds them by summing uncompressed
            // lengths in order.
            dir.writeInt32(blockRanges.get(b)[1]);   // uncompressedLen
            dir.writeInt32(compressedLens[b]);        // compressedLen
        }

        try {
            // Write order must match the prefix layout: read-once bytes directly after the prefix,
            // then the directory, then the blocks.
            outputStream.write(prefix.toByteArray());
            outputStream.write(readOnceCompressed, 0, (int) readOnceCompressedLen);
            outputStream.write(dir.toByteArray());
            for (int b = 0; b < blockCount; b++) {
                outputStream.write(compressedBlocks[b], 0, compressedLens[b]);
            }
        } catch (IOException e) {
            // Stream failures surface unchecked; part of the table may already be written.
            throw new UncheckedIOException(e);
        }
    }

    // ==========================================================================
    // Per-type encoders. All references are varint indices via writeRef().
    // Identifier-semantic varints (class FQN parts, method names, etc.) go
    // through internIdentifier / internPackage before writing their index.
    // ==========================================================================

    private void writeRef(BinaryOutput out, @Nullable JavaType type) {
        // Throws IllegalStateException for a non-null type that was never added.
        out.writeSignedVarint(indexOf(type));
    }

    private void writeEntry(BinaryOutput out, JavaType type) {
        // Must stay before the JavaType.Class branches so the placeholder is dispatched to its own
        // encoder.
        if (type instanceof ClassRef) {
            writeClassRef(out, (ClassRef) type);
        } else if (type instanceof JavaType.Class) {
            writeClass(out, (JavaType.Class) type);
        } else if (type instanceof JavaType.Parameterized) {
            writeParameterized(out, (JavaType.Parameterized) type);
        } else if (type instanceof JavaType.GenericTypeVariable) {
            writeGeneric(out, (JavaType.GenericTypeVariable) type);
        } else if (type instanceof JavaType.Array) {
            writeArray(out, (JavaType.Array) type);
        } else if (type instanceof JavaType.Primitive) {
            writePrimitive(out, (JavaType.Primitive) type);
        } else if (type instanceof JavaType.Method) {
            writeMethod(out, (JavaType.Method) type);
        } else if (type instanceof JavaType.Variable) {
            writeVariable(out, (JavaType.Variable) type);
        } else if (type instanceof JavaType.Annotation) {
            writeAnnotation(out, (JavaType.Annotation) type);
        } else if (type instanceof JavaType.MultiCatch) {
            writeMultiCatch(out, (JavaType.MultiCatch) type);
        } else if (type instanceof JavaType.Intersection) {
            writeIntersection(out, (JavaType.Intersection) type);
        } else if (type instanceof JavaType.Unknown) {
            out.writeByte(TAG_UNKNOWN);
        } else {
            throw new IllegalStateException(
                    "Unhandled JavaType variant: " + type.getClass().getName());
        }
    }

    private void writeClassRef(BinaryOutput out, ClassRef ref) {
        out.writeByte(TAG_CLASS_REF);
        int[] fqnRef = internFqn(ref.fqn);
        out.writeUnsignedVarint(fqnRef[0]); // packageIdx
        out.writeUnsignedVarint(fqnRef[1]); // identifierIdx
    }

    private void writeClass(BinaryOutput out, JavaType.Class c) {
        out.writeByte(TAG_CLASS);
        int[] fqnRef = internFqn(c.getFullyQualifiedName());
        out.writeUnsignedVarint(fqnRef[0]);
        out.writeUnsignedVarint(fqnRef[1]);
        // Only the low 32 bits of the flag bitmap are written.
        out.writeUnsignedVarint((int) c.getFlagsBitMap());
        JavaType.FullyQualified.Kind kind = c.getKind();
        // A null kind is written as Class; the byte is the enum ordinal.
        out.writeByte((kind == null ? JavaType.FullyQualified.Kind.Class : kind).ordinal());
        writeRef(out, c.getSupertype());
        writeRef(out, c.getOwningClass());
        writeTypeRefList(out, c.getTypeParameters());
        writeTypeRefList(out, c.getAnnotations());
        writeTypeRefList(out, c.getInterfaces());
        writeTypeRefList(out, c.getMembers());
        writeTypeRefList(out, c.getMethods());
    }

    private void writeParameterized(BinaryOutput out, JavaType.Parameterized p) {
        out.writeByte(TAG_PARAMETERIZED);
        writeRef(out, p.getType());
        writeTypeRefList(out, p.getTypeParameters());
    }

    private void writeGeneric(BinaryOutput out, JavaType.GenericTypeVariable g) {
        out.writeByte(TAG_GENERIC);
        out.writeUnsignedVarint(internIdentifier(g.getName()));
        // Variance is stored as its enum ordinal.
        out.writeByte(g.getVariance().ordinal());
        writeTypeRefList(out, g.getBounds());
    }

    private void writeArray(BinaryOutput out, JavaType.Array a) {
        out.writeByte(TAG_ARRAY);
        writeRef(out, a.getElemType());
        writeTypeRefList(out, a.getAnnotations());
    }

    private void writePrimitive(BinaryOutput out, JavaType.Primitive p) {
        out.writeByte(TAG_PRIMITIVE);
        // The primitive is stored as its enum ordinal.
        out.writeByte(p.ordinal());
    }

    private void writeMethod(BinaryOutput out, JavaType.Method m) {
        out.writeByte(TAG_METHOD);
        out.writeUnsignedVarint(internIdentifier(m.getName()));
        out.writeUnsignedVarint((int) m.getFlagsBitMap());
        writeRef(out, m.getDeclaringType());
        writeRef(out, m.getReturnType());
        writeIdentifierList(out, m.getParameterNames());
        writeTypeRefList(out, m.getParameterTypes());
        writeTypeRefList(out, m.getThrownExceptions());
        writeTypeRefList(out, m.getAnnotations());
        // A null default value and an empty list both write count 0.
        writeStringList(out, m.getDefaultValue());
        writeIdentifierList(out, m.getDeclaredFormalTypeNames());
    }

    private void writeVariable(BinaryOutput out, JavaType.Variable v) {
        out.writeByte(TAG_VARIABLE);
        out.writeUnsignedVarint(internIdentifier(v.getName()));
        out.writeUnsignedVarint((int) v.getFlagsBitMap());
        writeRef(out, v.getOwner());
        writeRef(out, v.getType());
        writeTypeRefList(out, v.getAnnotations());
    }

    private void writeAnnotation(BinaryOutput out, JavaType.Annotation a) {
        out.writeByte(TAG_ANNOTATION);
        writeRef(out, a.getType());
        List<JavaType.Annotation.ElementValue> values = a.getValues();
        out.writeUnsignedVarint(values.size());
        for (JavaType.Annotation.ElementValue ev : values) {
            writeRef(out, ev.getElement());
            if (ev instanceof JavaType.Annotation.SingleElementValue) {
                // The first byte tells single (0) from array (1); the second tells constant (1),
                // reference (2) or neither (0).
                out.writeByte(0);
                JavaType.Annotation.SingleElementValue sev =
                        (JavaType.Annotation.SingleElementValue) ev;
                if (sev.getConstantValue() != null) {
                    out.writeByte(1);
                    // Constants keep only their String.valueOf text; their Java type is not
                    // recorded.
                    out.writeString(String.valueOf(sev.getConstantValue()));
                } else if (sev.getReferenceValue() != null) {
                    out.writeByte(2);
                    writeRef(out, sev.getReferenceValue());
                } else {
                    out.writeByte(0);
                }
            } else if (ev instanceof JavaType.Annotation.ArrayElementValue) {
                out.writeByte(1);
                JavaType.Annotation.ArrayElementValue aev =
                        (JavaType.Annotation.ArrayElementValue) ev;
                if (aev.getConstantValues() != null) {
                    out.writeByte(1);
                    Object[] constants = aev.getConstantValues();
                    out.writeUnsignedVarint(constants.length);
                    for (Object cv : constants) {
                        out.writeString(String.valueOf(cv));
                    }
                } else if (aev.getReferenceValues() != null) {
                    out.writeByte(2);
                    JavaType[] refs = aev.getReferenceValues();
                    out.writeUnsignedVarint(refs.length);
                    for (JavaType ref : refs) {
                        writeRef(out, ref);
                    }
                } else {
                    out.writeByte(0);
                }
            }
        }
    }

    private void writeMultiCatch(BinaryOutput out, JavaType.MultiCatch mc) {
        out.writeByte(TAG_MULTI_CATCH);
        writeTypeRefList(out, mc.getThrowableTypes());
    }

    private void writeIntersection(BinaryOutput out, JavaType.Intersection i) {
        out.writeByte(TAG_INTERSECTION);
        writeTypeRefList(out, i.getBounds());
    }

    // --------------------------------------------------------------------------
    // Shared helpers — length-prefixed list of typeIndex varints
    // --------------------------------------------------------------------------

    private void writeTypeRefList(BinaryOutput out, List<? extends JavaType> types) {
        // Count first, then one signed varint slot index per element, in list order.
        out.writeUnsignedVarint(types.size());
        for (int i = 0; i < types.size(); i++) {
            writeRef(out, types.get(i));
        }
    }

    /** Length-prefixed list of identifier-pool varints (parameter names, declared formal type names). */
    private void writeIdentifierList(BinaryOutput out, List<String> names) {
        out.writeUnsignedVarint(names.size());
        for (String n : names) {
            out.writeUnsignedVarint(internIdentifier(n));
        }
    }

    private void writeStringList(BinaryOutput out, @Nullable List<String> list) {
        if (list == null) {
            out.writeUnsignedVarint(0);
            return;
        }
        out.writeUnsignedVarint(list.size());
        for (String s : list) {
            out.writeString(s);
        }
    }
}
