package unnamed

/**
 * What I18nRatingActivity shows next; the order is the one its handler switches on.
 */
enum class I18nRatingAction {
    SHOW_RATING_DIALOG,
    SHOW_PROGRESS,
    SENT,
    FAILED,
}
