package unnamed

import android.view.View
import android.widget.RatingBar

/**
 * Hides the "please rate first" label once the user has picked a rating.
 */
class RatingChangeListener(private val binding: RatingBinding) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        if (rating > 0f) {
            binding.notSelectedLabel.visibility = View.INVISIBLE
        }
    }
}
