package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.impl.WorkDatabase;

import com.inmobi.media.V2;
import com.inmobi.media.Z5;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import net.garvotec.android.commons.appbase.activity.sendlog.SendLogActivity;

/**
 * Runs one action chosen by caseIndex on target. target must have the type that branch casts to,
 * or a ClassCastException follows. Indexes not listed fall to the default z2 branch.
 */
public final class DispatchingSupplier implements ActionClickCallback {
    public final int caseIndex;
    public final Object target;

    public DispatchingSupplier(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // unnamed.ActionClickCallback
    public final Object invoke() {
        Object obj;
        switch (this.caseIndex) {
            case 2:
                TopicsProvider provider = (TopicsProvider) this.target;
                obj = TopicsBase.resolve(provider, provider.topicsConfig);
                return obj;
            case 1:
                // This branch returns target unchanged.
                return this.target;
            case 0:
                SendLogActivity activity = (SendLogActivity) this.target;
                int flags = SendLogActivity.DEFAULT_FLAGS;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Inflated with no parent, so the returned root is left for the caller to attach.
                View view = layoutInflater.inflate(R.layout.activity_send_log, null, false);
                // i always holds the id being looked up, so a failure names the first child that
                // is missing.
                int i = ViewIds.btnSendCrashlyticsId;
                Button button = (Button) ViewFinder.findChildView(i, view);
                if (button != null) {
                    i = ViewIds.btnSendLog;
                    Button button2 = (Button) ViewFinder.findChildView(i, view);
                    if (button2 != null) {
                        i = ViewIds.imageView;
                        ImageView imageView = (ImageView) ViewFinder.findChildView(i, view);
                        if (imageView != null) {
                            i = ViewIds.tvSendCrashlyticsId;
                            TextView textView = (TextView) ViewFinder.findChildView(i, view);
                            if (textView != null) {
                                i = ViewIds.tvSendLog;
                                TextView textView2 = (TextView) ViewFinder.findChildView(i, view);
                                if (textView2 != null) {
                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                    // Listener index 0 goes to the send-log button and 1 to the
                                    // Crashlytics button.
                                    button2.setOnClickListener(new SendLogClickListener(activity, 0));
                                    button.setOnClickListener(new SendLogClickListener(activity, 1));
                                    rootView.getClass();
                                    return rootView;
                                }
                            }
                        }
                    }
                }
                // Reached when any of the five required children is absent. The message carries
                // that child's resource name.
                ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                return (ConstraintLayout) null;
            case 3:
                WorkChain continuation = (WorkChain) this.target;
                String tag = WorkEnqueuer.TAG;
                WorkRuntime workManagerImpl = continuation.workRuntime;
                Set<String> allIds = new HashSet<>();
                allIds.addAll(continuation.ids);
                Set<String> prerequisites = WorkChain.prerequisitesOf(continuation);
                // the chain has a cycle when one of its own ids is also among its prerequisites
                boolean hasCycles = true;
                // The loop breaks with hasCycles still true at the first id that is also a
                // prerequisite. Running out of ids sets it false, so an empty id set counts as
                // acyclic.
                Iterator<String> it = allIds.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        allIds.removeAll(continuation.ids);
                        hasCycles = false;
                        break;
                    }
                    if (prerequisites.contains(it.next())) {
                        break;
                    }
                }
                if (!hasCycles) {
                    WorkDatabase workDatabase = workManagerImpl.workDatabase;
                    WorkConfig configuration = workManagerImpl.configuration;
                    workDatabase.b();
                    boolean needsScheduling;
                    // l() sits in finally, so it runs even if validate or addToDatabase throws.
                    // p() is reached only when both succeed.
                    try {
                        WorkValidator.validate(workDatabase, configuration, continuation);
                        needsScheduling = WorkEnqueuer.addToDatabase(continuation);
                        workDatabase.p();
                    } finally {
                        workDatabase.l();
                    }
                    // Scheduling runs after l() and outside the try, and only when addToDatabase
                    // returned true.
                    if (needsScheduling) {
                        WorkScheduler.schedule(configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers);
                    }
                    return UnitResult.INSTANCE;
                } else {
                    // With a cycle nothing is validated or written, and null is returned if
                    // failWith returns.
                    WidgetHelper.failWith(continuation, ")", "WorkContinuation has cycles (");
                    return null;
                }
            case 4:
                obj = Z5.a((Z5) this.target);
                return obj;
            case 5:
                obj = com.inmobi.media.a2.e((com.inmobi.media.a2) this.target);
                return obj;
            case 6:
                obj = com.inmobi.media.jb.a((com.inmobi.media.jb) this.target);
                return obj;
            case 7:
                obj = com.inmobi.media.m3.b((V2) this.target);
                return obj;
            case 8:
                obj = com.inmobi.media.nd.a((com.inmobi.media.nd) this.target);
                return obj;
            case 9:
                obj = com.inmobi.media.nn.a((com.inmobi.media.nn) this.target);
                return obj;
            case 10:
                // For this index target must be a String.
                obj = com.inmobi.media.pi.m((String) this.target);
                return obj;
            case 11:
                obj = com.inmobi.media.qa.d((com.inmobi.media.qa) this.target);
                return obj;
            default:
                obj = com.inmobi.media.z2.a((com.inmobi.media.z2) this.target);
                return obj;
        }
    }
}
