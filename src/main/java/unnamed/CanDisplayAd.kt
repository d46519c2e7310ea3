package unnamed

/**
 * A screen that shows a rewarded ad when the user asks for one (the widget configuration
 * screens, from the paid-option dialog); ClickDispatcher checks for it before showing the ad.
 */
interface CanDisplayAd
