/*
 * Property member invocable with one argument, whose get reads the value for a given receiver.
 */
package reflect.model;

import app.function.OneArgFunction;

public interface PropertySetter extends PropertyDescriptor, OneArgFunction {
   Object get(Object receiver);
}
