/*
 * Declares no members; it only narrows SuspendableMember and is extended by SuspendableProperty.
 */
package reflect.model;

public interface SuspendableFunction extends SuspendableMember {
}
