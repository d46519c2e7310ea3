// Members of unnamed/ClickDispatcher.java, moved here unchanged: kinds 2 (a request through
// ContextChecks.request) and 9 (the rating dialog's StoreCache and PendingAction), which nothing
// constructs and whose classes are not written; kinds 7 (Mintegral's
// feedback layout), 8 (ironSource), 12 (a selectable list adapter toggling a held
// value), 13 (InMobi), 15 (an action popup closing after its wrapped listener), 16 (a delayed
// FloatingActionButton target run through kotlinx.coroutines' internal DelayedTask) and the default (an ActionFunction with an
// ActionPayload) reach only renamed or obfuscated library internals, which no job of the app
// reaches. This file stays out of the build.
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import java.util.Set;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.inmobi.media.Nj;
import com.inmobi.media.ads.network.inmobiJson.model.Image;
import com.ironsource.G8;
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;

final class ClickDispatcherLibrary {
	public final void onClick(final View view) {
		switch (kind) {
			case 2: {
				var activity = (FragmentActivity) firstArg;
				var payload = secondArg;
				var supplier = new SwitchSupplier(4);
				var callable = new TaskInvoker(activity, 4);
				// getClass() only forces a NullPointerException for a null payload before the
				// request is made.
				payload.getClass();
				ContextChecks.INSTANCE.request(activity, payload, supplier, callable);
				return;
			}
			case 9: {
				var ratingDialog = (RatingDialogFragment) firstArg;
				var fetchResult = (StoreCache) secondArg;
				ratingDialog.notifyHost(new PendingAction(5, fetchResult, ratingDialog));
				return;
			}
			case 7:
				FeedBackLinerLayout.b((FeedBackLinerLayout) firstArg, (RadioButton) secondArg, view);
				return;
			case 8:
				G8.b((G8) firstArg, (G8.b) secondArg, view);
				return;
			case 15: {
				var popup = (ActionPopup) firstArg;
				var listener = (View.OnClickListener) secondArg;
				// If the wrapped listener throws, the popup stays open.
				listener.onClick(view);
				popup.close(1);
				return;
			}
			case 16: {
				var fab = (FloatingActionButton) firstArg;
				FabClickTarget t = (FabClickTarget) secondArg;
				// The action runs 100 ms later through the button's handler, not during this
				// click.
				fab.postDelayed(new DelayedTask(t, 21), 100L);
				return;
			}
			case 12: {
				var adapter = (SelectableAdapter) firstArg;
				var str = (String) ((PlacementWrapper) secondArg).value;
				Set set = adapter.selectedItems;
				// Toggles membership, so a second click on the same item removes it again.
				if (set.contains(str)) {
					set.remove(str);
				} else {
					set.add(str);
				}
				adapter.notifyDataSetChanged();
				return;
			}
			case 13:
				Nj.a((Nj) firstArg, (Image) secondArg, view);
				return;
			default:
				((ActionFunction) this.firstArg).invoke((ActionPayload) secondArg);
				return;
		}
	}
}
