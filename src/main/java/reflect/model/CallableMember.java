/*
 * Model of a callable member: its parameters, return type, type parameters, visibility and
 * modifier flags. It can be invoked with positional arguments through call or with an argument map
 * through callBy.
 */
package reflect.model;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KAnnotatedElement;

public interface CallableMember extends KAnnotatedElement {
   List getParameters();

   TypeDescriptor getReturnType();

   List getTypeParameters();

   Visibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();

   boolean isSuspend();

   Object call(Object... args);

   Object callBy(Map args);
}
