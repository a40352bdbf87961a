/**
 * Applies package-wide nullness defaults: null-marked types and the NonNullFields default for
 * fields.
 */
@NullMarked
@NonNullFields
package io.moderne.serialization.v3.tree;

import org.jspecify.annotations.NullMarked;
import org.dorlerio.internal.lang.NonNullFields;
