/*
 * A Runnable whose constructor picks one of two deferred calls and captures its arguments. Kind 0
 * writes a crash event with the report's data into the reporter's store and passes flag along;
 * every other kind calls the controller's static l with flag and the two strings.
 */
package unnamed;

import android.util.Log;

public final class RunnableTask2 implements Runnable {
    public final Object extra;
    public final boolean flag;
    public final Object target;
    public final int kind;
    public final Object argument;

    /**
     * Sets kind 0; the other constructor sets 1, which run handles in its default branch.
     */
    public RunnableTask2(CrashlyticsReporter arg, CrashEvent argument, CrashReport report, boolean flag) {
        this.kind = 0;
        this.target = arg;
        this.argument = argument;
        this.extra = report;
        this.flag = flag;
    }

    public RunnableTask2(com.ironsource.sdk.controller.v.s controller, boolean flag, String argument, String extra) {
        this.kind = 1;
        this.target = controller;
        this.flag = flag;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object argument2 = this.argument;
        boolean flag = this.flag;
        Object target2 = this.target;
        switch (kind) {
            default: {
                com.ironsource.sdk.controller.v.s.l((com.ironsource.sdk.controller.v.s)target2, flag, (String)argument2, (String)extra);
                return;
            }
            case 0: {
                CrashlyticsReporter reporter = (CrashlyticsReporter) target2;
                CrashEvent event = (CrashEvent) argument2;
                CrashReport report = (CrashReport) extra;
                Log.isLoggable("FirebaseCrashlytics", 3);
                reporter.store.writeEvent(event, report.data, flag);
                return;
            }
        }
    }
}
