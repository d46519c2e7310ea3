/*
 * Implements one FlowCollector whose four untyped fields are cast to different types depending on
 * variant. Each construction must therefore pass values that match its branch, or emit throws
 * ClassCastException. Any variant other than 0 or 1 takes the snapshot-diffing path.
 */
package unnamed

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import net.garvotec.android.apps.reborn.beta.activities.MainActivityBeta
import net.garvotec.android.commons.licensing.upgradeactivity.view.LimitedTimeOfferBannerView
import net.garvotec.android.commons.ltoengine.Offer

/**
 * Collector shared by several call sites; [variant] selects what is done with each value:
 * 0 cancels the previous job and launches a new one for the value,
 * 1 shows the limited time offer banner,
 * 2 forwards the names whose tracked counters changed.
 */
class OfferBannerFlowCollector(
    @JvmField val state: Any?,
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
    @JvmField val next: Any?,
    @JvmField val variant: Int,
) : FlowCollector<Any?> {

    /**
     * Places the arguments in the fields that emitChangedNames casts them from, with variant 2.
     */
    constructor(
        previousState: Ref.ObjectRef<IntArray?>,
        downstream: FlowCollector<Set<String>>,
        names: Array<String>,
        indices: IntArray,
    ) : this(previousState, names, indices, downstream, 2)

    @Suppress("UNCHECKED_CAST")
    suspend fun emitChangedNames(currentState: IntArray) {
        val names = owner as Array<String>
        val downstream = next as FlowCollector<Set<String>>
        val previousState = state as Ref.ObjectRef<IntArray?>
        if (previousState.element == null) {
            downstream.emit(names.toSet())
        } else {
            // indices needs at least as many entries as names, and each index must fit both
            // arrays.
            val indices = target as IntArray
            val changed = ArrayList<String>()
            var i = 0
            for (name in names) {
                val previous = checkNotNull(previousState.element)
                val index = indices[i]
                if (previous[index] != currentState[index]) {
                    changed.add(name)
                }
                i++
            }
            if (changed.isNotEmpty()) {
                downstream.emit(changed.toSet())
            }
        }
        // The current array becomes the baseline even when nothing was emitted.
        previousState.element = currentState
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val activeJob = state as Ref.ObjectRef<Job?>
                val previous = activeJob.element
                // Joining after cancel makes sure the previous transform has finished before the
                // next one starts.
                if (previous != null) {
                    previous.cancel(CancellationException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                // UNDISPATCHED runs the transform here until its first suspension; the job is kept
                // so the next value can cancel it.
                activeJob.element = (owner as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    (target as LatestValueTransformer).transform(next as FlowCollector<Any?>, value)
                }
            }
            1 -> {
                val info = value as InAppPurchasesInfo
                val onFinished = next as () -> Unit
                val activity = owner as MainActivityBeta
                val offerEngine = state as OfferCoordinator
                val bannerView = target as LimitedTimeOfferBannerView
                val prices = info.prices
                // Without prices, onFinished runs at once and no offer is selected.
                if (prices.isNotEmpty()) {
                    offerEngine.handleEvent(PurchasedSkusUpdated(ArrayList(info.purchases.map { it.sku })))
                    val offer: Offer? = offerEngine.selectOffer(true)
                    if (offer != null) {
                        // When an offer is shown, this branch does not call onFinished.
                        activity.tipsSuppressed = true
                        bannerView.visibility = View.VISIBLE
                        activity.findViewById<View>(ViewIds.bssTips)?.visibility = View.GONE
                        bannerView.showOffer(
                            offer.originalSkuLabel,
                            SkuPrices.priceFor(offer.originalSku, prices),
                            SkuPrices.priceFor(offer.offerSku, prices)
                        )
                        bannerView.setOnClickListener(ClickDispatcher(11, activity, offer))
                        bannerView.onDismissButtonClicked = DismissAction(2, offerEngine, offer, onFinished)
                    } else {
                        onFinished()
                    }
                } else {
                    onFinished()
                }
            }
            else -> emitChangedNames(value as IntArray)
        }
    }
}
