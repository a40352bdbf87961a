package io.moderne.serialization.v3.type;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import lombok.Getter;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.internal.DefaultJavaTypeFactory;
import org.dorlerio.java.internal.JavaTypeCache;
import org.dorlerio.java.internal.JvmsTypeSignatureBuilder;
import org.dorlerio.java.tree.JavaType;

public final class TypeTableBackedJavaTypeFactory extends DefaultJavaTypeFactory {

    @Getter
    private final TypeTableReader[] readers;
    private final ChainResolver chainResolver;
    private final JvmsTypeSignatureBuilder sigBuilder = new JvmsTypeSignatureBuilder();
    private final Set<JavaType.Class> registeredClasses =
            Collections.newSetFromMap(new IdentityHashMap<>());

    public TypeTableBackedJavaTypeFactory(TypeTableReader[] readers) {
        this(readers, new JavaTypeCache());
    }

    public TypeTableBackedJavaTypeFactory(TypeTableReader[] readers, JavaTypeCache delegateCache) {
        super(delegateCache);
        this.readers = readers;
        this.chainResolver = ChainResolver.forChain(readers);
    }

    /**
     * Synchronous FQN lookup against the chain of readers.
     * Does not register into the per-deserialization cache.
     */
    public @Nullable JavaType resolveByFqn(String fqn) {
        return chainResolver.findByFqn(fqn);
    }

    /**
     * When the delegate JavaTypeCache has no entry for {@code fqn}, consult the chain
     * of TypeTableReaders and register the resolved class along with its members.
     * Otherwise falls back to the delegate's stub creation.
     */
    @Override
    public JavaType.Class computeClass(String fqn, long flags,
                                       JavaType.FullyQualified.Kind kind,
                                       Consumer<JavaType.Class> initializer) {
        // Delegate check: per-deserialization cache state wins first (handles recursion).
        JavaType.Class cached = (JavaType.Class) lookup(fqn);
        if (cached != null) {
            return cached;
        }
        JavaType existing = resolveByFqn(fqn);
        if (existing instanceof JavaType.Class cls) {
            register(fqn, cls);
            registerClassMembers(cls);
            return cls;
        }
        return super.computeClass(fqn, flags, kind, initializer);
    }

    /**
     * Registers the declared members of {@code cls}, together with the parameterized types,
     * arrays and generic type variables they reference, by their JVMS signatures.
     * Members whose types reach a ClassRef stub are skipped; each class is processed once.
     */
    private void registerClassMembers(JavaType.Class cls) {
        if (!registeredClasses.add(cls)) {
            return;
        }
        registerType(cls.getSupertype());
        if (cls.getInterfaces() != null) {
            for (JavaType.FullyQualified iface : cls.getInterfaces()) {
                registerType(iface);
            }
        }
        if (cls.getTypeParameters() != null) {
            for (JavaType tp : cls.getTypeParameters()) {
                registerType(tp);
            }
        }
        if (cls.getMembers() != null) {
            for (JavaType.Variable v : cls.getMembers()) {
                if (containsClassRefStub(v.getType(), new IdentityHashMap<>())) {
                    continue;
                }
                register(sigBuilder.variableSignature(v), v);
                registerType(v.getType());
            }
        }
        if (cls.getMethods() != null) {
            for (JavaType.Method m : cls.getMethods()) {
                if (methodGraphContainsClassRefStub(m)) {
                    continue;
                }
                register(sigBuilder.methodSignature(m), m);
                registerType(m.getReturnType());
                if (m.getParameterTypes() != null) {
                    for (JavaType pt : m.getParameterTypes()) {
                        registerType(pt);
                    }
                }
            }
        }
    }

    /** True if method {@code m}'s JavaType graph (return + parameters) transitively
     * contains any {@link JavaType.Class} marked as a ClassRef-stub. */
    private static boolean methodGraphContainsClassRefStub(JavaType.Method m) {
        Map<JavaType, Boolean> seen = new IdentityHashMap<>();
        if (containsClassRefStub(m.getReturnType(), seen)) {
            return true;
        }
        if (m.getParameterTypes() != null) {
            for (JavaType pt : m.getParameterTypes()) {
                if (containsClassRefStub(pt, seen)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks {@code t} through parameterized types, array element types and generic
     * type variable bounds, and returns true if any reachable {@link JavaType.Class}
     * is a ClassRef-stub (or {@code t} is itself one).
     * Cycle-safe via the identity "seen" map; a node already visited is not walked again.
     */
    private static boolean containsClassRefStub(@Nullable JavaType t, Map<JavaType, Boolean> seen) {
        if (t == null) {
            return false;
        }
        if (seen.putIfAbsent(t, Boolean.FALSE) != null) {
            return false;
        }
        if (t instanceof JavaType.Class c && isClassRefStub(c)) {
            return true;
        }
        if (t instanceof JavaType.Parameterized p) {
            if (containsClassRefStub(p.getType(), seen)) {
                return true;
            }
            if (p.getTypeParameters() != null) {
                for (JavaType tp : p.getTypeParameters()) {
                    if (containsClassRefStub(tp, seen)) {
                        return true;
                    }
                }
            }
        }
        if (t instanceof JavaType.Array a) {
            return containsClassRefStub(a.getElemType(), seen);
        }
        if (t instanceof JavaType.GenericTypeVariable g && g.getBounds() != null) {
            for (JavaType b : g.getBounds()) {
                if (containsClassRefStub(b, seen)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A ClassRef stub is a {@link JavaType.Class} whose supertype, members, methods, interfaces,
     * type parameters, owning class and annotations are all null.
     * ShallowClass instances bypass this check.
     */
    private static boolean isClassRefStub(JavaType.Class c) {
        if (c instanceof JavaType.ShallowClass) {
            return false;
        }
        return c.getSupertype() == null
                && c.getMembers() == null
                && c.getMethods() == null
                && c.getInterfaces() == null
                && c.getTypeParameters() == null
                && c.getOwningClass() == null
                && c.getAnnotations() == null;
    }

    /**
     * Registers a parameterized type, array or generic type variable under its JVMS
     * signature, together with the such types nested inside it; other types are ignored.
     * A signature already present in the cache is not walked again.
     */
    private void registerType(@Nullable JavaType type) {
        if (type == null) {
            return;
        }
        if (!(type instanceof JavaType.Parameterized || type instanceof JavaType.Array
                || type instanceof JavaType.GenericTypeVariable)) {
            return;
        }
        String sig = sigBuilder.signature(type);
        if (lookup(sig) != null) {
            return;
        }
        register(sig, type);
        if (type instanceof JavaType.Parameterized p) {
            if (p.getTypeParameters() != null) {
                for (JavaType tp : p.getTypeParameters()) {
                    registerType(tp);
                }
            }
        } else if (type instanceof JavaType.Array a) {
            registerType(a.getElemType());
        } else if (type instanceof JavaType.GenericTypeVariable g && g.getBounds() != null) {
            for (JavaType b : g.getBounds()) {
                registerType(b);
            }
        }
    }
}
