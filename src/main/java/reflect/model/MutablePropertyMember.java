/*
 * Combines PropertySetter and PropertyDescriptor into one type and adds no members.
 */
package reflect.model;

public interface MutablePropertyMember extends PropertySetter, PropertyDescriptor {
}
