package unnamed;

import android.os.Process;

/**
 * The screensaver's uncaught-exception handler: reports the crash, then ends the process, so a
 * failing dream does not stay on screen half drawn.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        ErrorReporter.error(throwable, "Uncaught exception in the screensaver, thread " + thread.getName());
        Process.killProcess(Process.myPid());
        System.exit(10);
    }
}
