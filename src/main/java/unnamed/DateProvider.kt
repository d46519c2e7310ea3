package unnamed

import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/** Gives today's date; offers are valid from and until dates. */
fun interface DateProvider {
    fun now(): LocalDate
}

/** Today by the system clock, in the device's current time zone. */
@OptIn(ExperimentalTime::class)
object SystemDateProvider : DateProvider {
    override fun now(): LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())
}
