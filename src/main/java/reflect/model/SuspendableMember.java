package reflect.model;

import kotlin.Function;

/**
 * Joins the callable member model with Function and redeclares isSuspend.
 */
public interface SuspendableMember extends CallableMember, Function<Object> {
   @Override
   boolean isSuspend();
}
