/*
 * Runnable whose kind selects one of eight actions on a single target object, cast in run to the
 * type that action needs. Kind 0 reloads the AppLovinManager interstitial, 1 destroys a WebView, 2
 * queues an entry and 3 rebuilds a MediaView's internal API. Kind 4 checks a BottomSheetBehavior,
 * 5 resets connection fields, 6 runs a lock-guarded task chain, and any other kind clicks a
 * TextInputLayout view.
 */
package app.ads2;

import android.webkit.WebView;

import androidx.customview.widget.ViewDragHelper;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayDeque;
import java.util.Date;

// Shared runnable; kind selects which action runs on the target.
public final class ComposeLambda implements Runnable {

    public final int kind;

    public final Object target;

    public ComposeLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 1, so holder.f must be a WebView or run throws ClassCastException.
     */
    public ComposeLambda(Q3.d holder) {
        this.kind = 1;
        this.target = holder.f;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Posted by showInterstitial only after it found a non-null interstitialAd that was
            // not ready.
            case 0:
                ((AppLovinManager) this.target).interstitialAd.loadAd();
                return;
            case 1:
                ((WebView) this.target).destroy();
                return;
            case 2:
                A2.c_2 source = ((S3.b_2) this.target).e;
                source.getClass();
                T3.a_2 entry = new T3.b_2(source);
                A2.d queue = (A2.d) source.c;
                entry.a = queue;
                ((ArrayDeque) queue.c).add(entry);
                // The entry is always appended, but queue.a() runs only when queue.d_3 is null.
                if ((T3.a_2) queue.d_3 == null) {
                    queue.a();
                }
                return;
            case 3:
                MediaView mediaView = (MediaView) this.target;
                mediaView.removeAllViews();
                mediaView.mAdComponentViewApi = null;
                mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
                // The new API is attached before initialize is called with the same constructor
                // params.
                mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
                return;
            case 4:
                f2.h_2 tracker = (f2.h_2) this.target;
                // tracker.c is cleared before either branch; when neither the drag helper check
                // nor L == 2 holds, nothing else happens.
                tracker.c = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) tracker.e;
                ViewDragHelper viewDragHelper = bottomSheetBehavior.M;
                if (viewDragHelper != null && viewDragHelper.f()) {
                    tracker.a(tracker.b);
                    return;
                } else if (bottomSheetBehavior.L == 2) {
                    bottomSheetBehavior.C(tracker.b);
                    return;
                } else {
                    return;
                }
            case 5:
                v.n_2 connection = (v.n_2) this.target;
                connection.c.a = 0;
                connection.c.g = null;
                // The same v.o_2.k value goes into the item passed to f.o and to connection.a,
                // after a and g on connection.c are reset.
                connection.c.f.o(D2.b_2.i0(24, 6, v.o_2.k));
                connection.a(v.o_2.k);
                return;
            case 6:
                v3.l_2 client = (v3.l_2) this.target;
                boolean canRun;
                // Checking client.a() and calling j(true) under the client's lock lets only one
                // concurrent runner pass; the work after it runs outside the lock.
                synchronized (client) {
                    canRun = client.a();
                    if (canRun) {
                        client.j(true);
                    }
                }
                if (canRun) {
                    v3.m_2 metadata = client.q.c();
                    // When the time from client.p is still before metadata.b, client.i() runs and
                    // no tasks start.
                    if (new Date(client.p.currentTimeMillis()).before(metadata.b)) {
                        client.i();
                        return;
                    }
                    Task firstTask = ((l3.c_2) client.k).e();
                    Task secondTask = ((l3.c_2) client.k).d();
                    // whenAllComplete finishes even if one task fails, so NumPadRecompose sees
                    // both tasks, and its result then feeds TaskContinuation.
                    Task whenAllComplete = Tasks.whenAllComplete(firstTask, secondTask);
                    Task continueWithTask = whenAllComplete.continueWithTask(client.h, new NumPadRecompose(client, firstTask, secondTask, 20));
                    Tasks.whenAllComplete(continueWithTask).continueWith(client.h, new TaskContinuation(29, client, continueWithTask));
                    return;
                }
                return;
            default:
                ((TextInputLayout) this.target).c.g.performClick();
                ((TextInputLayout) this.target).c.g.jumpDrawablesToCurrentState();
                return;
        }
    }
}
