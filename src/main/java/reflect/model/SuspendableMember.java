package reflect.model;

import app.unsigned.SuspendCapable;

/**
 * Joins the callable member model with SuspendCapable and redeclares isSuspend.
 */
public interface SuspendableMember extends CallableMember, SuspendCapable {
   @Override
   boolean isSuspend();
}
