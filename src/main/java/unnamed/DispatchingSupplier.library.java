// Library members of unnamed/DispatchingSupplier.java, moved here unchanged: they reach only
// renamed or obfuscated internals of the ad SDKs (TopicsProvider, InMobi) and of WorkManager's
// enqueueing (WorkChain), which no job of the app reaches. This file stays out of the build.
package unnamed;

import androidx.work.impl.WorkDatabase;
import com.inmobi.media.V2;
import com.inmobi.media.Z5;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Computes and returns one value from the target object, choosing the branch by caseIndex; target
 * must have the type that branch casts it to. Most branches pass target to a single static helper.
 * One branch enqueues a chain of work: it rejects chains whose own ids appear among their
 * prerequisites, then validates and writes the chain inside one database transaction, and runs the
 * schedulers only when the write reports that scheduling is needed.
 */
final class DispatchingSupplierLibrary {
    public final Object invoke() {
        Object obj;
        switch (this.caseIndex) {
            case 2:
                TopicsProvider provider = (TopicsProvider) this.target;
                // Resolves topics with the config stored on the same provider.
                obj = TopicsBase.resolve(provider, provider.topicsConfig);
                return obj;
            case 3:
                WorkChain continuation = (WorkChain) this.target;
                String tag = WorkEnqueuer.TAG;
                WorkRuntime workManagerImpl = continuation.workRuntime;
                // A fresh set, so the later removeAll changes only this copy and never
                // continuation.ids.
                Set<String> allIds = new HashSet<>();
                allIds.addAll(continuation.ids);
                Set<String> prerequisites = WorkChain.prerequisitesOf(continuation);
                // the chain has a cycle when one of its own ids is also among its prerequisites
                boolean hasCycles = true;
                // With ids {a, b} and prerequisites {c} the loop ends with hasCycles false; with
                // prerequisites {b} it stops at b and hasCycles stays true.
                Iterator<String> it = allIds.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        allIds.removeAll(continuation.ids);
                        hasCycles = false;
                        break;
                    }
                    if (prerequisites.contains(it.next())) {
                        break;
                    }
                }
                if (!hasCycles) {
                    WorkDatabase workDatabase = workManagerImpl.workDatabase;
                    WorkConfig configuration = workManagerImpl.configuration;
                    // Validation and the insert run between b() and p(); l() sits in finally so it
                    // also runs when validation throws.
                    workDatabase.b();
                    boolean needsScheduling;
                    try {
                        WorkValidator.validate(workDatabase, configuration, continuation);
                        needsScheduling = WorkEnqueuer.addToDatabase(continuation);
                        workDatabase.p();
                    } finally {
                        workDatabase.l();
                    }
                    // When addToDatabase returns false, the work is stored but no scheduler is
                    // called.
                    if (needsScheduling) {
                        WorkScheduler.schedule(configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers);
                    }
                    return UnitResult.INSTANCE;
                } else {
                    // A cyclic chain is passed to failWith with the message parts and nothing is
                    // written; this branch returns null rather than UnitResult.
                    WidgetHelper.failWith(continuation, ")", "WorkContinuation has cycles (");
                    return null;
                }
            case 4:
                obj = Z5.a((Z5) this.target);
                return obj;
            case 5:
                obj = com.inmobi.media.a2.e((com.inmobi.media.a2) this.target);
                return obj;
            case 6:
                obj = com.inmobi.media.jb.a((com.inmobi.media.jb) this.target);
                return obj;
            case 7:
                obj = com.inmobi.media.m3.b((V2) this.target);
                return obj;
            case 8:
                obj = com.inmobi.media.nd.a((com.inmobi.media.nd) this.target);
                return obj;
            case 9:
                obj = com.inmobi.media.nn.a((com.inmobi.media.nn) this.target);
                return obj;
            case 10:
                obj = com.inmobi.media.pi.m((String) this.target);
                return obj;
            case 11:
                obj = com.inmobi.media.qa.d((com.inmobi.media.qa) this.target);
                return obj;
            // Handles caseIndex 0, 1 and any value not listed above.
            default:
                obj = com.inmobi.media.z2.a((com.inmobi.media.z2) this.target);
                return obj;
        }
    }
}
