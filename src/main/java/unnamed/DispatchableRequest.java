/*
 * Cancels an input registered with an InputDispatcher. It first makes sure the dispatcher has seen
 * the input start, then tears down the dispatcher core's state only when this input is the current
 * one at priority -1. After that it marks the input as not dispatched.
 */
package unnamed;

public abstract class DispatchableRequest {
    public InputDispatcher dispatcher;
    public boolean dispatched;

    public void onDispatchChanged(boolean z) {
    }

    public final void cancel() {
        InputDispatcher inputDispatcher = this.dispatcher;
        if (inputDispatcher == null) {
            CoroutineErrors.illegalState("This input is not added to any dispatcher.");
            return;
        }
        if (!this.dispatched) {
            inputDispatcher.dispatchStart(this, null);
        }
        DispatcherCore core = inputDispatcher.core;
        DispatcherHost host = inputDispatcher.host;
        // Only the input currently in progress is cancelled
        if (equals(core.currentInput) && -1 == core.currentPriority) {
            // The cached handler is preferred over a lookup. The core is cleared before the
            // handler or fallback runs, so those callbacks observe no current input.
            EventHandler handler = core.currentHandler;
            if (handler == null) {
                handler = core.findHandler(-1);
            }
            core.currentHandler = null;
            core.currentPriority = 0;
            core.currentInput = null;
            if (handler == null) {
                ((FallbackHandler) host.fallback).onFallback.run();
            } else {
                handler.callback.onCancelled();
            }
            core.stateFlow.updateState(null, DispatchStatus.IDLE);
        }
        this.dispatched = false;
    }
}
