package unnamed

/**
 * An action with nothing to do. Kind 11: what the notification settings screen does once the app
 * may post notifications; the screen has nothing more to show then.
 */
class SimpleAction(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
