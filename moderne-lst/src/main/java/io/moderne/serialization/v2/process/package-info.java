/**
 * Makes this package's types, including fields, non-null by default.
 */
@NullMarked
@NonNullFields
package io.moderne.serialization.v2.process;

import org.jspecify.annotations.NullMarked;
import org.dorlerio.internal.lang.NonNullFields;
