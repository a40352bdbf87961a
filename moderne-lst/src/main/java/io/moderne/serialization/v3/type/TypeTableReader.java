package io.moderne.serialization.v3.type;

import com.github.luben.zstd.Zstd;

import io.moderne.serialization.v3.BinaryInput;
import io.moderne.serialization.v3.type.chd.ChdSection;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.tree.JavaType;

/// Lazy, random-access reader over a single type table. Each slot resolves to a `JavaType`
/// **proxy** built the first time that slot is [resolved][#resolve(int)]; the proxy's payload
/// (a class's supertypes/members, a method's signature, a parameterized type's arguments, …)
/// is read from the table only when first touched.
///
/// The header is parsed on first use; decompressed blocks are kept in a small LRU cache.
/// Lazily built state is published through volatile fields under double-checked locking.
public final class TypeTableReader {

    // Indexed by wire ordinal; the enums' declaration order is the wire contract.
    private static final JavaType.FullyQualified.Kind[] KINDS = JavaType.FullyQualified.Kind.values();
    private static final JavaType.Primitive[] PRIMITIVES = JavaType.Primitive.values();
    private static final JavaType.GenericTypeVariable.Variance[] VARIANCES =
            JavaType.GenericTypeVariable.Variance.values();

    /// This reader's own table stamp, when it has one; `null` otherwise.
    private final @Nullable TypeTableCoord coord;
    private final MemorySegment data;

    private volatile @Nullable Lazy lazy;           // null until first parsed
    // Set once when parsing fails, so every later use rethrows the same corruption.
    private volatile @Nullable CorruptTypeTableException corrupt;
    private volatile ChdSection.@Nullable Evaluator chdEvaluator;

    /// Parse-time snapshot: the header and the per-slot cache of resolved types.
    private static final class Lazy {
        final TypeTableHeader hdr;
        final AtomicReferenceArray<JavaType> slots; // this table's resolved types, by slot

        Lazy(MemorySegment data) {
            this.hdr = TypeTableHeader.parse(data);
            // There is one slot per real entry. Each slot stays null until resolve() fills it.
            this.slots = new AtomicReferenceArray<>(hdr.realCount());
        }
    }

    /// Parse-or-cached. A parse failure is latched in `corrupt` and rethrown on every later call.
    private Lazy lazy() {
        Lazy loaded = this.lazy;
        if (loaded == null) {
            synchronized (this) {
                loaded = this.lazy;
                if (loaded == null) {
                    // A parse that already failed is not retried. The first exception is rethrown,
                    // and the header is never parsed twice.
                    if (corrupt != null) {
                        throw corrupt;
                    }
                    try {
                        loaded = new Lazy(data);
                    } catch (CorruptTypeTableException e) {
                        corrupt = e;
                        throw e;
                    }
                    // The volatile write comes only after Lazy is fully built. A thread that sees
                    // it non-null outside the lock also sees hdr and slots.
                    this.lazy = loaded;
                }
            }
        }
        return loaded;
    }

    private TypeTableHeader header() {
        return lazy().hdr;
    }

    private AtomicReferenceArray<JavaType> cache() {
        return lazy().slots;
    }

    // Identity index from a resolved type back to its slot, filled by recordReal.
    private final Map<JavaType, Integer> realIndexByInstance = Collections.synchronizedMap(new IdentityHashMap<>());

    /// Cache of [ChainResolver]s keyed by [ChainResolver.Key].
    final ConcurrentMap<ChainResolver.Key, ChainResolver> chainResolvers =
            new ConcurrentHashMap<>();

    /// A few decompressed blocks kept live so repeat reads on the same block pay one
    /// decompression. LRU (access-order `LinkedHashMap`, cap 16, synchronized).
    private static final int BLOCK_CACHE_CAP = 16;
    /**
     * The third argument `true` makes the map access-ordered, so a get() counts as a use. Eviction
     * then drops the least recently read block, not the oldest inserted one.
     */
    private final Map<Integer, byte[]> blockCache = new LinkedHashMap<>(BLOCK_CACHE_CAP, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, byte[]> eldest) {
            // This is checked after each insert. The 17th distinct block evicts one, so the map
            // never holds more than 16.
            return size() > BLOCK_CACHE_CAP;
        }
    };

    /// Memoized indices of the rows whose entry starts with the `Class` tag (0).
    private volatile int @Nullable [] classRealIndicesCache;

    /// Memoized value-type → row scan. Indexed by [JavaType.Primitive] ordinal, plus
    /// `PRIMITIVES.length` for `Unknown`. -1 = absent.
    private volatile int @Nullable [] valueSlots;

    TypeTableReader(MemorySegment data) {
        this(null, data);
    }

    public TypeTableReader(@Nullable TypeTableCoord coord, MemorySegment data) {
        this.coord = coord;
        this.data = data; // parsing waits until first use
    }

    public TypeTableReader(byte[] data) {
        this(null, MemorySegment.ofArray(data));
    }

    /// Memory-maps the table file read-only.
    public static TypeTableReader fromFile(Path path) {
        try {
            // the global-arena mapping outlives the channel
            try (FileChannel channel = FileChannel.open(path, StandardOpenOption.READ)) {
                // The mapping uses the global arena. It stays valid after the channel closes and
                // for the rest of the process, so proxies may hold offsets into it at any time.
                MemorySegment mapped = channel.map(
                        FileChannel.MapMode.READ_ONLY, 0L, channel.size(), Arena.global());
                return new TypeTableReader(mapped);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public @Nullable TypeTableCoord coord() {
        return coord;
    }

    /// The [TypeTableKind] stamped into the table's header.
    public TypeTableKind kind() {
        return header().kind();
    }

    /// Number of real entries.
    public int realCount() {
        return header().realCount();
    }

    /// The row whose body starts at or before `bodyOffset`, found by binary search over
    /// `offsets`. An offset before every row maps to row 0.
    int slotForBodyOffset(int bodyOffset) {
        int[] offsets = header().offsets();
        // ans starts at 0, so an offset below every row start still yields row 0. For example,
        // with offsets [0, 10, 25], offset 12 gives row 1 and offset 30 gives row 2.
        int lo = 0, hi = offsets.length - 1, ans = 0;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint non-negative even if lo + hi overflows int.
            int mid = (lo + hi) >>> 1;
            if (offsets[mid] <= bodyOffset) {
                ans = mid;
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return ans;
    }

    /// Row indices whose entry is a `Class` entry (tag 0), ascending. Computed by one
    /// memoized scan over the entry tags.
    public int[] classRealIndices() {
        int[] cached = classRealIndicesCache;
        if (cached != null) {
            return cached;
        }
        synchronized (this) {
            cached = classRealIndicesCache;
            if (cached == null) {
                List<Integer> classIndices = new ArrayList<>();
                // The scan reads one tag per row, which decompresses every block holding a row. It
                // is paid once and then memoized.
                for (int i = 0; i < header().realCount(); i++) {
                    BinaryInput in = entryInput(i);
                    // The mask turns the signed byte into 0–255 before comparing tags.
                    if ((in.readByte() & 0xff) == 0) {
                        classIndices.add(i);
                    }
                }
                int[] result = new int[classIndices.size()];
                for (int i = 0; i < result.length; i++) {
                    result[i] = classIndices.get(i);
                }
                classRealIndicesCache = result;
                cached = result;
            }
            return cached;
        }
    }

    /// Count of class rows.
    public int classCount() {
        return classRealIndices().length;
    }

    /// Slot of the first primitive entry with `type`'s ordinal (or of the first `Unknown`
    /// entry), by one memoized scan; -1 when absent or when `type` is neither.
    public int findValueSlot(@Nullable JavaType type) {
        int ordinal;
        if (type instanceof JavaType.Primitive primitive) {
            ordinal = primitive.ordinal();
        } else if (type instanceof JavaType.Unknown) {
            ordinal = PRIMITIVES.length;
        } else {
            return -1; // never a row
        }
        int[] slots = valueSlots;
        if (slots == null) {
            synchronized (this) {
                slots = valueSlots;
                if (slots == null) {
                    // Index PRIMITIVES.length is the extra cell for Unknown. Every cell starts at
                    // -1 so that "absent" survives the scan.
                    slots = new int[PRIMITIVES.length + 1]; // -1-filled, scanned once
                    Arrays.fill(slots, -1);
                    for (int i = 0; i < header().realCount(); i++) {
                        BinaryInput in = inputAt(header().offsets()[i]);
                        int tag = in.readByte() & 0xff;
                        if (tag == 5) {
                            int ord = in.readByte() & 0xFF;
                            // Ordinals beyond the enum are ignored rather than indexed. The `< 0`
                            // test keeps the first matching row, so later duplicates never
                            // overwrite it.
                            if (ord < PRIMITIVES.length && slots[ord] < 0) {
                                slots[ord] = i;
                            }
                        } else if (tag == 11 && slots[PRIMITIVES.length] < 0) {
                            slots[PRIMITIVES.length] = i;
                        }
                    }
                    // Publish last: a reader seeing non-null sees the full fill.
                    valueSlots = slots;
                }
            }
        }
        // This reads the local copy, so a concurrent publish cannot change the array between the
        // null check and this read.
        return slots[ordinal];
    }

    /// Row of the declared `fqn`, looked up through the table's CHD hash and confirmed against
    /// the stored package/simple name; -1 on any miss.
    ///
    /// An out-of-range CHD or pool index is reported as [CorruptTypeTableException].
    public int findByFqn(String fqn) {
        try {
            byte[] chdBytes = header().chdBytes();
            // An empty CHD section means the table has no fqn index, so every lookup misses.
            if (chdBytes.length == 0) {
                return -1;
            }
            ChdSection.Evaluator evaluator = chdEvaluator;
            if (evaluator == null) {
                synchronized (this) {
                    evaluator = chdEvaluator;
                    if (evaluator == null) {
                        // The evaluator is built once per reader from the header's CHD bytes and
                        // then reused by every lookup.
                        evaluator = ChdSection.evaluatorFor(chdBytes);
                        chdEvaluator = evaluator;
                    }
                }
            }
            int bucket = evaluator.evaluate(fqn);
            int[] mapping = header().bucketToRealIdx();
            // A bucket outside the mapping is treated as a miss, not as corruption.
            if (bucket < 0 || bucket >= mapping.length) {
                return -1;
            }
            int pkgIdx = header().bucketPkgIdx()[bucket];
            // A negative package index marks a bucket with no entry.
            if (pkgIdx < 0) {
                return -1;
            }
            // the hash can collide, so compare the stored fqn
            String storedFqn = TypeTableHeader.joinFqn(
                    header().packages()[pkgIdx], header().identifiers()[header().bucketSimpleIdx()[bucket]]);
            if (!storedFqn.equals(fqn)) {
                return -1;
            }
            // This is reached only when the stored name equals `fqn` exactly.
            return mapping[bucket];
        } catch (IndexOutOfBoundsException ex) {
            throw markCorrupt("type table CHD/pool index is corrupt", ex);
        }
    }

    /// Records the corruption so later uses rethrow it, and returns it for the caller to throw.
    private CorruptTypeTableException markCorrupt(String message, Throwable cause) {
        // An existing CorruptTypeTableException is reused as is, not wrapped a second time.
        CorruptTypeTableException corruption = cause instanceof CorruptTypeTableException corrupt
                ? corrupt
                : new CorruptTypeTableException(message + ": " + cause, cause);
        corrupt = corruption;
        return corruption;
    }

    /// Whether the entry at `slot` is a class reference (tag 1); false for out-of-range slots.
    public boolean isClassRef(int slot) {
        // Out-of-range slots are answered with false before any block is decompressed.
        if (slot < 0 || slot >= header().realCount()) {
            return false;
        }
        BinaryInput in = entryInput(slot);
        return (in.readByte() & 0xff) == 1;
    }

    /// The fqn a Class/ClassRef entry names; null for other entries.
    public @Nullable String classRefFqn(int slot) {
        return readEntryFqn(slot);
    }

    /// Reads an entry's header and returns its fqn, or `null` if the entry is not a Class (0)
    /// or ClassRef (1) entry or the slot is out of range.
    private @Nullable String readEntryFqn(int slot) {
        if (slot < 0 || slot >= header().realCount()) {
            return null;
        }
        BinaryInput in = entryInput(slot);
        int tag = in.readByte() & 0xff;
        if (tag != 0 && tag != 1) {
            return null;
        }
        int pkgIdx = in.readUnsignedVarint();
        int simpleIdx = in.readUnsignedVarint();
        // The package index is read before the simple-name index, the same layout readClass and
        // readClassRef use.
        return TypeTableHeader.joinFqn(header().packages()[pkgIdx], header().identifiers()[simpleIdx]);
    }

    /// The slot of the entry with `fqn`, or -1. A thin wrapper over [#findByFqn].
    public int findLocalSlotByFqn(String fqn) {
        return findByFqn(fqn);
    }

    /// The slot this reader resolved `type` into (by identity), or -1.
    public int findInstance(@Nullable JavaType type) {
        if (type == null) {
            return -1;
        }
        Integer idx = realIndexByInstance.get(type);
        return idx == null ? -1 : idx;
    }

    // ---- lazy resolution -----------------------------------------------------------------
    /// The type at `slot`, from the cache or built on first use; `null` for slot -1.
    public @Nullable JavaType resolve(int slot) {
        // Only -1 means absent. Another negative slot passes the check below and fails in the
        // AtomicReferenceArray access with IndexOutOfBoundsException.
        if (slot == -1) {
            // -1 encodes an absent type
            return null;
        }
        // This is the first call that needs the header, so it may trigger the parse or rethrow a
        // latched corruption.
        if (slot < header().realCount()) {
            JavaType cached = cache().get(slot);
            // The cache hit is lock-free. Only a miss takes the instance lock in populateSlowPath.
            return cached != null ? cached : populateSlowPath(slot);
        }
        throw new IndexOutOfBoundsException("slot=" + slot + " out of range [0, " + header().realCount() + ")");
    }

    // ---- infrastructure -----------------------------------------------------------------
    /// A decode stream positioned at entry `slot`.
    private BinaryInput entryInput(int slot) {
        return inputAt(header().offsets()[slot]);
    }

    private BinaryInput inputAt(int logicalOffset) {
        int blockId = header().blockForOffset(logicalOffset);
        byte[] block = decompressedBlock(blockId);
        int base = header().blockUncStart()[blockId];
        // The stream is positioned at the offset within the block. For a block starting at table
        // offset 4096, logical 4100 becomes position 4. The base is passed along because proxies
        // later feed logicalPosition() values back into inputAt(), which expects table-wide
        // offsets.
        return new BinaryInput(MemorySegment.ofArray(block), logicalOffset - base, base);
    }

    /// The decompressed block `blockId`, memoized in the LRU block cache.
    private byte[] decompressedBlock(int blockId) {
        // The lock is held only for the lookup. Decompression runs outside it, so threads working
        // on other blocks are never blocked, but two threads may decompress the same block at
        // once.
        synchronized (blockCache) {
            byte[] cached = blockCache.get(blockId);
            if (cached != null) {
                return cached;
            }
        }
        int uncLen = header().blockUncLen()[blockId];
        int compLen = header().blockCompLen()[blockId];
        byte[] src = new BinaryInput(this.data, header().blockCompOff()[blockId]).readBytes(compLen);
        byte[] dst;
        // Codec 1 is zstd. The destination array is sized from the header's stored uncompressed
        // length.
        if (header().codec() == 1) {
            dst = new byte[uncLen];
            long status = Zstd.decompress(dst, src);
            if (Zstd.isError(status)) {
                throw new IllegalStateException(
                        "ZSTD decompress failed for block " + blockId + " of " + this.coord + ": "
                        + Zstd.getErrorName(status));
            }
        } else {
            dst = src; // stored verbatim
        }
        // decompression is deterministic, so a racer's identical bytes are equally good
        synchronized (blockCache) {
            // putIfAbsent hands back the copy another thread stored first. Every caller then
            // shares one array per cached block.
            byte[] race = blockCache.putIfAbsent(blockId, dst);
            return race != null ? race : dst;
        }
    }

    // ---- slow path body parsers ---------------------------------------------------------
    /// Reads the entry at `index`, caches the resulting type and returns it. Synchronized so two
    /// concurrent first resolutions of the same slot yield one instance.
    private synchronized JavaType populateSlowPath(int index) {
        // This is rechecked under the lock. Without it, two threads missing the same slot would
        // each build a proxy, and callers could get different instances for one slot.
        JavaType cached = cache().get(index);
        if (cached != null) {
            return cached; // another thread populated while we waited for the lock
        }
        BinaryInput in = entryInput(index);
        // The tag is read unmasked. Values of 128 or more come out negative and reach the default
        // branch of readEntry.
        int tag = in.readByte();
        // A null chain means the proxy resolves its references through this reader. Only proxies
        // built this way are cached and indexed.
        JavaType proxy = readEntry(in, tag, index, null);
        return recordReal(index, proxy);
    }

    /// Builds a fresh proxy for `slot` whose references resolve through `chain`; not cached.
    JavaType buildChainAwareProxy(int slot, ChainResolver chain) {
        // Each call builds a new instance. It is not stored in the slot cache or the identity
        // index, so findInstance() returns -1 for it.
        if (slot < 0 || slot >= header().realCount()) {
            throw new IndexOutOfBoundsException("slot=" + slot + " out of range [0, " + header().realCount() + ")");
        }
        BinaryInput in = entryInput(slot);
        int tag = in.readByte();
        return readEntry(in, tag, slot, chain);
    }

    /// Reads the entry of tag `tag` from `in` and returns the corresponding `JavaType`.
    /// Composite kinds come back as proxies carrying only `(reader, bodyOffset)`.
    private JavaType readEntry(BinaryInput in, int tag, int index, @Nullable ChainResolver chain) {
        return switch (tag) {
            case 0 -> readClass(in, chain);
            case 1 -> readClassRef(in);
            case 2 -> readParameterized(in, chain);
            case 3 -> readGeneric(in, chain);
            case 4 -> readArray(in, chain);
            case 5 -> readPrimitive(in);
            case 6 -> readMethod(in, chain);
            case 7 -> readVariable(in, chain);
            case 8 -> readMultiCatch(in, chain);
            case 9 -> readIntersection(in, chain);
            case 10 -> readAnnotation(in, chain);
            case 11 -> JavaType.Unknown.getInstance();
            default -> throw new IllegalStateException("Unknown type tag: " + tag + " at index " + index);
        };
    }

    /// Caches a resolved type in its slot and in the identity index [#findInstance] reads.
    private JavaType recordReal(int index, JavaType type) {
        cache().set(index, type);
        // Indexing is by identity, so two equal types that live in different slots keep their own
        // slot numbers.
        realIndexByInstance.put(type, index);
        return type;
    }

    private JavaType readClass(BinaryInput in, @Nullable ChainResolver chain) {
        int pkgIdx = in.readUnsignedVarint();
        int simpleIdx = in.readUnsignedVarint();
        String fqn = TypeTableHeader.joinFqn(header().packages()[pkgIdx], header().identifiers()[simpleIdx]);
        long flags = in.readUnsignedVarint();
        // The byte is used directly as a Kind ordinal. A value outside the enum throws
        // ArrayIndexOutOfBoundsException.
        JavaType.FullyQualified.Kind kind = KINDS[in.readByte()];
        // Defer the body: the proxy keeps its start offset and reads it on first touch.
        int bodyOffset = in.logicalPosition();
        return new JavaTypeProxy.Class(this, bodyOffset, flags, fqn, kind, chain);
    }

    private JavaType readClassRef(BinaryInput in) {
        int pkgIdx = in.readUnsignedVarint();
        int simpleIdx = in.readUnsignedVarint();
        String fqn = TypeTableHeader.joinFqn(header().packages()[pkgIdx], header().identifiers()[simpleIdx]);
        // A ClassRef stores only the fqn; every other field is left empty.
        return new JavaType.Class(null, 0L, fqn, JavaType.FullyQualified.Kind.Class, null, null, null, null, null,
                null, null);
    }

    /// Follows a reference through `chain` when present, else through this reader.
    private @Nullable JavaType resolveVia(@Nullable ChainResolver chain, int slot) {
        return chain == null ? resolve(slot) : chain.resolve(this, slot);
    }

    /// Reads a [JavaTypeProxy.Class]'s payload and sets it on the proxy.
    void resolveClassBody(JavaTypeProxy.Class p, int bodyOffset, @Nullable ChainResolver chain) {
        BinaryInput in = inputAt(bodyOffset);
        // These reads follow the wire order of the class body: supertype, owner, type parameters,
        // annotations, interfaces, fields, methods. Reordering them would misread every field
        // after the change. Slot -1 yields null through resolve().
        JavaType.FullyQualified supertype = (JavaType.FullyQualified) resolveVia(chain, in.readSignedVarint());
        JavaType.FullyQualified owningClass = (JavaType.FullyQualified) resolveVia(chain, in.readSignedVarint());
        List<JavaType> typeParams = readTypeRefList(in, chain);
        List<JavaType.FullyQualified> annotations = readFqList(in, chain);
        List<JavaType.FullyQualified> interfaces = readFqList(in, chain);
        List<JavaType.Variable> members = readVarList(in, chain);
        List<JavaType.Method> methods = readMethodList(in, chain);
        p.unsafeSet(typeParams, supertype, owningClass, annotations, interfaces, members, methods);
    }

    private JavaType readParameterized(BinaryInput in, @Nullable ChainResolver chain) {
        int bodyOffset = in.logicalPosition(); // body follows, decoded on first touch
        return new JavaTypeProxy.Parameterized(this, bodyOffset, chain);
    }

    void resolveParameterizedBody(JavaTypeProxy.Parameterized proxy, int bodyOffset, @Nullable ChainResolver chain) {
        BinaryInput in = inputAt(bodyOffset);
        JavaType.FullyQualified type = (JavaType.FullyQualified) resolveVia(chain, in.readSignedVarint());
        List<JavaType> typeParams = readTypeRefList(in, chain);
        proxy.unsafeSet(type, typeParams);
    }

    private JavaType readGeneric(BinaryInput in, @Nullable ChainResolver chain) {
        String name = header().identifiers()[in.readUnsignedVarint()];
        // Name and variance are read eagerly; only the bounds are deferred.
        JavaType.GenericTypeVariable.Variance variance = VARIANCES[in.readByte()];
        int bodyOffset = in.logicalPosition(); // bounds, decoded on first touch
        return new JavaTypeProxy.Generic(this, bodyOffset, name, variance, chain);
    }

    void resolveGenericBody(JavaTypeProxy.Generic proxy, int bodyOffset, @Nullable ChainResolver chain) {
        BinaryInput in = inputAt(bodyOffset);
        List<JavaType> bounds = readTypeRefList(in, chain);
        // Only set the bounds when there are any.
        if (!bounds.isEmpty()) {
            proxy.unsafeSet(proxy.getName(), proxy.getVariance(), bounds);
        }
    }

    private JavaType readArray(BinaryInput in, @Nullable ChainResolver chain) {
        int bodyOffset = in.logicalPosition(); // elemType + annotations follow, decoded on first touch
        return new JavaTypeProxy.Array(this, bodyOffset, chain);
    }

    void resolveArrayBody(JavaTypeProxy.Array proxy, int bodyOffset, @Nullable ChainResolver chain) {
        BinaryInput in = inputAt(bodyOffset);
        JavaType elemType = resolveVia(chain, in.readSignedVarint());
        List<JavaType.FullyQualified> annotations = readFqList(in, chain);
        // An empty annotation list is passed as null, not as an empty array.
        proxy.unsafeSet(elemType, annotations.isEmpty() ? null : annotations.toArray(new JavaType.FullyQualified[0]));
    }

    private JavaType readPrimitive(BinaryInput in) {
        return PRIMITIVES[in.readByte()];
    }

    private JavaType readMethod(BinaryInput in, @Nullable ChainResolver chain) {
        String name = header().identifiers()[in.readUnsignedVarint()];
        long flags = in.readUnsignedVarint();
        int bodyOffset = in.logicalPosition(); // the payload follows, decoded on first touch
        return new JavaTypeProxy.Method(this, bodyOffset, flags, name, chain);
    }

    void resolveMethodBody(JavaTypeProxy.Method proxy, int bodyOffset, @Nullable ChainResolver chain) {
        BinaryInput in = inputAt(bodyOffset);
        JavaType.FullyQualified declaringType = (JavaType.FullyQualified) resolveVia(chain, in.readSignedVarint());
        JavaType returnType = resolveVia(chain, in.readSignedVarint());
        List<String> paramNames = readIdentifierList(in);
        List<JavaType> paramTypes = readTypeRefList(in, chain);
        List<JavaType> thrownExceptions = readTypeRefList(in, chain);
        List<JavaType.FullyQualified> annotations = readFqList(in, chain);
        List<String> defaultValue = readStringList(in);
        List<String> formalTypeNames = readIdentifierList(in);
        // Empty lists are passed as null.
        proxy.unsafeSet(
                proxy.getName(), proxy.getFlagsBitMap(), declaringType, returnType,
                paramNames.isEmpty() ? null : paramNames.toArray(new String[0]),
                paramTypes.isEmpty() ? null : paramTypes.toArray(new JavaType[0]),
                thrownExceptions.isEmpty() ? null : thrownExceptions.toArray(new JavaType[0]),
                annotations.isEmpty() ? null : annotations.toArray(new JavaType.FullyQualified[0]),
                defaultValue.isEmpty() ? null : defaultValue,
                formalTypeNames.isEmpty() ? null : formalTypeNames.toArray(new String[0]));
    }

    private JavaType readVariable(BinaryInput in, @Nullable ChainResolver chain) {
        String name = header().identifiers()[in.readUnsignedVarint()];
        long flags = in.readUnsignedVarint();
        int bodyOffset = in.logicalPosition(); // owner + type + annotations follow, decoded on first touch
        return new JavaTypeProxy.Variable(this, bodyOffset, flags, name, chain);
    }

    void resolveVariableBody(JavaTypeProxy.Variable proxy, int bodyOffset, @Nullable ChainResolver chain) {
        BinaryInput in = inputAt(bodyOffset);
        JavaType owner = resolveVia(chain, in.readSignedVarint());
        JavaType type = resolveVia(chain, in.readSignedVarint());
        List<JavaType.FullyQualified> annotations = readFqList(in, chain);
        proxy.unsafeSet(proxy.getName(), owner, type,
                annotations.isEmpty() ? null : annotations.toArray(new JavaType.FullyQualified[0]));
    }

    private JavaType readAnnotation(BinaryInput in, @Nullable ChainResolver chain) {
        int bodyOffset = in.logicalPosition(); // type + element values follow, decoded on first touch
        return new JavaTypeProxy.AnnotationType(this, bodyOffset, chain);
    }

    void resolveAnnotationBody(JavaTypeProxy.AnnotationType proxy, int bodyOffset, @Nullable ChainResolver chain) {
        BinaryInput in = inputAt(bodyOffset);
        // -1 encodes an absent annotation type.
        int typeIndex = in.readSignedVarint();
        // -1 is mapped to null here, before the chain is consulted.
        JavaType resolved = (typeIndex == -1) ? null : resolveVia(chain, typeIndex);
        // A type that is not fully qualified degrades to null.
        JavaType.FullyQualified type = resolved instanceof JavaType.FullyQualified fq ? fq : null;
        int valueCount = in.readUnsignedVarint();
        List<JavaType.Annotation.ElementValue> values = new ArrayList<>(valueCount);
        for (int i = 0; i < valueCount; i++) {
            JavaType element0 = resolveVia(chain, in.readSignedVarint());
            // readByte() is signed, but only zero versus non-zero matters here.
            int kind = in.readByte(); // 0 = Single, otherwise Array
            if (kind == 0) {
                int esTag = in.readByte(); // 1 = constant, 2 = reference, otherwise unset
                if (esTag == 1) {
                    String constant = in.readString();
                    values.add(new JavaType.Annotation.SingleElementValue(element0, constant, null));
                } else if (esTag == 2) {
                    JavaType ref = resolveVia(chain, in.readSignedVarint());
                    values.add(new JavaType.Annotation.SingleElementValue(element0, null, ref));
                } else {
                    values.add(new JavaType.Annotation.SingleElementValue(element0, null, null)); // unset
                }
            } else {
                int esTag = in.readByte(); // 1 = constants, 2 = references, otherwise unset
                if (esTag == 1) {
                    int count = in.readUnsignedVarint();
                    Object[] constants = new Object[count];
                    for (int j = 0; j < count; j++) {
                        constants[j] = in.readString();
                    }
                    values.add(new JavaType.Annotation.ArrayElementValue(element0, constants, null));
                } else if (esTag == 2) {
                    int count = in.readUnsignedVarint();
                    JavaType[] refs = new JavaType[count];
                    for (int j = 0; j < count; j++) {
                        refs[j] = resolveVia(chain, in.readSignedVarint());
                    }
                    values.add(new JavaType.Annotation.ArrayElementValue(element0, null, refs));
                } else {
                    values.add(new JavaType.Annotation.ArrayElementValue(element0, null, null)); // unset
                }
            }
        }
        // Element values keep their wire order.
        proxy.unsafeSet(type, values.toArray(new JavaType.Annotation.ElementValue[0]));
    }

    private JavaType readMultiCatch(BinaryInput in, @Nullable ChainResolver chain) {
        int bodyOffset = in.logicalPosition(); // the caught types follow, decoded on first touch
        return new JavaTypeProxy.MultiCatchType(this, bodyOffset, chain);
    }

    void resolveMultiCatchBody(JavaTypeProxy.MultiCatchType proxy, int bodyOffset, @Nullable ChainResolver chain) {
        BinaryInput in = inputAt(bodyOffset);
        proxy.unsafeSet(readTypeRefList(in, chain));
    }

    private JavaType readIntersection(BinaryInput in, @Nullable ChainResolver chain) {
        int bodyOffset = in.logicalPosition(); // the bounds follow, decoded on first touch
        return new JavaTypeProxy.IntersectionType(this, bodyOffset, chain);
    }

    void resolveIntersectionBody(JavaTypeProxy.IntersectionType proxy, int bodyOffset, @Nullable ChainResolver chain) {
        BinaryInput in = inputAt(bodyOffset);
        proxy.unsafeSet(readTypeRefList(in, chain));
    }

    // ----- wire-list helpers (count + per-element slot) -----

    /// A count-prefixed list of type-ref slots, each resolved via [#resolveVia]. Count 0 yields
    /// an empty list.
    private List<JavaType> readTypeRefList(BinaryInput in, @Nullable ChainResolver chain) {
        int count = in.readUnsignedVarint();
        if (count == 0) {
            // This is a shared immutable list, so callers must not add to it.
            return Collections.emptyList();
        }
        List<JavaType> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(resolveVia(chain, in.readSignedVarint()));
        }
        return list;
    }

    private List<JavaType.FullyQualified> readFqList(BinaryInput in, @Nullable ChainResolver chain) {
        @SuppressWarnings("unchecked")
        List<JavaType.FullyQualified> list = (List<JavaType.FullyQualified>) (List<?>) readTypeRefList(in, chain);
        return list;
    }

    private List<JavaType.Variable> readVarList(BinaryInput in, @Nullable ChainResolver chain) {
        @SuppressWarnings("unchecked")
        List<JavaType.Variable> list = (List<JavaType.Variable>) (List<?>) readTypeRefList(in, chain);
        return list;
    }

    private List<JavaType.Method> readMethodList(BinaryInput in, @Nullable ChainResolver chain) {
        @SuppressWarnings("unchecked")
        List<JavaType.Method> list = (List<JavaType.Method>) (List<?>) readTypeRefList(in, chain);
        return list;
    }

    /// A count-prefixed list of inline strings.
    private List<String> readStringList(BinaryInput in) {
        int count = in.readUnsignedVarint();
        if (count == 0) {
            return Collections.emptyList();
        }
        List<String> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(in.readString());
        }
        return list;
    }

    /// A count-prefixed list of identifier-pool indices, resolved to their strings.
    private List<String> readIdentifierList(BinaryInput in) {
        int count = in.readUnsignedVarint();
        if (count == 0) {
            return Collections.emptyList();
        }
        // The pool is fetched once for the whole list.
        String[] pool = header().identifiers();
        List<String> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(pool[in.readUnsignedVarint()]);
        }
        return list;
    }

}
