/*
 * Bundles unrelated small actions behind one Function0: the kind chosen at construction selects a
 * switch branch in invoke, and that branch casts target to the type it expects. Some branches
 * return a value built from the target, such as a view, list, iterator, UUID string or rating
 * request; others perform a side effect, such as recreating an activity, saving a preference,
 * starting an activity or launching a permission request, and then return Unit. Every throwable,
 * including a ClassCastException from a target of the wrong type, is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.garvotec.android.apps.reborn.activities.DayDreamConfigurationActivity;
import net.garvotec.android.apps.reborn.activities.MainActivity;
import net.garvotec.android.commons.appbase.activity.abouttheapp.AboutTheAppActivity;
import net.garvotec.android.commons.appbase.activity.terminationreason.ExitReasonsActivity;
import net.garvotec.android.commons.backgroundservicesupport.BackgroundWorkTipsActivity;
import net.garvotec.android.commons.backgroundservicesupport.view.TipsInfoView;
import net.garvotec.android.commons.i18n.ui.I18nRatingActivity;

/**
 * Runs one of several small actions, chosen by kind, on the given target.
 */
public final class TaskInvoker implements Function0 {

    /**
     * Valid kinds are 1, 2, 4, 6 to 10, 12, 13, 16, 22 and 26; any other value throws
     * IllegalArgumentException on invoke.
     */
    public final int kind;

    /**
     * Its expected type depends on kind, for example an Object[] for kind 6 or an Iterable for
     * kind 10.
     */
    public final Object target;

    public TaskInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Picks the action by kind; a kind without an action here, including negative values, falls
     * to the default branch.
     */
    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            boolean fallbackResult = true;
            int index = 0;
            Unit unit = Unit.INSTANCE;
            Object result = null;
            Object target = this.target;
            switch (kind) {
                case 1:
                    {
                        ActivityAboutTheAppBinding binding = ((AboutTheAppActivity) target).binding;
                        // A null binding means it was never assigned; the helper throws, so the
                        // following throw null is never reached.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ScrollView root = (ScrollView) binding.root;
                        return root;
                    }
                case 2:
                    {
                        // Kind 2 returns the target itself, checked only by the cast.
                        ViewGroup group = (ViewGroup) target;
                        return group;
                    }
                case 4:
                    ((FragmentActivity) target).recreate();
                    return unit;
                case 6:
                    // Returns a fixed-size list view backed by the array, so writes through either
                    // one show in the other.
                    return ArraysKt.asList((Object[]) target);
                case 7:
                    {
                        BackgroundWorkTipsActivity activity = (BackgroundWorkTipsActivity) target;
                        View view = new FrameLayout(activity);
                        // -1 in both dimensions is MATCH_PARENT, so the new frame fills its
                        // parent.
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
                        int dimensionPixelSize = view.getResources().getDimensionPixelSize(R.dimen.grid_6);
                        // Left, top and right get the grid_6 padding; the bottom stays 0.
                        view.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, 0);
                        view.setLayoutParams(params);
                        view.setId(ViewIds.content);
                        return view;
                    }
                case 8:
                    {
                        View view = (TipsInfoView) target;
                        int prefKey = StringResources.pref_key_hide_background_reliability_tips;
                        String key = (String) PreferenceStore.keyNames.get(prefKey);
                        // The in-memory cache is updated before the preference write, so readers
                        // of the cache see true even while apply is still saving to disk in the
                        // background.
                        PreferenceStore.cachedValues.put(prefKey, Boolean.TRUE);
                        SharedPreferences preferences = PreferenceStore.sharedPreferencesInstance;
                        if (preferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesInstance");
                            throw null;
                        }
                        preferences.edit().putBoolean(key, true).apply();
                        // The tips view also stops taking layout space.
                        view.setVisibility(View.GONE);
                        return unit;
                    }
                case 9:
                    {
                        Context context = (MainActivity) target;
                        context.startActivity(new Intent(context, BackgroundWorkTipsActivity.class));
                        return unit;
                    }
                case 10:
                    return ((Iterable) target).iterator();
                case 12:
                    return ((DayDreamConfigurationActivity) target).rootView;
                case 13:
                    return ExitReasonsActivity.buildContentLayout((ExitReasonsActivity) target);
                case 16:
                    {
                        I18nRatingActivity activity = (I18nRatingActivity) target;
                        // Both extras are required; when either is missing it is reported and null
                        // is returned instead of a request.
                        String server = activity.getIntent().getStringExtra("I18nRatingActivity.extra.SERVER");
                        if (server != null) {
                            String projectId = activity.getIntent()
                                    .getStringExtra("I18nRatingActivity.extra.PROJECT_ID");
                            if (projectId != null) {
                                String langCode = activity.getString(StringResources.i18n_lang_code);
                                String appIdentifier = AppInfoUtils.getAppIdentifier(activity);
                                String versionName = VersionUtils.getVersionName(activity);
                                // The request combines the two extras with the app's language
                                // code, identifier and version name.
                                result = new RatingRequest(server, projectId, langCode, appIdentifier, versionName);
                            } else {
                                ErrorReporter.report("Missing extra I18N_PROJECT_ID");
                            }
                        } else {
                            ErrorReporter.report("Missing extra I18N_SERVER");
                        }
                        return result;
                    }
                case 22:
                    {
                        ActivityResultLauncher requester = (ActivityResultLauncher) target;
                        // The permission result is delivered to the callback the launcher was
                        // registered with, not returned here.
                        requester.launch("android.permission.POST_NOTIFICATIONS");
                        return unit;
                    }
                case 26:
                    {
                        // Each call yields a new random version 4 UUID in its 36-character string
                        // form.
                        UUID uuid = UUID.randomUUID();
                        String s = uuid.toString();
                        return s;
                    }
                default:
                    // The other kinds ran library code; they moved unchanged to TaskInvoker.library.java.
                    throw new IllegalArgumentException("No action of kind " + kind);
            }
        } catch (Throwable throwable) {
            // The throwable is rethrown as is, without wrapping, so callers see its original type
            // even when it is a checked exception.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from await()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable passes through; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
