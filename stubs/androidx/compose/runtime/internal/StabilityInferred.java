// Stand-in for androidx.compose.runtime.internal.StabilityInferred (Compose runtime): the marker
// the Compose compiler puts on classes; it has no effect here.
package androidx.compose.runtime.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface StabilityInferred {
    int parameters() default 0;
}
