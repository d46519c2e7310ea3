/*
 * Builds a product card for an in-app purchase by inflating a layout into this vertical
 * LinearLayout and filling its child views, reached through ProductBinding, from styled XML
 * attributes read once in initialize. Every constructor runs initialize, so binding is ready
 * before any setter runs; all later updates go through the ProductView overrides (sku, setPrice,
 * setOwned, setEnabled, setOnClickListener). The fields ownedBadgeText and showBadge are set
 * during attribute parsing and read later by setOwned and the badge setters. Clicks reach callers
 * only through the purchase button, which forwards them to one stored listener.
 */
package net.garvotec.android.commons.licensing.upgradeactivity.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.ProductBinding
import unnamed.ProductView
import unnamed.R

/**
 * A self-contained in-app product display view.
 *
 * Features:
 * - Badge support for special offers (e.g., "BEST VALUE")
 * - Optional text (emoji) icon
 * - Price and description or feature list display
 * - Purchase/Owned state management
 * - Configurable via XML attributes
 *
 * Usage:
 * ```xml
 * <net.garvotec.android.commons.licensing.upgradeactivity.view.ModernInAppProductView
 *     android:id="@+id/premium_product"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     app:sku="flavour1"
 *     app:title="Premium Euro"
 *     app:description="Unlock all features"
 *     app:badge="BEST VALUE"
 *     app:iconUtf8="💎" />
 * ```
 */
class ModernInAppProductView : LinearLayout, ProductView {

    constructor(context: Context) : super(context) {
        // No AttributeSet here, so the attribute block is skipped and sku stays unassigned until a
        // caller sets it; reading it first throws UninitializedPropertyAccessException.
        initialize(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initialize(context, attrs)
    }

    /**
     * Set from the required XML sku attribute, or by the caller when the view is built without
     * attributes.
     */
    override lateinit var sku: String

    /**
     * Assigned in initialize before anything else touches a child view; every setter depends on
     * it.
     */
    private lateinit var binding: ProductBinding

    // Applies the text appearance when one is set
    private fun applyTextAppearance(view: TextView, textAppearanceId: Int) {
        if (textAppearanceId != 0) {
            view.setTextAppearance(textAppearanceId)
        }
    }
    /**
     * Read by setOwned, so the XML ownedBadgeText value reaches the badge each time ownership is
     * shown.
     */
    private var ownedBadgeText: String = "Owned"
    /**
     * Checked by both badge setters; when false the badge stays hidden whatever text is supplied.
     */
    private var showBadge: Boolean = true

    /**
     * Runs once per instance from the constructors; calling it again would add a second copy of
     * the layout and rebind to it.
     */
    fun initialize(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL
        // Inflating with attachToRoot false lets this view's params be generated for the root,
        // which addView then appends as the only child.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_modern_in_app_product, this, false)

        addView(rootView)

        binding = ProductBinding.bind(rootView)

        // Parse custom attributes
        attrs?.let { notNullAttrs ->
            context.theme.obtainStyledAttributes(
                notNullAttrs,
                R.styleable.ModernInAppProductDisplay,
                R.attr.modernInAppProductDisplayStyle,
                R.style.Widget_Licensing_ModernInAppProductDisplay
            ).apply {
                // The finally block recycles the TypedArray even when the sku check below throws.
                try {
                    // SKU is required to identify the product
                    val skuValue = getString(R.styleable.ModernInAppProductDisplay_sku)
                    // A missing sku throws IllegalArgumentException, which makes inflation of the
                    // enclosing layout fail.
                    require(skuValue != null, {
                        "SKU can't be null"
                    })
                    // The require above smart-casts skuValue to a non-null String, so it can fill
                    // the lateinit property.
                    sku = skuValue

                    // Parse all attributes
                    val title = getString(R.styleable.ModernInAppProductDisplay_title)
                    val description = getString(R.styleable.ModernInAppProductDisplay_description)
                    val iconUtf8 = getString(R.styleable.ModernInAppProductDisplay_iconUtf8)
                    val iconDrawable =
                        getResourceId(R.styleable.ModernInAppProductDisplay_iconDrawable, 0)
                    val badge = getString(R.styleable.ModernInAppProductDisplay_badge)
                    val badgeIconUtf8 = getString(R.styleable.ModernInAppProductDisplay_badgeIconUtf8)
                    val badgeText = getString(R.styleable.ModernInAppProductDisplay_badgeText)

                    val featuresArrayId =
                        getResourceId(R.styleable.ModernInAppProductDisplay_features, 0)

                    // Button, owned badge and note texts fall back to fixed English defaults when
                    // the attribute is absent.
                    val buttonText =
                        getString(R.styleable.ModernInAppProductDisplay_buttonText) ?: "BUY NOW"
                    ownedBadgeText =
                        getString(R.styleable.ModernInAppProductDisplay_ownedBadgeText) ?: "Owned"
                    val oneTimePurchaseNote =
                        getString(R.styleable.ModernInAppProductDisplay_oneTimePurchaseNote) ?: "one-time purchase"
                    // Must be read before the badge setters below, because they consult showBadge.
                    showBadge = getBoolean(R.styleable.ModernInAppProductDisplay_showBadge, true)

                    // Apply attributes to the views
                    setTitle(title)
                    setIcon(iconDrawable, iconUtf8)
                    // The icon and text pair takes precedence over the plain badge attribute; with
                    // badge "BEST VALUE" and badgeText "SALE", the card shows "SALE".
                    if (badgeIconUtf8 != null || badgeText != null) {
                        setBadgeIconAndText(badgeIconUtf8, badgeText)
                    } else {
                        setBadge(badge)
                    }
                    binding.purchaseBtn.text = buttonText
                    binding.oneTimePurchaseNoteTv.text = oneTimePurchaseNote

                    // Handle features vs description
                    when {
                        // Branch order makes a features array win over a description; a
                        // description that is null or empty counts as absent and hides both areas.
                        featuresArrayId != 0 -> {
                            setFeatures(featuresArrayId)
                            binding.descriptionTv.visibility = View.GONE
                            binding.featuresContainer.visibility = View.VISIBLE
                        }

                        !description.isNullOrEmpty() -> {
                            setDescription(description)
                            binding.descriptionTv.visibility = View.VISIBLE
                            binding.featuresContainer.visibility = View.GONE
                        }

                        else -> {
                            binding.descriptionTv.visibility = View.GONE
                            binding.featuresContainer.visibility = View.GONE
                        }
                    }

                    // Border attributes
                    val borderColor = getColor(
                        R.styleable.ModernInAppProductDisplay_borderColor,
                        context.getColor(android.R.color.transparent)
                    )
                    val borderWidth = getDimensionPixelSize(
                        R.styleable.ModernInAppProductDisplay_borderWidth,
                        0
                    )
                    val borderRadius =
                        getDimension(R.styleable.ModernInAppProductDisplay_borderRadius, 0f)
                    // Defaults to fully opaque; it scales the alpha of the border colour below.
                    val borderAlpha = getFloat(R.styleable.ModernInAppProductDisplay_borderAlpha, 1.0f)

                    // Apply border if width is specified
                    if (borderWidth > 0) {
                        // Alpha 0.5 gives (127.5).toInt() = 127; values above 1 are capped at 255.
                        val alphaFactor = (borderAlpha * 255).toInt().coerceAtMost(255)
                        // Keeps the colour's RGB and replaces its alpha byte: 0xFF3366CC at alpha
                        // 0.5 becomes 0x7F3366CC.
                        val alphaColor = (borderColor and 0x00FFFFFF) or (alphaFactor shl 24)
                        val borderDrawable = GradientDrawable().apply {
                            setStroke(borderWidth, alphaColor)
                            cornerRadius = borderRadius
                        }
                        // Only a positive border width replaces the background; otherwise the
                        // layout's own background stays.
                        binding.rootLayout.background = borderDrawable
                    }

                    // Text appearance attributes
                    val titleTextAppearance = getResourceId(R.styleable.ModernInAppProductDisplay_titleTextAppearance, 0)
                    val descriptionTextAppearance = getResourceId(R.styleable.ModernInAppProductDisplay_descriptionTextAppearance, 0)
                    val featureTextAppearance = getResourceId(R.styleable.ModernInAppProductDisplay_featureTextAppearance, 0)
                    val priceTextAppearance = getResourceId(R.styleable.ModernInAppProductDisplay_priceTextAppearance, 0)
                    val oneTimePurchaseNoteTextAppearance = getResourceId(R.styleable.ModernInAppProductDisplay_oneTimePurchaseNoteTextAppearance, 0)
                    val badgeTextAppearance = getResourceId(R.styleable.ModernInAppProductDisplay_badgeTextAppearance, 0)
                    val ownedBadgeTextAppearance = getResourceId(R.styleable.ModernInAppProductDisplay_ownedBadgeTextAppearance, 0)

                    // Apply text appearances
                    applyTextAppearance(binding.titleTv, titleTextAppearance)
                    applyTextAppearance(binding.descriptionTv, descriptionTextAppearance)
                    applyTextAppearance(binding.priceTv, priceTextAppearance)
                    applyTextAppearance(binding.oneTimePurchaseNoteTv, oneTimePurchaseNoteTextAppearance)
                    applyTextAppearance(binding.badgeTv, badgeTextAppearance)
                    applyTextAppearance(binding.ownedBadgeTv, ownedBadgeTextAppearance)

                    // Store feature text appearance for later use when features are added
                    if (featureTextAppearance != 0) {
                        // The tag carries the style resource id as an Int; setFeaturesList reads
                        // it back with a safe cast.
                        binding.featuresContainer.tag = featureTextAppearance
                    }

                    // Background attributes for features, badge, and owned badge
                    val featuresBackgroundColor = getColor(
                        R.styleable.ModernInAppProductDisplay_featuresBackgroundColor,
                        context.getColor(android.R.color.transparent)
                    )
                    val featuresBackgroundRadius = getDimension(
                        R.styleable.ModernInAppProductDisplay_featuresBackgroundRadius,
                        0f
                    )

                    // Apply features background
                    val featuresBgDrawable = GradientDrawable().apply {
                        setColor(featuresBackgroundColor)
                        cornerRadius = featuresBackgroundRadius
                    }
                    // Applied unconditionally; with no attributes it is a transparent fill with
                    // square corners.
                    binding.featuresContainer.background = featuresBgDrawable

                    val badgeBackgroundColor = getColor(
                        R.styleable.ModernInAppProductDisplay_badgeBackgroundColor,
                        context.getColor(android.R.color.transparent)
                    )

                    val badgeBackgroundDrawable = GradientDrawable().apply {
                        setColor(badgeBackgroundColor)
                        // GradientDrawable takes this radius in pixels, so the rounding is 16 px
                        // at every screen density.
                        cornerRadius = 16f
                    }
                    binding.badgeTv.background = badgeBackgroundDrawable

                    // Apply badge text color
                    val badgeTextColor = getColor(
                        R.styleable.ModernInAppProductDisplay_badgeTextColor,
                        context.getColor(android.R.color.white)
                    )
                    // Defaults to white when the attribute is absent.
                    binding.badgeTv.setTextColor(badgeTextColor)

                    val ownedBadgeBackgroundColor = getColor(
                        R.styleable.ModernInAppProductDisplay_ownedBadgeBackgroundColor,
                        context.getColor(android.R.color.transparent)
                    )

                    val ownedBadgeBackgroundDrawable = GradientDrawable().apply {
                        setColor(ownedBadgeBackgroundColor)
                        cornerRadius = 16f
                    }
                    // Same fixed 16 px radius as the offer badge.
                    binding.ownedBadgeTv.background = ownedBadgeBackgroundDrawable

                } finally {
                    // Returns the TypedArray for reuse; it must not be read after this point.
                    recycle()
                }
            }
        }

        // Set up click listener
        binding.purchaseBtn.setOnClickListener {
            // The outer view, not the button, is passed to the listener, so callers can tell cards
            // apart by view or sku.
            clickListener?.onClick(this)
        }
    }

    /**
     * Exposed as a plain Java field, so Java callers can also read or assign the listener
     * directly.
     */
    @JvmField
    var clickListener: OnClickListener? = null

    override fun setOnClickListener(listener: OnClickListener?) {
        // Super is not called, so taps on the card outside the purchase button trigger nothing.
        clickListener = listener
    }

    private fun setTitle(title: String?) {
        binding.titleTv.text = title
    }

    private fun setDescription(description: String?) {
        binding.descriptionTv.text = description
    }

    private fun setFeatures(featuresArrayId: Int) {
        // Zero is the "no array" value from getResourceId; a non-zero id that is not a string
        // array makes getStringArray throw Resources.NotFoundException.
        if (featuresArrayId != 0) {
            val features = resources.getStringArray(featuresArrayId).toList()
            setFeaturesList(features)
        }
    }

    /**
     * Rebuilds the whole list on each call, so earlier feature rows never accumulate.
     */
    private fun setFeaturesList(features: List<String>) {
        // Clear existing features
        binding.featuresContainer.removeAllViews()

        // Get the feature text appearance from the stored tag
        val featureTextAppearance = binding.featuresContainer.tag as? Int

        // Add each feature as a TextView
        features.forEach { feature ->
            val featureView = TextView(context).apply {
                // Each row is the item text prefixed with a check mark and a space.
                text = "✓ $feature"
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Converts 4 dp to pixels for the gap under each row; at density 2.0 that is 8
                    // px, truncated by toInt.
                    bottomMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        resources.displayMetrics
                    ).toInt()
                }
                // Preview styling in the layout editor
                if (isInEditMode) {
                    // Fixed grey and 14 sp apply only in the layout editor preview.
                    setTextColor(0xFFD1D5DB.toInt())
                    textSize = 14f
                }
                // Apply text appearance if specified
                if (featureTextAppearance != null && featureTextAppearance != 0) {
                    // Runs after the preview styling, so a configured appearance overrides it.
                    applyTextAppearance(this, featureTextAppearance)
                }
            }
            // Rows stack in the order of the string array.
            binding.featuresContainer.addView(featureView)
        }
    }

    /**
     * An emoji or text icon beats a drawable id; a drawable id alone still leaves the icon hidden,
     * the same as passing neither.
     */
    fun setIcon(iconDrawableId: Int, iconUtf8: String?) {
        // Prefer UTF-8 text icon over drawable when both are provided
        if (!iconUtf8.isNullOrEmpty()) {
            // The title gains a 12 dp start margin (36 px at density 3.0) only when the text icon
            // shows; the other branches reset it to 0.
            binding.iconTv.text = iconUtf8
            binding.iconTv.visibility = View.VISIBLE
            // Add margin for spacing after emoji
            (binding.titleTv.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.marginStart = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    resources.displayMetrics
                ).toInt()
            }
        } else if (iconDrawableId != 0) {
            // Drawable icons are not displayed; hide the text icon
            binding.iconTv.visibility = View.GONE
            (binding.titleTv.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.marginStart = 0
            }
        } else {
            binding.iconTv.visibility = View.GONE
            (binding.titleTv.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.marginStart = 0
            }
        }
    }

    override fun setPrice(price: String?) {
        // The price string is shown as given; null clears the text.
        binding.priceTv.text = price
    }

    /**
     * Toggles between the purchase button and the owned badge, so only one of them is visible at a
     * time.
     */
    override fun setOwned(owned: Boolean) {
        if (owned) {
            // The text is rebuilt on each owned call from ownedBadgeText, e.g. "✓ Owned" by
            // default.
            binding.ownedBadgeTv.text = "✓ $ownedBadgeText"
            binding.purchaseBtn.visibility = View.GONE
            binding.ownedBadgeTv.visibility = View.VISIBLE
        } else {
            // The not-owned branch leaves the badge text untouched and only hides it.
            binding.purchaseBtn.visibility = View.VISIBLE
            binding.ownedBadgeTv.visibility = View.GONE
        }
    }

    /**
     * Convenience method to set badge icon and text together.
     * Combines emoji icon and badge text with appropriate spacing.
     *
     * @param badgeIconUtf8 UTF-8/emoji icon for the badge (e.g., "✨")
     * @param badgeText Text for the badge (e.g., "BEST VALUE")
     *
     * Example:
     * ```
     * productView.setBadgeIconAndText("✨", "BEST VALUE")  // Shows "✨ BEST VALUE"
     * productView.setBadgeIconAndText("💰", null)         // Shows "💰"
     * ```
     */
    fun setBadgeIconAndText(badgeIconUtf8: String?, badgeText: String?) {
        val hasIcon = !badgeIconUtf8.isNullOrEmpty()
        val hasText = !badgeText.isNullOrEmpty()

        // Hidden when showBadge is false or when both parts are null or empty; an empty string
        // counts as missing.
        if (!showBadge || (!hasIcon && !hasText)) {
            binding.badgeTv.visibility = View.GONE
            return
        }

        val fullBadgeText = buildString {
            if (hasIcon) append(badgeIconUtf8)
            // The separating space appears only when both parts are present, so a lone icon or
            // text has no stray space.
            if (hasIcon && hasText) append(" ")
            if (hasText) append(badgeText)
        }

        binding.badgeTv.text = fullBadgeText
        binding.badgeTv.visibility = View.VISIBLE
    }

    private fun setBadge(badge: String?) {
        // Used only during attribute parsing, when no icon or text badge attributes are set.
        if (!showBadge || badge.isNullOrEmpty()) {
            binding.badgeTv.visibility = View.GONE
        } else {
            // The badge text is shown verbatim, with no icon prefix.
            binding.badgeTv.text = badge
            binding.badgeTv.visibility = View.VISIBLE
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Disabling the card disables the purchase button, so its click listener cannot fire.
        binding.purchaseBtn.isEnabled = enabled
        // Propagates to title, description and price, letting their text appearances show disabled
        // colour states; the icon, features, badges and note are left as they are.
        binding.titleTv.isEnabled = enabled
        binding.descriptionTv.isEnabled = enabled
        binding.priceTv.isEnabled = enabled
    }
}
