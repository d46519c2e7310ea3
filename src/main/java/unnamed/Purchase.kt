package unnamed

/**
 * What a user may use: DEFAULT, the free version every user has, and PAID_FEATURE, what the
 * purchase of the paid themes unlocks.
 */
enum class Purchase {
    DEFAULT,
    PAID_FEATURE,
}
