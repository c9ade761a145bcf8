/*
 * Annotation with one required discriminator string, kept at run time for reflection.
 */
package app.model2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeTag {

    String discriminator();
}
