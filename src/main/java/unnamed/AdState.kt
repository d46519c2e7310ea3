package unnamed

/**
 * Where a screen's ad state machine stands: waiting for the user's consent to ads, or showing ads.
 */
enum class AdState {
    WaitingForConsent,
    Showing,
}
