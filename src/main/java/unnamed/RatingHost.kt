package unnamed

import android.app.Activity

/**
 * The activity that shows RatingDialogFragment and hears what the user chose.
 */
interface RatingHost {

    /**
     * The user put the rating off: the host closes, and the app may ask again another time.
     */
    fun onLater() {
        (this as Activity).finish()
    }
}
