/*
 * A countdown that, when it runs out, tells the scan controller behind the given RemoteTask that
 * the scan has timed out; its ticks do nothing.
 */
package app.discovery;

import android.os.CountDownTimer;

import app.remote.task.RemoteTask;

public final class TimeoutTimer extends CountDownTimer {

    public final RemoteTask timeout;

    public TimeoutTimer(RemoteTask remoteTask, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.timeout = remoteTask;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        ((ScanController) timeout.controller).onTimeout();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
