/*
 * Builds a padded vertical wizard page from a template holding a title, a content frame and a
 * loading frame, then moves any children declared in XML into the content frame. title writes
 * through to the template's TextView, and loading swaps which frame is visible. Both setters reach
 * the views through the holder, so they only work once init has assigned it.
 */
package net.garvotec.android.commons.uilib.wizard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.ChildViewIterator
import unnamed.ErrorUtils
import unnamed.MessageViewHolder
import unnamed.R
import unnamed.ViewFinder
import unnamed.ViewIds
import unnamed.visible

/**
 * Layout that is to be used when creating page of wizard
 */
class WizardPageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val views: MessageViewHolder

    var title: CharSequence = ""
        set(value) {
            (views.title as TextView).text = value
            // The declared initializer sets this field directly without running the setter, which
            // matters because views is not yet assigned at that point.
            field = value
        }

    var loading: Boolean = false
        set(value) {
            (views.content as FrameLayout).visible(!value)
            (views.loadingContent as FrameLayout).visible(value)
            // Setting false in init leaves the content shown and the loading frame hidden.
            field = value
        }

    init {
        orientation = VERTICAL
        val spacing = resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        val vertical = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
        setPadding(spacing, vertical, spacing, vertical)
        LayoutInflater.from(context).inflate(R.layout.view_wizard_page_layout, this)
        val content = ViewFinder.findChild(ViewIds.wizardPageContent, this) as FrameLayout?
        val loadingContent = ViewFinder.findChild(ViewIds.wizardPageLoadingContent, this) as FrameLayout?
        val title = ViewFinder.findChild(ViewIds.wizardPageTitle, this) as TextView?
        if (content == null || loadingContent == null || title == null) {
            // Names only the first missing view, checked in the order content frame, loading
            // frame, title.
            val missingViewName = when {
                content == null -> resources.getResourceName(ViewIds.wizardPageContent)
                loadingContent == null -> resources.getResourceName(ViewIds.wizardPageLoadingContent)
                else -> resources.getResourceName(ViewIds.wizardPageTitle)
            }
            ErrorUtils.fail("Missing required view with ID: $missingViewName")
            throw NullPointerException()
        } else {
            views = MessageViewHolder(this, content, loadingContent, title, 15)
        }
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.WizardPageLayout,
            defStyleAttr,
            R.style.UiLib_WizardPageLayout
        )
        try {
            // Runs the setter, so it must come after views is assigned above.
            this.title = a.getString(R.styleable.WizardPageLayout_wplTitle) ?: ""
            loading = false
        } finally {
            a.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val content = findViewById<FrameLayout>(ViewIds.wizardPageContent)
        // Children from the layout file arrive here after init has already added the template
        // views. The three template IDs are skipped, and every other child is moved into the
        // content frame in order.
        for (i in ChildViewIterator(this, 7)) {
            when (i.id) {
                ViewIds.wizardPageContent, ViewIds.wizardPageLoadingContent, ViewIds.wizardPageTitle -> continue
                else -> {
                    this.removeView(i)
                    content.addView(i)
                }
            }
        }
        content.requestLayout()
    }
}
