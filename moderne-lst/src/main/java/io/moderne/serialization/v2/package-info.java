@NullMarked
@NonNullFields
package io.moderne.serialization.v2;

import org.jspecify.annotations.NullMarked;
import org.dorlerio.internal.lang.NonNullFields;
