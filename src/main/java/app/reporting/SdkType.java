/*
 * Enumerates three SDK types; TypeContinuation keeps one in its type field.
 */
package app.reporting;

public enum SdkType {
   CRASHLYTICS,
   PERFORMANCE,
   MATT_SAYS_HI;
}
