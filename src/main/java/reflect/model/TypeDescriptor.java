/*
 * Type model that carries annotations through KAnnotatedElement and declares nothing more.
 */
package reflect.model;

import kotlin.reflect.KAnnotatedElement;

public interface TypeDescriptor extends KAnnotatedElement {
}
