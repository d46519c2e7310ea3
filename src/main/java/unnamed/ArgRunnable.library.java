// Library members of unnamed/ArgRunnable.java, moved here unchanged: the Mintegral and LevelPlay
// constructors and every opcode but 2 (Mintegral, InMobi, ironSource/LevelPlay and Unity ads
// internals, AndroidX fragment transitions and EmojiCompat font loading under obfuscated names, a
// media presenter, and WorkManager's Processor internals: cancelling, enqueueing and the
// completion listener), which reach only renamed internals with no served home; no job of the app
// reaches them (the app runs the real WorkManager). This file stays out of the build.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.work.impl.WorkDatabase;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.C3;
import com.inmobi.media.Ca;
import com.inmobi.media.Kj;
import com.inmobi.media.Mo;
import com.inmobi.media.Nj;
import com.inmobi.media.Uk;
import com.ironsource.Aa;
import com.ironsource.B2;
import com.ironsource.Ce;
import com.ironsource.Ce$d;
import com.ironsource.De$a;
import com.ironsource.O9;
import com.ironsource.S1;
import com.ironsource.S1$c;
import com.ironsource.W2;
import com.ironsource.W2$a;
import com.ironsource.Ya;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.ironsourceads.InitRequest;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs one deferred call chosen by opcode, with up to three arguments kept in the slots arg1, arg2
 * and arg3; whoever sets the opcode also decides which slot holds which argument, and run casts
 * each slot back to the type its case expects, so a slot filled with the wrong type fails there
 * with a ClassCastException and not when the object is built.
 */
final class ArgRunnableLibrary {
    /**
     * Stores the settings map, the context and the completion callback for opcode 17, whose case
     * later hands the map and context on in that order.
     */
    public ArgRunnable(MintegralMediationAdapter adapter, Map map, Context context, InitializationCompleteCallback callback) {
        opcode = 17; this.arg1 = map; this.arg2 = context; this.arg3 = callback;
    }
    /**
     * The slots are filled in reverse of the parameter order (info in arg1, instance in arg3)
     * because opcode 29 has no case of its own: it falls to the default branch, which reads arg3,
     * arg2 and arg1 to rebuild the call as instance, error, info.
     */
    public ArgRunnable(Ya instance, LevelPlayAdError error, LevelPlayAdInfo info) {
        opcode = 29; this.arg3 = instance; this.arg2 = error; this.arg1 = info;
    }

    @Override
    public final void run() {
        // Each case reads the slots exactly as its setter stored them; any opcode without a case,
        // such as 29, takes the default branch.
        switch (opcode) {
            case 0:
                Aa.h((LevelPlayAdInfo) arg1, (LevelPlayAdError) arg2, (Aa) arg3);
                break;
            case 1:
                B2.Q((B2) arg1, (View) arg2, (FrameLayout.LayoutParams) arg3);
                break;
            case 3:
                C3.a((C3) arg1, (ViewGroup) arg2, (Mo) arg3);
                break;
            case 4:
                Ca.a((com.inmobi.media.pi) arg1, (Ca) arg2, (String) arg3);
                break;
            // Cancels, one after another, each work id that the query on the work-spec table
            // returns for the id in arg2, through the work manager core in arg3; an empty result
            // cancels nothing.
            case 5: {
                WorkDatabase workDb = (WorkDatabase) arg1;
                String id = (String) arg2;
                WorkManagerCore queue = (WorkManagerCore) arg3;

                WorkSpecDao workSpecDao = workDb.w();
                List<String> workIds = (List<String>) FlowUtils.runQuery(workSpecDao.database, true, false, new PrefixPredicate(id, 9));

                for (String v : workIds) {
                    SharedUtils.cancelWorkRecursively(queue, v);
                }
                break;
            }
            case 6:
                Ce$d.b((Ce) arg1, (com.ironsource.qe)arg2, (com.ironsource.d9)arg3);
                break;
            case 7:
                Ce$d.c((Ce) arg1, (Context)arg2, (com.ironsource.oe)arg3);
                break;
            case 8:
                De$a.b((com.ironsource.ue) arg1, (com.ironsource.qe)arg2, (com.ironsource.d9)arg3);
                break;
            case 9: {
                ViewGroup container = (ViewGroup) arg1;
                View viewToAnimate = (View) arg2;
                androidx.fragment.app.c anim = (androidx.fragment.app.c) arg3;
                // endViewTransition comes first, so the container lets go of the view it kept
                // during the animation before the call on the animation's holder runs.
                container.endViewTransition(viewToAnimate);
                anim.c.a.c(anim);
                break;
            }
            case 10: {
                androidx.fragment.app.y firstOut = (androidx.fragment.app.y) arg1;
                androidx.fragment.app.y lastIn = (androidx.fragment.app.y) arg2;
                androidx.fragment.app.g cont  = (androidx.fragment.app.g) arg3;
                androidx.fragment.app.Fragment inFragment  = firstOut.c;
                androidx.fragment.app.Fragment outFragment = lastIn.c;
                boolean isPop = cont.o;
                TransitionImpl enterTransition = TransitionHelper.PLATFORM;
                if (isPop) {
                    outFragment.getEnterTransitionCallback();
                } else {
                    inFragment.getEnterTransitionCallback();
                }
                break;
            }
            case 11: {
                BackgroundFontLoader fontLoader = (BackgroundFontLoader) arg1;
                TopicsBase metadataHolder = (TopicsBase) arg2;
                ThreadPoolExecutor loadExecutor = (ThreadPoolExecutor) arg3;
                try {
                        // A null font config is thrown inside the same try, so a missing provider
                        // is reported like any other failure: through onLoadFailed, followed by
                        // shutting the load executor down.
                        Companion companion = RuntimeHelpers.createFontConfig(fontLoader.context);
                    if (companion == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }

                        FontMetadataLoader components = (FontMetadataLoader) companion.loader;
                    // The loader's executor is replaced under its own lock, and only then is load
                    // called, with a callback built on that same executor.
                    synchronized (components.lock) {
                        components.executor = loadExecutor;
                    }
                    ((MetadataLoader)companion.loader).load(new ExecutorLoadCallback(metadataHolder, loadExecutor));
                } catch (Throwable t) {
                    // The executor is shut down only on failure; on success it is left running.
                    metadataHolder.onLoadFailed(t);
                    loadExecutor.shutdown();
                }
                break;
            }
            case 12:
                Kj.a((Nj) arg1, (ImageView) arg2, (PlacementWrapper) arg3);
                break;
            case 13:
                LoadOperationState.b((LoadOperationState) arg1, (UnityAds.UnityAdsLoadError) arg2, (String) arg3);
                break;
            case 14: {
                PresenterHolder presenter = (PresenterHolder) arg1;
                DataSource dataSource = (DataSource) arg2;
                Item firstHead = (Item) arg3;
                    Presenter rep = presenter.presenter;
                    // The presenter state's item list is replaced by an immutable copy of the data
                    // source's items; the getClass calls on env and state, and later on firstHead,
                    // throw a NullPointerException when those are null.
                    ItemList pq = dataSource.items();
                ImmutableList2 imQ = ImmutableList2.copyOf(pq);
                PresenterState state = rep.state;
                Environment env = rep.environment;
                env.getClass();
                state.getClass();
                state.items = imQ;
                // first and head change only when the new list has items; an empty list keeps the
                // earlier first and head.
                if (!pq.isEmpty()) {
                        state.first = (Item)pq.get(0);
                        firstHead.getClass();
                        state.head = firstHead;
                }
                    Object activeTrack = state.active;
                // The active item is looked up from the environment, the copied items, first and
                // config only when none is set, so an existing active item survives a reload; the
                // state then refreshes from a snapshot of the environment, which must also be a
                // Source or the cast fails.
                if ((Item)activeTrack == null) {
                        activeTrack = PresenterState.findActive(env, (ImmutableList2)state.items, (Item)state.first, (Config)state.config);
                        state.active = (Item)activeTrack;
                }
                state.refresh(((Source)env).snapshot());
                break;
            }
            case 15: {
                ValuePair pair = (ValuePair) arg1;
                Dispatcher dispatcher = (Dispatcher) arg2;
                Callback callback = (Callback) arg3;
                // Passes the pair's index and item, with the callback, to the dispatcher.
                dispatcher.dispatch(pair.index, pair.item, callback);
                break;
            }
            case 16: {
                    // The same dispatch as opcode 15, but the index and item come from the request
                    // pair (first must be an Integer, second an Item), and the receiver is the
                    // presenter that the loader's target holds as its listener.
                    ResultCallback loader = (ResultCallback) arg1;
                Pair request = (Pair) arg2;
                Callback callback = (Callback) arg3;
                    ((Presenter) ((Wrapper) loader.target).listener).dispatch((Integer)request.first, (Item)request.second, callback);
                break;
            }
            case 17: {
                Map config = (Map) arg1;
                Context context = (Context) arg2;
                InitializationCompleteCallback callback = (InitializationCompleteCallback) arg3;
                // The stored context and completion callback are wrapped together in a
                // ResultCallback of kind 7, which the initialization receives in place of the bare
                // callback.
                MintegralMediationAdapter.d.init(config, context, new ResultCallback(7, context, callback));
                break;
            }
            case 18:
                O9.b((InitRequest) arg1, (Context) arg2, (InitListener)arg3);
                break;
            case 19:
                O9.d((com.ironsource.qe) arg1, (InitListener)arg2, (com.ironsource.qe) arg3);
                break;
            case 20:
                // Opcode 20 is the completion listener that enqueueWork attaches to each worker's
                // future.
                notifyListeners();
                break;
            case 21: {
                S1$c.b((S1)arg1, (String) arg2, (S1.d)arg3);
                break;
            }
            case 22:
                SdkProperties.a((IUnityAdsInitializationListener)arg1, (UnityAds.UnityAdsInitializationError)arg2, (String) arg3);
                break;
            case 23:
                Uk.a((com.inmobi.media.l1) arg1, (Uk) arg2, (InMobiAdRequestStatus) arg3);
                break;
            case 24:
                UnityAds.a((IUnityAdsShowListener)arg1, (String) arg2, (Throwable) arg3);
                break;
            case 25:
                UnityAds.c((IUnityAdsLoadListener)arg1, (String) arg2, (Throwable) arg3);
                break;
            case 26:
                W2$a.i((W2)arg1, (View) arg2, (View) arg3);
                break;
            case 27:
                WebView.b((WebView)arg1, (String)arg2, (ValueCallback)arg3);
                break;
            case 28:
                // Opcode 28 starts a worker for the entry in arg2, unless that id is already
                // running or the request names a generation other than the stored one.
                enqueueWork();
                break;
            default:
                Ya.j((Ya) arg3, (LevelPlayAdError) arg2, (LevelPlayAdInfo) arg1);
                break;
        }
    }

    private void notifyListeners() {
        boolean success = true;
        Processor processor = (Processor)arg1;
        ResultFuture future = (ResultFuture)arg2;
        WorkerWrapper workerWrapper = (WorkerWrapper)arg3;

        try {
            // When this runs as the listener that enqueueWork adds, the future is already
            // complete, so get returns without waiting.
            success = (Boolean)future.delegate.get();
        } catch (InterruptedException | ExecutionException e) {
            // the result stays true on failure
        }
        // The lock is taken only after the blocking get, so waiting for the result never holds the
        // processor lock.
        synchronized (processor.lock) {
            MigrationKey workGenerationalId = SharedUtils.copyPojo(workerWrapper.workSpec);
            String workSpecId = workGenerationalId.id;
            // The worker is removed only if the map still holds this same wrapper for the id, so a
            // newer wrapper registered for that id in the meantime stays in place.
            if (processor.getWorker(workSpecId) == workerWrapper) {
                processor.removeWorker(workSpecId);
            }
            Logger.get().getClass();
            // Listeners are told while the lock is still held, each with the generational id and
            // the success flag.
            for (Listener listener : processor.listeners) {
                listener.onExecuted(workGenerationalId, success);
            }
        }
    }
    private void enqueueWork() {
        ProcessorOwner processorOwner = (ProcessorOwner)arg1;
        MigrationEntry workSpecSet = (MigrationEntry)arg2;
        MessageViewHolder triggeredInfo = (MessageViewHolder)arg3;
        Processor processor = (Processor)processorOwner.processor;
        MigrationKey workId = workSpecSet.key;
        String id = workId.id;
        ArrayList simpleWorkSpecs = new ArrayList();

        // The stored work spec is read inside a database transaction by WorkSpecQuery, which also
        // receives the simpleWorkSpecs list that later goes into the WorkingSpec; when no spec is
        // found, the trigger for this id is cancelled and nothing runs.
        WorkSpec workSpec = (WorkSpec)processor.database.runInTransaction(new WorkSpecQuery(1, processor,simpleWorkSpecs, id));

        if (workSpec == null) {
            Logger dontEnqueue = Logger.get();
            dontEnqueue.warning(Processor.TAG, "Didn't find WorkSpec for id " + workId);

            processor.cancelTrigger(workId);
            return;
        }

        synchronized (processor.lock) {
            // An already enqueued worker only takes this entry when the generation matches.
            if (processor.isEnqueued(id)) {
                Set set = (Set) processor.workSpecSets.get(id);
                MigrationEntry idAndGeneration = (MigrationEntry) set.iterator().next();
                int generation = idAndGeneration.key.generation;
                int newGeneration = workId.generation;
                // Example: with generation 2 already running for the id, a second request for
                // generation 2 joins its set and starts nothing new, while a request for
                // generation 3 has its trigger cancelled; both return here.
                if (generation == newGeneration) {
                    set.add(workSpecSet);
                    Logger processing = Logger.get();
                    workId.toString();
                    processing.getClass();
                } else {
                    processor.cancelTrigger(workId);
                }
                return;
            } else if (workSpec.generation != workId.generation) {
                processor.cancelTrigger(workId);
                return;
            }
            // Builds the worker from the processor's context, configuration, database and the spec
            // read above; trigger info is attached only when the caller passed some.
            WorkingSpec builder = new WorkingSpec(processor.context, processor.configuration, processor.config, processor, processor.database, workSpec, simpleWorkSpecs);
            if (null != triggeredInfo)
                builder.triggerInfo = triggeredInfo;

            WorkerWrapper worker = new WorkerWrapper(builder);

            // The worker runs as a future on its own dispatcher plus a fresh job, and the
            // opcode-20 ArgRunnable, run on the task executor, reports the end through
            // notifyListeners.
            ResultFuture future = CoroutineUtils.launchFuture(worker.settings.dispatcher.plus(AtomicHelper.createJob()), new WorkerRunnerContinuation(worker, null, 1));
            ArgRunnable listener = new ArgRunnable(20, processor, future, worker);

            TaskExecutor executor = processor.config.taskExecutor;
            future.delegate.addListener(listener, executor);
            // The worker map and the id's entry set are filled under the same lock as the checks
            // above, so a concurrent enqueueWork for the same id sees it as enqueued and takes the
            // generation branch.
            processor.workerMap.put(id, worker);

            HashSet set = new HashSet();
            set.add(workSpecSet);
            processor.workSpecSets.put(id, set);
        }
        Logger processing = Logger.get();
        workId.toString();
        processing.getClass();
    }
}
