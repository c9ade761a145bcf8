/*
 * Starts one scheduled job that reports through the given bridge and returns its future.
 */
package app.concurrent;

import app.bridge2.AppEventBridge;

import java.util.concurrent.ScheduledFuture;

public interface ScheduleAction {
    ScheduledFuture schedule(AppEventBridge handleHandshakeFailure);
}
