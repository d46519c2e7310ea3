/*
 * Dialog click listener that dispatches on area, with target and resolver cast to a different type
 * in each case. Area 0 writes false under the showWarningWhenAssigningOnClickAction key when the
 * dialog's checkbox is checked. Area 2 records the chosen theme index, dismisses the dialog and
 * hands the matching ThemeOption to the host activity or else to the target fragment. Any other
 * area, 1 included, looks for the purchase token of the clicked SKU among the latest cached
 * purchases and asks the billing client to consume it asynchronously.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;

import java.util.Iterator;
import java.util.List;

import net.garvotec.android.commons.licensing.upgradeactivity.UpgradeActivity;

public final class ClickHandler implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 2, or anything else for the billing branch.
     */
    public final int area;
    /**
     * Untyped on purpose: a CheckBox, a ThemeListDialogFragment or an UpgradeActivity, depending
     * on area.
     */
    public final Object target;
    /**
     * Untyped like target: a ValueListener, a ThemeOption array or a List of SKU strings,
     * depending on area.
     */
    public final Object resolver;

    public ClickHandler(int area, Object target, Object resolver) {
        this.area = area;
        this.target = target;
        this.resolver = resolver;

    }

    @Override
    public final void onClick(DialogInterface dialog, int input) {
        int part = this.area;
        Object extracted = this.resolver;
        Object reader = this.target;

        switch (part) {

            case 0: {

                CompoundButton src = (CheckBox) reader;

                ValueListener offerSource = (ValueListener) extracted;

                // An unchecked box writes nothing, so the stored preference keeps its earlier
                // value.
                if (((CheckBox) src).isChecked()) {
                    ConfigHelper config = (ConfigHelper) offerSource.config;


                    config.putBoolean("showWarningWhenAssigningOnClickAction", false);
                }
                break;
            }

            case 2: {


                ThemeListDialogFragment holder = (ThemeListDialogFragment) reader;
                ThemeOption[] selected = (ThemeOption[]) extracted;
                // input is the clicked row's position and is stored before dismissing, so the
                // fragment keeps the selection.
                holder.selectedIndex = input;
                dialog.dismiss();


                FragmentActivity liveHost = holder.getActivity();

                // The activity takes precedence. The target fragment is tried only when the
                // activity does not implement ApplyThemeListener.
                if (liveHost instanceof ApplyThemeListener) {

                    ApplyThemeListener target = (ApplyThemeListener) liveHost;


                    // The options array must be in the same order as the list rows, since input
                    // indexes it directly.
                    ThemeOption choice = selected[input];

                    target.applyTheme(choice);

                    break;
                }


                Fragment relay = holder.getTargetFragment();

                if (relay instanceof ApplyThemeListener) {

                    ApplyThemeListener target = (ApplyThemeListener) relay;


                    ThemeOption choice = selected[input];

                    ((AppSettingsFragment) target).applyTheme(choice);

                    break;
                }


                // Reached only when neither host can take the choice, so no theme is applied.
                CoroutineErrors.unexpected("Neither calling activity nor target fragment implements " + ApplyThemeListener.class.getName());
                break;
            }

            default: {

                UpgradeActivity activity = (UpgradeActivity) reader;
                List skus = (List) extracted;
                UpgradeActivityViewModel viewModel = activity.getViewModel();

                // An unset lateinit viewModel raises Kotlin's uninitialized-property exception
                // instead of proceeding with null.
                if (viewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }


                // The clicked position picks the SKU from the list shown in the dialog, and
                // getClass rejects a null entry.
                String sku = (String) skus.get(input);
                sku.getClass();

                BillingManager billingManager = viewModel.billingManager;

                billingManager.getClass();


                ConsumeParams.Builder builder = ConsumeParams.newBuilder();

                // Only the first replayed purchase list is used. firstOrNull yields null when the
                // replay cache is empty, which skips the search below.
                List purchases = (List) kotlin.collections.CollectionsKt.firstOrNull(billingManager.getPurchasesEventsView().getReplayCache());

                String purchaseToken = null;

                if (purchases != null) {

                    Iterator iterator = ((Iterable) purchases).iterator();

                    Object match;

                    while (true) {

                        // Linear search for the first purchase whose SKU equals the clicked one.
                        // If no purchase matches, match ends as null.
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }

                        Object candidate = iterator.next();

                        if (BillingResultsKt.getSku((com.android.billingclient.api.Purchase) candidate).equals(sku)) {
                            match = candidate;
                            break;
                        }


                    }


                    com.android.billingclient.api.Purchase purchase = (com.android.billingclient.api.Purchase) match;

                    if (purchase != null) {
                        purchaseToken = purchase.getPurchaseToken();
                        purchaseToken.getClass();
                    }
                }

                // With no cached list or no match, a warning is logged and the request still goes
                // ahead with a null token.
                if (purchaseToken == null) {

                    BatteryLog.logWarning("Unable to find purchase token for purchase of `" + sku + "`");


                    purchaseToken = null;
                }

                ConsumeParams params = builder.setPurchaseToken(purchaseToken).build();
                params.getClass();

                BillingClient billingClient = billingManager.billingClient;
                if (billingClient == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // billingManager is passed as the consume listener, so the asynchronous result is
                // delivered back to it.
                billingClient.consumeAsync(params, billingManager);
                break;
            }

        }

    }

}
