/**
 * Marks the package null-marked under JSpecify, so unannotated types default to non-null.
 */
@NullMarked
@NonNullFields
package io.moderne.serialization.v3.type;

import org.jspecify.annotations.NullMarked;
import org.dorlerio.internal.lang.NonNullFields;
