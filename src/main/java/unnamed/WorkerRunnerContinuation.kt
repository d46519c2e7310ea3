/*
 * Runs a() on context n and turns the outcome into an l65: a g65 gives k65 of its a, while
 * cancellation and other throwables (which are logged) give i65. The result then goes to i.n.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun o65.runWorker() = coroutineScope {
    val resolution: l65 = try {
        withContext(n) {
            a()
        }
    } catch (e: g65) {
        k65(e.a)
    } catch (e: CancellationException) {
        i65()
    } catch (throwable: Throwable) {
        zk2.c().b(
            p65.a,
            "Unexpected error in WorkerWrapper",
            throwable
        )
        i65()
    }
    i.n(fc(2, resolution, this@runWorker))
}
