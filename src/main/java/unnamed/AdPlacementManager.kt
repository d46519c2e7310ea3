/*
 * Manages banner, native-banner and rewarded ad placements inside app-supplied containers, and
 * forwards the consent signals stored in shared preferences to several mediation SDKs.
 * configureAdViews first adds one tagged, hidden child view per placement to a container.
 * loadPlacement or loadPlacements then fills those views and makes a view visible only after a
 * successful load. Per-container state (load mutexes, resume times and impression records) is
 * keyed by the ViewGroup, created on first use and dropped in onDestroy. onResume stamps the
 * container and starts impressions. onPause and onDestroy report the collected records and clear
 * them.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.unity3d.ads.metadata.MetaData
import com.unity3d.mediation.LevelPlay
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import net.garvotec.android.commons.ads.NativeAdBannerAdMob
import sdk.SdkFlags
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

// ---------------------------------------------------------------------------
// AdMob implementation of AdViewController
// ---------------------------------------------------------------------------
class AdPlacementManager(private val label: String, @JvmField val analytics: DelegatingAdapter?, val placements: List<*>, vararg adUnits: Pair<BaseAdPlacement, String>)
    : AdViewController {

    /**
     * Lookup helpers that use only their arguments and no instance state.
     */
    companion object {
        private const val LOG_TAG = "AdUtils2"

        /**
         * Returns the first direct child whose ad_placement_id tag equals the placement's resId,
         * or null. The cast throws ClassCastException for a BaseAdPlacement that is not an
         * AdPlacement. Nested descendants are not searched.
         */
        fun findPlacementView(
            group: ViewGroup,
            placement: BaseAdPlacement
        ): View? = (0 until group.childCount)
            .map { group.getChildAt(it) }
            .firstOrNull { it.getTag(ViewIds.ad_placement_id) == (placement as AdPlacement).resId }

        /**
         * Snapshot of the current configuration in dp plus the font scale, used as context in
         * every analytics event this class logs.
         */
        fun getScreenInfo(context: Context): AdSize2 {
            val config = context.resources.configuration
            // Any orientation value other than landscape or portrait, including undefined, is
            // reported as "undefined".
            val o = config.orientation
            return AdSize2(config.screenWidthDp, config.screenHeightDp, config.fontScale
            ,   when (o) {
                Configuration.ORIENTATION_UNDEFINED -> "undefined"
                Configuration.ORIENTATION_LANDSCAPE -> "landscape"
                Configuration.ORIENTATION_PORTRAIT -> "portrait"
                else -> "undefined"
            }
            )
        }

    }

    /**
     * Reads the IAB TCF and US Privacy keys from the app's default shared-preferences file and
     * pushes them to each SDK. Each SDK call sits in its own NoClassDefFoundError catch, so one
     * missing SDK does not stop the calls after it. Call it before loading ads so requests carry
     * the current flags.
     */
    fun applyConsent(context: Context) {
        val prefs = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        val gdprApplies = prefs.getInt("IABTCF_gdprApplies", 0)
        // TCF consent is forwarded only when gdprApplies is exactly 1; a missing key reads as 0
        // and skips this whole block.
        if (gdprApplies == 1) {
            // IAB TCF consent: purpose 1 plus the consent bit of a single vendor id.
            val purposeConsents = prefs.getString("IABTCF_PurposeConsents", "") ?: ""
            val vendorConsents = prefs.getString("IABTCF_VendorConsents", "") ?: ""
            // getOrNull keeps short or empty strings from throwing. With PurposeConsents "1..."
            // but a VendorConsents string shorter than 867 characters, the result is false, so
            // consent is 0.
            val mbridgeConsent = purposeConsents.getOrNull(0) == '1' && vendorConsents.getOrNull(866) == '1'
            val unityConsent = purposeConsents.getOrNull(0) == '1' && vendorConsents.getOrNull(1548) == '1'

            try {
                MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(context, if (mbridgeConsent) 1 else 0)
                Log.isLoggable(LOG_TAG, Log.DEBUG)
            } catch (e: NoClassDefFoundError) {
                Log.isLoggable(LOG_TAG, Log.DEBUG)
            }

            try {
                MetaData(context).apply {
                    set("gdpr.consent", unityConsent)
                    commit()
                }
                Log.isLoggable(LOG_TAG, Log.DEBUG)
            } catch (e: NoClassDefFoundError) {
                Log.isLoggable(LOG_TAG, Log.DEBUG)
            }
        }

        // Character 2 of the IAB US Privacy string is the opt-out-of-sale flag.
        val doNotSell = prefs.getString("IABUSPrivacy_String", "")?.getOrNull(2) == 'Y'

        // The doNotSell flag is computed for every user, whether GDPR applies or not. For "1YYN",
        // index 2 is 'Y', so it is true. An absent string gives getOrNull null, so it is false and
        // sale is allowed.
        try {
            MBridgeSDKFactory.getMBridgeSDK().setDoNotTrackStatus(context, doNotSell)
        } catch (e: NoClassDefFoundError) {
            Log.isLoggable(LOG_TAG, Log.DEBUG)
        }

        try {
            LevelPlay.setMetaData("do_not_sell", doNotSell.toString())
        } catch (e: NoClassDefFoundError) {
            Log.isLoggable(LOG_TAG, Log.DEBUG)
        }

        try {
            MetaData(context).apply {
                set("privacy.consent", !doNotSell)
                commit()
            }
        } catch (e: NoClassDefFoundError) {
            Log.isLoggable(LOG_TAG, Log.DEBUG)
        }

        try {
            // Pangle receives the inverse of doNotSell: 0 when sale is opted out, otherwise 1.
            PangleMediationAdapter.setPAConsent(if (doNotSell) 0 else 1)
        } catch (e: NoClassDefFoundError) {
            Log.isLoggable(LOG_TAG, Log.DEBUG)
        }

        Log.isLoggable(LOG_TAG, Log.DEBUG)
    }

    /**
     * Initialized during construction, so a blank, malformed or duplicate placement name makes the
     * constructor throw. When two pairs share a placement, mapOf keeps the last unit id.
     */
    private val adUnitIds: Map<BaseAdPlacement, String> = adUnits.map { it.first }.let { runtimePlacements ->
        validatePlacementNames(runtimePlacements)
        mapOf(*adUnits)
    }

    /**
     * resId to placement, in constructor order. onPause and onDestroy use it to turn record keys
     * back into placements and skip any id missing from it.
     */
    val placementsByRuntimeId: LinkedHashMap<Int, BaseAdPlacement> =
        adUnits.map { it.first }.associateBy { (it as AdPlacement).resId }.toMap(LinkedHashMap())

    val retryDelayMillis: Long = 15000

    /**
     * The timeout actually applied to every banner and native load. The timeoutMillis parameters
     * only travel into the loadStarted events.
     */
    val loadTimeoutMillis: Long = 10_000

    /**
     * One Mutex per container, so loads on different containers can run in parallel while loads on
     * the same container run one at a time.
     */
    private val loadMutexes = ConcurrentHashMap<ViewGroup, Mutex>()
    val lock = Any()

    @Volatile
    var pendingState: CompletableDeferred<Unit>? = null

    @Volatile
    var active = false

    // Impression records per container, keyed by placement runtime id.
    private val impressionsByGroup = ConcurrentHashMap<ViewGroup, ConcurrentHashMap<Int, ImpressionRecord>>()

    // Wall-clock time of the last onResume per container. Removed when its ad views are destroyed.
    private val groupAttachTimes = ConcurrentHashMap<ViewGroup, Long>()

    /**
     * The AdMob init coroutine is run on the main dispatcher, and this call suspends until it
     * finishes.
     */
    override suspend fun initialize(context: Context, unitId: String) {
        withContext(Dispatchers.Main) { AdMobInitCoroutine(this@AdPlacementManager, context, unitId).invoke() }
    }

    /**
     * Returns true as soon as one placement in array order loads. The remaining placements are
     * then not tried.
     */
    override suspend fun configureAndLoad(
        group: ViewGroup,
        shouldLoadAds: () -> Boolean,
        adPlacements: Array<BaseAdPlacement>
    ): Boolean {
        // Views must exist before loading, because loadPlacement only fills views that are already
        // present.
        configureAdViews(group, adPlacements.toList(), shouldLoadAds)

        return loadPlacements(group, adPlacements.toList(), shouldLoadAds, -1L)
    }

    /**
     * A null container is ignored. Only direct children tagged as placements are paused, and
     * native banners are not paused.
     */
    override fun onPause(
        activity: Activity,
        group: ViewGroup?
    ) {
        // Pause the banner views, then report and reset the impression records of this container.
        group ?: return

        (0 until group.childCount).map { group.getChildAt(it) }
            .filter { it.getTag(ViewIds.ad_placement_id) != null }
            .forEach { child ->
            (child as? AdView)?.pause()
        }

        // One timestamp is shared by every record logged in this call.
        val now = System.currentTimeMillis()
        // The map is copied and emptied before logging. An id missing from placementsByRuntimeId
        // is skipped here, as in onDestroy.
        getImpressionMap(group).toMap().also { getImpressionMap(group).clear() }.forEach {
            (pid, rec) ->
            val placement = placementsByRuntimeId[pid] ?: return@forEach

            val evtType = AdEventType.containerPaused

            analytics?.logEvent(
                evtType,
                StatsEventWriter(placement, now, rec, 0)
            )
        }
    }

    /**
     * The resume time stored here becomes the start time of impression records that
     * recordImpressionStart and the load methods create later for this container.
     */
    override fun onResume(
        activity: Activity,
        group: ViewGroup?
    ) {
        if (group != null) {
            val now = System.currentTimeMillis()
            groupAttachTimes[group] = now
            // A single BannerEvent instance is created for the resume and invoked once for each
            // tagged child.
            val startImpression = BannerEvent(now, this, group)
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child.getTag(ViewIds.ad_placement_id) != null) {
                    startImpression.invoke(child)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        beta: Activity
    ) {

    }

    /**
     * The observer holds this manager, the activity and the container for as long as the owner's
     * lifecycle keeps it.
     */
    override fun attachToLifecycle(
        owner: LifecycleOwner,
        activity: Activity,
        group: ViewGroup
    ) {
        owner.lifecycle.addObserver(AdLifecycleObserver(this, activity, group))
    }

    /**
     * Order matters: pending records are logged first, then tagged ad views are destroyed and
     * removed, then all per-container state is dropped.
     */
    override fun onDestroy(
        activity: Activity,
        group: ViewGroup?
    ) {
        if (group == null) {
            return
        }

        val records = impressionsByGroup[group]
        if (records != null && records.isNotEmpty()) {
            val now = System.currentTimeMillis()
            // Copying before clearing keeps a concurrent write from being lost in the middle of
            // iteration; anything written after the clear is discarded with the map below.
            val snapshot = records.toMap()
            records.clear()
            for ((pid, rec) in snapshot) {
                val placement = placementsByRuntimeId[pid] ?: continue
                analytics?.logEvent(
                    AdEventType.containerDestroyed,
                    StatsEventWriter(placement, now, rec, 1)
                )
            }
        }

        // Views are collected first and removed afterwards, because removing inside the index loop
        // would shift the later children and skip some of them.
        val adViews = ArrayList<View>()
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child.getTag(ViewIds.ad_placement_id) != null) {
                if (child is AdView) {
                    // A fresh listener is attached before destroy, replacing the one set during
                    // loading.
                    child.setAdListener(DestroyedAdListener())
                    child.destroy()
                } else if (child is NativeAdBannerAdMob) {
                    // The native ad, its reference and the NativeAdView in the binding are
                    // released, so the removed view holds no ad.
                    child.nativeAd?.destroy()
                    child.nativeAd = null
                    (child.binding.nativeAdView as NativeAdView).destroy()
                }
                adViews.add(child)
            }
        }
        for (view in adViews) {
            group.removeView(view)
        }
        Log.isLoggable(LOG_TAG, Log.DEBUG)
        // Dropping these entries releases the container. A later onResume, configureAdViews and
        // load create new ones.
        impressionsByGroup.remove(group)
        groupAttachTimes.remove(group)
        loadMutexes.remove(group)
    }

    /**
     * Returns NoRewardedAd when no unit id is configured; otherwise returns whatever
     * RewardedAdLoader produces on the main thread.
     */
    override suspend fun showRewarded(
        activity: Activity,
        placement: BaseAdPlacement
    ): Any? {
        val pid = (placement as AdPlacement).resId
        // A missing unit id returns NoRewardedAd before any analytics event is logged.
        val unitId = adUnitIds[placement] ?: run {
            val m = "No ad unit ID for rewarded placement $pid"
            if (Log.isLoggable(LOG_TAG, Log.ERROR)) Log.e(LOG_TAG, m)
            return NoRewardedAd
        }

        val info = getScreenInfo(activity)
        val name = placement.key
        analytics?.logEvent(
            AdEventType.rewardedRequested,
            AdEventTask(name, info, 1)
        )

        // RewardedAdLoader is passed as the suspend block of withContext, so the coroutine waits
        // for it and returns its result.
        return withContext(Dispatchers.Main, RewardedAdLoader(this, activity, unitId, placement, name, info))
    }

    /**
     * Returns true only when the placement's view exists, the gate allows ads and the load
     * succeeds. onAdLoaded runs after the view is made visible.
     */
    suspend fun loadPlacement(
        group: ViewGroup,
        placement: BaseAdPlacement,
        shouldLoadAds: () -> Boolean,
        onAdLoaded: ((View) -> Unit)?,
        timeoutMillis: Long
    ): Boolean {
        // Loads for one container run one at a time; the gate is checked again inside.
        val mutex = loadMutexes.getOrPut(group) { Mutex() }
        // The mutex for a container is created on first use and reused for later loads on that
        // container until onDestroy removes it.
        return mutex.withLock {
            // Hide all placements
            for (i in 0 until group.childCount) {
                val view = group.getChildAt(i)
                if (view.getTag(ViewIds.ad_placement_id) != null) {
                    // Every tagged view is hidden before each load, so a later load on the same
                    // container also hides the view an earlier load had shown.
                    view.visibility = View.GONE
                }
            }

            // The gate is read under the lock, so a change made while waiting for the mutex still
            // stops the load.
            if (!shouldLoadAds.invoke()) {
                analytics?.logEvent(
                    AdEventType.adsDisabled,
                    PlacementEvent(placement, 2)
                )
                Log.isLoggable(LOG_TAG, Log.DEBUG)
                return@withLock false
            }

            // When configureAdViews hasn't run yet, no matching view exists and we fall
            // through to the error message.
            findPlacementView(group, placement)?.let { adView ->
                // Style ordinal 4 is the native banner, the rest are AdView banners.
                val result = when ((placement as AdPlacement).style.ordinal) {
                    4 -> loadNativeBannerAd(group, adView, placement, timeoutMillis)
                    else -> loadBannerAd(group, adView, placement, timeoutMillis)
                }
                // On success the view is shown and the callback runs. On failure a loadFailed
                // event is logged and the view stays hidden.
                return@withLock when (result) {
                    is LoadSuccess -> {
                        adView.visibility = View.VISIBLE
                        onAdLoaded?.invoke(adView)
                        val m = "Ad loaded for placement ${placement.resId}"
                        if (Log.isLoggable(LOG_TAG, Log.INFO)) Log.i(LOG_TAG, m)
                        true
                    }
                    is LoadFailure -> {
                        analytics?.logEvent(
                            AdEventType.loadFailed,
                            PlacementEvent(placement, 0)
                        )
                        val m = "Ad load failed for placement ${placement.resId}"
                        if (Log.isLoggable(LOG_TAG, Log.INFO)) Log.i(LOG_TAG, m)
                        false
                    }
                }
            }

            val m = "No ad view found for placement ${(placement as AdPlacement).resId} \u2013 was configureAdViews called?"
            if (Log.isLoggable(LOG_TAG, Log.ERROR)) Log.e(LOG_TAG, m)
            false
        }
    }

    /**
     * Tries placements in list order and stops at the first success. An empty list returns false.
     */
    suspend fun loadPlacements(
        group: ViewGroup,
        list: List<BaseAdPlacement>,
        shouldLoadAds: () -> Boolean,
        timeoutMillis: Long
    ): Boolean {
        for (placement in list) {
            if (loadPlacement(group, placement, shouldLoadAds, null, timeoutMillis)) {
                return true
            }
        }
        return false
    }

    /**
     * When the gate is off at the start, every child of the container is removed, not only the ad
     * views.
     */
    override fun configureAdViews(
        group: ViewGroup,
        list: List<BaseAdPlacement>,
        shouldLoadAds: () -> Boolean
    ) {
        if (!shouldLoadAds.invoke()) {
            group.removeAllViews()
            Log.isLoggable(LOG_TAG, Log.DEBUG)
            return
        }

        for (placement in list) {
            // Test the condition again

            if (!shouldLoadAds.invoke()) {
                // If the gate turns off mid-loop, the container is cleared and each remaining
                // placement logs its own adsDisabled event.
                group.removeAllViews()
                analytics?.logEvent(
                    AdEventType.adsDisabled,
                    PlacementEvent(placement, 1)
                )
                Log.isLoggable(LOG_TAG, Log.DEBUG)
                continue
            }

            // Reuse an existing view if it has the right type for this placement.
            // Style ordinals: 2 gets no view, 4 is the native banner, the rest use AdView.
            val existing = findPlacementView(group, placement)
            // Style 2 never reuses a view. With an existing view it falls through to the
            // unusable-view report and then adds nothing.
            if (existing != null && when ((placement as AdPlacement).style.ordinal) {
                    2 -> false
                    4 -> existing is NativeAdBannerAdMob
                    else -> existing is AdView
                }
            ) {
                // For a reusable view, the number of views tagged with this id is logged as
                // viewReused, and the impression record is started without creating a view.
                reportUnusableViews(
                    AdEventType.viewReused,
                    group,
                    placement
                )
                recordImpressionStart(group, placement)
                Log.isLoggable(LOG_TAG, Log.DEBUG)
                continue
            }

            // An existing view of the wrong type is reported; a new view is added next to it.
            if (existing != null) {
                // Logged only when analytics is set, since reportUnusableViews returns early
                // otherwise.
                reportUnusableViews(AdEventType.unusableView, group, placement)
            }

            val resId = (placement as AdPlacement).resId
            val v: ViewGroup? = when (placement.style.ordinal) {
                2 -> null
                4 -> {
                    NativeAdBannerAdMob(
                        Objects.requireNonNull(group.context),
                        null,
                        0,
                    ).apply {
                        adLabelText = this@AdPlacementManager.label
                    }
                }
                else -> {
                    // A banner placement without a unit id is skipped, and no view is created for
                    // it.
                    val unitId = adUnitIds[placement] ?: continue
                    val adSize: AdSize = when (placement.style.ordinal) {
                        0, 3 -> {
                            // The width of the container drives the size, so use the container's metrics.
                            val adDisplayMetrics = group.context.resources.displayMetrics
                            val density = adDisplayMetrics.density
                            // When the container isn't laid out yet, use the screen width
                            val width =
                                group.width.toFloat().takeIf { it != 0f } ?: adDisplayMetrics.widthPixels.toFloat()

                            // The width is converted from pixels to dp. For example, a 1080 px
                            // container at density 2.75 gives 392 dp for the adaptive size.
                            AdSize.getLargeAnchoredAdaptiveBannerAdSize(
                                group.context,
                                (width / density).toInt()
                            )
                        }
                        // Ordinal 1 uses the fixed medium rectangle. Any banner ordinal besides 0,
                        // 1 and 3 throws IllegalStateException from the next branch.
                        1 -> AdSize.MEDIUM_RECTANGLE
                        else -> error("Cannot calculate AdSize for ${placement.style}")
                    }

                    val bannerAd = AdView(group.context).apply {
                        setAdSize(adSize)
                        adUnitId = unitId
                    }

                    bannerAd
                }
            }

            if (v != null) {
                v.apply {
                    setTag(ViewIds.ad_placement_id, resId)
                    visibility = View.GONE
                    // Existing layout params are kept. Only a view without any gets match-parent
                    // width and wrap-content height.
                    if (layoutParams == null) {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    }
                }

                // The new view is appended last, hidden, with its tag set, and its impression
                // starts only if the container has been resumed.
                group.addView(v)
                recordImpressionStart(group, placement)

                Log.isLoggable(LOG_TAG, Log.DEBUG)
            }
        }
    }

    /**
     * Returns LoadFailure for a non-AdView, when SdkFlags says to skip ads, on timeout, or when
     * the continuation returns null. Otherwise it returns the continuation's result.
     */
    suspend fun loadBannerAd(
        group: ViewGroup,
        view: View,
        placement: BaseAdPlacement,
        timeoutMillis: Long
    ): LoadResult {
        val failure = LoadFailure
        val adView = (view as? AdView) ?: run {
            val m = "Expected AdView for placement ${(placement as AdPlacement).resId}, got ${view.javaClass.simpleName}"
            if (Log.isLoggable(LOG_TAG, Log.ERROR)) Log.e(LOG_TAG, m)
            return failure
        }

        if (SdkFlags.shouldSkipAds()) {
            Log.isLoggable(LOG_TAG, Log.DEBUG)
            return failure
        }

        val info = getScreenInfo(adView.context)
        val isAdapterBanner = (placement as AdPlacement).style == AdFormat.OPTIONALLY_COLLAPSIBLE_ADAPTER_BANNER
        val name = placement.key
        val style = placement.style.toString()
        val start = System.currentTimeMillis()

        val extras = Bundle()
        // Only the optionally collapsible adapter style gets the "collapsible" = "bottom" request
        // extra.
        if (isAdapterBanner) {
            extras.putString("collapsible", "bottom")
        }

        analytics?.logEvent(
            AdEventType.loadStarted,
            PlacementEventType(name, style, info, timeoutMillis)
        )

        // Count the request; the record normally exists since onResume.
        val rec = getImpressionMap(group).getOrPut(placement.resId) {
            val m = "loadAd called for placement ${placement.resId} without prior onResume"
            if (Log.isLoggable(LOG_TAG, Log.WARN)) Log.w(LOG_TAG, m)
            ImpressionRecord(
                groupAttachTimes[group] ?: System.currentTimeMillis()
            )
        }
        // The request is counted before the load starts, so loads that time out or fail are
        // counted too.
        rec.requestCount.incrementAndGet()

        // A timeout cancels the continuation, logs loadTimedOut and returns failure, with no
        // loadFailed event from here. loadPlacement then logs loadFailed for the failure result.
        val result = try {
            withTimeout(
                loadTimeoutMillis,
                AdLoadContinuation(adView, extras, view, this, placement, name, style, info, start, group)
            )
        } catch (e: TimeoutCancellationException) {
            analytics?.logEvent(
                AdEventType.loadTimedOut,
                LoadTimeoutEvent(name, this, style, 1)
            )
            return failure
        }
        return result ?: failure
    }

    /**
     * Mirrors loadBannerAd for native banners, but reads the unit id here, because the native view
     * is created without one.
     */
    suspend fun loadNativeBannerAd(
        group: ViewGroup,
        view: View,
        placement: BaseAdPlacement,
        timeoutMillis: Long
    ): LoadResult {
        val failure = LoadFailure
        val nativeAdBannerAdMob = (view as? NativeAdBannerAdMob) ?: run {
            val m = "Expected NativeAdBannerAdMob for placement ${(placement as AdPlacement).resId}, got ${view.javaClass.simpleName}"
            if (Log.isLoggable(LOG_TAG, Log.ERROR)) Log.e(LOG_TAG, m)
            return failure
        }

        val unitId = adUnitIds[placement] ?: run {
            val m = "No ad unit ID for placement ${(placement as AdPlacement).resId}"
            if (Log.isLoggable(LOG_TAG, Log.ERROR)) Log.e(LOG_TAG, m)
            return failure
        }

        val info = getScreenInfo(nativeAdBannerAdMob.context)
        val name = (placement as AdPlacement).key
        val start = System.currentTimeMillis()
        analytics?.logEvent(
            AdEventType.loadStarted,
            BannerEvent(name, info, timeoutMillis, 0)
        )

        // Count the request; the record normally exists since onResume.
        val rec = getImpressionMap(group).getOrPut(placement.resId) {
            val m = "loadAd called for placement ${placement.resId} without prior onResume"
            if (Log.isLoggable(LOG_TAG, Log.WARN)) Log.w(LOG_TAG, m)
            ImpressionRecord(
                groupAttachTimes[group] ?: System.currentTimeMillis()
            )
        }
        rec.requestCount.incrementAndGet()

        val result = try {
            withTimeout(
                loadTimeoutMillis,
                NativeLoadContinuation(
                    view,
                    unitId,
                    nativeAdBannerAdMob,
                    this,
                    placement,
                    name,
                    info,
                    start,
                    group
                )
            )
        } catch (e: TimeoutCancellationException) {
            // The style name is a fixed literal here, unlike the banner path, which passes
            // placement.style.
            analytics?.logEvent(
                AdEventType.loadTimedOut,
                LoadTimeoutEvent(name, this, "NATIVE_AD_BANNER_STYLE", 0)
            )
            return failure
        }
        return result ?: failure
    }

    /**
     * Counts the direct children tagged with this placement's id and logs the event with that
     * count. Nothing happens when analytics is null or the count is 0.
     */
    fun reportUnusableViews(
        eventType: AnalyticsLogger,
        group: ViewGroup,
        placement: BaseAdPlacement
    ) {
        if (analytics == null) {
            return
        }

        var count = 0
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            // Tags are compared with equals against the boxed resId; the non-null check only rules
            // out untagged views first.
            if (view.getTag(ViewIds.ad_placement_id) != null && view.getTag(ViewIds.ad_placement_id) == (placement as AdPlacement).resId) {
                count++
            }
        }
        if (count != 0) {
            if (eventType == AdEventType.unusableView) {
                val m = "configureAdViews called for placement ${(placement as AdPlacement).resId} " +
                        "which already has $count view(s) of an unusable type in this container"
                if (Log.isLoggable(LOG_TAG, Log.ERROR)) Log.e(LOG_TAG, m)
            }

            // analytics is a val checked above, so the smart cast lets it be used without a null
            // check.
            analytics.logEvent(eventType, UnusableViewEvent(0, placement, count, group))
        }
    }

    /**
     * Creates the container's map on first access, so calling it after onDestroy adds an empty
     * entry for that container again.
     */
    fun getImpressionMap(group: ViewGroup) = impressionsByGroup.getOrPut(group) { ConcurrentHashMap() }

    /**
     * Starts an impression record for the placement if the container has been resumed.
     */
    fun recordImpressionStart(
        group: ViewGroup,
        placement: BaseAdPlacement
    ) {
        // The container must have been resumed first; otherwise no record is started. putIfAbsent
        // keeps an existing record and its original start time.
        val attachTime = groupAttachTimes[group] ?: return
        getImpressionMap(group)
            .putIfAbsent((placement as AdPlacement).resId, ImpressionRecord(attachTime))
    }
}

/**
 * Every key must be non-blank and match namePattern, and keys must be unique across all
 * placements. Any violation throws.
 */
private fun validatePlacementNames(placements: List<BaseAdPlacement>) {
    placements.forEach { placement ->
        val name = (placement as AdPlacement).key
        require(!name.isBlank()) {
            "Ad placement ${placement.resId} has blank adPlacementName. Use a stable analytics name such as main_activity or reward_ad."
        }
        require(namePattern.matches(name)) {
            "Ad placement ${placement.resId} has invalid adPlacementName '$name'. Expected lowercase snake_case matching $namePattern."
        }
    }
    // error throws on the first duplicate group. For example, two placements keyed main_activity
    // with ids 3 and 7 produce a message listing "3, 7".
    placements
        .groupBy { (it as AdPlacement).key }
        .filterValues { it.size > 1 }
        .forEach { (name, entries) ->
            error(
                "Duplicate adPlacementName '$name' for runtime placement IDs ${entries.joinToString { (it as AdPlacement).resId.toString() }}. Analytics placement names must be unique."
            )
        }
}
