/*
 * Finds markers held inside other markers, by reflection. isContainerClassName answers, once per
 * class name, whether a class or any of its superclasses declares an instance field typed as a
 * Marker, Collection or Map. indexDescendants walks a container through its own fields and on into
 * collections, map values and further markers, and records each marker it reaches by id.
 */
package io.moderne.serialization.v3.marker;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.dorlerio.marker.Marker;

/**
 * Markers that hold other markers in their fields (directly, or in collections and maps), so a
 * table can refer to a nested marker through its container.
 */
final class NestedMarkers {

    /**
     * Shared across threads and never cleared; a class that cannot be loaded is stored as false as
     * well.
     */
    private static final Map<String, Boolean> CONTAINERS = new ConcurrentHashMap<>();

    private NestedMarkers() {
    }

    static boolean isContainerClassName(String className) {
        return CONTAINERS.computeIfAbsent(className, name -> {
            try {
                for (Class<?> c = Class.forName(name, false, NestedMarkers.class.getClassLoader()); c != null; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        // A field of any Collection or Map type counts even when it could never
                        // hold a marker, e.g. a List<String>.
                        if (!Modifier.isStatic(f.getModifiers()) && (Marker.class.isAssignableFrom(f.getType()) ||
                                Collection.class.isAssignableFrom(f.getType()) || Map.class.isAssignableFrom(f.getType()))) {
                            return true;
                        }
                    }
                }
                return false;
            } catch (ClassNotFoundException e) {
                return false;
            }
        });
    }

    /**
     * Puts {@code container} and every marker reachable from its fields into {@code out}, by id.
     */
    static void indexDescendants(Marker container, Map<UUID, Marker> out) {
        walk(container, out, Collections.newSetFromMap(new IdentityHashMap<>()));
    }

    private static void walk(Object value, Map<UUID, Marker> out, Set<Object> seen) {
        // Identity, not equals, tracks what was visited, so cycles end and shared objects are
        // walked only once.
        if (!seen.add(value)) {
            return;
        }
        if (value instanceof Marker m) {
            // putIfAbsent keeps the first marker met for an id; the container is met first, so it
            // wins over a nested marker that has the same id.
            out.putIfAbsent(m.getId(), m);
        } else if (value instanceof Collection<?> c) {
            c.forEach(v -> walk(v, out, seen));
            return;
        } else if (value instanceof Map<?, ?> map) {
            // Only map values are walked, so a marker used as a map key is not indexed.
            map.values().forEach(v -> walk(v, out, seen));
            return;
        } else {
            // Objects that are neither markers, collections nor maps are not searched, so a marker
            // inside such an object is not found.
            return;
        }
        // Only markers reach this field scan, which climbs every superclass up to Object.
        for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object v = f.get(value);
                    if (v != null) {
                        walk(v, out, seen);
                    }
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // a field this walk cannot open holds no marker it can index
                }
            }
        }
    }
}
