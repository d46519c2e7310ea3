package unnamed

import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of dialog_i18n_rating that the dialog reads.
 */
class RatingBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val notSelectedLabel: TextView,
    @JvmField val ratingBar: RatingBar,
)
