package reflect.model;

/**
 * Marker for type references, such as a callable's return type.
 */
public interface TypeDescriptor extends ReflectElement {
}
