/*
 * Sends crash reports to an EventQueue transport and keeps a rate between 0 and 100. sendReport
 * wraps each entry in a HIGHEST-priority Event and passes a ReportSendListener that completes the
 * caller's TaskCompletionSource. computeRate moves the rate according to whether the executor's
 * bounded queue is full.
 */
package crash.report;

import android.os.SystemClock;
import android.util.Log;

import app.analytics.event.Event;
import app.analytics.event.Priority;
import app.ir.CrashReport;
import app.model3.TimedSample;
import app.remote.task.FabDefaults;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import pipeline.EventQueue;
import reports.ReportEntry;

public final class ReportSender {
   public final EventQueue transport;
   /**
    * Work queue of executor, bounded at (int) settings.latitude; computeRate counts it as full
    * only when its size equals queueCapacity.
    */
   public final ArrayBlockingQueue queue;
   public final ThreadPoolExecutor executor;
   public final double rateFactor;
   public final double capacity;
   public final int queueCapacity;
   public final long intervalMillis;
   public final FabDefaults logger;
   public final long creationTime;
   public int rate;
   public long lastUpdateTime;

   public ReportSender(EventQueue transport, TimedSample settings, FabDefaults logger) {
      // The settings fields are used as named: latitude becomes the capacity, longitude the
      // rateFactor, and accuracy in seconds the interval in milliseconds, so accuracy 5 gives
      // 5000.
      double capacity = settings.latitude;
      long intervalMillis = settings.accuracy * 1000L;
      this.capacity = capacity;
      this.rateFactor = settings.longitude;
      this.intervalMillis = intervalMillis;
      this.transport = transport;
      this.logger = logger;
      this.creationTime = SystemClock.elapsedRealtime();
      this.queueCapacity = (int)capacity;
      this.queue = new ArrayBlockingQueue(this.queueCapacity);
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // One core and one maximum thread, fed from queue.
      this.executor = new ThreadPoolExecutor(1, 1, 0L, unit, this.queue);
      this.rate = 0;
      this.lastUpdateTime = 0L;
   }

   // rises while the queue is full and falls otherwise, one step per elapsed interval
   public final int computeRate() {
      if (this.lastUpdateTime == 0L) {
         this.lastUpdateTime = System.currentTimeMillis();
      }

      // Counts whole intervals since the last change. With intervalMillis 1000, rate 3, 2500 ms
      // elapsed and the queue not full, the step count is 2 and the rate drops to 1.
      int elapsedSteps = (int)((System.currentTimeMillis() - this.lastUpdateTime) / this.intervalMillis);
      int newRate;
      if (this.queue.size() == this.queueCapacity) {
         newRate = Math.min(100, this.rate + elapsedSteps);
      } else {
         newRate = Math.max(0, this.rate - elapsedSteps);
      }

      // lastUpdateTime moves only on a change, so partial intervals keep adding up between calls.
      if (this.rate != newRate) {
         this.rate = newRate;
         this.lastUpdateTime = System.currentTimeMillis();
      }

      return newRate;
   }

   public final void sendReport(ReportEntry entry, TaskCompletionSource source) {
      StringBuilder builder = new StringBuilder();
      builder.append("Sending report through Google DataTransport: ");
      builder.append(entry.id);
      String message = builder.toString();
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", message, null);
      }

      long now = SystemClock.elapsedRealtime();
      boolean recentlyCreated = true;
      // elapsedRealtime is monotonic, so this two-second window from construction is not shifted
      // by wall-clock changes.
      if (now - this.creationTime >= 2000L) {
         recentlyCreated = false;
      }

      Priority priority = Priority.HIGHEST;
      CrashReport payload = entry.report;
      Event event = new Event(payload, priority, null);
      ReportSendListener listener = new ReportSendListener(this, source, recentlyCreated, entry);
      this.transport.send(event, listener);
   }
}
