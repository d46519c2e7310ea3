package unnamed

import kotlinx.datetime.LocalDate

/**
 * The occasion an offer is made for. The worker picks the notification text by ordinal (1
 * Valentine's Day, 2 Christmas, 3 New Year, 4 Easter, 11 Mother's Day, 12 Father's Day, 14
 * Halloween, any other the generic text), so the order of the constants is fixed; the name is
 * written into parcels.
 *
 * [base] and [formatter] make the offer ID: the formatter is called with the base, a date in the
 * offer's period and a variant (0 for the first offer of the period), and gives e.g. "xmas_2025".
 * The year is the year of the occasion, so the New Year offer running from late December into
 * January keeps one ID.
 */
enum class OfferType(@JvmField val base: String) {
    GENERIC("generic"),
    VALENTINE_DAY("valentine_day"),
    XMAS("xmas"),
    NEW_YEAR("new_year"),
    EASTER("easter"),
    ST_PATRICKS_DAY("st_patricks_day"),
    BACK_TO_SCHOOL("back_to_school"),
    BLACK_FRIDAY("black_friday"),
    CYBER_MONDAY("cyber_monday"),
    SINGLES_DAY("singles_day"),
    THANKSGIVING("thanksgiving"),
    MOTHERS_DAY("mothers_day"),
    FATHERS_DAY("fathers_day"),
    INDEPENDENCE_DAY("independence_day"),
    HALLOWEEN("halloween");

    @JvmField
    val formatter: (String, LocalDate, Int) -> String = { base, date, variant ->
        val year = if (this === NEW_YEAR && date.monthNumber == 12) date.year + 1 else date.year
        if (variant == 0) "${base}_$year" else "${base}_${year}_$variant"
    }
}
