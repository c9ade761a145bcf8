/*
 * Resuming records the result, sets the sign bit of label and re-enters owner.process with only
 * this object. process must therefore rebuild its working state, namely type, the lock source, the
 * maps, key and iterator, from these fields.
 */
package app.reporting;

import app.continuation.impl.BaseContinuation;
import app.coroutines.sync.SyncLock;

import java.util.Iterator;
import java.util.Map;

// Holds the suspended state of FabDefaults.process between resumptions.
public final class TypeContinuation extends BaseContinuation {
   public Object result;
   public SdkType type;
   public SyncLock source;
   public int label;
   public Map map;
   public final FabDefaults owner;
   public Object key;
   public Map cache;
   public Iterator iterator;

   public TypeContinuation(FabDefaults owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(this);
   }
}
