/*
 * Declares get and isPresent for a serializable value holder; PresentOptional implements it.
 */
package app.remote.task;

import java.io.Serializable;

public abstract class Optional implements Serializable {
   public abstract Object get();

   public abstract boolean isPresent();
}
