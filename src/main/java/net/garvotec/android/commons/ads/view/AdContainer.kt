package net.garvotec.android.commons.ads.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import kotlin.math.min
import unnamed.R

/**
 * Stacks visible children top to bottom, each centred horizontally, with optional separator bars
 * above and below. It collapses to 0x0 when every child is GONE.
 */
class AdContainer @JvmOverloads constructor(context: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    /** Color of the separator lines. Default is darker gray. */
    var separatorColor: Int = context.getColor(android.R.color.darker_gray)
        set(value) {
            field = value
            separatorPaint.color = value
            invalidate()
        }

    /**
     * This must be declared before the init block. The init block assigns separatorColor through
     * its setter, and that setter writes to this paint.
     */
    private val separatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = separatorColor
        style = Paint.Style.FILL
    }

    private val topSeparatorRect = Rect()
    private val bottomSeparatorRect = Rect()

    // Top separator visibility
    var showTopSeparator: Boolean = false
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    // Bottom separator visibility
    var showBottomSeparator: Boolean = false
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    // Padding above the ad content
    var topPadding: Int = 0
        set(value) {
            field = value
            // Only layout is requested because the padding shifts children and changes the
            // measured height.
            requestLayout()
        }

    // Padding below the ad content
    var bottomPadding: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Height of each separator line (in pixels).
     */
    var separatorHeight: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
    ).toInt()
        set(value) {
            // The default is 12dp converted to pixels and truncated by toInt(). At density 2.0
            // that is 24px.
            field = value
            requestLayout()
        }

    init {
        if (attrs != null) {
            // defStyleRes is 0, so values come only from XML attributes or the theme default
            // style. When attrs is null, every property keeps its default.
            context.obtainStyledAttributes(attrs, R.styleable.AdContainer, defStyleAttr, 0)
                .apply {
                    try {
                        // Separator visibility attributes
                        showTopSeparator =
                            getBoolean(R.styleable.AdContainer_showTopSeparator, false)
                        showBottomSeparator =
                            getBoolean(R.styleable.AdContainer_showBottomSeparator, false)
                        separatorColor = getColor(
                            R.styleable.AdContainer_separatorColor, separatorColor
                        )
                        separatorHeight = getDimensionPixelSize(
                            R.styleable.AdContainer_separatorHeight, separatorHeight
                        )
                        topPadding =
                            getDimensionPixelSize(R.styleable.AdContainer_topPadding, 0)
                        bottomPadding =
                            getDimensionPixelSize(R.styleable.AdContainer_bottomPadding, 0)
                    } finally {
                        recycle()
                    }
                }
            separatorPaint.color = separatorColor
        }
        // Ensure onDraw is called
        setWillNotDraw(false)
    }

    /**
     * Returning false for other types makes ViewGroup convert them through generateLayoutParams(p)
     * when adding. Every child then carries MarginLayoutParams.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean =
        p is MarginLayoutParams // Support margins

    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
    )

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    /**
     * The smart cast picks the copy constructor that keeps margins. Plain LayoutParams keep only
     * width and height, and their margins start at 0.
     */
    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = when (p) {
        is MarginLayoutParams -> MarginLayoutParams(p)
        else -> MarginLayoutParams(p)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The separator rects are left over from the last layout pass. Checking for visible
        // children here keeps stale bars from being drawn after all children become GONE.
        if (!hasNoVisibleChildren()) {
            if (this.showTopSeparator && !topSeparatorRect.isEmpty) {
                canvas.drawRect(topSeparatorRect, separatorPaint)
            }
            if (this.showBottomSeparator && !bottomSeparatorRect.isEmpty) {
                canvas.drawRect(bottomSeparatorRect, separatorPaint)
            }
        }
    }

    /**
     * Example: separatorHeight 12, topPadding 8, one child 50px tall with 4px top and bottom
     * margins, bottomPadding 8. The child spans 24..74, the bottom bar spans 86..98, and 98 equals
     * the height onMeasure adds up.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (hasNoVisibleChildren()) {
            return // Don't layout if nothing is visible
        }

        var yOffset = 0

        // Position top separator rectangle, but only if shown
        if (this.showTopSeparator) {
            // Coordinates are local to this view, so the bar always starts at 0,0.
            topSeparatorRect.set(0, 0, width, separatorHeight)
            yOffset += separatorHeight
        }

        yOffset += topPadding

        // Layout child views vertically, centered horizontally
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // INVISIBLE children still take up space. Only GONE children are skipped.
            if (child.visibility != GONE) {
                val lp =
                    child.layoutParams as? MarginLayoutParams ?: MarginLayoutParams(child.layoutParams)

                // Calculate position considering margins
                val childTop = yOffset + lp.topMargin
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                // Calculate horizontal position (centered)
                val childLeft = (width - childWidth) / 2

                val childBottom = childTop + childHeight
                val childRight = childLeft + childWidth

                child.layout(childLeft, childTop, childRight, childBottom)

                // Update offset for the next child, including its bottom margin
                yOffset = childBottom + lp.bottomMargin
            }
        }

        yOffset += bottomPadding

        // Position bottom separator rectangle, but only if shown
        if (this.showBottomSeparator) {
            bottomSeparatorRect.set(0, yOffset, width, yOffset + separatorHeight)
        }
    }

    /**
     * An empty container counts as having no visible children.
     */
    fun hasNoVisibleChildren(): Boolean {
        for (i in 0 until childCount) {
            if (getChildAt(i).visibility != GONE) {
                return false
            }
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Check if there are any visible children.
        val noVisibleChildren = hasNoVisibleChildren()

        // If no children are visible, this container should have no dimensions.
        if (noVisibleChildren) {
            // This returns 0x0 even under an EXACTLY spec, so a container with no visible children
            // takes no space.
            setMeasuredDimension(0, 0)
            return
        }

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Initialize height with the top separator and top padding.
        // These only count if there's content (which there is, since we checked for visible children).
        var currentTotalHeight = (if (this.showTopSeparator) separatorHeight else 0) + topPadding

        // Calculate the total vertical space taken by this container's own padding and separators.
        val containerPadding = topPadding +
                (if (this.showTopSeparator) separatorHeight else 0) +
                bottomPadding + (if (this.showBottomSeparator) separatorHeight else 0)

        var maxChildWidth = 0

        // Measure each child view and calculate the required height.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val lp = child.layoutParams as? MarginLayoutParams ?:
                         MarginLayoutParams(child.layoutParams)
                val horizontalMargins = lp.leftMargin + lp.rightMargin
                val verticalMargins = lp.topMargin + lp.bottomMargin

                val childWidthSpec =
                    getChildMeasureSpec(widthMeasureSpec, horizontalMargins, lp.width)

                // Space taken by our padding, separators and the child's own margins;
                // the rest of the parent's height can be passed to the child.
                val availableHeightForChildAndItsMargins =
                    containerPadding + verticalMargins

                // Determine the height measure spec to pass to the child based on its own LayoutParams
                val childHeightSpec: Int = when (lp.height) {
                    // The bound subtracts padding, separators and this child's margins, but not
                    // earlier siblings. Every child gets the same limit. Example: heightSize 500
                    // with both 12px bars, 8px paddings and 8px of margins gives AT_MOST 452.
                    LayoutParams.WRAP_CONTENT -> {
                        if (heightMode == MeasureSpec.UNSPECIFIED) {
                            // If parent offers UNSPECIFIED, bound the child by the screen height.
                            val screenHeight = context.resources.displayMetrics.heightPixels
                            // An UNSPECIFIED parent, such as a scrolling container, would
                            // otherwise let the child grow without limit.
                            MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.AT_MOST)
                        } else {
                            // Otherwise, pass an AT_MOST spec with the remaining available height.
                            MeasureSpec.makeMeasureSpec(
                                (heightSize - availableHeightForChildAndItsMargins).coerceAtLeast(0),
                                MeasureSpec.AT_MOST
                            )
                        }
                    }
                    LayoutParams.MATCH_PARENT -> {
                        // For MATCH_PARENT, try to fill the remaining available space.
                        // EXACTLY is only used if the parent's height is also exact.
                        if (heightMode == MeasureSpec.EXACTLY) {
                             MeasureSpec.makeMeasureSpec(
                                (heightSize - availableHeightForChildAndItsMargins).coerceAtLeast(0),
                                MeasureSpec.EXACTLY
                            )
                        } else if (heightMode == MeasureSpec.AT_MOST) {
                            // If parent is AT_MOST, the remaining height is an upper bound.
                             MeasureSpec.makeMeasureSpec(
                                (heightSize - availableHeightForChildAndItsMargins).coerceAtLeast(0),
                                MeasureSpec.AT_MOST
                            )
                        } else {
                            // If parent is UNSPECIFIED, bound the child by the screen height.
                            val screenHeight = context.resources.displayMetrics.heightPixels
                            MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.AT_MOST)
                        }
                    }
                    else -> {
                        // For a fixed size, pass an EXACTLY spec.
                        MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    }
                }

                child.measure(childWidthSpec, childHeightSpec)

                // Accumulate the measured height of the child and its vertical margins.
                currentTotalHeight += child.measuredHeight + verticalMargins

                // Keep track of the maximum measured width to determine the container width.
                val requiredChildTotalWidth = child.measuredWidth + horizontalMargins
                if (maxChildWidth < requiredChildTotalWidth) {
                    maxChildWidth = requiredChildTotalWidth
                }
            }
        }

        // The final total height is the sum of children heights and all our padding/separators.
        var totalContentHeight = currentTotalHeight + bottomPadding
        if (this.showBottomSeparator)
            totalContentHeight += separatorHeight

        // Calculate the final width and height of the AdContainer itself.
        val measuredWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            // Children are not measured again after clamping. Content wider than widthSize is
            // centred and overflows.
            MeasureSpec.AT_MOST -> min(maxChildWidth, widthSize)
            else -> maxChildWidth // For UNSPECIFIED
        }

        val measuredHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            // When content is taller than heightSize, layout still stacks past the bottom edge and
            // the bottom bar can fall outside.
            MeasureSpec.AT_MOST -> min(totalContentHeight, heightSize)
            else -> totalContentHeight // For UNSPECIFIED
        }

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Only these overloads are overridden. addView calls that take LayoutParams go straight to
     * super.
     */
    override fun addView(child: View?) {
        super.addView(child)
        requestLayout()
    }

    override fun addView(child: View?, index: Int) {
        super.addView(child, index)
        requestLayout() // Request layout when children are added or removed
    }

    override fun removeView(view: View?) {
        super.removeView(view)
        requestLayout()
    }

    override fun removeAllViews() {
        super.removeAllViews()
        requestLayout()
    }
}
