/*
 * Completes a report's TaskCompletionSource when the transport finishes sending it: with the error
 * if the send failed, otherwise with the ReportEntry. When shouldWait is set, it first blocks for
 * up to two seconds on a latch given to a new TaskWrapper thread. ReportSender sets that flag for
 * sender instances created less than two seconds earlier.
 */
package crash.report;

import app.analytics.event.AppComponent;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import reports.ReportEntry;
import reports.ReportUtils;
import task.TaskWrapper;

public final class ReportSendListener implements AppComponent {
   public final ReportSender sender;
   public final TaskCompletionSource taskSource;
   public final boolean shouldWait;
   public final ReportEntry report;

   public ReportSendListener(ReportSender sender, TaskCompletionSource taskSource, boolean shouldWait, ReportEntry report) {
      this.sender = sender;
      this.taskSource = taskSource;
      this.shouldWait = shouldWait;
      this.report = report;
   }

   @Override
   public final void onComplete(Exception error) {
      ReportSender sender = this.sender;
      TaskCompletionSource source = this.taskSource;
      // A failure completes the task at once and skips the wait.
      if (error != null) {
         source.trySetException(error);
         return;
      }

      if (this.shouldWait) {
         CountDownLatch latch = new CountDownLatch(1);
         new Thread(new TaskWrapper(8, sender, latch)).start();
         TimeUnit unit = TimeUnit.SECONDS;
         // reading the field makes sure the utility class is initialized
         ExecutorService executor = ReportUtils.executor;
         boolean interrupted = false;

         // waits up to two seconds for the latch, restoring the interrupt flag afterwards
         try {
            long remainingNanos = unit.toNanos(2L);
            long deadline = System.nanoTime() + remainingNanos;
            while (true) {
               try {
                  // After a late interrupt the remaining time can be negative, which makes await
                  // return immediately, so the loop ends by the deadline.
                  latch.await(remainingNanos, TimeUnit.NANOSECONDS);
                  break;
               } catch (InterruptedException e) {
                  remainingNanos = deadline - System.nanoTime();
                  interrupted = true;
               }
            }
         } finally {
            if (interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }

      // Reached whether the latch opened or the wait timed out; trySetResult does nothing if the
      // task is already complete.
      source.trySetResult(this.report);
   }
}
