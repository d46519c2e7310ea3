/*
 * Wraps block into a suspend function of a transactor: without inTransaction it runs directly,
 * otherwise inside transactor.b, using DEFERRED for reads and IMMEDIATE for writes.
 */
package unnamed

internal fun <R> transactorBlock(
    database: xt3,
    inTransaction: Boolean,
    isReadOnly: Boolean,
    block: (Any?) -> R
): suspend (gk4) -> R = { transactor ->
    if (!inTransaction) {
        // Run the block without a transaction
        block((transactor as gm3).d())
    } else {
        val type = if (isReadOnly) fk4.DEFERRED else fk4.IMMEDIATE
        // Write transactions where transactor.c() is false are bracketed by database.f().a()
        // before and a tracker call after.
        if (!isReadOnly && !transactor.c()) {
            database.f().a()
        }
        val result = transactor.b(type) { block((this as gm3).d()) }
        if (!isReadOnly && !transactor.c()) {
            val tracker = database.f()
            tracker.b.e(tracker.e, tracker.f)
        }
        result
    }
}
