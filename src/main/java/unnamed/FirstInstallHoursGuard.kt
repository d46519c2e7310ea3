package unnamed

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Remembers when the app first ran (set once by the main screen).
 */
object FirstInstallHoursGuard {
    @JvmField
    val lock = Any()

    @JvmField
    val logger: Logger = LoggerFactory.getLogger(FirstInstallHoursGuard::class.java)

    @JvmField
    var firstRunTime = 0L
}
