package unnamed

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * An occasion of the year and the days around it when its offer runs: from [daysBefore] days
 * before the day [dayIn] gives for a year until [daysAfter] days after it, both inclusive.
 */
class SpecialDayRule(
    private val type: OfferType,
    private val daysBefore: Int,
    private val daysAfter: Int,
    private val dayIn: (Int) -> LocalDate,
) {
    fun idGenerator(): OfferType = type

    /**
     * The offer period that contains the date, or null when the date is in none. The periods of
     * the year before and after are looked at too, as a period can cross New Year.
     */
    fun rangeFor(date: LocalDate): ClosedRange<LocalDate>? =
        (date.year - 1..date.year + 1).asSequence().map { periodIn(it) }.firstOrNull { date in it }

    private fun periodIn(year: Int): ClosedRange<LocalDate> {
        val day = dayIn(year)
        return day.minus(DatePeriod(days = daysBefore))..day.plus(DatePeriod(days = daysAfter))
    }

    override fun toString(): String = "SpecialDayRule($type)"

    companion object {
        /** The same calendar day every year. */
        @JvmStatic
        fun fixed(month: Int, day: Int): (Int) -> LocalDate = { year -> LocalDate(year, month, day) }

        /** The n-th (1-based) Sunday of the month, e.g. Mother's Day is the 2nd Sunday of May. */
        @JvmStatic
        fun nthSunday(month: Int, n: Int): (Int) -> LocalDate = { year ->
            val first = LocalDate(year, month, 1)
            val toSunday = (DayOfWeek.SUNDAY.ordinal - first.dayOfWeek.ordinal + 7) % 7
            first.plus(DatePeriod(days = toSunday + 7 * (n - 1)))
        }

        /** Easter Sunday of the Gregorian calendar (the anonymous Gregorian algorithm). */
        @JvmStatic
        fun easterSunday(year: Int): LocalDate {
            val a = year % 19
            val b = year / 100
            val c = year % 100
            val d = b / 4
            val e = b % 4
            val f = (b + 8) / 25
            val g = (b - f + 1) / 3
            val h = (19 * a + b - d - g + 15) % 30
            val i = c / 4
            val k = c % 4
            val l = (32 + 2 * e + 2 * i - h - k) % 7
            val m = (a + 11 * h + 22 * l) / 451
            val month = (h + l - 7 * m + 114) / 31
            val day = (h + l - 7 * m + 114) % 31 + 1
            return LocalDate(year, month, day)
        }

        /** The occasions the app makes offers for, in the order they are looked at. */
        @JvmStatic
        fun specialDays(): RuleSet = RuleSet(
            arrayListOf(
                SpecialDayRule(OfferType.NEW_YEAR, 3, 2, fixed(1, 1)),
                SpecialDayRule(OfferType.VALENTINE_DAY, 4, 0, fixed(2, 14)),
                SpecialDayRule(OfferType.EASTER, 2, 1, ::easterSunday),
                SpecialDayRule(OfferType.MOTHERS_DAY, 4, 0, nthSunday(5, 2)),
                SpecialDayRule(OfferType.FATHERS_DAY, 4, 0, nthSunday(6, 3)),
                SpecialDayRule(OfferType.HALLOWEEN, 4, 0, fixed(10, 31)),
                SpecialDayRule(OfferType.XMAS, 6, 2, fixed(12, 24)),
            )
        )
    }
}

/** The rules of a strategy; the first whose period contains today gives the offer. */
class RuleSet(@JvmField val rules: ArrayList<SpecialDayRule>)

/** The occasion of today's offer and its period, both ends inclusive. */
class ResolvedOffer(
    @JvmField val idGenerator: OfferType,
    @JvmField val start: LocalDate,
    @JvmField val endInclusive: LocalDate,
)
