/*
 * Hosts a notification-style preview. The constructor inflates a fixed layout, checks that each
 * expected child view is present, and keeps four of those views in a binding. The icon, image,
 * topText and bottomText properties write straight through to the bound views, so callers change
 * the preview only by assigning them. The binding is set once in init and every setter
 * dereferences it, which is why the edit-mode demo values are assigned only after it.
 */
package net.garvotec.android.apps.reborn.activities.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import unnamed.ErrorUtils
import unnamed.NotificationPreviewBinding
import unnamed.R
import unnamed.ViewFinder
import unnamed.ViewIds

class NotificationPreviewView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: NotificationPreviewBinding

    /**
     * Holds a drawable resource id. The setter resolves it through context.getDrawable on every
     * assignment, and the default 0 never reaches the view unless it is assigned.
     */
    var icon: Int = 0
        set(value) {
            (binding.iconPreview as AppCompatImageView).setImageDrawable(context.getDrawable(value))
            field = value
        }

    /**
     * A non-null drawable shows chartPreview and puts the drawable in it. Null hides the view with
     * GONE, so it takes no space in the layout.
     */
    var image: Drawable? = null
        set(value) {
            with(binding.chartPreview as ImageView) {
                visibility = if (value != null) View.VISIBLE else View.GONE
                if (value != null) {
                    visibility = View.VISIBLE
                    setImageDrawable(value)
                } else {
                    visibility = View.GONE
                }
            }
            field = value
        }

    /**
     * The empty default lives only in the backing field, so the TextView keeps whatever text it
     * had until a value is assigned.
     */
    var topText: CharSequence = ""
        set(value) {
            (binding.topTextView as TextView).text = value
            field = value
        }

    var bottomText: CharSequence = ""
        set(value) {
            (binding.bottomTextView as TextView).text = value
            field = value
        }

    init {
        val layoutId = R.layout.notification_preview_view
        // The layout is inflated with attachToRoot false and then added by hand, so it is the
        // inflated root rather than this FrameLayout. Every lookup below searches inside it.
        LayoutInflater.from(context).inflate(layoutId, this, false).also {
            addView(it)
            // Every child of the layout must be present, also the ones not kept in the binding
            var id = ViewIds.appName
            var found: NotificationPreviewBinding? = null
            if ((ViewFinder.findChild(id, it) as TextView?) != null) {
                id = ViewIds.bottomSpace
                if ((ViewFinder.findChild(id, it) as Space?) != null) {
                    id = ViewIds.bottomTextView
                    val bottomTextView = (ViewFinder.findChild(id, it) as TextView?)
                    if (bottomTextView != null) {
                        id = ViewIds.chartPreview
                        val chartPreview = (ViewFinder.findChild(id, it) as ImageView?)
                        if (chartPreview != null) {
                            id = ViewIds.dot
                            if ((ViewFinder.findChild(id, it) as TextView?) != null) {
                                id = ViewIds.iconPreview
                                val iconPreview = (ViewFinder.findChild(id, it) as AppCompatImageView?)
                                if (iconPreview != null) {
                                    id = ViewIds.now
                                    if ((ViewFinder.findChild(id, it) as TextView?) != null) {
                                        id = ViewIds.topTextView
                                        val topTextView = (ViewFinder.findChild(id, it) as TextView?)
                                        if (topTextView != null) {
                                            found = NotificationPreviewBinding(bottomTextView, chartPreview, iconPreview, topTextView, 18)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // found stays null if any lookup fails. The constructor then reports the missing
            // resource name and throws, so no instance ever exists with an unset binding.
            binding = found ?: run {
                ErrorUtils.fail("Missing required view with ID: " + it.resources.getResourceName(id))
                throw NullPointerException()
            }
            // In a layout editor preview, this fills the views with sample text, the chart
            // drawable and an icon.
            if (isInEditMode) {
                topText = "Top Text Demo Text"
                bottomText = "Bottom Text Preview"
                image = context.getDrawable(R.drawable.widget_preview_chart)
                icon = R.drawable.battery_status_75
            }
        }
    }
}
