/*
 * Runs one suspend task picked by kind and casts target to the type that kind expects; a wrong
 * target type fails the cast. Kind 1 waits with exponential backoff and then restarts the billing
 * connection. Kind 3 collects a flow and drops its values. Kind 4 calls AdViewController.attach on
 * an activity. Kind 5 posts a rating over HTTP and reports the outcome through resultData. Kind 8
 * forwards purchase updates to the main activity. The constructor's state is read only by kind 5,
 * and any other kind throws IllegalArgumentException.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.garvotec.android.apps.reborn.activities.GenericFragmentHoldingActivity
import net.garvotec.android.apps.reborn.activities.MainActivity
import org.json.JSONObject
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.math.pow

internal class AppTaskCoroutine(
    private val kind: Int,
    private val target: Any?,
    private var state: Int = 0) {

    suspend fun run(): Any? {
        when (kind) {
            1 -> {
                var t: BillingManager = target as BillingManager
                // The delay doubles with each earlier attempt: 0 attempts gives 1000 ms and 3
                // attempts give 8000 ms. The counter is bumped after the delay is computed, so the
                // first reconnect waits one second.
                val delayMillis: Long = (2.0.pow(t.reconnectAttempts.toDouble()) * 1000).toLong()

                t.reconnectAttempts = t.reconnectAttempts + 1
                BatteryLog.log(
                    "Trying to reconnect. Attempt number %d, delay: %d ms",
                    t.reconnectAttempts,
                    delayMillis
                )
                delay(delayMillis)

                val billingClient: BillingClient = t.billingClient
                // The manager is passed as the connection listener, so its callbacks receive the
                // result of this attempt.
                billingClient.startConnection(t)
                return Unit
            }
            3 -> {
                (target as Flow<*>).collect(object : FlowCollector<Any?> {
                    override suspend fun emit(value: Any?) {
                    }
                })
                return Unit
            }
            4 -> {
                AdViewController.attach(target as GenericFragmentHoldingActivity, "FragmentActivity.extra.INIT_TRIGGER")
                return Unit
            }
            5 -> {
                var p: RatingPayload = target as RatingPayload
                try {
                    // Owner and name are form-encoded before going into the path, so a space
                    // becomes "+".
                    val url =
                        URL("https://${p.host}/v1/projects/public/${URLEncoder.encode(p.owner, "UTF8")}/${
                            URLEncoder.encode(p.name, "UTF8")
                        }/ratings")
                    val jsonObject = JSONObject()
                    jsonObject.put("clientId", p.clientId)
                    jsonObject.put("appVersion", p.appVersion)
                    // The rating sent is the state value given to the constructor.
                    jsonObject.put("rating", state)

                    BatteryLog.log("Sending %s to %s", jsonObject.toString(), url)
                    val urlConnection = url.openConnection() as HttpURLConnection
                    urlConnection.requestMethod = "POST"
                    // Without it the JDK's connection (under Robolectric) refuses the body stream.
                    urlConnection.doOutput = true
                    urlConnection.setRequestProperty("Content-Type", "application/json")
                    urlConnection.setRequestProperty("accept", "application/json")
                    val wr = OutputStreamWriter(urlConnection.outputStream)
                    wr.use {
                        wr.write(jsonObject.toString())
                        wr.flush()
                    }
                    val responseCode = urlConnection.responseCode
                    BatteryLog.log("Response code: %d, message: %s", responseCode, urlConnection.responseMessage)
                    // Only 200 and 201 count as success. Any other status, including other 2xx
                    // codes, posts ERROR.
                    if (!((responseCode == 200) || (responseCode == 201))) {
                        p.resultData.postValue(ResultState.ERROR)
                    } else {
                        p.resultData.postValue(ResultState.SUCCESS)
                    }
                } catch (e: Throwable) {
                    // Cancellation is rethrown so the coroutine stops rather than reporting ERROR.
                    if (e is CancellationException) throw e
                    // When an exception is thrown, it is logged and ERROR is posted to
                    // resultData.
                    BatteryLog.warn(e, "Error while submitting to the server")
                    p.resultData.postValue(ResultState.ERROR)
                }
                return Unit
            }
            8 -> {
                val t: MainActivity = target as MainActivity
                val inAppPurchasesInfoViewModel: InAppPurchasesInfoViewModel = t.inAppPurchasesInfoViewModel
                // Suspends for as long as purchasesFlow keeps emitting. Each value goes to a
                // MainActivityFlowCollector built from the activity and 3.
                inAppPurchasesInfoViewModel.purchasesFlow().collect(MainActivityFlowCollector(t, 3))
                return Unit
            }
            else -> {
                // The library tasks of the other kinds live in AppTaskCoroutine.library.kt, out of
                // the build.
                throw IllegalArgumentException("No task of kind $kind")
            }
        }
    }
}
