/*
 * Coroutine body that sets the hasInfraredEmulator state to true when the device offers no IR
 * emitter and ApiConstants.checkIrEmitter is on. create copies the shared state into a fresh
 * instance bound to a new continuation. invoke runs that copy's invokeSuspend at once with Unit,
 * and the check completes without suspending. The state is only ever set to true here, never reset
 * to false.
 */
package app.remote.screen;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import androidx.compose.runtime.MutableState;

import app.config.ApiConstants;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.unsigned.ResultKt;
import kotlin.Unit;

import com.example.newuniversalremotecontrol_fas.RemoteApplication;

public final class ConsumerIrCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Owned by the caller; this class only ever writes TRUE into it.
    */
   public final MutableState hasInfraredEmulator;

   public ConsumerIrCheck(MutableState hasInfraredEmulator, Continuation completion) {
      super(2, completion);
      this.hasInfraredEmulator = hasInfraredEmulator;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ConsumerIrCheck(this.hasInfraredEmulator, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      ConsumerIrCheck check = (ConsumerIrCheck)this.create((CoroutineScope)scopeArg, (Continuation)continuationArg);
      Unit unit = Unit.INSTANCE;
      check.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // A null application instance leaves systemService null, so the instanceof test below fails
      // and the missing-context case counts as having no emitter.
      Context context = RemoteApplication.Companion.getInstance();
      ConsumerIrManager consumerIrManager = null;
      Object systemService;
      if (context != null) {
         // "consumer_ir" is the value of Context.CONSUMER_IR_SERVICE.
         systemService = context.getSystemService("consumer_ir");
      } else {
         systemService = null;
      }
      if (systemService instanceof ConsumerIrManager) {
         consumerIrManager = (ConsumerIrManager)systemService;
      }

      // Without a usable IR emitter the flag is raised, but only when the fallback is enabled.
      if ((consumerIrManager == null || !consumerIrManager.hasIrEmitter()) && ApiConstants.checkIrEmitter) {
         Boolean value = Boolean.TRUE;
         this.hasInfraredEmulator.setValue(value);
      }

      return Unit.INSTANCE;
   }
}
