/*
 * Assembles the upgrade screen by stacking a content, an error and a loading layout inside one
 * full-screen FrameLayout, then connecting them to a view model and to the application's purchase
 * manager. getContentViewFactory creates that FrameLayout as contentLayout, and onCreate then
 * fills it, so the factory must run first or the lateinit read throws. onCreate also launches
 * state collectors in the lifecycle scope. When a subclass provides a banner id, it launches an
 * offer updater as well. Finally it registers the purchase manager as a lifecycle observer.
 */
package net.garvotec.android.commons.licensing.upgradeactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import net.garvotec.android.apps.reborn.beta.RebornBatteryWidgetApplication
import net.garvotec.android.commons.licensing.upgradeactivity.view.LimitedTimeOfferView
import net.garvotec.android.commons.themes.activity.EdgeToEdgeSupportingThemeActivity
import net.garvotec.android.commons.uilib.view.FullScreenMessageView
import unnamed.ClickHandler
import unnamed.Coroutines
import unnamed.LifecycleScopes
import unnamed.MatchFilter
import unnamed.OfferCoordinator
import unnamed.OfferViewUpdater
import unnamed.R
import unnamed.RecyclingBuffer
import unnamed.ServiceLocator
import unnamed.StableIdArrayAdapter
import unnamed.ThemeBase
import unnamed.UpgradeActivityViewModel
import unnamed.UpgradeCallbacks
import unnamed.UpgradeStateCollector
import unnamed.ViewIds
import unnamed.ViewModels

abstract class UpgradeActivity constructor(
        private val contentLayoutResId: Int = R.layout.activity_please_upgrade_content,
        private val errorLayoutResId: Int = R.layout.activity_please_upgrade_error,
        private val loadingLayoutResId: Int = R.layout.activity_please_upgrade_loading,
        val aliasesMap: MatchFilter,
        private val debug: Boolean = false
) : EdgeToEdgeSupportingThemeActivity(true) {

    lateinit var source: String
        private set

    lateinit var viewModel: UpgradeActivityViewModel
        private set

    lateinit var contentLayout: FrameLayout
        private set

    /**
     * Feeds the debug menu: the consume item is shown only while this list is non-empty, and the
     * picker lists its entries.
     */
    private var skus: List<*> = emptyList<Any>()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutInflater = LayoutInflater.from(this)

        val activityContentPanelId = ViewIds.activityUpgradeContentPanel
        // The layout is inflated with contentLayout only for its layout params, then added. Its id
        // is replaced so that ViewIds lookups work whatever id the layout's root had. FrameLayout
        // draws later children on top, so the loading view covers the error view, which covers the
        // content.
        contentLayout.addView(layoutInflater.inflate(contentLayoutResId, contentLayout, false).apply {
            id = activityContentPanelId
        })

        val activityErrorMessageId = ViewIds.activityUpgradeErrorMessage
        contentLayout.addView(layoutInflater.inflate(errorLayoutResId, contentLayout, false).apply {
            id = activityErrorMessageId
        })

        val activityUpgradeProgressBarId = ViewIds.activityUpgradeProgressBar
        contentLayout.addView(layoutInflater.inflate(loadingLayoutResId, contentLayout, false).apply {
            id = activityUpgradeProgressBarId
        })

        // Because of the fallback, source is set whenever onCreate gets past this line, even when
        // the launching intent has no such extra.
        source = intent.getStringExtra("UpgradeActivity.extras.SOURCE") ?: "unknown"

        // Throws ClassCastException if the app's Application is not a
        // RebornBatteryWidgetApplication.
        val billingManager = (application as RebornBatteryWidgetApplication).purchaseManager

        // Get the ViewModel.
        viewModel = ViewModels.get(this, UpgradeActivityViewModel::class.java) { billingManager }

        Coroutines.launch(LifecycleScopes.of(this), null, null, UpgradeStateCollector(this, null, 1), 3)

        Coroutines.launch(LifecycleScopes.of(this), null, null, UpgradeStateCollector(this, null, 3), 3)


        // Must come after the inflation above, since the lookup relies on the id assigned there.
        findViewById<FullScreenMessageView>(activityErrorMessageId)
                .onActionButtonClickCallback = { UpgradeCallbacks(this, 0)(it) }

        if (limitedTimeOfferViewId != -1) {
            val ltoBanner = findViewById<LimitedTimeOfferView>(limitedTimeOfferViewId)
            Coroutines.launch(LifecycleScopes.of(this), null, null,
                    OfferViewUpdater(this, ltoBanner, billingManager, null, 1), 3)
        }

        // addObserver also delivers catch-up events up to the current state, so the purchase
        // manager still sees this activity's creation even though it registers last.
        lifecycle.addObserver(billingManager)
    }


    final override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.upgrade_activity_menu, menu)
        return true
    }

    /**
     * The debug item counts as handled even when debug is false, so it never reaches super.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            ViewIds.menu_debug_consume_sku -> {
                if (debug) {
                    showSkuPicker(skus)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Re-evaluated before the menu is shown. A null from findItem is tolerated, so menus without
     * the item don't fail.
     */
    final override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(ViewIds.menu_debug_consume_sku)?.isVisible = debug && skus.isNotEmpty()
        return super.onPrepareOptionsMenu(menu)
    }

    final override fun getContentViewFactory(): ThemeBase {
        val constraintLayout = FrameLayout(this)
        constraintLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        contentLayout = constraintLayout
        return ThemeBase(UpgradeCallbacks(this, 1))
    }

    fun showSkuPicker(skusList: List<*>) {
        val alertBuilder = RecyclingBuffer(this@UpgradeActivity)
        val params = alertBuilder.params
        params.title = "Select SKU to consume"
        params.cancelable = false
        val adapter = StableIdArrayAdapter(R.layout.simple_list_item_1,
                this, skusList)
        val clickHandler = ClickHandler(3,
                this, skusList)
        params.adapter = adapter
        params.onClickListener = clickHandler
        params.negativeButtonText = params.context.getText(android.R.string.cancel)
        params.negativeButtonListener = null
        alertBuilder.show()
    }

    // View id of the limited time offer banner, -1 when the screen has none
    open val limitedTimeOfferViewId: Int = -1

    /**
     * Looked up on every read, not cached. The cast throws if the lookup yields null or any type
     * other than OfferCoordinator.
     */
    open val billingService: OfferCoordinator
        get() = ServiceLocator.get(OfferCoordinator::class.java) as OfferCoordinator

    companion object {
        const val NONE = 0
    }
}
