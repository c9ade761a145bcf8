/*
 * Extends PropertyAccessor with getSetter, which returns a SuspendableProperty.
 */
package reflect.model;

public interface PropertyWithSetter extends PropertyAccessor, PropertyDescriptor {
   SuspendableProperty getSetter();
}
