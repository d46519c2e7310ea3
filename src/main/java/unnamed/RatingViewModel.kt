package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
        val resultData = MutableLiveData<ResultState>()
        resultData.observeForever { state ->
            mutableEvents.value = if (state == ResultState.SUCCESS) I18nRatingAction.SENT else I18nRatingAction.FAILED
        }
        // On a machine without the real translation server, the system property points the app
        // at a replacement (stubs/i18nserver/TranslationServer).
        val host = System.getProperty(RatingRequest.SERVER_PROPERTY) ?: request.server
        val payload = RatingPayload(host, request.projectId, request.langCode, request.appIdentifier, request.versionName, resultData)
        viewModelScope.launch(Dispatchers.IO) { AppTaskCoroutine(5, payload, rating).run() }
    }
}
