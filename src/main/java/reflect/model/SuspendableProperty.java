/*
 * A SuspendableFunction that can also be invoked with one argument, adding no members of its own.
 */
package reflect.model;

import app.function.OneArgFunction;

public interface SuspendableProperty extends SuspendableFunction, OneArgFunction {
}
