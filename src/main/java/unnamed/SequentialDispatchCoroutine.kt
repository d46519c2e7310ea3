/*
 * Walks through the steps in order and does nothing for ordinal 0. Ordinals 1 and 2 go to the
 * executor's primary or secondary action along with the step's position, and any other ordinal
 * throws.
 */
package unnamed

class SequentialDispatchCoroutine(
    val steps: Array<StepAction>,
    val executor: StepExecutor,
    val target: StepTarget
) : suspend (DispatchScope) -> Unit {

    override suspend fun invoke(scope: DispatchScope) {
        var index = 0
        for (step in steps) {
            val current = index++
            when (step.ordinal) {
                0 -> Unit
                1 -> executor.performPrimary(target, current)
                2 -> executor.performSecondary(target, current)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
