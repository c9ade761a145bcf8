/*
 * Declares no members; it only narrows SuspendableMember and is extended by PropertyGetter.
 */
package reflect.model;

public interface ContinuationMember extends SuspendableMember {
}
