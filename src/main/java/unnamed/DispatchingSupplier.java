/*
 * Produces a value on demand. Index 1 returns the target unchanged, and index 0 inflates the
 * send-log screen, wires its two buttons and returns the root layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

import net.garvotec.android.commons.appbase.activity.sendlog.SendLogActivity;

/**
 * Runs one action chosen by caseIndex on target. target must have the type that branch casts to,
 * or a ClassCastException follows.
 */
public final class DispatchingSupplier implements Function0 {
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
            case 1:
                return this.target;
            case 0:
                SendLogActivity activity = (SendLogActivity) this.target;
                int flags = SendLogActivity.NO_FLAGS;
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Inflated with no parent and not attached, so the caller must place the returned
                // root in its window.
                View view = layoutInflater.inflate(R.layout.activity_send_log, null, false);
                // i always holds the id currently being looked up. When a lookup returns null, i
                // names that missing view in the error message.
                int i = ViewIds.btnSendCrashlyticsId;
                // The lookups nest, so the first missing view stops the chain and no listeners are
                // set.
                Button button = (Button) ViewFinder.findChild(i, view);
                if (button != null) {
                    i = ViewIds.btnSendLog;
                    Button button2 = (Button) ViewFinder.findChild(i, view);
                    if (button2 != null) {
                        i = ViewIds.imageView;
                        ImageView imageView = (ImageView) ViewFinder.findChild(i, view);
                        if (imageView != null) {
                            i = ViewIds.tvSendCrashlyticsId;
                            TextView textView = (TextView) ViewFinder.findChild(i, view);
                            if (textView != null) {
                                i = ViewIds.tvSendLog;
                                TextView textView2 = (TextView) ViewFinder.findChild(i, view);
                                if (textView2 != null) {
                                    // Throws ClassCastException if the layout's root is not a
                                    // ConstraintLayout.
                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                    // btnSendLog gets listener kind 0 and btnSendCrashlyticsId
                                    // gets kind 1.
                                    button2.setOnClickListener(new SendLogClickListener(activity, 0));
                                    button.setOnClickListener(new SendLogClickListener(activity, 1));
                                    rootView.getClass();
                                    return rootView;
                                }
                            }
                        }
                    }
                }
                // Reached only when a required child is missing. For example, if only tvSendLog is
                // absent, the message ends with that id's resource name.
                ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                return (ConstraintLayout) null;
            default:
                // Indexes 2 to 11 and the default branch ran library code (ad topics, WorkManager's
                // enqueueing, InMobi); they moved unchanged to DispatchingSupplier.library.java.
                throw new IllegalArgumentException("No supplier " + this.caseIndex);
        }
    }
}
