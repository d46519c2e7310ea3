package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The translation rating of I18nRatingActivity: first the dialog, then, once the user sends a
 * rating, the progress and the server's answer. Without a request (the activity was started
 * without its extras) it fails at once.
 */
class RatingViewModel(private val request: RatingRequest?) : ViewModel() {

    private val mutableEvents = MutableLiveData(
        if (request != null) I18nRatingAction.SHOW_RATING_DIALOG else I18nRatingAction.FAILED
    )

    val events: LiveData<I18nRatingAction> = mutableEvents

    fun send(rating: Int) {
        val request = request ?: return
        mutableEvents.value = I18nRatingAction.SHOW_PROGRESS
        viewModelScope.launch {
            val sent = withContext(Dispatchers.IO) { request.send(rating) }
            mutableEvents.value = if (sent) I18nRatingAction.SENT else I18nRatingAction.FAILED
        }
    }
}
