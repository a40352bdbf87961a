/**
 * Makes unannotated types and fields in this package non-null by default.
 */
@NullMarked
@NonNullFields
package io.moderne.serialization.edit;

import org.jspecify.annotations.NullMarked;
import org.dorlerio.internal.lang.NonNullFields;
