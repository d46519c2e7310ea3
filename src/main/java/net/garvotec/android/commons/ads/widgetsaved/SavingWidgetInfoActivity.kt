package net.garvotec.android.commons.ads.widgetsaved

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.ContextChecks
import unnamed.SavingWidgetDialogFragment
import unnamed.WidgetHelper

/**
 * Invisible activity that gets triggered by [android.appwidget.AppWidgetProviderInfo] through it's
 * attribute [android.appwidget.AppWidgetProviderInfo.configure].
 *
 * In order to use this activity you need to define it in your application Manifest.xml like below:
 *
 * ```
 * <activity
 *              android:name="net.garvotec.android.commons.ads.widgetsaved.SavingWidgetInfoActivity"
 *              android:exported="true"
 *              android:label="@string/ads_SavedWidget_configureActivity_title"
 *              android:resizeableActivity="false"
 *              android:theme="@android:style/Theme.Holo.Light.Dialog.NoActionBar">
 *              <intent-filter>
 *                  <action android:name="android.appwidget.action.APPWIDGET_CONFIGURE" />
 *              </intent-filter>
 *              <extra
 *                  android:name="SavingWidgetInfoActivity.extra.AD_UNIT_ID"
 *                  android:value="YOUR_AD_UNIT_ID" />
 *          </activity>
 * ```
 *
 * The extra field `SavingWidgetInfoActivity.extra.AD_UNIT_ID` needs to be **absolutely**
 * present since that is the only way of passing this information to library.
 **/
class SavingWidgetInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity uses a dialog theme, so the bar is hidden. The safe call covers themes that
        // have no action bar.
        supportActionBar?.hide()
        if (ContextChecks.passes(this)) {
            val adUnitId = intent
                ?.extras
                ?.getString("SavingWidgetInfoActivity.extra.AD_UNIT_ID")
            if (adUnitId != null) {
                SavingWidgetDialogFragment().apply {
                    arguments = Bundle().apply {
                        // The dialog fragment reads the id under its own key, so this key must
                        // match what SavingWidgetDialogFragment expects.
                        putString(
                            "SavingWidgetConfigurationDialog.extra.AD_UNIT_ID",
                            adUnitId
                        )
                    }
                }.show(supportFragmentManager, "SavingWidgetConfigurationDialog")
            } else {
                // A missing extra is treated as a configuration error, and the message names the
                // expected key.
                WidgetHelper.throwIllegalArgumentFor(
                    intent,
                    " Extra with name $EXTRA_AD_UNIT_ID is missing in intent "
                )
            }
        } else {
            // Finishing without setResult leaves the result as RESULT_CANCELED for the widget
            // configure request.
            finish()
        }
    }

    /**
     * This constant is used only in the error message. The lookup above repeats the literal.
     */
    private companion object {
        const val EXTRA_AD_UNIT_ID = "SavingWidgetInfoActivity.extra.AD_UNIT_ID"
    }
}
