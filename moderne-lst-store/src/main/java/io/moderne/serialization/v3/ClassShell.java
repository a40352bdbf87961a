/*
 * Defers reading a type-table class's body until one of its body getters first runs: the
 * constructor keeps the reader and an offset into its data, and each overridden getter calls load
 * before returning the field the superclass holds.
 */
package io.moderne.serialization.v3;

import java.util.List;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.tree.JavaType;

/**
 * A class from the type table whose header is read and whose body (type parameters, supertypes,
 * annotations, interfaces, members, methods) is read from the table on first use.
 */
final class ClassShell extends JavaType.Class {
    /**
     * Non-null until the body is read, then cleared, so later calls skip the lock and the shell no
     * longer holds the reader.
     */
    private volatile @Nullable JavaTypeReader reader;
    private boolean loading;
    private final int shellDataOffset;

    ClassShell(JavaTypeReader reader, byte[] data, int shellDataOffset, long flags, String fqn, Kind kind) {
        super(null, flags, fqn, kind, null, null, null, null, null, null, null);
        this.reader = reader;
        this.shellDataOffset = shellDataOffset;
    }

    private void load() {
        JavaTypeReader r = reader;
        if (r != null) {
            synchronized (r) {
                // Checked again under the reader's lock, so two threads do not both read the body;
                // loading also stops a getter reached during readClassInto on this same thread,
                // which the reentrant lock lets in, from reading the body a second time.
                if (reader != null && !loading) {
                    loading = true;
                    r.readClassInto(this, shellDataOffset);
                    reader = null;
                }
            }
        }
    }

    @Override
    public List<JavaType> getTypeParameters() {
        load();
        return super.getTypeParameters();
    }

    @Override
    public @Nullable FullyQualified getSupertype() {
        load();
        return super.getSupertype();
    }

    @Override
    public @Nullable FullyQualified getOwningClass() {
        load();
        return super.getOwningClass();
    }

    @Override
    public List<FullyQualified> getAnnotations() {
        load();
        return super.getAnnotations();
    }

    @Override
    public List<FullyQualified> getInterfaces() {
        load();
        return super.getInterfaces();
    }

    @Override
    public List<Variable> getMembers() {
        load();
        return super.getMembers();
    }

    @Override
    public List<Method> getMethods() {
        load();
        return super.getMethods();
    }
}
