/*
 * Coroutine body that launches a LoadRemotesJob for one remote through the view model. invoke
 * builds a fresh copy with create and runs its invokeSuspend immediately. invokeSuspend reads the
 * remote's id and launches the job in the view model's own scope, so the job belongs to that scope
 * rather than to the one this body ran in, and it returns without waiting for the job.
 */
package app.remote.screen;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.LoadRemotesJob;
import app.coroutines.RemoteViewModel;
import kotlin.jvm.functions.Function2;
import app.model4.Remote;
import app.unsigned.ResultKt;
import kotlin.Unit;

import coroutines.AsyncKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

public final class LoadRemoteEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RemoteViewModel viewModel;
   public final Remote remote;

   public LoadRemoteEffect(RemoteViewModel viewModel, Remote remote, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.remote = remote;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadRemoteEffect(this.viewModel, this.remote, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      LoadRemoteEffect effect = (LoadRemoteEffect)this.create((CoroutineScope)scopeArg, (Continuation)continuationArg);
      Unit unit = Unit.INSTANCE;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Integer rid = this.remote.rid;
      // A null rid becomes 0, so a remote without an id still launches a job with id 0; rid 42
      // gives 42.
      int remoteId = rid != null ? rid.intValue() : 0;
      RemoteViewModel viewModel = this.viewModel;
      AsyncKt.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadRemotesJob(viewModel, remoteId), 3);
      return Unit.INSTANCE;
   }
}
