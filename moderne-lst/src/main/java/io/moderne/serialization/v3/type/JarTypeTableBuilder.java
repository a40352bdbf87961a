/*
 * Turns the class files of a JAR archive into a type table written to a file, reading only
 * bytecode through ASM. build collects the bytes of each class entry, then buildFromClassBytes
 * runs two passes over them: the first creates a bare class shell per class name and records its
 * generic signature, the second fills each shell with type parameters, supertype, interfaces,
 * owning class, fields and methods. Every class reference goes through resolveClass, which returns
 * the archive's own shell when the name is local and otherwise one shared placeholder per outside
 * name. The shells, externShells and externFqns collections are therefore passed through every
 * helper, and only the local shells are handed to TypeTableWriter for output.
 */
package io.moderne.serialization.v3.type;

import io.moderne.organizations.RepositoryId;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.jspecify.annotations.Nullable;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.signature.SignatureReader;
import org.objectweb.asm.signature.SignatureVisitor;
import org.dorlerio.java.internal.parser.TypeSignature;
import org.dorlerio.java.tree.JavaType;

/**
 * Reads a JAR file and produces a v3 TypeTable containing all classes in the JAR.
 * All data comes from bytecode inspection — no class loaders are used.
 */
public final class JarTypeTableBuilder {

    /**
     * All entry points are static; the private constructor stops instances from being made.
     */
    private JarTypeTableBuilder() {
    }

    /**
     * Builds a TypeTable from a JAR file on disk.
     */
    public static void build(Path jarFile, Path output, TypeTableCoord outputCoord) {
        // Holds the bytes of each accepted entry in archive order; every class is kept in memory
        // before any parsing starts.
        List<byte[]> classEntries = new ArrayList<>();

        // try-with-resources closes the ZIP stream, and with it the file stream, on both success
        // and failure.
        try (ZipInputStream zis = new ZipInputStream(Files.newInputStream(jarFile))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                String name = entry.getName();
                // Entries under META-INF/ are skipped; module-info.class is matched against the
                // full entry name, so only a copy at the archive root is excluded, while
                // package-info.class is excluded in any directory.
                if (name.endsWith(".class") && !name.startsWith("META-INF/") &&
                        !name.equals("module-info.class") && !name.equals("package-info.class") &&
                        !name.endsWith("/package-info.class")) {
                    // ZipInputStream reports end of stream at the end of the current entry, so
                    // this reads exactly one entry's data and must finish before the next
                    // getNextEntry call.
                    classEntries.add(readAllBytes(zis));
                }
            }
        } catch (IOException e) {
            // I/O failures leave the method unchecked, so no partial table is written in that
            // case.
            throw new UncheckedIOException(e);
        }

        // Parsing starts only after the archive has been closed and works solely on the collected
        // bytes.
        buildFromClassBytes(classEntries, output, outputCoord);
    }

    /**
     * Convenience overload that generates a stub coordinate.
     */
    public static void build(Path jarFile, Path output) {
        // With no coordinate given, one is built from the JAR's absolute path and the label "jar".
        TypeTableCoord stub = new TypeTableCoord.Local(
                new RepositoryId("local", jarFile.toAbsolutePath().toString(), null),
                "jar");
        build(jarFile, output, stub);
    }

    /**
     * Builds a TypeTable from raw class bytes.
     */
    static void buildFromClassBytes(List<byte[]> classEntries, Path output, TypeTableCoord outputCoord) {
        // Gains each name that resolveClass had to invent a placeholder for; it is filled as a
        // side effect of all the helpers.
        Set<String> externFqns = new HashSet<>();
        // Keyed by dotted name; if two entries carry the same class name, the later shell replaces
        // the earlier one.
        Map<String, JavaType.Class> shells = new HashMap<>();
        // One placeholder per outside name, so repeated references to the same external class
        // share one object.
        Map<String, JavaType.Class> externShells = new HashMap<>();

        // Raw generic class signatures, keyed by fully qualified name
        Map<String, String> classSignatures = new HashMap<>();

        // Pass 1: Create shell JavaType.Class for each class found in the archive
        for (byte[] bytes : classEntries) {
            ClassReader cr = new ClassReader(bytes);
            // Internal names use slashes, so "com/acme/Outer$Inner" becomes
            // "com.acme.Outer$Inner", keeping the $ that getOwningClass later splits on.
            String fqn = cr.getClassName().replace('/', '.');
            long flags = cr.getAccess();
            // The raw access flags are stored as the shell's flags, while the kind is derived from
            // the same bits.
            JavaType.FullyQualified.Kind kind = kindFromAccess(cr.getAccess());

            // Only flags, name and kind are set here; the other parts stay null until pass 2.
            // Creating every shell first lets pass 2 resolve a reference to any archive class to
            // its shell whatever the entry order.
            JavaType.Class shell = new JavaType.Class(
                    null, flags, fqn, kind,
                    null, null, null, null, null, null, null);
            shells.put(fqn, shell);

            // Capture the generic class signature, if any
            String[] sigHolder = new String[1];
            // A minimal visitor that only records the signature passed to visit; the skip flags
            // stop ASM from parsing method bodies, debug data and stack map frames.
            cr.accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public void visit(int version, int access, String name, @Nullable String signature,
                                  String superName, String[] interfaces) {
                    sigHolder[0] = signature;
                }
            }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            // Classes without generics have a null signature and get no entry, which steers pass 2
            // to the erased names.
            if (sigHolder[0] != null) {
                classSignatures.put(fqn, sigHolder[0]);
            }
        }

        // Pass 2: Resolve type signatures and fill in supertypes, interfaces, type parameters
        for (byte[] bytes : classEntries) {
            // The bytes are parsed again; for duplicate class names both entries reach the one
            // surviving shell and the later unsafeSet call decides its content.
            ClassReader cr = new ClassReader(bytes);
            String fqn = cr.getClassName().replace('/', '.');
            JavaType.Class shell = shells.get(fqn);

            // null stands for "none" in the shell, so lists are only created when something goes
            // into them.
            List<JavaType> typeParameters = null;
            JavaType.FullyQualified supertype = null;
            List<JavaType.FullyQualified> interfaces = null;

            // Parse the class signature for generic types
            String classSignature = classSignatures.get(fqn);
            if (classSignature != null) {
                // If parsing yields null, all three values stay null and the erased fallbacks
                // below apply.
                TypeSignature.ClassSignatureResult parsed = TypeSignature.parseClassSignature(classSignature);
                if (parsed != null) {
                    // Type parameters (e.g., <T extends Comparable<T>>)
                    List<JavaType.GenericTypeVariable> gtvs = convertFormalTypeParams(
                            parsed.getTypeParameters(), shells, externShells, externFqns);
                    // The copy is needed because a List of GenericTypeVariable is not assignable
                    // to a List of JavaType in Java generics.
                    if (gtvs != null) {
                        typeParameters = new ArrayList<>();
                        typeParameters.addAll(gtvs);
                    }

                    // Supertype (e.g., extends AbstractList<T> or extends Object)
                    supertype = convertToFq(parsed.getSuperclass(), shells, externShells, externFqns);

                    // Interfaces (e.g., implements Runnable, Serializable)
                    if (!parsed.getInterfaces().isEmpty()) {
                        interfaces = new ArrayList<>(parsed.getInterfaces().size());
                        for (TypeSignature iface : parsed.getInterfaces()) {
                            interfaces.add(convertToFq(iface, shells, externShells, externFqns));
                        }
                    }
                }
            }

            // Fallback: use the ASM-reported superclass/interfaces if no generic signature
            if (supertype == null && cr.getSuperName() != null) {
                // Reached when there was no usable signature; getSuperName is null for
                // java.lang.Object, which then keeps a null supertype.
                supertype = resolveClass(cr.getSuperName().replace('/', '.'), shells, externShells, externFqns);
            }
            // The erased interface list is consulted whenever the signature gave no interfaces,
            // including when it was unparsed or absent.
            if (interfaces == null) {
                String[] ifaceNames = cr.getInterfaces();
                if (ifaceNames != null && ifaceNames.length > 0) {
                    interfaces = new ArrayList<>(ifaceNames.length);
                    for (String iface : ifaceNames) {
                        interfaces.add(resolveClass(iface.replace('/', '.'), shells, externShells, externFqns));
                    }
                }
            }

            // Owning class
            String owningFqn = getOwningClass(fqn);
            JavaType.FullyQualified owningClass = null;
            if (owningFqn != null) {
                owningClass = resolveClass(owningFqn, shells, externShells, externFqns);
            }

            // Members (fields and methods)
            List<JavaType.Variable> fields = new ArrayList<>();
            List<JavaType.Method> methods = new ArrayList<>();
            // null is passed for the owner's type parameters.
            collectMembers(cr, shell, fields, methods, shells, externShells, externFqns, null);

            // Empty member lists become null, matching how the other parts mark absence.
            shell.unsafeSet(typeParameters, supertype, owningClass, null, interfaces,
                    fields.isEmpty() ? null : fields,
                    methods.isEmpty() ? null : methods);
        }

        // Write the TypeTable
        TypeTableWriter writer = new TypeTableWriter(outputCoord, shells.keySet());
        for (JavaType.Class shell : shells.values()) {
            writer.add(shell);
        }

        // Files.newOutputStream creates the file or truncates an existing one before writing.
        try (OutputStream out = Files.newOutputStream(output)) {
            writer.writeTo(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Convenience overload that generates a stub coordinate.
     */
    static void buildFromClassBytes(List<byte[]> classEntries, Path output) {
        // Without a JAR path, the coordinate is built from the output's absolute path and the
        // label "synthetic".
        TypeTableCoord stub = new TypeTableCoord.Local(
                new RepositoryId("local", output.toAbsolutePath().toString(), null),
                "synthetic");
        buildFromClassBytes(classEntries, output, stub);
    }

    // --- Type signature parsing ---

    private static List<JavaType.GenericTypeVariable> convertFormalTypeParams(
            List<TypeSignature.FormalTypeParameter> formalParams,
            Map<String, JavaType.Class> shells, Map<String, JavaType.Class> externShells,
            Set<String> externFqns) {
        // A signature with no formal type parameters, such as "Ljava/lang/Object;", yields null,
        // so the caller leaves typeParameters null.
        if (formalParams.isEmpty()) {
            return null;
        }
        List<JavaType.GenericTypeVariable> result = new ArrayList<>(formalParams.size());
        for (TypeSignature.FormalTypeParameter fp : formalParams) {
            // The class bound comes first, then interface bounds in signature order; bounds that
            // convert to null are dropped. For <T::Ljava/lang/Comparable<TT;>;> only an interface
            // bound exists, giving bounds [Comparable<T>] when getClassBound returns null.
            List<JavaType> bounds = new ArrayList<>();
            if (fp.getClassBound() != null) {
                JavaType bound = convertSignature(fp.getClassBound(), shells, externShells, externFqns);
                if (bound != null) {
                    bounds.add(bound);
                }
            }
            for (TypeSignature ifaceBound : fp.getInterfaceBounds()) {
                JavaType bound = convertSignature(ifaceBound, shells, externShells, externFqns);
                if (bound != null) {
                    bounds.add(bound);
                }
            }
            // Declared parameters are always INVARIANT, with null bounds when none survived
            // conversion.
            JavaType.GenericTypeVariable gtv = new JavaType.GenericTypeVariable(
                    null, fp.getName(),
                    JavaType.GenericTypeVariable.Variance.INVARIANT,
                    bounds.isEmpty() ? null : bounds);
            result.add(gtv);
        }
        return result;
    }

    /**
     * Maps a parsed signature to a JavaType recursively: class types through resolveClass, with
     * type arguments wrapped in Parameterized, plus type variables, wildcards, arrays and
     * primitives.
     */
    private static @Nullable JavaType convertSignature(TypeSignature sig,
            Map<String, JavaType.Class> shells, Map<String, JavaType.Class> externShells,
            Set<String> externFqns) {
        if (sig instanceof TypeSignature.ClassType ct) {
            String fqn = ct.getInternalName().replace('/', '.');
            JavaType.Class rawClass = resolveClass(fqn, shells, externShells, externFqns);
            // Type arguments that convert to null are left out, so a Parameterized can hold fewer
            // arguments than the signature had.
            if (ct.isParameterized()) {
                List<JavaType> typeArgs = new ArrayList<>(ct.getTypeArguments().size());
                for (TypeSignature arg : ct.getTypeArguments()) {
                    JavaType converted = convertSignature(arg, shells, externShells, externFqns);
                    if (converted != null) {
                        typeArgs.add(converted);
                    }
                }
                return new JavaType.Parameterized(null, rawClass, typeArgs);
            }
            return rawClass;
        } else if (sig instanceof TypeSignature.TypeVariable) {
            String name = ((TypeSignature.TypeVariable) sig).getName();
            // Each use of a type variable gets a fresh bound-less object carrying only the name;
            // it is not linked to the GenericTypeVariable built for the declaration.
            return new JavaType.GenericTypeVariable(null, name,
                    JavaType.GenericTypeVariable.Variance.INVARIANT, null);
        } else if (sig instanceof TypeSignature.Wildcard wc) {
            JavaType.GenericTypeVariable.Variance variance;
            // extends maps to COVARIANT and super to CONTRAVARIANT, anything else to INVARIANT; "?
            // super Number" becomes "?" with CONTRAVARIANT and bounds [Number].
            switch (wc.getBound()) {
                case EXTENDS:
                    variance = JavaType.GenericTypeVariable.Variance.COVARIANT;
                    break;
                case SUPER:
                    variance = JavaType.GenericTypeVariable.Variance.CONTRAVARIANT;
                    break;
                default:
                    variance = JavaType.GenericTypeVariable.Variance.INVARIANT;
                    break;
            }
            List<JavaType> bounds = null;
            if (wc.getBoundType() != null) {
                JavaType bound = convertSignature(wc.getBoundType(), shells, externShells, externFqns);
                if (bound != null) {
                    bounds = Collections.singletonList(bound);
                }
            }
            return new JavaType.GenericTypeVariable(null, "?", variance, bounds);
        } else if (sig instanceof TypeSignature.ArrayType) {
            JavaType elem = convertSignature(
                    ((TypeSignature.ArrayType) sig).getElementType(), shells, externShells, externFqns);
            // A null element type makes the whole array null, so callers drop or replace it.
            return elem != null ? new JavaType.Array(null, elem, null) : null;
        } else if (sig instanceof TypeSignature.BaseType) {
            return primitiveFromDescriptor(((TypeSignature.BaseType) sig).getDescriptor());
        }
        // Any other signature kind yields null.
        return null;
    }

    /**
     * Always returns a non-null fully qualified type, as supertypes and interfaces require.
     */
    private static JavaType.FullyQualified convertToFq(TypeSignature sig,
            Map<String, JavaType.Class> shells, Map<String, JavaType.Class> externShells,
            Set<String> externFqns) {
        JavaType converted = convertSignature(sig, shells, externShells, externFqns);
        if (converted instanceof JavaType.FullyQualified) {
            return (JavaType.FullyQualified) converted;
        }
        // When the conversion did not give a FullyQualified, a class type signature falls back to
        // its raw class by internal name.
        if (sig instanceof TypeSignature.ClassType) {
            return resolveClass(((TypeSignature.ClassType) sig).getInternalName().replace('/', '.'),
                    shells, externShells, externFqns);
        }
        // Other signatures, such as a type variable, fall back to java.lang.Object.
        return resolveClass("java.lang.Object", shells, externShells, externFqns);
    }

    // --- Member collection ---

    private static void collectMembers(ClassReader cr, JavaType.Class owner,
            List<JavaType.Variable> fields, List<JavaType.Method> methods,
            Map<String, JavaType.Class> shells, Map<String, JavaType.Class> externShells,
            Set<String> externFqns,
            @Nullable List<JavaType.GenericTypeVariable> ownerTypeParams) {
        // One visitor pass collects fields and methods in declaration order; returning null
        // visitors means no member annotations or code are visited.
        cr.accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public @Nullable FieldVisitor visitField(int access, String name, String descriptor,
                                                   @Nullable String signature, Object value) {
                // Synthetic fields, such as the outer-instance field javac adds to inner classes,
                // are skipped.
                if ((access & Opcodes.ACC_SYNTHETIC) != 0) {
                    return null;
                }
                JavaType fieldType;
                if (signature != null) {
                    // The generic signature wins when it parses; otherwise the erased descriptor
                    // is used, so a List<String> field becomes List<String>, or raw List on
                    // failure.
                    JavaType parsed = parseFieldSignature(signature, shells, externShells, externFqns);
                    fieldType = parsed != null ? parsed :
                            resolveDescriptor(descriptor, shells, externShells, externFqns);
                } else {
                    fieldType = resolveDescriptor(descriptor, shells, externShells, externFqns);
                }

                JavaType.Variable field = new JavaType.Variable(
                        null, access, name, owner, fieldType, null);
                fields.add(field);
                return null;
            }

            @Override
            public @Nullable MethodVisitor visitMethod(int access, String name, String descriptor,
                                                     @Nullable String signature, String @Nullable [] exceptions) {
                // Bridge and synthetic methods are skipped, such as the compareTo(Object) bridge
                // javac emits for a class implementing Comparable<Foo>.
                if ((access & (Opcodes.ACC_SYNTHETIC | Opcodes.ACC_BRIDGE)) != 0) {
                    return null;
                }
                // The static initializer is left out; constructors, named <init>, are kept.
                if ("<clinit>".equals(name)) {
                    return null;
                }

                List<JavaType> paramTypes = null;
                JavaType returnType;
                List<String> formalTypeNames = null;

                // Methods carry a signature only when generics appear in their declaration.
                if (signature != null) {
                    MethodSignatureResult msr = parseMethodSignature(signature,
                            shells, externShells, externFqns);
                    if (msr != null) {
                        returnType = msr.returnType;
                        // Empty lists become null so the descriptor fallback below can supply
                        // parameters.
                        paramTypes = msr.paramTypes.isEmpty() ? null : msr.paramTypes;
                        formalTypeNames = msr.formalTypeNames.isEmpty() ? null : msr.formalTypeNames;
                    } else {
                        returnType = resolveAsmType(Type.getReturnType(descriptor),
                                shells, externShells, externFqns);
                    }
                } else {
                    returnType = resolveAsmType(Type.getReturnType(descriptor),
                            shells, externShells, externFqns);
                }

                // Fall back to descriptor for params if signature didn't have them
                if (paramTypes == null) {
                    Type[] paramAsmTypes = Type.getArgumentTypes(descriptor);
                    if (paramAsmTypes.length > 0) {
                        paramTypes = new ArrayList<>(paramAsmTypes.length);
                        for (Type pt : paramAsmTypes) {
                            paramTypes.add(resolveAsmType(pt, shells, externShells, externFqns));
                        }
                    }
                }

                List<JavaType> thrownTypes = null;
                // Thrown types come from the erased Exceptions attribute; throws clauses in the
                // generic signature are not used.
                if (exceptions != null && exceptions.length > 0) {
                    thrownTypes = new ArrayList<>(exceptions.length);
                    for (String exc : exceptions) {
                        thrownTypes.add(resolveClass(exc.replace('/', '.'),
                                shells, externShells, externFqns));
                    }
                }

                JavaType.Method method = new JavaType.Method(
                        null, access, owner, name, returnType,
                        null, paramTypes, thrownTypes, null, null,
                        formalTypeNames != null ? formalTypeNames : null);
                methods.add(method);
                return null;
            }
        }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
    }

    /**
     * Tries two parsers in turn and returns null when both fail, so the caller falls back to the
     * descriptor; every exception is swallowed.
     */
    private static @Nullable JavaType parseFieldSignature(String signature,
            Map<String, JavaType.Class> shells, Map<String, JavaType.Class> externShells,
            Set<String> externFqns) {
        // First try parsing as a class signature and use its superclass position
        try {
            // A plain class-type field signature such as "Ljava/util/List<Ljava/lang/String;>;"
            // fits the class signature grammar with no type parameters, so its superclass position
            // holds the field type; arrays and type variables do not, and reach the fallback.
            TypeSignature.ClassSignatureResult parsed = TypeSignature.parseClassSignature(signature);
            if (parsed != null && parsed.getSuperclass() != null) {
                return convertSignature(parsed.getSuperclass(), shells, externShells, externFqns);
            }
        } catch (Exception ignored) {
        }

        // Fallback: use ASM SignatureReader to parse a field type signature
        // (field type signatures are not class signatures, so we use acceptType)
        try {
            // Single-element arrays let the anonymous visitors write results back to this method.
            JavaType[] result = new JavaType[1];
            int[] dimensions = new int[1];
            new SignatureReader(signature).acceptType(new SignatureVisitor(Opcodes.ASM9) {
                private String className;
                private final List<TypeSignature> typeArgs = new ArrayList<>();

                @Override
                public SignatureVisitor visitArrayType() {
                    // Each leading '[' adds one dimension and the visitor returns itself, so the
                    // element type reaches the same visitor; "[[TT;" counts 2.
                    dimensions[0]++;
                    return this;
                }

                @Override
                public void visitTypeVariable(String name) {
                    result[0] = new JavaType.GenericTypeVariable(
                            null, name, JavaType.GenericTypeVariable.Variance.INVARIANT, null);
                }

                @Override
                public void visitClassType(String name) {
                    // A class type starts here; earlier arguments are cleared so only this type's
                    // arguments are kept.
                    className = name;
                    typeArgs.clear();
                }

                @Override
                public SignatureVisitor visitTypeArgument(char wildcard) {
                    // Each type argument gets its own visitor that records class-type arguments
                    // without their own arguments, and type-variable arguments; deeper arguments
                    // go to an empty visitor.
                    return new SignatureVisitor(Opcodes.ASM9) {
                        @Override
                        public void visitClassType(String name) {
                            TypeSignature ts;
                            String fqn = name.replace('/', '.');
                            // Registers the name, creating a placeholder if it is outside the
                            // archive; visitEnd resolves it again and gets the same object.
                            resolveClass(fqn, shells, externShells, externFqns);
                            // '+' becomes an extends wildcard, '-' a super wildcard, and '=' a
                            // plain class type.
                            switch (wildcard) {
                                case '+' -> ts = new TypeSignature.Wildcard(
                                        TypeSignature.Wildcard.Bound.EXTENDS,
                                        new TypeSignature.ClassType(name, Collections.emptyList()));
                                case '-' -> ts = new TypeSignature.Wildcard(
                                        TypeSignature.Wildcard.Bound.SUPER,
                                        new TypeSignature.ClassType(name, Collections.emptyList()));
                                default -> ts = new TypeSignature.ClassType(
                                        name, Collections.emptyList());
                            }
                            typeArgs.add(ts);
                        }

                        @Override
                        public void visitTypeVariable(String name) {
                            typeArgs.add(new TypeSignature.TypeVariable(name));
                        }

                        @Override
                        public SignatureVisitor visitTypeArgument(char nestedWildcard) {
                            return new SignatureVisitor(Opcodes.ASM9) {};
                        }

                        @Override
                        public void visitEnd() {
                            // type arguments are recorded in visitClassType above
                        }
                    };
                }

                @Override
                public void visitEnd() {
                    // className stays null when the signature was a type variable, whose result is
                    // already set.
                    if (className != null) {
                        String fqn = className.replace('/', '.');
                        JavaType.Class cls = resolveClass(fqn, shells, externShells, externFqns);
                        if (!typeArgs.isEmpty()) {
                            List<JavaType> args = new ArrayList<>();
                            for (TypeSignature ta : typeArgs) {
                                JavaType converted = convertSignature(
                                        ta, shells, externShells, externFqns);
                                if (converted != null) {
                                    args.add(converted);
                                }
                            }
                            result[0] = new JavaType.Parameterized(null, cls, args);
                        } else {
                            result[0] = cls;
                        }
                    }
                }
            });
            // Wraps from the inside out, so T with two dimensions becomes T[][]; a null result
            // ends the loop and null is returned.
            for (int i = 0; i < dimensions[0] && result[0] != null; i++) {
                result[0] = new JavaType.Array(null, result[0], null);
            }
            return result[0];
        } catch (Exception ignored) {
        }

        // Both parsers failed or produced nothing.
        return null;
    }

    /**
     * Result of parsing a full method type signature via ASM's SignatureReader.
     */
    static class MethodSignatureResult {
        /**
         * returnType is never null when built by parseMethodSignature; the lists may be empty but
         * are not null.
         */
        final JavaType returnType;
        final List<JavaType> paramTypes;
        final List<String> formalTypeNames;

        MethodSignatureResult(JavaType returnType, List<JavaType> paramTypes,
                              List<String> formalTypeNames) {
            this.returnType = returnType;
            this.paramTypes = paramTypes;
            this.formalTypeNames = formalTypeNames;
        }
    }

    /**
     * Parses a full JVMS §4.7.9.1 method type signature using ASM's SignatureReader.
     *
     * @return the parsed result, or null if the signature cannot be parsed
     */
    private static @Nullable MethodSignatureResult parseMethodSignature(String signature,
            Map<String, JavaType.Class> shells, Map<String, JavaType.Class> externShells,
            Set<String> externFqns) {
        try {
            List<String> formalTypeNames = new ArrayList<>();
            List<JavaType> paramTypes = new ArrayList<>();
            JavaType[] returnType = new JavaType[1];

            new SignatureReader(signature).accept(new SignatureVisitor(Opcodes.ASM9) {
                @Override
                public void visitFormalTypeParameter(String name) {
                    // Only formal parameter names are kept; their bounds go to no-op visitors so
                    // bound types never reach the parameter or return callbacks.
                    formalTypeNames.add(name);
                }

                @Override
                public SignatureVisitor visitClassBound() {
                    return new SignatureVisitor(Opcodes.ASM9) {};
                }

                @Override
                public SignatureVisitor visitInterfaceBound() {
                    return new SignatureVisitor(Opcodes.ASM9) {};
                }

                @Override
                public SignatureVisitor visitParameterType() {
                    // Each parameter gets its own collector whose callback appends, keeping
                    // declaration order.
                    return new SimpleTypeCollector(type -> paramTypes.add(type),
                            shells, externShells, externFqns);
                }

                @Override
                public SignatureVisitor visitReturnType() {
                    return new SimpleTypeCollector(type -> returnType[0] = type,
                            shells, externShells, externFqns);
                }
            });

            // A signature with no return type seen is treated as unparsed.
            if (returnType[0] == null) {
                return null;
            }
            // For "<T:Ljava/lang/Object;>(Ljava/util/List<+TT;>;)TT;" this holds names [T],
            // parameters [List<? extends T>] and return type T.
            return new MethodSignatureResult(returnType[0], paramTypes, formalTypeNames);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A lightweight SignatureVisitor that collects a single type and passes it to a callback.
     * Handles primitive types, type variables, class types with type arguments,
     * array types, and wildcards.
     */
    private static class SimpleTypeCollector extends SignatureVisitor {
        /**
         * Receives the one finished type; nested positions chain callbacks so results flow
         * outward.
         */
        private final Consumer<JavaType> callback;
        private final Map<String, JavaType.Class> shells;
        private final Map<String, JavaType.Class> externShells;
        private final Set<String> externFqns;
        /**
         * Set by visitClassType and cleared in visitEnd so a finished type is not reported twice.
         */
        private @Nullable String className;
        private final List<JavaType> typeArgs = new ArrayList<>();

        SimpleTypeCollector(Consumer<JavaType> callback,
                            Map<String, JavaType.Class> shells,
                            Map<String, JavaType.Class> externShells,
                            Set<String> externFqns) {
            super(Opcodes.ASM9);
            this.callback = callback;
            this.shells = shells;
            this.externShells = externShells;
            this.externFqns = externFqns;
        }

        @Override
        public void visitBaseType(char descriptor) {
            // Base types are reported at once; 'V' in a return position gives Void.
            callback.accept(primitiveFromDescriptor(descriptor));
        }

        @Override
        public void visitTypeVariable(String name) {
            callback.accept(new JavaType.GenericTypeVariable(
                    null, name, JavaType.GenericTypeVariable.Variance.INVARIANT, null));
        }

        @Override
        public SignatureVisitor visitArrayType() {
            // A child collector takes the element type and its callback wraps one Array level, so
            // "[[I" nests two collectors and yields int[][].
            return new SimpleTypeCollector(elemType ->
                    callback.accept(new JavaType.Array(null, elemType, null)),
                    shells, externShells, externFqns);
        }

        @Override
        public void visitClassType(String name) {
            className = name;
            typeArgs.clear();
        }

        @Override
        public void visitTypeArgument() {
            // An unbounded '*' argument becomes "?" with INVARIANT variance and no bounds.
            typeArgs.add(new JavaType.GenericTypeVariable(
                    null, "?", JavaType.GenericTypeVariable.Variance.INVARIANT, null));
        }

        @Override
        public SignatureVisitor visitTypeArgument(char wildcard) {
            // A child collects the argument; '+' and '-' wrap it as a bounded "?" while '=' adds
            // it unchanged.
            return new SimpleTypeCollector(argType -> {
                switch (wildcard) {
                    case '+': typeArgs.add(new JavaType.GenericTypeVariable(
                            null, "?", JavaType.GenericTypeVariable.Variance.COVARIANT,
                            Collections.singletonList(argType))); break;
                    case '-': typeArgs.add(new JavaType.GenericTypeVariable(
                            null, "?", JavaType.GenericTypeVariable.Variance.CONTRAVARIANT,
                            Collections.singletonList(argType))); break;
                    default: typeArgs.add(argType); break;
                }
            }, shells, externShells, externFqns);
        }

        @Override
        public void visitEnd() {
            if (className != null) {
                String fqn = className.replace('/', '.');
                JavaType.Class cls = resolveClass(fqn, shells, externShells, externFqns);
                if (!typeArgs.isEmpty()) {
                    // The list is copied because typeArgs is cleared right after the callback.
                    callback.accept(new JavaType.Parameterized(null, cls, new ArrayList<>(typeArgs)));
                } else {
                    callback.accept(cls);
                }
                className = null;
                typeArgs.clear();
            }
        }
    }

    // --- Type resolution ---

    private static JavaType resolveDescriptor(String descriptor,
            Map<String, JavaType.Class> shells, Map<String, JavaType.Class> externShells,
            Set<String> externFqns) {
        // Parses a single field descriptor, such as "[J", and maps it through resolveAsmType.
        return resolveAsmType(Type.getType(descriptor), shells, externShells, externFqns);
    }

    private static JavaType resolveAsmType(Type asmType,
            Map<String, JavaType.Class> shells, Map<String, JavaType.Class> externShells,
            Set<String> externFqns) {
        switch (asmType.getSort()) {
            case Type.VOID:
                return JavaType.Primitive.Void;
            case Type.BOOLEAN:
                return JavaType.Primitive.Boolean;
            case Type.CHAR:
                return JavaType.Primitive.Char;
            case Type.BYTE:
                return JavaType.Primitive.Byte;
            case Type.SHORT:
                return JavaType.Primitive.Short;
            case Type.INT:
                return JavaType.Primitive.Int;
            case Type.FLOAT:
                return JavaType.Primitive.Float;
            case Type.LONG:
                return JavaType.Primitive.Long;
            case Type.DOUBLE:
                return JavaType.Primitive.Double;
            case Type.ARRAY: {
                // getElementType returns the innermost type, so "[[Ljava/lang/String;" gives
                // String and two dimensions, which the loop wraps into String[][].
                JavaType result = resolveAsmType(asmType.getElementType(),
                        shells, externShells, externFqns);
                for (int i = 0; i < asmType.getDimensions(); i++) {
                    result = new JavaType.Array(null, result, null);
                }
                return result;
            }
            case Type.OBJECT: {
                // The name keeps $ for nested classes, matching the keys used in shells.
                String fqn = asmType.getClassName(); // already dot-separated
                return resolveClass(fqn, shells, externShells, externFqns);
            }
            default:
                // Any other sort, such as a method type, maps to Unknown.
                return JavaType.Unknown.getInstance();
        }
    }

    private static JavaType.Primitive primitiveFromDescriptor(char descriptor) {
        switch (descriptor) {
            case 'B': return JavaType.Primitive.Byte;
            case 'C': return JavaType.Primitive.Char;
            case 'D': return JavaType.Primitive.Double;
            case 'F': return JavaType.Primitive.Float;
            case 'I': return JavaType.Primitive.Int;
            case 'J': return JavaType.Primitive.Long;
            case 'S': return JavaType.Primitive.Short;
            case 'V': return JavaType.Primitive.Void;
            case 'Z': return JavaType.Primitive.Boolean;
            // Any other character maps to None.
            default: return JavaType.Primitive.None;
        }
    }

    /**
     * Resolves a class name to a shell JavaType.Class: returns the local shell if the class
     * is in this TypeTable, or creates an external reference.
     */
    private static JavaType.Class resolveClass(String fqn,
            Map<String, JavaType.Class> shells, Map<String, JavaType.Class> externShells,
            Set<String> externFqns) {
        // Local shells are checked first, so a class in the archive never becomes a placeholder.
        JavaType.Class local = shells.get(fqn);
        if (local != null) {
            return local;
        }
        JavaType.Class existing = externShells.get(fqn);
        if (existing != null) {
            return existing;
        }
        externFqns.add(fqn);
        // Placeholders carry zero flags and Kind.Class whatever the real kind, since the class's
        // bytecode is not available here.
        JavaType.Class placeholder = new JavaType.Class(
                null, 0L, fqn, JavaType.FullyQualified.Kind.Class,
                null, null, null, null, null, null, null);
        externShells.put(fqn, placeholder);
        return placeholder;
    }

    // --- Helpers ---

    private static @Nullable String getOwningClass(String fqn) {
        // Cuts at the last $, so "a.b.Outer$Inner$Deep" gives "a.b.Outer$Inner"; a $ at index 0
        // gives no owner.
        int lastDollar = fqn.lastIndexOf('$');
        if (lastDollar > 0) {
            return fqn.substring(0, lastDollar);
        }
        return null;
    }

    private static JavaType.FullyQualified.Kind kindFromAccess(int access) {
        // Annotation types also carry ACC_INTERFACE, so this test must precede the interface test;
        // ACC_ANNOTATION|ACC_INTERFACE|ACC_ABSTRACT gives Annotation.
        if ((access & Opcodes.ACC_ANNOTATION) != 0) {
            return JavaType.FullyQualified.Kind.Annotation;
        } else if ((access & Opcodes.ACC_ENUM) != 0) {
            return JavaType.FullyQualified.Kind.Enum;
        } else if ((access & Opcodes.ACC_INTERFACE) != 0) {
            return JavaType.FullyQualified.Kind.Interface;
        } else if ((access & Opcodes.ACC_RECORD) != 0) {
            return JavaType.FullyQualified.Kind.Record;
        } else {
            return JavaType.FullyQualified.Kind.Class;
        }
    }

    private static byte[] readAllBytes(InputStream is) throws IOException {
        // Starts at 8192 bytes and doubles as needed.
        byte[] buf = new byte[8192];
        int total = 0;
        int n;
        // read returns -1 at end of entry; the requested length is never zero because the buffer
        // doubles as soon as it fills. A 10000-byte entry fills 8192, grows to 16384, reads 1808
        // more, then ends.
        while ((n = is.read(buf, total, buf.length - total)) >= 0) {
            total += n;
            if (total == buf.length) {
                byte[] newBuf = new byte[buf.length * 2];
                System.arraycopy(buf, 0, newBuf, 0, total);
                buf = newBuf;
            }
        }
        if (total == buf.length) {
            return buf;
        }
        // Trims the buffer to the bytes actually read.
        byte[] result = new byte[total];
        System.arraycopy(buf, 0, result, 0, total);
        return result;
    }
}
