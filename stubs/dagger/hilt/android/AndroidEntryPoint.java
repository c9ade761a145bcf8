// Stand-in for Hilt's @AndroidEntryPoint (dagger.hilt.android): marks an activity whose
// dependencies the app's Hilt-style generated base class injects.
package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface AndroidEntryPoint {
}
