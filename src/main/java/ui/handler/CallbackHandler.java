/*
 * Handler callback that only takes messages whose what is 0; for any other code it returns false,
 * so the Handler falls back to its own handleMessage.
 */
package ui.handler;

import android.os.Handler;
import android.os.Message;

import api.ApiServiceHolder;

public final class CallbackHandler implements Handler.Callback {
    public final ApiServiceHolder target;

    public CallbackHandler(ApiServiceHolder obj) {
        this.target = obj;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        ApiServiceHolder holder = this.target;
        Object obj = message.obj;
        if (obj != null) {
            throw new ClassCastException();
        }
        synchronized (holder.lock) {
            throw null;
        }
    }
}
