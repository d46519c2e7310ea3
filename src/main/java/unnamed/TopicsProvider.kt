package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Base class for [TopicsBase] implementations backed by the platform [TopicsManager].
 *
 * Converts [TopicsRequestParams] to a [GetTopicsRequest], and bridges the
 * callback-based [TopicsManager.getTopics] API to a suspending function using
 * [suspendCancellableCoroutine].
 *
 * @property manager The [TopicsManager] used to fetch topics at runtime.
 */
abstract class TopicsProvider(
    @JvmField val manager: TopicsManager
) : TopicsBase() {

    /** Maps [params] to a [GetTopicsRequest], fetches topics, and maps the response to [TopicsResult]. */
    override suspend fun getTopics(params: TopicsRequestParams): TopicsResult {
        // Mapping runs before suspending, so a mapping failure throws before any platform call is
        // made.
        val request = params.toTopicsRequest()

        // The call stays suspended until the callback given to getTopics resumes the continuation.
        val response = suspendCancellableCoroutine<GetTopicsResponse> { cont ->
            manager.getTopics(
                request,
                CallbackExecutor(2),
                ContinuationHolder(cont)
            )
        }

        // The response is mapped only after resumption, on the resumed coroutine.
        return response.toTopicsResult()
    }

    /** Maps this [TopicsRequestParams] to a [GetTopicsRequest]. */
    open fun TopicsRequestParams.toTopicsRequest(): GetTopicsRequest =
        TopicsRequestMapper.map(this)

    /** Maps this [GetTopicsResponse] to a [TopicsResult]. */
    open fun GetTopicsResponse.toTopicsResult(): TopicsResult =
        TopicsResultMapper.map(this)
}
