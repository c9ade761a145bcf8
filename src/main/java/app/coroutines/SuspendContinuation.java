/*
 * Resuming stores the incoming result, sets the sign bit of label and calls owner.collect with a
 * null collector and this object. For that reason collect must restore its collector, str and
 * items from these fields and not from its arguments.
 */
package app.coroutines;

import app.continuation.Continuation;
import app.continuation.impl.BaseContinuation;
import app.remote.flow.FlowCollector;

import java.util.ArrayList;

// Holds the suspended state of KeyMappingFlow.collect between resumptions.
public final class SuspendContinuation extends BaseContinuation {
   public Object result;

   public int label;

   public FlowCollector collector;

   public String str;

   public ArrayList items;

   public final KeyMappingFlow owner;

   public SuspendContinuation(KeyMappingFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
