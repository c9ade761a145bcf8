/*
 * Adds const and lateinit flags to the CallableMember model.
 */
package reflect.model;

public interface PropertyDescriptor extends CallableMember {
   boolean isConst();

   boolean isLateinit();
}
