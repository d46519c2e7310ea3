package unnamed

/**
 * Services the application registers for the upgrade screen.
 */
interface AppHibernationService

class AppHibernationServiceImpl : AppHibernationService

interface AppUsageHelper

object AppUsageHelper2impl : AppUsageHelper
