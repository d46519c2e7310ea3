package unnamed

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

    companion object {
        /**
         * The system property that, when set, replaces the translation server's host.
         */
        const val SERVER_PROPERTY = "reborn.i18n.server"
    }
}
