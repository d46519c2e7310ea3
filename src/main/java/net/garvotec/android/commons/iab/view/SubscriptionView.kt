/*
 * One selectable subscription option: it inflates its layout, checks that each of fourteen child
 * views exists and keeps them in a binding, then maps its properties onto those views' text and
 * visibility. Attribute values are applied through the same setters once the binding exists, and a
 * click anywhere on the view goes to a ClickHandler2 built from this view. Several tags share
 * spacer views, so the order in which properties are set decides what stays visible.
 */
package net.garvotec.android.commons.iab.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.DateFormat
import unnamed.CheckedChangeListener
import unnamed.CheckedChangeRelay
import unnamed.ClickHandler2
import unnamed.ErrorUtils
import unnamed.R
import unnamed.StringResources
import unnamed.SubscriptionBinding
import unnamed.ViewFinder
import unnamed.ViewIds

/**
 * View used to present single subscription option variant.
 */
class SubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: SubscriptionBinding

    /**
     * Shows the subscribed tag and space2 together. The trial setter also drives space2, so
     * setting active to true and then trial to an empty string hides space2 while the tag stays
     * visible.
     */
    var active: Boolean = false
        set(value) {
            field = value
            binding.tvTagSubscribed.visibility = if (value) {
                VISIBLE
            } else {
                GONE
            }
            binding.space2.visibility = if (value) {
                VISIBLE
            } else {
                GONE
            }
        }

    /**
     * Has no backing field; it only toggles the auto-renewing label and space4.
     */
    fun setAutoRenewing(value: Boolean) {
        binding.tvAutoRenewing.visibility = if (value) VISIBLE else GONE
        binding.space4.visibility = if (value) VISIBLE else GONE
    }

    var nextChargeTime: Long = 0L
        set(value) {
            field = value
            // The text is formatted for every value, 0 included, as a date-time in the default
            // format; only a value above 0 makes the label and space3 visible, so 0 or a negative
            // time hides both.
            binding.tvNextCharge.apply {
                text = context.getString(
                    StringResources.activity_subscription_next_charge_time,
                    DateFormat.getDateTimeInstance().format(value.toLong())
                )
                visibility = if (value > 0) VISIBLE else GONE
            }
            binding.space3.visibility = if (value > 0) VISIBLE else GONE
        }

    var checkedChangedListener: CheckedChangeListener? = null
        set(value) {
            // Each assignment, null included, installs a fresh CheckedChangeRelay built from this
            // view on the radio button; the new listener is stored only after that.
            binding.radioButton.setOnCheckedChangeListener(CheckedChangeRelay(1, this))
            field = value
        }

    /**
     * Not stored here; it reads and writes the radio button's checked state directly.
     */
    var checked: Boolean
        set(value) {
            binding.radioButton.isChecked = value
        }
        get() = binding.radioButton.isChecked

    var discount: String = ""
        set(value) {
            field = value
            binding.tvTagYouSave.apply {
                text = value
                // An empty discount hides the you-save tag; any non-empty text shows it.
                visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

    var title: String = ""
        set(value) {
            field = value
            binding.tvSubscriptionName.text = value
        }

    var period: String = ""
        set(value) {
            field = value
            binding.tvBillingPeriod.text = value
        }

    var totalPrice: String = ""
        set(value) {
            field = value
            binding.tvTotalPrice.text = value
        }

    var trial: String = ""
        set(value) {
            field = value
            // A non-empty trial shows space, the trial tag and space2; an empty one hides all
            // three, including a space2 that active may have shown.
            binding.space.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvTagTrial.apply {
                text = value
                visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
            }
            binding.space2.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }

    var relativePrice: String = ""
        set(value) {
            field = value
            binding.tvRelativePrice.text = value
        }


    init {
        // Property initializers above set backing fields without their setters, so child views
        // keep layout defaults until the attribute block below runs.
        LayoutInflater.from(context).inflate(R.layout.view_subscription, this)

        val radioButton = ViewFinder.findChild(ViewIds.radioButton, this) as RadioButton?
            ?: missingView(ViewIds.radioButton)
        val space = ViewFinder.findChild(ViewIds.space, this) as Space?
            ?: missingView(ViewIds.space)
        val space2 = ViewFinder.findChild(ViewIds.space2, this) as Space?
            ?: missingView(ViewIds.space2)
        val space3 = ViewFinder.findChild(ViewIds.space3, this) as Space?
            ?: missingView(ViewIds.space3)
        val space4 = ViewFinder.findChild(ViewIds.space4, this) as Space?
            ?: missingView(ViewIds.space4)
        val tvAutoRenewing = ViewFinder.findChild(ViewIds.tvAutoRenewing, this) as TextView?
            ?: missingView(ViewIds.tvAutoRenewing)
        val tvBillingPeriod = ViewFinder.findChild(ViewIds.tvBillingPeriod, this) as TextView?
            ?: missingView(ViewIds.tvBillingPeriod)
        val tvNextCharge = ViewFinder.findChild(ViewIds.tvNextCharge, this) as TextView?
            ?: missingView(ViewIds.tvNextCharge)
        val tvRelativePrice = ViewFinder.findChild(ViewIds.tvRelativePrice, this) as TextView?
            ?: missingView(ViewIds.tvRelativePrice)
        val tvSubscriptionName = ViewFinder.findChild(ViewIds.tvSubscriptionName, this) as TextView?
            ?: missingView(ViewIds.tvSubscriptionName)
        val tvTagSubscribed = ViewFinder.findChild(ViewIds.tvTagSubscribed, this) as TextView?
            ?: missingView(ViewIds.tvTagSubscribed)
        val tvTagTrial = ViewFinder.findChild(ViewIds.tvTagTrial, this) as TextView?
            ?: missingView(ViewIds.tvTagTrial)
        val tvTagYouSave = ViewFinder.findChild(ViewIds.tvTagYouSave, this) as TextView?
            ?: missingView(ViewIds.tvTagYouSave)
        val tvTotalPrice = ViewFinder.findChild(ViewIds.tvTotalPrice, this) as TextView?
            ?: missingView(ViewIds.tvTotalPrice)

        // The binding must be assigned before the attribute block, because every setter called
        // there dereferences it.
        binding = SubscriptionBinding(
            this,
            radioButton,
            space,
            space2,
            space3,
            space4,
            tvAutoRenewing,
            tvBillingPeriod,
            tvNextCharge,
            tvRelativePrice,
            tvSubscriptionName,
            tvTagSubscribed,
            tvTagTrial,
            tvTagYouSave,
            tvTotalPrice
        )

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SubscriptionView,
            0,
            0
        ).apply {
            try {
                // Absent attributes read as null and become empty strings, so an unset svDiscount
                // or svTrial leaves its tag hidden.
                discount = getString(R.styleable.SubscriptionView_svDiscount).orEmpty()
                title = getString(R.styleable.SubscriptionView_svTitle).orEmpty()
                period = getString(R.styleable.SubscriptionView_svPeriod).orEmpty()
                totalPrice = getString(R.styleable.SubscriptionView_svPrice).orEmpty()
                trial = getString(R.styleable.SubscriptionView_svTrial).orEmpty()
                relativePrice = getString(R.styleable.SubscriptionView_svRelativePrice).orEmpty()
            } finally {
                // recycle in finally releases the TypedArray even if a setter throws.
                recycle()
            }
        }

        setOnClickListener(ClickHandler2(this, 5))

    }

    // Fails when a view expected in the inflated layout is missing.
    private fun missingView(id: Int): Nothing {
        // Reports the missing view's resource name and then throws, so the Nothing return type
        // holds and the call can stand after ?: in each lookup.
        ErrorUtils.fail("Missing required view with ID: " + resources.getResourceName(id))
        throw NullPointerException()
    }
}
