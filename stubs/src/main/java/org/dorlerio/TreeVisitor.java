// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markers;
import org.jspecify.annotations.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * Walks a tree generically: every field of a node, in declaration order, that holds a tree, a
 * list, markers or a DorleRio value holding trees is visited. A node whose children changed is
 * rebuilt through its constructor that takes all its fields in declaration order.
 */
public abstract class TreeVisitor<T extends Tree, P> {
    private boolean stopAfterPreVisit;
    private Cursor cursor = new Cursor(null, Cursor.ROOT_VALUE);
    private @Nullable Class<?> treeType;

    /**
     * A source file of another language than the visitor's (the tree type its class binds T to) is
     * not visited and gives null: callers visit every file with every language's visitor.
     */
    @SuppressWarnings("unchecked")
    public @Nullable T visit(@Nullable Tree tree, P p) {
        if (tree == null || tree instanceof SourceFile && !treeType().isInstance(tree)) {
            return null;
        }
        Cursor parent = cursor;
        cursor = new Cursor(parent, tree);
        try {
            T t = preVisit((T) tree, p);
            if (t != null && !stopAfterPreVisit) {
                t = visitTree(t, p);
            }
            stopAfterPreVisit = false;
            return t == null ? null : postVisit(t, p);
        } finally {
            cursor = parent;
        }
    }

    public Cursor getCursor() {
        return cursor;
    }

    /**
     * Visits the children of a tree; a language's visitor dispatches here to its method for the node's type.
     */
    @SuppressWarnings("unchecked")
    protected @Nullable T visitTree(T tree, P p) {
        return (T) visitFields(tree, p);
    }

    protected @Nullable Object visitField(Object owner, Field field, @Nullable Object value, P p) {
        return visitAny(value, p);
    }

    /**
     * Visits the tree for what the visitor gathers into {@code p}.
     */
    public P reduce(Tree tree, P p) {
        visit(tree, p);
        return p;
    }

    private Class<?> treeType() {
        if (treeType == null) {
            treeType = Tree.class;
            for (Class<?> c = getClass(); c != TreeVisitor.class; c = c.getSuperclass()) {
                if (c.getGenericSuperclass() instanceof ParameterizedType pt && pt.getRawType() == TreeVisitor.class) {
                    if (pt.getActualTypeArguments()[0] instanceof Class<?> type) {
                        treeType = type;
                    }
                    break;
                }
            }
        }
        return treeType;
    }

    @SuppressWarnings("unchecked")
    public T visitNonNull(Tree tree, P p) {
        T t = visit(tree, p);
        if (t == null) {
            throw new IllegalStateException("Expected a non-null result from visiting " + tree.getClass().getName());
        }
        return t;
    }

    public @Nullable T preVisit(T tree, P p) {
        return tree;
    }

    public @Nullable T postVisit(T tree, P p) {
        return tree;
    }

    public void stopAfterPreVisit() {
        stopAfterPreVisit = true;
    }

    public Markers visitMarkers(@Nullable Markers markers, P p) {
        if (markers == null) {
            return Markers.EMPTY;
        }
        List<Marker> list = new ArrayList<>(markers.getMarkers().size());
        boolean changed = false;
        for (Marker m : markers.getMarkers()) {
            Marker n = visitMarker(m, p);
            changed |= n != m;
            list.add(n);
        }
        return changed ? markers.withMarkers(list) : markers;
    }

    @SuppressWarnings("unchecked")
    public <M extends Marker> M visitMarker(Marker marker, P p) {
        return (M) marker;
    }

    /**
     * Values other than trees, lists, markers and DorleRio objects (a Java type, for one) pass
     * through here.
     */
    protected @Nullable Object visitValue(Object value, P p) {
        return value;
    }

    private @Nullable Object visitAny(@Nullable Object value, P p) {
        if (value == null) {
            return null;
        } else if (value instanceof Tree t) {
            return visit(t, p);
        } else if (value instanceof Markers m) {
            return visitMarkers(m, p);
        } else if (value instanceof List<?> list) {
            List<Object> out = new ArrayList<>(list.size());
            boolean changed = false;
            for (Object o : list) {
                Object n = visitAny(o, p);
                changed |= n != o;
                if (n != null) {
                    out.add(n);
                }
            }
            return changed ? out : list;
        }
        Object v = visitValue(value, p);
        if (v != value || v.getClass().isEnum() || !v.getClass().getName().startsWith("org.dorlerio.") ||
            v.getClass().getName().startsWith("org.dorlerio.java.tree.JavaType")) {
            return v;
        }
        return visitFields(v, p);
    }

    protected Object visitFields(Object node, P p) {
        // a node read lazily (a subclass outside the framework) reads itself first, and is rebuilt as its framework type
        Class<?> type = node.getClass();
        while (!type.getName().startsWith("org.dorlerio.") && type.getSuperclass().getName().startsWith("org.dorlerio.")) {
            type = type.getSuperclass();
        }
        if (type != node.getClass() && node instanceof Tree t) {
            t.getMarkers();
        }
        List<Field> fields = fields(type);
        Object[] values = new Object[fields.size()];
        boolean changed = false;
        try {
            for (int i = 0; i < values.length; i++) {
                Object v = fields.get(i).get(node);
                values[i] = visitField(node, fields.get(i), v, p);
                changed |= values[i] != v;
            }
            if (!changed) {
                return node;
            }
            for (Constructor<?> c : type.getDeclaredConstructors()) {
                if (c.getParameterCount() == values.length) {
                    c.setAccessible(true);
                    return c.newInstance(values);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to visit " + node.getClass().getName(), e);
        }
        throw new IllegalStateException("No constructor taking all fields of " + node.getClass().getName());
    }

    private static final ClassValue<List<Field>> FIELDS = new ClassValue<>() {
        @Override
        protected List<Field> computeValue(Class<?> type) {
            List<Field> fields = new ArrayList<>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                List<Field> own = new ArrayList<>();
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers()) && !f.isSynthetic()) {
                        f.setAccessible(true);
                        own.add(f);
                    }
                }
                fields.addAll(0, own);
            }
            return fields;
        }
    };

    /** The instance fields of a class, its superclasses' first, worked out once per class. */
    static List<Field> fields(Class<?> type) {
        return FIELDS.get(type);
    }
}
