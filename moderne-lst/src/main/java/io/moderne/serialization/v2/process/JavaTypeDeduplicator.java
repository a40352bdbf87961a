/*
 * Maps each JavaType to one canonical instance drawn from the shared JavaTypeVariants pool, so
 * equivalent types from different files end up as a single object. visit first consults two
 * identity caches, then handles annotations and Object-bounded generic variables specially. For
 * shallow classes it prefers a full class. Otherwise it compares the type with each pooled variant
 * through isEquivalentType. Child types are compared by visiting the tested child and checking
 * reference identity against the variant's child, which relies on pooled variants already holding
 * canonical children. A type with no match has its parts visited by the superclass, and the result
 * joins the pool.
 */
package io.moderne.serialization.v2.process;

import io.moderne.serialization.JavaTypeVariants;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.RequiredArgsConstructor;

import org.jspecify.annotations.Nullable;
import org.dorlerio.internal.ListUtils;
import org.dorlerio.java.UnsafeJavaTypeVisitor;
import org.dorlerio.java.tree.JavaType;

@RequiredArgsConstructor
final class JavaTypeDeduplicator extends UnsafeJavaTypeVisitor<Integer> {
    /**
     * Orders by fully qualified name so annotation lists compare the same regardless of
     * declaration order.
     */
    private static final Comparator<JavaType.FullyQualified> FQN_ORDER = Comparator.comparing(JavaType.FullyQualified::getFullyQualifiedName);

    /**
     * Maps each original type to its final canonical result, by identity. The map persists until
     * clearCaches.
     */
    private final Map<JavaType, JavaType> visitedTypes = new IdentityHashMap<>();
    /**
     * Holds types currently being compared or visited, mapped to a provisional answer. A recursive
     * reference back to a type still in progress returns that answer instead of recursing forever.
     */
    private final Map<JavaType, JavaType> visitingTypes = new IdentityHashMap<>();

    private final JavaTypeVariants variants;

    final void clearCaches() {
        visitedTypes.clear();
        visitingTypes.clear();
    }

    @Override
    public final JavaType visit(@Nullable JavaType javaType, Integer p) {
        JavaType t = javaType;
        JavaType vjt;
        // Runs once: each branch returns or breaks out to the comparison with the variants below.
        // A generic variable replaced below is processed by a nested visit in place of the original.
        while (true) {
            if (t == null) {
                return null;
            }
            // Finished results are checked before provisional ones.
            if ((vjt = visitedTypes.get(t)) != null) {
                return vjt;
            }
            if ((vjt = visitingTypes.get(t)) != null) {
                // Hit when this same type is being compared or visited further up the stack; the
                // provisional answer set there is returned.
                return vjt;
            }
            if (t instanceof JavaType.Annotation) {
                JavaType.Annotation a = (JavaType.Annotation) t;
                // The annotation's type and values are canonicalised first. A new Annotation is
                // built only if one of them changed by identity; otherwise the original instance
                // is kept.
                JavaType.FullyQualified type = (JavaType.FullyQualified) visit(a.getType(), p);
                List<JavaType.Annotation.ElementValue> values = a.getValues();
                List<JavaType.Annotation.ElementValue> nValues = ListUtils.map(values, value ->
                        visitAnnotationElementValue(value, p));
                if (type == a.getType() && nValues == values) {
                    a = (JavaType.Annotation) t;
                } else {
                    a = new JavaType.Annotation(type, nValues);
                }
                JavaType.Annotation finalA = a;
                Set<JavaType> variants = this.variants.variantsOf(a);
                // Iterating a copy lets nested visits add to the same set without a
                // ConcurrentModificationException.
                for (JavaType jt2 : new ArrayList<>(variants)) {
                    if (jt2 instanceof JavaType.Annotation) {
                        //Found an equivalent annotation.
                        if (isEquivalentType(finalA, jt2)) {
                            // Cached under the original t, not the rebuilt annotation, so the next
                            // visit of t returns at once.
                            visitedTypes.put(t, jt2);
                            return jt2;
                        }
                    }
                }
                //Did not find an equivalent annotation, so keep this one.
                variants.add(finalA);
                // The possibly rebuilt annotation becomes the canonical one and is added to the
                // live pool set.
                visitedTypes.put(t, finalA);
                return finalA;
            } else if (t instanceof JavaType.GenericTypeVariable) {
                JavaType.GenericTypeVariable gtv = (JavaType.GenericTypeVariable) t;

                //A variable bounded only by java.lang.Object is replaced by an invariant variable without bounds,
                //which is then processed in its place.
                if (gtv.getBounds().size() == 1
                        && gtv.getBounds().get(0) instanceof JavaType.FullyQualified
                        && "java.lang.Object".equals(((JavaType.FullyQualified) gtv.getBounds().get(0)).getFullyQualifiedName())) {
                    // The replacement keeps only the name, is INVARIANT and has no bounds. The
                    // replacement goes through the full process and the original is mapped to
                    // its canonical result.
                    JavaType.GenericTypeVariable nGtv = new JavaType.GenericTypeVariable(null, gtv.getName(), JavaType.GenericTypeVariable.Variance.INVARIANT, null);
                    vjt = visit(nGtv, p);
                    visitedTypes.put(t, vjt);
                    return vjt;
                }
                // Any other generic variable falls through to the general comparison below.
                break;
            } else {
                break;
            }
        }

        // New canonical types are added to this set at the end of the method.
        Set<JavaType> variants = this.variants.variantsOf(t);
        if (t instanceof JavaType.ShallowClass) {
            JavaType.ShallowClass shallowType = (JavaType.ShallowClass)t;

            // True when the shallow class has any methods or members. Such a class can still
            // resolve to a full class but never to the empty-shallow fallback.
            boolean shallowHasMembers =
                    !(shallowType.getMethods().isEmpty() && shallowType.getMembers().isEmpty());

            JavaType shallowThatHasNoMembers = null;
            for (JavaType variant : variants) {
                // replace with the first known full class type
                if (variant instanceof JavaType.Class && !(variant instanceof JavaType.ShallowClass)) {
                    // No further comparison is made: any full Class in this variant set is
                    // accepted. The first one found in iteration order wins.
                    visitedTypes.put(t, variant);
                    return variant;
                }

                // We don't immediately return here, but we do save the first one we found in case
                // we don't find a concrete type later. Only done when this shallow type itself
                // has no members.
                //
                // When all else fails, at least return a canonical version of this empty shallow class.
                if (shallowThatHasNoMembers == null && !shallowHasMembers
                        && variant instanceof JavaType.ShallowClass
                        && ((JavaType.ShallowClass) variant).getMethods().isEmpty()
                        && ((JavaType.ShallowClass) variant).getMembers().isEmpty()) {
                    shallowThatHasNoMembers = variant;
                }
            }
            // A shallow class with members, or one with no empty shallow variant, continues to the
            // general comparison like any other type.
            if (shallowThatHasNoMembers != null) {
                visitedTypes.put(t, shallowThatHasNoMembers);
                return shallowThatHasNoMembers;
            }
        }

        // we'll need to compare this type with all matching variants
        for (JavaType jt2 : new ArrayList<>(variants)) {
            // We need to add the type variant to visitingTypes eagerly here or we might infinitely recurse
            // on recursive types like JavaType.Parameterized (wherein `T extends Comparable<T>`, types appear recursively)
            visitingTypes.put(t, jt2);
            // While comparing, t stands for the candidate jt2. A cycle back to t therefore visits
            // to jt2, and identity checks against jt2's children can succeed.
            boolean isEquivalentType = isEquivalentType(t, jt2);
            // Removed after each candidate so a failed comparison does not leave a wrong
            // provisional answer for the next one.
            visitingTypes.remove(t);
            if (isEquivalentType) {
                // this is an equivalent type, so cache this value as the result
                visitedTypes.put(t, jt2);
                return jt2;
            }
        }

        // this type is new, so visit the parts and add to the variants for this element
        visitingTypes.put(t, t);
        // t is its own provisional answer while the superclass visits its children, so a
        // self-reference resolves to t rather than recursing.
        JavaType vt = super.visit(t, p);
        visitingTypes.remove(t);
        // vt may be a new instance if any child changed. That instance, not t, joins the pool and
        // is returned for t from now on.
        variants.add(vt);
        visitedTypes.put(t, vt);

        return vt;
    }

    /**
     * Canonicalises the element and any reference values, returning the original ev when nothing
     * changed by identity. ElementValue kinds other than single and array are returned untouched.
     */
    @Override
    public final JavaType.Annotation.ElementValue visitAnnotationElementValue(JavaType.Annotation.ElementValue ev, Integer p) {
        JavaType jt = visit(ev.getElement(), p);
        if (ev instanceof JavaType.Annotation.SingleElementValue) {
            JavaType.Annotation.SingleElementValue sev = (JavaType.Annotation.SingleElementValue) ev;
            JavaType referenceValue = sev.getReferenceValue();
            // When a reference value exists, the rebuilt value carries no constant. Otherwise the
            // constant is kept and the reference is null.
            if (referenceValue != null) {
                JavaType nReferenceValue;
                if ((nReferenceValue = visit(referenceValue, p)) == referenceValue &&
                        jt == sev.getElement()) {
                    return sev;
                }
                return new JavaType.Annotation.SingleElementValue(jt, null, nReferenceValue);
            } else if (jt == sev.getElement()) {
                return sev;
            }
            return new JavaType.Annotation.SingleElementValue(jt, sev.getConstantValue(), null);
        } else if (ev instanceof JavaType.Annotation.ArrayElementValue) {
            JavaType.Annotation.ArrayElementValue sev = (JavaType.Annotation.ArrayElementValue) ev;
            JavaType[] referenceValues = sev.getReferenceValues();
            if (referenceValues != null) {
                // Copy-on-write: the array is cloned only at the first changed entry. For example,
                // if entries 0 and 2 are unchanged and entry 1 is replaced, the clone differs from
                // the original only at index 1.
                JavaType[] localValues = null;
                for (int i = 0; i < referenceValues.length; i++) {
                    JavaType nReferenceValue;
                    if ((nReferenceValue = visit(referenceValues[i], p)) !=
                            referenceValues[i]) {
                        if (localValues == null) {
                            localValues = referenceValues.clone();
                        }
                        localValues[i] = nReferenceValue;
                    }
                }
                if (localValues == null && jt == sev.getElement()) {
                    return sev;
                }
                // A changed element with unchanged references reuses the original array. Constants
                // are dropped whenever reference values exist.
                return new JavaType.Annotation.ArrayElementValue(jt, null, localValues != null ? localValues : referenceValues);
            } else if (jt == sev.getElement()) {
                return sev;
            }
            // No reference values: the constants are kept and only the element is replaced.
            return new JavaType.Annotation.ArrayElementValue(jt, sev.getConstantValues(), null);
        }
        return ev;
    }

    /**
     * Returns true for the same instance. Otherwise the two runtime classes must be related by
     * subclassing in either direction, and then fields are compared per kind of type. Child types
     * are compared by visiting the tested side and checking identity with the variant's child. A
     * kind with no branch below counts as equivalent once the class check passes.
     */
    private boolean isEquivalentType(JavaType jt, JavaType jt2) {
        if (jt == jt2) {
            return true;
        } else if (jt.getClass().isAssignableFrom(jt2.getClass()) ||
                jt2.getClass().isAssignableFrom(jt.getClass())) {
            if (jt instanceof JavaType.Class) {
                JavaType.Class a = (JavaType.Class) jt;
                JavaType.Class b = (JavaType.Class) jt2;

                // Scalar fields are checked before any child is visited. A mismatch there stops
                // the comparison before child types are visited and cached.
                if (a.getFlagsBitMap() != b.getFlagsBitMap()) {
                    return false;
                } else if (!a.getFullyQualifiedName().equals(b.getFullyQualifiedName())) {
                    return false;
                } else if (a.getKind() != b.getKind()) {
                    return false;
                } else if (!areOwnersEquivalent(a.getOwningClass(), b.getOwningClass())) {
                    return false;
                } else if (!isSameVisitResult(a.getSupertype(), b.getSupertype())) {
                    return false;
                } else if (!areTypeListsEquivalent(a.getInterfaces(), b.getInterfaces())) {
                    return false;
                } else if (!areMethodsEquivalent(a.getMethods(), b.getMethods())) {
                    return false;
                } else if (!areMembersEquivalent(a.getMembers(), b.getMembers())) {
                    return false;
                } else if (!areAnnotationsEquivalent(a.getAnnotations(), b.getAnnotations())) {
                    return false;
                } else if (!areTypeListsEquivalent(a.getTypeParameters(), b.getTypeParameters())) {
                    return false;
                }
                return true;
            } else if (jt instanceof JavaType.Parameterized) {
                // Parameterized types match on their canonical base type and their type arguments
                // in order.
                JavaType.Parameterized a = (JavaType.Parameterized) jt;
                JavaType.Parameterized b = (JavaType.Parameterized) jt2;
                if (!isSameVisitResult(a.getType(), b.getType())) {
                    return false;
                } else if (!areTypeListsEquivalent(a.getTypeParameters(), b.getTypeParameters())) {
                    return false;
                }
                return true;
            } else if (jt instanceof JavaType.Array) {
                JavaType.Array a = (JavaType.Array) jt;
                JavaType.Array b = (JavaType.Array) jt2;
                // Arrays match on their canonical element type and their annotations, which are
                // compared without regard to order.
                if (!isSameVisitResult(a.getElemType(), b.getElemType())) {
                    return false;
                } else if (!areAnnotationsEquivalent(a.getAnnotations(), b.getAnnotations())) {
                    return false;
                }
                return true;
            } else if (jt instanceof JavaType.GenericTypeVariable) {
                JavaType.GenericTypeVariable a = (JavaType.GenericTypeVariable) jt;
                JavaType.GenericTypeVariable b = (JavaType.GenericTypeVariable) jt2;
                // Name, variance and bounds in order must all agree. For example, T extends Number
                // never matches U extends Number.
                if (!a.getName().equals(b.getName())) {
                    return false;
                } else if (a.getVariance() != b.getVariance()) {
                    return false;
                } else if (!areTypeListsEquivalent(a.getBounds(), b.getBounds())) {
                    return false;
                }
                return true;
            } else if (jt instanceof JavaType.Method) {
                JavaType.Method a = (JavaType.Method) jt;
                JavaType.Method b = (JavaType.Method) jt2;

                // Bit 62 of the flags is left out of the comparison.
                if(!a.getName().equals(b.getName())) {
                    return false;
                } else if((a.getFlagsBitMap() & ~(1L << 62)) !=
                        (b.getFlagsBitMap() & ~(1L << 62))) {
                    return false;
                } else if (!areAnnotationsEquivalent(a.getAnnotations(), b.getAnnotations())) {
                    return false;
                } else if (!areTypeListsEquivalent(a.getParameterTypes(), b.getParameterTypes())) {
                    return false;
                } else if (!isSameVisitResult(a.getReturnType(), b.getReturnType())) {
                    return false;
                } else if (!areThrownTypesEquivalent(a.getThrownExceptions(), b.getThrownExceptions())) {
                    // Thrown exceptions count only when both sides list some; see
                    // areThrownTypesEquivalent.
                    return false;
                } else if (!isSameVisitResult(a.getDeclaringType(), b.getDeclaringType())) {
                    return false;
                }
                return true;
            } else if (jt instanceof JavaType.Variable) {
                JavaType.Variable a = (JavaType.Variable) jt;
                JavaType.Variable b = (JavaType.Variable) jt2;
                // Variables compare only their name and canonical owner, not their declared type.
                if (!a.getName().equals(b.getName())) {
                    return false;
                } else if (!isSameVisitResult(a.getOwner(), b.getOwner())) {
                    return false;
                }
                return true;
            } else if (jt instanceof JavaType.MultiCatch) {
                JavaType.MultiCatch a = (JavaType.MultiCatch) jt;
                JavaType.MultiCatch b = (JavaType.MultiCatch) jt2;
                // Alternatives are compared in order, so catch (A | B) and catch (B | A) do not
                // match.
                if (!areTypeListsEquivalent(a.getThrowableTypes(), b.getThrowableTypes())) {
                    return false;
                }
                return true;
            } else if (jt instanceof JavaType.Intersection) {
                JavaType.Intersection a = (JavaType.Intersection) jt;
                JavaType.Intersection b = (JavaType.Intersection) jt2;
                if (!areTypeListsEquivalent(a.getBounds(), b.getBounds())) {
                    return false;
                }
                return true;
            } else if (jt instanceof JavaType.Annotation) {
                JavaType.Annotation a = (JavaType.Annotation) jt;
                JavaType.Annotation b = (JavaType.Annotation) jt2;
                // Element values are compared with equals, position by position, rather than by
                // visiting.
                if (!isSameVisitResult(a.getType(), b.getType())) {
                    return false;
                }
                List<JavaType.Annotation.ElementValue> aVal = a.getValues();
                List<JavaType.Annotation.ElementValue> bVal = b.getValues();
                if (aVal.size() != bVal.size()) {
                    return false;
                }
                for (int i = 0; i < aVal.size(); i++) {
                    if (!Objects.equals(aVal.get(i), bVal.get(i))) {
                        return false;
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Positional: each method of the tested type, once visited, must be the very instance at the
     * same index in the variant.
     */
    private boolean areMethodsEquivalent(List<JavaType.Method> methods, List<JavaType.Method> methods1) {
        if (methods.size() != methods1.size()) {
            return false;
        }
        for (int i = 0; i < methods.size(); i++) {
            if (visit(methods.get(i), 0) != methods1.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same positional identity rule as for methods, applied to fields.
     */
    private boolean areMembersEquivalent(List<JavaType.Variable> members, List<JavaType.Variable> members1) {
        if (members.size() != members1.size()) {
            return false;
        }
        for (int i = 0; i < members.size(); i++) {
            if (visit(members.get(i), 0) != members1.get(i)) {
                return false;
            }
        }
        return true;
    }

    private boolean areOwnersEquivalent(JavaType.@Nullable FullyQualified o1, JavaType.@Nullable FullyQualified o2) {
        if (o1 == null && o2 == null) {
            return true;
        } else if (o1 == null || o2 == null) {
            return false;
        }

        // Only the tested owner is visited. A different canonical instance still matches when the
        // fully qualified names agree.
        JavaType vo1 = visit(o1, 0);

        if (vo1 == o2) {
            return true;
        } else if (vo1 instanceof JavaType.FullyQualified && o2 instanceof JavaType.FullyQualified) {
            return ((JavaType.FullyQualified) vo1).getFullyQualifiedName().equals(o2.getFullyQualifiedName());
        } else {
            return false;
        }
    }

    private boolean isSameVisitResult(@Nullable JavaType test, @Nullable JavaType variant) {
        // Null visits to null, so two null types match, while null against a non-null variant does
        // not.
        JavaType vjt = visit(test, 0);
        if (vjt == variant) {
            return true;
        }
        return false;
    }

    /**
     * Careful, this assumes that list length and order is important!
     * If this does not hold for your list, consider a different method.
     */
    private boolean areTypeListsEquivalent(@Nullable List<? extends JavaType> test, @Nullable List<? extends JavaType> variant) {
        // Null matches only null. For example, a null list against an empty list returns false,
        // while two empty lists return true.
        if (test == null && variant == null) {
            return true;
        } else if (test == null || variant == null) {
            return false;
        } else if (test.size() != variant.size()) {
            return false;
        }

        for (int i = 0; i < test.size(); i++) {
            JavaType vt = visit(test.get(i), 0);
            if (vt != variant.get(i)) {
                return false;
            }
        }

        return true;
    }

    private boolean areThrownTypesEquivalent(@Nullable List<? extends JavaType> test, @Nullable List<? extends JavaType> variant) {
        // Either side null or empty counts as a match. For example, a method with no listed
        // exceptions matches one that throws IOException.
        boolean testIsEmpty = test == null || test.isEmpty();
        boolean variantIsEmpty = variant == null || variant.isEmpty();
        return testIsEmpty || variantIsEmpty || areTypeListsEquivalent(test, variant);
    }

    /**
     * Order-insensitive: both lists are copied and sorted by fully qualified name, then compared
     * pairwise. A pair passes by visited identity or, failing that, by equal names. Annotation
     * entries are compared through their annotation type.
     */
    @SuppressWarnings("unchecked")
    private boolean areAnnotationsEquivalent(@Nullable List<? extends JavaType> test, @Nullable List<? extends JavaType> variant) {
        if (test == null && variant == null) {
            return true;
        } else if (test == null || variant == null) {
            return false;
        } else if (test.size() != variant.size()) {
            return false;
        } else if (test.isEmpty()) {
            return true;
        }

        List<JavaType.FullyQualified> sortedTest = new ArrayList<>((List<JavaType.FullyQualified>) test);
        List<JavaType.FullyQualified> sortedVariant = new ArrayList<>((List<JavaType.FullyQualified>) variant);
        sortedTest.sort(FQN_ORDER);
        sortedVariant.sort(FQN_ORDER);
        for (int i = 0; i < sortedTest.size(); i++) {
            JavaType.FullyQualified st = unwrapAnnotationType(sortedTest.get(i));
            JavaType.FullyQualified vt = unwrapAnnotationType(sortedVariant.get(i));
            // For example, two distinct instances of the same annotation type pass here by name
            // even when visiting does not yield the variant's instance.
            if (visit(st, 0) == vt) {
                continue;
            } else if (!st.getFullyQualifiedName().equals(vt.getFullyQualifiedName())) {
                return false;
            }
        }

        return true;
    }

    /**
     * Annotation instances are reduced to their annotation type, so the identity and name checks
     * use that type. Other fully qualified types are returned as is.
     */
    private static JavaType.FullyQualified unwrapAnnotationType(JavaType.FullyQualified fq) {
        return fq instanceof JavaType.Annotation ? ((JavaType.Annotation) fq).getType() : fq;
    }
}
