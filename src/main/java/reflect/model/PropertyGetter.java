/*
 * A ContinuationMember that can also be invoked with no arguments.
 */
package reflect.model;

import app.function.NoArgFunction;

public interface PropertyGetter extends ContinuationMember, NoArgFunction {
}
