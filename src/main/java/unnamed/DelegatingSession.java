/*
 * Passes its parent context and flag straight to CoroutineBase and adds the CompletableHandle
 * type.
 */
package unnamed;

public class DelegatingSession extends CoroutineBase implements CompletableHandle {

    public DelegatingSession(JobContext parentContext, boolean initParentJob) {
        super(parentContext, initParentJob);
    }
}
