package unnamed

/**
 * The app options screen's name for the offers' settings: the same OfferStore the offer worker
 * reads (whether the app offers them at all, and SPECIAL_OFFERS_DISABLED in its preferences).
 */
typealias SpecialOffersHolder = OfferStore
