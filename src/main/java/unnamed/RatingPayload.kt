package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * A rating for AppTaskCoroutine's kind 5 to post to the translation server at [host]: the
 * project's [owner] and [name], who rates ([clientId], [appVersion]), and [resultData], which
 * receives the server's answer.
 */
class RatingPayload(
    val host: String,
    val owner: String,
    val name: String,
    val clientId: String,
    val appVersion: String,
    val resultData: MutableLiveData<ResultState>,
)
