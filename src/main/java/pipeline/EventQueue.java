package pipeline;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.analytics.event.Encoding;
import app.analytics.event.Event;
import app.analytics.event.ProductData;
import app.analytics.event.ScheduleCallback;
import app.analytics.event.Transformer;
import app.tasks.SendRunnable;
import app.tasks.TaskRunnable;
import lottie.collection.LookupPair;
import lottie.util.LottieLogger;
import worker.DefaultScheduler;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Holds five values whose meaning depends on the constructor used: an event transport, a queue of
 * topic operations persisted in shared preferences, or font lookup state for a Lottie drawable.
 */
public final class EventQueue {

    /**
     * Each method casts these fields to the types its constructor stored. Calling a method meant
     * for another constructor throws ClassCastException.
     */
    public final Object backend;
    public final Object queueName;
    public final Object encoding;
    public final Object queue;
    public final Object executor;

    public EventQueue(
            Object backend,
            Object queueName, Object encoding, Object queue,
             Object executor) {
        this.backend = backend;
        this.queueName = queueName;
        this.encoding = encoding;
        this.queue = queue;
        this.executor = executor;
    }


    /**
     * @brief Clears the current operation queue and loads the pending topic operations.
     * @param prefs SharedPreferences
     * @param executor ScheduledThreadPoolExecutor
     */
    public static EventQueue load(SharedPreferences prefs, ScheduledThreadPoolExecutor executor) {
        // This constructor fixes the preferences key and the "," separator that are read below.
        EventQueue pendingOps = new EventQueue(prefs, executor);
        // Locks the same deque that remove and peek lock.
        synchronized (pendingOps.queue) {
            // Clear current operations queue
            ((ArrayDeque) pendingOps.queue).clear();
            // A missing key returns the empty default, so nothing is loaded.
            String queueStr = ((SharedPreferences) pendingOps.backend).getString((String) pendingOps.queueName, "");
            // A stored string with no separator at all is skipped entirely, so a single item
            // without a comma is not loaded.
            if (!TextUtils.isEmpty(queueStr) && queueStr.contains((String) pendingOps.encoding)) {
                // The stored queue is a single string whose items are joined by the separator
                String[] topicOps = queueStr.split((String) pendingOps.encoding, -1);
                if (topicOps.length == 0) {
                    Log.e("FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided");
                }
                for (String topicOp : topicOps) {
                    // Empty pieces from leading, doubled or trailing separators are dropped. For
                    // example, ",a,,b" loads only a and b.
                    if (TextUtils.isEmpty(topicOp)) {
                        continue;
                    }
                    ((ArrayDeque) pendingOps.queue).add(topicOp);
                }
            }
        }
        return pendingOps;
    }

    /**
     * @brief Removes the given operation and, if it was present, schedules a background task.
     * @param operation Object
     * @return true if the operation was in the queue
     */
    public boolean remove(Object operation) {
        boolean contains;
        synchronized (queue) {
            // ArrayDeque.remove removes only the first element that is equal to the argument.
            contains = ((ArrayDeque) queue).remove(operation);
            // The task is scheduled only when something was actually removed, and it is submitted
            // while the lock is still held.
            if (contains) {
                ((ScheduledThreadPoolExecutor) executor).execute(new TaskRunnable(this, 26));
            }
        }
        return contains;
    }

    /**
     * @brief Returns the head of the queue without removing it, or null if the queue is empty.
     * @return String
     */
    public String peek() {
        synchronized (queue) {
            return (String) ((ArrayDeque) queue).peek();
        }
    }

    /**
     * For the transport constructor only. Builds a request stamped with both clocks and the
     * encoded payload, then queues it with the callback on the scheduler's executor.
     */
    public void send(Event event, ScheduleCallback callback) {
        String  backendName = (String) queueName;
        Transformer transformer = (Transformer) queue;
        // A null transformer fails before any clock is read or anything is encoded.
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        Encoding encoding = (Encoding) this.encoding;

        TransportRuntime runtime = (TransportRuntime) executor;

        // The context is derived for each event from that event's priority.
        Priority transportContext = ((Priority) backend).withPriority(event.priority)
;
        EventRequestBuilder eventRequestBuilder = new EventRequestBuilder();
        eventRequestBuilder.metadata = new HashMap<>();
        eventRequestBuilder.uptimeMillis = runtime.uptimeClock.getTime();
        eventRequestBuilder.monotonicMillis = runtime.monotonicClock.getTime();
        eventRequestBuilder.backendName = backendName;
        eventRequestBuilder.payload =
                new EncodedPayload(encoding, (byte[]) transformer.apply(event.payload));

        eventRequestBuilder.code = null;

        ProductData productData = event.productData;
        // The product id is set only when the event carries product data.
        if (productData != null) {
            eventRequestBuilder.productId = productData.productId;
        }
        EventRequest eventRequest = eventRequestBuilder.build();

        DefaultScheduler scheduler = (DefaultScheduler) runtime.scheduler;
        scheduler.executor.execute(
                new SendRunnable(scheduler, transportContext, callback, eventRequest, 1));
    }

    /**
     * Font lookup state. If the callback is not a View, no asset manager is available and executor
     * stays null, so users of this instance must handle a null asset source.
     */
    public EventQueue(Drawable.Callback callback) {
        backend = new LookupPair();
        encoding = new HashMap<>();
        queue = new HashMap<>();
        queueName = ".ttf";
        if (!(callback instanceof View)) {
            LottieLogger.warning("LottieDrawable must be inside of a view for images to work.");
            executor = null;
            return;
        }
        executor = ((View) callback).getContext().getAssets();
    }

    /**
     * Queue mode. The preferences key and the comma separator are fixed here, and load reads them
     * back.
     */
    public EventQueue(SharedPreferences prefs, ScheduledThreadPoolExecutor executor) {
        queue = new ArrayDeque<>();
        backend = prefs;
        queueName = "topic_operation_queue";
        encoding = ",";
        this.executor = executor;
    }
}
