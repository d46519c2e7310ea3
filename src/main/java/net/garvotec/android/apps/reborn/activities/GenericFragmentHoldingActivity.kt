/*
 * Hosts one fragment whose class name and title string resource arrive as intent extras, and
 * re-reads both from the saved bundle after recreation. onCreate resolves the class name and sets
 * the title from the resource. Only when no fragment with the fixed tag exists yet does it create
 * the class by reflection and place it in the content frame. onSaveInstanceState writes the two
 * values back under the same keys, so a restored instance takes the same path. The up button
 * finishes the activity, and consent setup is launched in the lifecycle scope when requested.
 */
package net.garvotec.android.apps.reborn.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.consent_sdk.zzj
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity
import unnamed.AppLog
import unnamed.CanConfirmConsent
import unnamed.Checks
import unnamed.ConfigurationException
import unnamed.ThemeBase
import unnamed.R
import unnamed.ViewIds
import unnamed.initConsent

class GenericFragmentHoldingActivity: EdgeToEdgeSupportingThemeActivity(), CanConfirmConsent {

    private lateinit var fragmentClassName: String
    /**
     * Zero is the "missing" marker, because getIntExtra returns it as the default and Android
     * resource ids are never zero.
     */
    private var titleStringRes: Int = UNSET_INT

    override lateinit var consentInformation: zzj
    override val consentFormShown: AtomicBoolean = AtomicBoolean()

    override fun showConsentFormIfRequired() {
        // Launched in lifecycleScope, so the consent coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            initConsent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On first launch both values come from the launching intent; after recreation they come
        // only from the bundle written in onSaveInstanceState.
        val className = if (savedInstanceState == null) {
            intent.getStringExtra(EXTRA_FRAGMENT_CLASS_NAME)
        } else savedInstanceState.getString(EXTRA_FRAGMENT_CLASS_NAME)
        if (className != null) {
            fragmentClassName = className
            titleStringRes = if (savedInstanceState == null) {
                AppLog.debug("Getting title string res from intent")
                intent.getIntExtra(EXTRA_TITLE_STRING_RES, UNSET_INT)
            } else {
                AppLog.debug("Getting title string res from saved instance state")
                savedInstanceState.getInt(EXTRA_TITLE_STRING_RES)
            }
            // Throws when the launcher left out the title extra (getIntExtra fell back to zero),
            // before getString is asked for resource zero.
            if (titleStringRes == UNSET_INT) {
                throw ConfigurationException("Title string res is $UNSET_INT")
            }
            title = getString(titleStringRes)

            // The fragment manager restores its own fragments after recreation, so this tag check
            // stops a second copy being added on top of the restored one.
            if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
                val fragment = createFragment(fragmentClassName)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(ViewIds.contentFrame, fragment, FRAGMENT_TAG)
                transaction.commit()
            }
            // Returning skips the failure below; Checks.fail is reached only when neither the
            // intent nor the bundle supplied a class name.
            return
        }
        Checks.fail("Required value was null.")
    }

    private fun createFragment(fragmentClassName: String): Fragment {
        // The named class must be a Fragment subclass with a public no-argument constructor, or
        // the reflective call or the cast throws.
        @Suppress("DEPRECATION") val fragment = Class.forName(fragmentClassName).newInstance() as Fragment
        return fragment
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // fragmentClassName is lateinit and is set only when onCreate found a class name, so
        // saving relies on that path having run.
        outState.putString(EXTRA_FRAGMENT_CLASS_NAME, fragmentClassName)
        outState.putInt(EXTRA_TITLE_STRING_RES, titleStringRes)
    }

    override fun getContentViewFactory(): ThemeBase {
        return ThemeBase(R.layout.activity_fragment)
    }

    companion object {

        private const val UNSET_INT = 0
        private const val EXTRA_FRAGMENT_CLASS_NAME = "FragmentActivity.extra.FRAGMENT_CLASS_NAME"
        private const val EXTRA_TITLE_STRING_RES = "FragmentActivity.extra.TITLE_STRING_RES"
        private const val FRAGMENT_TAG = "FragmentActivity.tag.fragment"
    }
}
