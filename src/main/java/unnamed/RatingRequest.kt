package unnamed

import org.slf4j.LoggerFactory
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * A rating of one translation of the app, for the translation server at [server]: the project,
 * the language, and which app and version the user rates.
 */
class RatingRequest(
    val server: String,
    val projectId: String,
    val langCode: String,
    val appIdentifier: String,
    val versionName: String,
) {

    /**
     * Posts the rating (1 to 5) to the server's ratings of the project; true when the server took
     * it. Blocks: call it off the main thread.
     */
    fun send(rating: Int): Boolean {
        val body = listOf(
            "language" to langCode,
            "app" to appIdentifier,
            "version" to versionName,
            "rating" to rating.toString(),
        ).joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
        // On a machine without the real translation server, the system property points the
        // app at a replacement (stubs/i18nserver/TranslationServer).
        val base = System.getProperty(SERVER_PROPERTY) ?: server
        val url = URL(base.trimEnd('/') + "/projects/" + URLEncoder.encode(projectId, "UTF-8") + "/ratings")
        return try {
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.connectTimeout = 15_000
                connection.readTimeout = 15_000
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                connection.responseCode in 200..299
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            logger.warn("Sending the rating to {} failed", url, e)
            false
        }
    }

    companion object {
        /**
         * The system property that, when set, replaces the translation server's address.
         */
        const val SERVER_PROPERTY = "reborn.i18n.server"

        private val logger = LoggerFactory.getLogger(RatingRequest::class.java)
    }
}
