// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.internal.lang;

import java.lang.annotation.*;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PACKAGE, ElementType.TYPE})
public @interface NonNullFields {
}
