/*
 * Publishes a JSON payload, as a string, to registry nodes whose viewId is in viewIds. In a
 * non-zero mode, doInBackground returns null when JsonUtils.areEqual finds the payload equal to
 * state.lastPayload. finish then publishes to matching states that are not newer than the
 * timestamp, and always ends in SendTask.finish.
 */
package task;

import registry.ProviderModule;
import registry.ViewRegistry;
import nodes.ViewNode;
import states.ViewState;
import app.remote.task.TaskState;
import app.util.JsonUtils;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class ViewHierarchyTask extends SendTask {
    // 0: always send the payload; otherwise only when it differs from the last sent one
    public final int mode;
    public final HashSet viewIds;
    public final JSONObject payload;
    public final long timestamp;

    public ViewHierarchyTask(TaskState state, HashSet viewIds, JSONObject payload, long timestamp, int mode) {
        super(state);
        this.mode = mode;
        // Copies the ids so that later changes to the caller's set do not change which views this
        // task targets. The payload, by contrast, is kept by reference.
        this.viewIds = new HashSet<>(viewIds);
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void finish(String str) {
        ProviderModule providerModule = ProviderModule.INSTANCE;
        long time = this.timestamp;
        HashSet ids = this.viewIds;
        switch (this.mode) {
            case 0:
                {
                    ViewRegistry registry = ViewRegistry.INSTANCE;
                    if (registry != null) {
                        Iterator it = Collections.unmodifiableCollection(registry.nodes).iterator();
                        while (it.hasNext()) {
                            ViewNode next = (ViewNode) it.next();
                            if (ids.contains(next.viewId)) {
                                ViewState viewState = next.state;
                                // A state updated after this task's timestamp is skipped: for
                                // example, a timestamp of 100 against an updatedAt of 120. Status
                                // 3 also blocks a second mode-0 publish to the same state.
                                if (time >= viewState.updatedAt && viewState.status != 3) {
                                    viewState.status = 3;
                                    providerModule.publish(viewState.getTarget(), "setNativeViewHierarchy", str, viewState.sessionId);
                                }
                            }
                        }
                    }
                    // Runs even when the registry is null, so the listener still advances.
                    super.finish(str);
                    return;
                }
            default:
                // str is null when doInBackground found the payload unchanged. In that case
                // nothing is published, but the listener still advances below.
                if (!TextUtils.isEmpty(str)) {
                    ViewRegistry registry2 = ViewRegistry.INSTANCE;
                    if (registry2 != null) {
                        Iterator it2 = Collections.unmodifiableCollection(registry2.nodes).iterator();
                        while (it2.hasNext()) {
                            ViewNode next2 = (ViewNode) it2.next();
                            if (ids.contains(next2.viewId)) {
                                ViewState viewState2 = next2.state;
                                // There is no status check here, so every matching state that is
                                // not newer than the timestamp is republished and set to 2.
                                if (time >= viewState2.updatedAt) {
                                    viewState2.status = 2;
                                    providerModule.publish(viewState2.getTarget(), "setNativeViewHierarchy", str, viewState2.sessionId);
                                }
                            }
                        }
                    }
                }
                super.finish(str);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                return this.payload.toString();
            default:
                {
                    TaskState state = this.state;
                    JSONObject lastPayload = (JSONObject) state.lastPayload;
                    JSONObject payload = this.payload;
                    String result;
                    if (JsonUtils.areEqual(payload, lastPayload)) {
                        result = null;
                    } else {
                        // lastPayload is updated on the background thread before finish runs. A
                        // later task therefore compares against this payload even if no view
                        // matches.
                        state.lastPayload = payload;
                        result = payload.toString();
                    }
                    return result;
                }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // Both branches make the same call, and either way it reaches the finish override above.
        switch (this.mode) {
            case 0:
                finish((String) result);
                return;
            default:
                finish((String) result);
                return;
        }
    }
}
