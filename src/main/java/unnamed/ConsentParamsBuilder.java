/*
 * Assembles the consent info request. It reads the app ID from manifest metadata, then fills in
 * debug overrides, stored consent values, the under-age tag, locale, device model and API level,
 * screen size and cutouts, package and label data, and an SDK version string. The environment's
 * application supplies the context and stored values, while the activity is used only for its
 * window cutout. A missing app ID aborts the build with a thrown zzg before anything else is
 * filled.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.google.android.gms.internal.consent_sdk.zzaq;
import com.google.android.gms.internal.consent_sdk.zzcf;
import com.google.android.gms.internal.consent_sdk.zzcg;
import com.google.android.gms.internal.consent_sdk.zzch;
import com.google.android.gms.internal.consent_sdk.zzci;
import com.google.android.gms.internal.consent_sdk.zzcj;
import com.google.android.gms.internal.consent_sdk.zzck;
import com.google.android.gms.internal.consent_sdk.zzcl;
import com.google.android.gms.internal.consent_sdk.zzg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Builds the consent info request from the stored environment, activity, debug settings and the
 * app's request info (its under-age-of-consent tag).
 */
public final class ConsentParamsBuilder {
  public final ConsentEnvironment environment;
  public final Activity activity;
  public final DebugSettings debugSettings;
  public final ConsentRequestInfo requestInfo;

  public ConsentParamsBuilder(
      ConsentEnvironment systemInfo,
      Activity activity,
      DebugSettings debugSettings,
      ConsentRequestInfo requestInfo) {
    this.environment = systemInfo;
    this.activity = activity;
    this.debugSettings = debugSettings;
    this.requestInfo = requestInfo;
  }

  /**
   * Builds the request parameters for the consent information flow request.
   *
   * @param builder the builder holding the environment, activity and debug settings.
   * @return the {@link zzcl} representing the form of the consent info request parameters.
   */
  public static zzcl buildRequestParameters(ConsentParamsBuilder builder) {
    zzcl requestParameters = new zzcl();

    // Empty defaults keep these fields non-null until they are replaced further down.
    requestParameters.e = Collections.emptyMap();

    requestParameters.i = Collections.emptyList();

    ConsentEnvironment environment = builder.environment;
    Context application = (Application) environment.application;
    String gmaAppId = null;
    // gmaAppId starts as null, so the manifest lookup runs on every call.
    if (TextUtils.isEmpty(gmaAppId)) {
      BaseBundle metaData = null;
      try {
        metaData =
            application
                .getPackageManager()
                .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA)
                .metaData;
      } catch (PackageManager.NameNotFoundException ignore) {
      }
      // A missing package or metadata bundle leaves metaData null, which leads to the error below.
      if (metaData != null) {
        gmaAppId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
      } else {
        gmaAppId = null;
      }
      if (TextUtils.isEmpty(gmaAppId)) {
        // sneakyThrow raises the zzg unchecked, and the leading throw tells the compiler this path
        // ends.
        throw sneakyThrow(new zzg(3,
            "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"QyiMURx"));
      }
    }
    requestParameters.a = gmaAppId;

    DebugSettings debugSettings = builder.debugSettings;

    List<zzcg> debugFeatures = Collections.emptyList();
    if (debugSettings.enabled) {
      debugFeatures = new ArrayList<>();
      // Geography 1 to 4 each adds one override, and any other value adds none. The preview
      // feature is still added, so an enabled setting with geography 0 yields a one-element list.
      switch (debugSettings.geography) {
        case 1: // DEBUG_GEOGRAPHY_EEA
          debugFeatures.add(zzcg.GEO_OVERRIDE_EEA);
          break;
        case 2: // DEBUG_GEOGRAPHY_NOT_EEA
          debugFeatures.add(zzcg.GEO_OVERRIDE_NON_EEA);
          break;
        case 3: // DEBUG_GEOGRAPHY_REGULATED_US_STATE
          debugFeatures.add(zzcg.GEO_OVERRIDE_REGULATED_US_STATE);
          break;
        case 4: // DEBUG_GEOGRAPHY_OTHER
          debugFeatures.add(zzcg.GEO_OVERRIDE_OTHER);
          break;
        default:
          // no-op
      }

      // Treat all debug parameters as a debug feature.
      debugFeatures.add(zzcg.PREVIEWING_DEBUG_MESSAGES);
    }
    // With debugging off, this stays the shared empty list.
    requestParameters.i = debugFeatures;

    requestParameters.e = ((zzaq) environment.consentStore).a();
    requestParameters.d = builder.requestInfo.isTagForUnderAgeOfConsent();

    // For example, a default locale of English in the United States gives en-US.
    requestParameters.c = Locale.getDefault().toLanguageTag();

    zzch deviceBuilder = new zzch();
    deviceBuilder.c = 1;
    deviceBuilder.b = Build.VERSION.SDK_INT;
    deviceBuilder.a = Build.MODEL;
    deviceBuilder.c = 2;

    requestParameters.b = deviceBuilder;

    Configuration conf = application.getResources().getConfiguration();
    DisplayMetrics metrics = application.getResources().getDisplayMetrics();

    zzcj screenInfo = new zzcj();
    List<zzci> cutoutRects = Collections.emptyList();
    screenInfo.d = cutoutRects;
    // Width and height are in dp, while density is the scale factor from dp to pixels.
    screenInfo.a = conf.screenWidthDp;
    screenInfo.b = conf.screenHeightDp;
    screenInfo.c = metrics.density;
    // Cutouts are read only on API 28 and above. A missing window, decor view, insets or cutout
    // leaves the empty list in place.
    if (Build.VERSION.SDK_INT >= 28) {
      Window window = builder.activity.getWindow();
      View decorView = (window == null) ? null : window.getDecorView();
      WindowInsets rootWindowInsets = (decorView == null) ? null : decorView.getRootWindowInsets();
      DisplayCutout displayCutout =
          (rootWindowInsets == null) ? null : rootWindowInsets.getDisplayCutout();

      if (displayCutout != null) {
        displayCutout.getSafeInsetBottom();
        List<zzci> boundingRects = new ArrayList<>();
        cutoutRects = boundingRects;
        for (Rect rect : displayCutout.getBoundingRects()) {
          if (null != rect) {
            // Each non-null bounding rect maps to a zzci with b as left, c as right, a as top and
            // d as bottom.
            zzci insets = new zzci();
            insets.b = rect.left;
            insets.c = rect.right;
            insets.a = rect.top;
            insets.d = rect.bottom;
            boundingRects.add(insets);
          }
        }
      }
    }
    screenInfo.d = cutoutRects;

    requestParameters.f = screenInfo;

    // A lookup failure leaves packageInfo null, so appInfo.c stays unset below.
    PackageInfo packageInfo = null;
    try {
      packageInfo =
          application
              .getPackageManager()
              .getPackageInfo(application.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException ignore) {
    }

    zzcf appInfo = new zzcf();
    appInfo.a = application.getPackageName();
    CharSequence applicationName =
        application
            .getPackageManager()
            .getApplicationLabel(application.getApplicationInfo());
    appInfo.b = applicationName != null ? applicationName.toString() : null;
    if (packageInfo != null) {
      // On API 28 and above the full long version code is used, while older releases read the int
      // versionCode. Either way it is written as decimal text.
      appInfo.c = Long.toString(
          Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
    }
    requestParameters.g = appInfo;
    zzck sdkVersion = new zzck();
    sdkVersion.a = "4.0.0";
    requestParameters.h = sdkVersion;

    return requestParameters;
  }

  // Throws the given throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure makes this cast unchecked, so a checked exception passes without a throws
    // clause. The declared return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
