/*
 * Runs statements and transactions against the database held by a SqliteConnectionHost.
 * usePrepared lends a prepared statement to a block and closes it afterwards. isOpenForTransaction
 * reports whether that database is inside a transaction. transformWithMode delegates to
 * runTransactionMode. That method begins a transaction of the requested kind, runs the block with
 * a TransactionWrapper over this executor, marks success only if the block returns, and then
 * always ends the transaction.
 */
package unnamed

import java.lang.reflect.Method

class SqliteTransactionExecutor(@JvmField val transactionHost: SqliteConnectionHost) : TransactionalConnection,
    RawConnectionProvider {

    override suspend fun usePrepared(
        tag: String,
        block: (SqlStatement) -> Any?
    ): Any? {
        // use closes the statement whether block returns or throws, so the handle must not be kept
        // past the block.
        return transactionHost.prepare(tag).use { handle ->
            block.invoke(handle)
        }
    }

    override suspend fun transformWithMode(
        transactionMode: TransactionKind,
        block: suspend (TransactionWrapper) -> Any?
    ): Any? = runTransactionMode(transactionMode, block)

    override suspend fun isOpenForTransaction(): Any? =
        transactionHost.database.inTransaction()

    override val transactionHost1: PreparedStatementFactory
        get() = transactionHost

    suspend fun runTransactionMode(
        transactionMode: TransactionKind,
        block: suspend (TransactionWrapper) -> Any?
    ): Any? {
        val queryDispatcher = transactionHost.database
        queryDispatcher.inTransaction()
        // Switches on the enum ordinal, so the order of TransactionKind's constants decides the
        // begin call: 0 goes through the reflected session method, 1 is non-exclusive, and 2 uses
        // the plain beginTransaction.
        when (transactionMode.ordinal) {
            0 -> {
                // Starts the transaction through the thread session's hidden API when it can be reached.
                val beginMethodHolder = FrameworkDatabase.sessionBeginTransactionMethod
                when {
                    // Falls back to the plain beginTransaction when either reflected method could
                    // not be obtained.
                    beginMethodHolder.value as Method? == null ||
                        FrameworkDatabase.threadSessionGetter.value as Method? == null ->
                        queryDispatcher.beginTransaction()

                    else -> {
                        val invokeMethod = beginMethodHolder.value as Method
                        val threadSessionGetter = FrameworkDatabase.threadSessionGetter.value as Method
                        // The session comes from the underlying delegate database by reflection; a
                        // reflection failure propagates from here before any transaction has
                        // begun.
                        val session = threadSessionGetter.invoke(queryDispatcher.delegate)
                        if (session != null) {
                            invokeMethod.invoke(
                                session,
                                0, null,
                                0, null
                            )
                        } else {
                            error("Required value was null.")
                        }
                    }
                }
            }

            1 -> queryDispatcher.beginTransactionNonExclusive()
            2 -> queryDispatcher.beginTransaction()
            else -> throw NoWhenBranchMatchedException()
        }
        // The try opens only after a begin succeeded, so endTransaction is never called for a
        // transaction that failed to start.
        try {
            val result = block.invoke(TransactionWrapper(this, 1))
            // Reached only when block returns normally; a throw skips it, so endTransaction then
            // rolls the work back.
            queryDispatcher.setTransactionSuccessful()
            return result
        } finally {
            // In finally, so each begin is matched by exactly one end whether block returns or
            // throws.
            queryDispatcher.endTransaction()
            queryDispatcher.inTransaction()
        }
    }
}
