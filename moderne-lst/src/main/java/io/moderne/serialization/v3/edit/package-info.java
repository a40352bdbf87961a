@NullMarked
@NonNullFields
package io.moderne.serialization.v3.edit;

import org.jspecify.annotations.NullMarked;
import org.dorlerio.internal.lang.NonNullFields;
