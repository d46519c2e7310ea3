package unnamed

/**
 * Writes an event that carries only its reason. Kind 6: waiting for another caller's ad
 * initialization ran out of time.
 */
class SimpleEvent(private val kind: Int) : ActionFunction {
    override fun invoke(argument: Any?): Any? {
        val attributes = argument as AttributeMap
        attributes.put(StringKeys.REASON, if (kind == 6) "wait_for_init_timed_out" else "unknown")
        return Unit
    }
}
