/*
 * Lazy JavaType variants for entries of a TypeTableReader. Each nested class extends one JavaType
 * kind and keeps only the header values passed to its constructor. It also holds a Body with the
 * reader, the payload's byte offset and a chain. Each getter for payload data first calls
 * Body.ensure with the matching resolveXBody call on this proxy, then returns the superclass
 * field. Body lets only one successful resolve happen per proxy, under the Body's own lock, and
 * lets a call that re-enters during that resolve return at once.
 */
package io.moderne.serialization.v3.type;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.tree.JavaType;

import java.util.List;

/// A [JavaType] read from a [TypeTableReader] whose payload is read from the table on first touch.
/// Names, flags, kind and variance are known from the start; everything else waits for the
/// first getter that needs it.
public interface JavaTypeProxy {

    /**
     * The reader whose table this proxy was created from, i.e. the one its Body reads the payload
     * with.
     */
    TypeTableReader originReader();

    /// The slot of the origin reader this proxy was read from.
    int originSlot();

    /// Where the payload of a proxy starts, and whether it has been read yet.
    final class Body {
        /**
         * Every resolve call made for this proxy goes through this reader, so the proxy stays tied
         * to its table for its whole life.
         */
        final TypeTableReader reader;
        /**
         * Byte position of the payload inside the reader's table; the same value is used for
         * resolving and for mapping back to a slot.
         */
        final int bodyOffset;
        /**
         * Handed unchanged to every resolveXBody call; may be null.
         */
        final @Nullable ChainResolver chain;
        /**
         * Volatile so the unlocked check in ensure sees true only after resolve has finished,
         * together with the fields resolve wrote.
         */
        private volatile boolean read;
        /**
         * Guarded by this Body's monitor; true only while resolve runs.
         */
        private boolean reading;

        Body(TypeTableReader reader, int bodyOffset, @Nullable ChainResolver chain) {
            this.reader = reader;
            this.bodyOffset = bodyOffset;
            this.chain = chain;
        }

        /// Runs `resolve` once; a re-entrant call while it runs returns at once.
        void ensure(Runnable resolve) {
            // Fast path without locking once the payload has been read.
            if (!read) {
                synchronized (this) {
                    // Java monitors are re-entrant, so a getter on this same proxy called from
                    // inside resolve gets here with reading still true. It skips the resolve and
                    // returns, and that caller sees only the fields set so far. Other threads wait
                    // on the monitor and find read true afterwards.
                    if (!read && !reading) {
                        reading = true;
                        try {
                            resolve.run();
                            // Set only after resolve returns normally. If resolve throws, read
                            // stays false, the finally clears reading, and the next getter tries
                            // again.
                            read = true;
                        } finally {
                            reading = false;
                        }
                    }
                }
            }
        }

        /**
         * Recomputed from the offset through the reader on each call, not cached.
         */
        int slot() {
            return reader.slotForBodyOffset(bodyOffset);
        }
    }

    /**
     * Class proxy: flags, fully qualified name and kind are set at construction; the getters below
     * load the rest first.
     */
    final class Class extends JavaType.Class implements JavaTypeProxy {
        private final Body body;

        Class(TypeTableReader reader, int bodyOffset, long flags, String fqn, Kind kind, @Nullable ChainResolver chain) {
            // Every argument except flags, fqn and kind is null. The overridden getters call
            // load() so that resolveClassBody has run on this proxy before super's getter reads
            // the field.
            super(null, flags, fqn, kind, null, null, null, null, null, null, null);
            this.body = new Body(reader, bodyOffset, chain);
        }

        /**
         * Runs resolveClassBody on this proxy at most once successfully; used by each payload
         * getter below.
         */
        private void load() {
            body.ensure(() -> body.reader.resolveClassBody(this, body.bodyOffset, body.chain));
        }

        @Override
        public TypeTableReader originReader() {
            return body.reader;
        }

        @Override
        public int originSlot() {
            return body.slot();
        }

        @Override
        public List<JavaType> getTypeParameters() {
            load();
            return super.getTypeParameters();
        }

        @Override
        public JavaType.@Nullable FullyQualified getSupertype() {
            load();
            return super.getSupertype();
        }

        @Override
        public JavaType.@Nullable FullyQualified getOwningClass() {
            load();
            return super.getOwningClass();
        }

        @Override
        public List<JavaType.FullyQualified> getAnnotations() {
            load();
            return super.getAnnotations();
        }

        @Override
        public List<JavaType.FullyQualified> getInterfaces() {
            load();
            return super.getInterfaces();
        }

        @Override
        public List<JavaType.Variable> getMembers() {
            load();
            return super.getMembers();
        }

        @Override
        public List<JavaType.Method> getMethods() {
            load();
            return super.getMethods();
        }
    }

    /**
     * Parameterized proxy: both the base type and the type arguments come from the payload.
     */
    final class Parameterized extends JavaType.Parameterized implements JavaTypeProxy {
        private final Body body;

        Parameterized(TypeTableReader reader, int bodyOffset, @Nullable ChainResolver chain) {
            this.body = new Body(reader, bodyOffset, chain);
        }

        private void load() {
            body.ensure(() -> body.reader.resolveParameterizedBody(this, body.bodyOffset, body.chain));
        }

        @Override
        public TypeTableReader originReader() {
            return body.reader;
        }

        @Override
        public int originSlot() {
            return body.slot();
        }

        @Override
        public JavaType.@Nullable FullyQualified getType() {
            load();
            return super.getType();
        }

        @Override
        public List<JavaType> getTypeParameters() {
            load();
            return super.getTypeParameters();
        }
    }

    /**
     * Type-variable proxy: name and variance are known at construction, and only getBounds reaches
     * into the payload.
     */
    final class Generic extends JavaType.GenericTypeVariable implements JavaTypeProxy {
        private final Body body;

        Generic(TypeTableReader reader, int bodyOffset, String name, Variance variance, @Nullable ChainResolver chain) {
            super(null, name, variance, null);
            this.body = new Body(reader, bodyOffset, chain);
        }

        @Override
        public TypeTableReader originReader() {
            return body.reader;
        }

        @Override
        public int originSlot() {
            return body.slot();
        }

        /**
         * Bounds are the only payload here, so the resolve call sits inline instead of in a load()
         * helper.
         */
        @Override
        public List<JavaType> getBounds() {
            body.ensure(() -> body.reader.resolveGenericBody(this, body.bodyOffset, body.chain));
            return super.getBounds();
        }
    }

    /**
     * Array proxy: the element type and the annotations both wait for resolveArrayBody.
     */
    final class Array extends JavaType.Array implements JavaTypeProxy {
        private final Body body;

        Array(TypeTableReader reader, int bodyOffset, @Nullable ChainResolver chain) {
            this.body = new Body(reader, bodyOffset, chain);
        }

        private void load() {
            body.ensure(() -> body.reader.resolveArrayBody(this, body.bodyOffset, body.chain));
        }

        @Override
        public TypeTableReader originReader() {
            return body.reader;
        }

        @Override
        public int originSlot() {
            return body.slot();
        }

        @Override
        public JavaType getElemType() {
            load();
            return super.getElemType();
        }

        @Override
        public List<JavaType.FullyQualified> getAnnotations() {
            load();
            return super.getAnnotations();
        }
    }

    /**
     * Method proxy: flags and name come from the header, so getName and flag checks do not trigger
     * a read.
     */
    final class Method extends JavaType.Method implements JavaTypeProxy {
        private final Body body;

        Method(TypeTableReader reader, int bodyOffset, long flags, String name, @Nullable ChainResolver chain) {
            // Declaring type, return type, parameters, exceptions, annotations, default value and
            // formal type names all start null and are read through load().
            super(null, flags, null, name, null, null, null, null, null, null, null);
            this.body = new Body(reader, bodyOffset, chain);
        }

        private void load() {
            body.ensure(() -> body.reader.resolveMethodBody(this, body.bodyOffset, body.chain));
        }

        @Override
        public TypeTableReader originReader() {
            return body.reader;
        }

        @Override
        public int originSlot() {
            return body.slot();
        }

        @Override
        public JavaType.@Nullable FullyQualified getDeclaringType() {
            load();
            return super.getDeclaringType();
        }

        @Override
        public @Nullable JavaType getReturnType() {
            load();
            return super.getReturnType();
        }

        @Override
        public List<String> getParameterNames() {
            load();
            return super.getParameterNames();
        }

        @Override
        public List<JavaType> getParameterTypes() {
            load();
            return super.getParameterTypes();
        }

        @Override
        public List<JavaType> getThrownExceptions() {
            load();
            return super.getThrownExceptions();
        }

        @Override
        public List<JavaType.FullyQualified> getAnnotations() {
            load();
            return super.getAnnotations();
        }

        @Override
        public @Nullable List<String> getDefaultValue() {
            load();
            return super.getDefaultValue();
        }

        @Override
        public List<String> getDeclaredFormalTypeNames() {
            load();
            return super.getDeclaredFormalTypeNames();
        }
    }

    /**
     * Variable proxy: flags and name are known at construction; owner, type and annotations are
     * read on first use.
     */
    final class Variable extends JavaType.Variable implements JavaTypeProxy {
        private final Body body;

        Variable(TypeTableReader reader, int bodyOffset, long flags, String name, @Nullable ChainResolver chain) {
            super(null, flags, name, null, null, null);
            this.body = new Body(reader, bodyOffset, chain);
        }

        private void load() {
            body.ensure(() -> body.reader.resolveVariableBody(this, body.bodyOffset, body.chain));
        }

        @Override
        public TypeTableReader originReader() {
            return body.reader;
        }

        @Override
        public int originSlot() {
            return body.slot();
        }

        @Override
        public @Nullable JavaType getOwner() {
            load();
            return super.getOwner();
        }

        @Override
        public @Nullable JavaType getType() {
            load();
            return super.getType();
        }

        @Override
        public List<JavaType.FullyQualified> getAnnotations() {
            load();
            return super.getAnnotations();
        }
    }

    /**
     * Annotation proxy: the annotation type and its element values both come from
     * resolveAnnotationBody.
     */
    final class AnnotationType extends JavaType.Annotation implements JavaTypeProxy {
        private final Body body;

        AnnotationType(TypeTableReader reader, int bodyOffset, @Nullable ChainResolver chain) {
            this.body = new Body(reader, bodyOffset, chain);
        }

        private void load() {
            body.ensure(() -> body.reader.resolveAnnotationBody(this, body.bodyOffset, body.chain));
        }

        @Override
        public TypeTableReader originReader() {
            return body.reader;
        }

        @Override
        public int originSlot() {
            return body.slot();
        }

        @Override
        public JavaType.@Nullable FullyQualified getType() {
            load();
            return super.getType();
        }

        @Override
        public List<ElementValue> getValues() {
            load();
            return super.getValues();
        }
    }

    final class MultiCatchType extends JavaType.MultiCatch implements JavaTypeProxy {
        private final Body body;

        MultiCatchType(TypeTableReader reader, int bodyOffset, @Nullable ChainResolver chain) {
            this.body = new Body(reader, bodyOffset, chain);
        }

        @Override
        public TypeTableReader originReader() {
            return body.reader;
        }

        @Override
        public int originSlot() {
            return body.slot();
        }

        /**
         * The throwable alternatives are the only payload, so the resolve happens inline.
         */
        @Override
        public List<JavaType> getThrowableTypes() {
            body.ensure(() -> body.reader.resolveMultiCatchBody(this, body.bodyOffset, body.chain));
            return super.getThrowableTypes();
        }
    }

    final class IntersectionType extends JavaType.Intersection implements JavaTypeProxy {
        private final Body body;

        IntersectionType(TypeTableReader reader, int bodyOffset, @Nullable ChainResolver chain) {
            this.body = new Body(reader, bodyOffset, chain);
        }

        @Override
        public TypeTableReader originReader() {
            return body.reader;
        }

        @Override
        public int originSlot() {
            return body.slot();
        }

        /**
         * Bounds are the only payload of an intersection, so the resolve happens inline.
         */
        @Override
        public List<JavaType> getBounds() {
            body.ensure(() -> body.reader.resolveIntersectionBody(this, body.bodyOffset, body.chain));
            return super.getBounds();
        }
    }
}
