/*
 * Runs a one-time static initializer that builds a synthetic stack frame under a "_COROUTINE."
 * class name and resolves two class names, falling back to fixed strings when a lookup throws. The
 * public field recoveryFlags is set to 0 by this initializer.
 */
package app.collections.heap;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

import app.prefs.AppPrefs;
import app.unsigned.ObjectUtils;
import app.unsigned.ResultKt;

public abstract class CoroutineTraceSupport {

    public static final int recoveryFlags;

    static {
        recoveryFlags = 0;
        Exception exception = new Exception();
        String simpleName = AppPrefs.class.getSimpleName();
        StackTraceElement[] stackTrace = exception.getStackTrace();

        StackTraceElement stackTraceElement = stackTrace[0];
        // The synthetic frame keeps the file name and line of the topmost frame of the fresh
        // Exception, which is this initializer, so the frame points back here.
        stackTraceElement = new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());

        Object obj;
        // Each name lookup is wrapped so that a throw becomes a failure value instead of aborting
        // class initialization; exceptionOrNull then detects it and the literal name is used.
        try {
            obj = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (ObjectUtils.exceptionOrNull(obj) != null) {
            obj = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        String str = (String) obj;

        Object obj2;
        try {
            obj2 = CoroutineTraceSupport.class.getCanonicalName();
        } catch (Throwable th2) {
            obj2 = ResultKt.createFailure(th2);
        }
        if (ObjectUtils.exceptionOrNull(obj2) != null) {
            obj2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        String str2 = (String) obj2;
    }
}
