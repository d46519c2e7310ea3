/*
 * Extends the scoped coroutine base with a resume path guarded by one volatile int, updated only
 * through a static AtomicIntegerFieldUpdater. resumeWith simply forwards to resumeOnce.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Resumes its delegate at most once. Decision 0 is switched to 2 without resuming,
 * decision 1 resumes the delegate and any other decision fails with "Already resumed".
 */
public final class ResumeOnceContinuation extends ScopedCoroutineBase {
   private volatile int _decision$volatile = 0;
   public static final AtomicIntegerFieldUpdater DECISION_UPDATER;

   @Override
   public final void resumeWith(Object result) {
      this.resumeOnce(result);
   }

   @Override
   public final void resumeOnce(Object state) {
      AtomicIntegerFieldUpdater updater;
      do {
         updater = DECISION_UPDATER;
         // The decision is re-read on each pass. If the compareAndSet from 0 to 2 fails because
         // another thread changed it, the switch runs again on the new value.
         int decision = updater.get(this);
         switch(decision) {
            case 0:
               break;
            case 1:
               // The delegate is intercepted and the result recovered before being dispatched as a
               // cancellable resume.
               Resumable intercepted = TaskUtils.intercepted(this.resumable);
               DispatchHelper.resumeCancellable(intercepted, ResultStates.recover(state));
               return;
            default:
               CoroutineErrors.illegalState("Already resumed");
               return;
         }
      } while(!updater.compareAndSet(this, 0, 2));

   }

   static {
      // newUpdater needs the exact field name, and the field must be a volatile int, or it throws.
      DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation.class, "_decision$volatile");
   }

   public ResumeOnceContinuation(Resumable delegate, TaskContext context) {
      super(delegate, context);
   }
}
