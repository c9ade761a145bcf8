/*
 * Flow collector whose kind fixes both the expected value type and the target state flow of its
 * UserRemoteViewModel owner. Each emit builds a whole new UserRemoteState, with every other field
 * false, null or empty. It installs that state with a compare-and-set loop that ignores the old
 * value, so the loop works as a plain set. Every branch finishes at once and returns Unit.INSTANCE
 * without suspending.
 */
package app.ui;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import resource.Failure;
import resource.Loading;
import resource.Result;
import resource.Success;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class StateCollector implements FlowCollector {
    public final int kind;
    public final UserRemoteViewModel owner;

    public StateCollector(UserRemoteViewModel owner,
            int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Kind 0 expects a Result and writes to the alert state; kinds 1, 2 and any other expect a
        // List. A value of the wrong type throws ClassCastException at the cast.
        switch (kind) {
            case 0: {
                Result result = (Result) obj;
                if (result instanceof Success) {
                    MutableStateFlow mutableStateFlow = owner.get_alertState();
                    // A null list in Success becomes the empty list, so the fifth field is never
                    // null on this path.
                    List list = (List) ((Success) result).data;
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    UserRemoteState copy = new UserRemoteState(false, false, false, null, list, null, null, "");
                    mutableStateFlow.getClass();
                    Object current;
                    do {
                        current = mutableStateFlow.getValue();
                    } while (!mutableStateFlow.compareAndSet(current, copy));
                } else if (result instanceof Failure) {
                    MutableStateFlow mutableStateFlow2 = owner.get_alertState();
                    String str = ((Failure) result).message;
                    // A null failure message is replaced by a fixed error text.
                    UserRemoteState copy2 = new UserRemoteState(false, false, false, null, null, null, null, str == null ? "An unexpected error occured" : str);
                    mutableStateFlow2.getClass();
                    Object current2;
                    do {
                        current2 = mutableStateFlow2.getValue();
                    } while (!mutableStateFlow2.compareAndSet(current2, copy2));
                } else {
                    if (!(result instanceof Loading)) {
                        // Thrown for a Result that is none of Success, Failure or Loading.
                        throw new NoWhenBranchMatchedException();
                    }
                    MutableStateFlow mutableStateFlow3 = owner.get_alertState();
                    // Unlike every other branch, Loading sets the third flag to true, with all
                    // other fields at their defaults.
                    UserRemoteState copy3 = new UserRemoteState(false, false, true, null, null, null, null, "");
                    mutableStateFlow3.getClass();
                    Object current3;
                    do {
                        current3 = mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(current3, copy3));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                // Kind 1 writes to the ui state and kind 2 to the settings state, with the list in
                // the same position.
                MutableStateFlow mutableStateFlow = owner.get_uiState();
                // The list sits in the sixth position; e.g. an emitted list of two remotes yields
                // a state with only that list set.
                UserRemoteState copy = new UserRemoteState(false, false, false, null, null, list, null, "");
                mutableStateFlow.getClass();
                Object current;
                do {
                    // Retries only if another writer changes the ui state between getValue and
                    // compareAndSet, and the read value itself is discarded.
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current, copy));
                return Unit.INSTANCE;
            }
            case 2: {
                List list2 = (List) obj;
                UserRemoteState copy2 = new UserRemoteState(false, false, false, null, null, list2, null, "");
                // Writing the settings state leaves the ui and alert states untouched.
                MutableStateFlow mutableStateFlow2 = owner.get_settingsState();
                mutableStateFlow2.getClass();
                Object current2;
                do {
                    current2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(current2, copy2));
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 lands here and writes to the ui state, with the list
            // in the position kind 0 uses.
            default: {
                List list3 = (List) obj;
                // E.g. kind 3 and kind -1 both reach this branch, and even an empty list replaces
                // the ui state and clears its other fields.
                UserRemoteState copy3 = new UserRemoteState(false, false, false, null, list3, null, null, "");
                MutableStateFlow mutableStateFlow3 = owner.get_uiState();
                mutableStateFlow3.getClass();
                Object current3;
                do {
                    current3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(current3, copy3));
                return Unit.INSTANCE;
            }
        }
    }
}
