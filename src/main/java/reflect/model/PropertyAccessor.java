/*
 * Property view exposing its value, delegate and getter; it can also be invoked with no arguments.
 */
package reflect.model;

import app.function.NoArgFunction;

public interface PropertyAccessor extends PropertyDescriptor, NoArgFunction {
   Object get();

   Object getDelegate();

   PropertyGetter getGetter();
}
