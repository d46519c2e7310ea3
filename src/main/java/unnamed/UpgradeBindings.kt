package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The child of [root] with [id]; a layout without it fails like a view binding. */
@Suppress("UNCHECKED_CAST")
private fun <T : View> requireChild(root: View, id: Int): T =
    (ViewFinder.findChild(id, root) ?: ErrorUtils.fail("Missing required view with ID: " + root.resources.getResourceName(id))) as T

/** The views of the limited-time offer card (layout view_limited_time_offer). */
class ViewLimitedTimeOfferBinding private constructor(root: View) {
    val rootContainer: View = requireChild(root, ViewIds.rootContainer)
    val tvSpecialOfferBadge: TextView = requireChild(root, ViewIds.tvSpecialOfferBadge)
    val tvOriginalPrice: TextView = requireChild(root, ViewIds.tvOriginalPrice)
    val tvSpacer: ImageView = requireChild(root, ViewIds.tvSpacer)
    val tvNewPrice: TextView = requireChild(root, ViewIds.tvNewPrice)
    val priceIsKnownGroup: View = requireChild(root, ViewIds.priceIsKnownGroup)
    val viewSpecialOfferText: TextView = requireChild(root, ViewIds.viewSpecialOfferText)
    val btnBuyNow: Button = requireChild(root, ViewIds.btnBuyNow)

    companion object {
        @JvmStatic
        fun bind(root: View): ViewLimitedTimeOfferBinding = ViewLimitedTimeOfferBinding(root)
    }
}

/** The views of a product card (layout view_modern_in_app_product). */
class ProductBinding private constructor(root: View) {
    val rootLayout: View = root
    val badgeTv: TextView = requireChild(root, ViewIds.badgeTv)
    val iconTv: TextView = requireChild(root, ViewIds.iconTv)
    val titleTv: TextView = requireChild(root, ViewIds.titleTv)
    val descriptionTv: TextView = requireChild(root, ViewIds.descriptionTv)
    val featuresContainer: LinearLayout = requireChild(root, ViewIds.featuresContainer)
    val priceTv: TextView = requireChild(root, ViewIds.priceTv)
    val oneTimePurchaseNoteTv: TextView = requireChild(root, ViewIds.oneTimePurchaseNoteTv)
    val purchaseBtn: Button = requireChild(root, ViewIds.purchaseBtn)
    val ownedBadgeTv: TextView = requireChild(root, ViewIds.ownedBadgeTv)

    companion object {
        @JvmStatic
        fun bind(root: View): ProductBinding = ProductBinding(root)
    }
}

/** The views of a full-screen message (layout uilib_full_screen_message_view). */
class MessageViewHolder(val actionButton: Button, val icon: ImageView, val message: TextView)

/**
 * A product card of the upgrade screen: the product it sells, its price and whether the user owns
 * it already.
 */
interface ProductView {
    var sku: String

    fun setPrice(price: String?)

    fun setOwned(owned: Boolean)
}
