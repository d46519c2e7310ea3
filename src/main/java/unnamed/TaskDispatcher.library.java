// Library members of unnamed/TaskDispatcher.java, moved here unchanged: the constructor from a
// ViewHolderHost and the actions of kinds 0-4, 6-15 and 17-28 and the default (chart path effects,
// ViewPager, bottom sheets, toolbar menus, TextInputLayout, StaggeredGridLayoutManager, MotionLayout,
// media3 sample buffers, fragment internals, RecyclerView fast scroller, DrawerLayout, remote-config
// fetch, Carousel, auto-scroll, a Pangle player progress monitor, LiveData pending values, a
// journal writer). They reach only renamed or obfuscated internals, and no job of the app reaches
// them (the app posts only kind 16 from MDSToggleButton and kind 5 from ProgressDialogFragment).
// This file stays out of the build.
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.SystemClock;
import android.util.StateSet;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.core.eam.dt.ulu;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.WeakHashMap;

import net.garvotec.android.commons.materialdesignsupport.views.MDSToggleButton;

import org.slf4j.Logger;


/**
 * Holds the actions for each dispatch kind. run switches on kind and casts target to the type that
 * kind expects, so a target of another type makes the cast throw ClassCastException before any
 * work is done.
 */
final class TaskDispatcherLibrary {
    /**
     * Stores the host as target and sets kind 4, which makes run refresh the host's viewHolder.
     */
    public TaskDispatcher(final ViewHolderHost host, final int kind) {
        this.kind = 4;
        this.target = host;
    }

    /**
     * Each call does the work for one kind and returns. Kinds 0 and the default can post this same
     * object again, so one instance can run many times.
     */
    @Override
    public final void run() {
        // Copied into a local once, so the switch and every branch see one value for the whole
        // call.
        final int kind = this.kind;
        switch (kind) {
            // Same steps as kind 27, but using ChartTaskAlt, Entry2 and Item2 in place of
            // ChartTask, Entry and Item.
            case 28: {
                final ChartTaskAlt chartTaskAlt = (ChartTaskAlt)this.target;
                final Paint2 p2 = chartTaskAlt.paint;
                // The one-element array {1.0} goes into the path's first effect if it has one.
                // Otherwise a new FloatPathEffect is made, given the array and added. Either way
                // the new path ends with a first effect holding 1.0.
                final float[] array2 = { 1.0f };
                final Path2 two = new Path2();
                final PathEffect[] effects2 = two.effects;
                if (effects2 != null && effects2.length != 0) {
                    effects2[0].setValues(array2);
                }
                else {
                    final ValueEvaluator evaluator2 = PathEffect.DEFAULT_EVALUATOR;
                    final FloatPathEffect effect2 = new FloatPathEffect("");
                    effect2.setValues(array2);
                    two.addEffect(effect2);
                }
                two.closed = false;
                final ArrayList<Entry2> list3 = chartTaskAlt.entries;
                // Cloning before clearing moves the pending entries into this item and leaves the
                // task's list empty for the next batch. Clearing first would leave an empty clone
                // and lose the entries.
                final ArrayList<Entry2> list4 = (ArrayList<Entry2>)list3.clone();
                list3.clear();
                // The flags of all moved entries are ORed into one mask. Flags 0b001 and 0b100
                // give 0b101, so the item carries every bit set by any of its entries.
                final int size2 = list4.size();
                int mask2 = 0;
                for (int j = 0; j < size2; ++j) {
                    mask2 |= list4.get(j).flags;
                }
                final Item2 item2 = new Item2();
                item2.flags = mask2;
                item2.entries = list4;
                // Keyed by the path made just above, so each run adds a new map entry rather than
                // replacing one.
                chartTaskAlt.map.put(two, item2);
                two.applyPaint(p2);
                two.applyStroke(p2);
                // The phase is copied to the path only when animate is set. Otherwise the path
                // keeps whatever phase Path2 starts with.
                if (chartTaskAlt.animate) {
                    two.setPhase(chartTaskAlt.phase);
                }
                // Called last, after the effect, entries, paint, stroke and phase are in place.
                two.finish();
                break;
            }
            case 27: {
                final ChartTask chartTask = (ChartTask)this.target;
                final Paint2 p = chartTask.paint;
                final float[] array = { 1.0f };
                final Path2 one = new Path2();
                final PathEffect[] effects = one.effects;
                if (effects != null && effects.length != 0) {
                    effects[0].setValues(array);
                }
                else {
                    final ValueEvaluator evaluator = PathEffect.DEFAULT_EVALUATOR;
                    final FloatPathEffect effect = new FloatPathEffect("");
                    effect.setValues(array);
                    one.addEffect(effect);
                }
                one.closed = false;
                final ArrayList<Entry> list = chartTask.entries;
                final ArrayList<Entry> list2 = (ArrayList<Entry>)list.clone();
                list.clear();
                final int size = list2.size();
                int mask = 0;
                for (int i = 0; i < size; ++i) {
                    mask |= list2.get(i).flags;
                }
                final Item item = new Item();
                item.flags = mask;
                item.entries = list2;
                chartTask.map.put(one, item);
                one.applyPaint(p);
                one.applyStroke(p);
                if (chartTask.animate) {
                    one.setPhase(chartTask.phase);
                }
                one.finish();
                break;
            }
            case 26: {
                final ViewPager viewPager = (ViewPager)this.target;
                viewPager.setScrollState(0);
                viewPager.populate();
                break;
            }
            case 25: {
                ((SheetState)this.target).setDragState(0);
                break;
            }
            case 24: {
                // Rebuilds the panel menu for feature id 0 through the window callback.
                final PanelTask panelTask = (PanelTask)this.target;
                final Window.Callback windowCallback = panelTask.callback;
                final Menu menu = panelTask.getMenu();
                PanelMenu builder;
                if (menu instanceof PanelMenu) {
                    builder = (PanelMenu)menu;
                }
                else {
                    builder = null;
                }
                // When the menu is a PanelMenu, the rebuild is wrapped in beginDispatch and
                // endDispatch. For any other Menu it runs without that wrapping.
                if (builder != null) {
                    builder.beginDispatch();
                }
                try {
                    menu.clear();
                    // If onCreatePanelMenu returns false, onPreparePanel is not called. A false
                    // from either callback clears the menu again, so a rejected panel is left with
                    // no items.
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, (View)null, menu)) {
                        menu.clear();
                    }
                    // This break leaves the switch from inside try, and the finally block below
                    // still runs first.
                    break;
                }
                finally {
                    // In the finally block, so endDispatch pairs with beginDispatch even when a
                    // callback throws.
                    if (builder != null) {
                        builder.endDispatch();
                    }
                }
            }
            case 23: {
                ((Toolbar)this.target).v();
                break;
            }
            case 22: {
                // jumpDrawablesToCurrentState comes after the click so that the view's drawables
                // snap to their new state instead of animating there.
                final View performClick = ((TextInputLayout)this.target).c.g;
                performClick.performClick();
                performClick.jumpDrawablesToCurrentState();
                break;
            }
            case 21: {
                ((StaggeredGridLayoutManager)this.target).d();
                break;
            }
            case 20: {
                ((ScrollHelper)this.target).refresh();
                break;
            }
            case 19: {
                final ViewHolderWrap viewHolderWrap = (ViewHolderWrap)this.target;
                final ViewGroup view = viewHolderWrap.view;
                view.focusableViewAvailable(view);
                break;
            }
            case 18: {
                ((MotionLayout)this.target).u0.a();
                break;
            }
            case 17: {
                ((ViewGroup)this.target).setNestedScrollingEnabled(true);
                break;
            }
            case 15: {
                // For each sample buffer, reset(true) is called. If the buffer holds a DRM
                // session, it is released with that buffer's eventDispatcher, and then drmSession
                // and format are set to null, so a later pass over the same buffer finds no
                // session to release.
                final MediaLoaderPeriod period = (MediaLoaderPeriod)(LoaderReleaseListener)this.target;
                final SampleBuffer[] sampleBuffers = period.sampleBuffers;
                final int length = sampleBuffers.length;
                for (int i = 0; i < length; ++i) {
                    final SampleBuffer sampleBuffer = sampleBuffers[i];
                    sampleBuffer.reset(true);
                    final DrmSessionHandle drmSession = sampleBuffer.drmSession;
                    if (drmSession != null) {
                        drmSession.release(sampleBuffer.eventDispatcher);
                        sampleBuffer.drmSession = null;
                        sampleBuffer.format = null;
                    }
                }
                // The extractor is released only when present and then set to null. input is set
                // to null in every case.
                final ExtractorHolder holder = period.extractorHolder;
                final StreamExtractor extractor = (StreamExtractor)holder.extractor;
                if (extractor != null) {
                    extractor.release();
                    holder.extractor = null;
                }
                holder.input = null;
                break;
            }
            case 14: {
                drainPending();
                break;
            }
            case 13: {
                final androidx.fragment.app.s manager = (androidx.fragment.app.s)this.target;
                manager.z(true);
                break;
            }
            case 12: {
                final androidx.fragment.app.h controller = (androidx.fragment.app.h)this.target;
                // e is called only while b is non-empty. With an empty b this kind does nothing.
                if (!controller.b.isEmpty()) {
                    controller.e();
                    break;
                }
                break;
            }
            case 11: {
                // The animator and the int state are read from the scroller's z and A. From state
                // 1, the running animation is cancelled first. From state 2, no cancel is made.
                // Both then set state 3 and animate from the current animated value down to 0 over
                // 500 ms, so a value of 0.8 runs 0.8 to 0.0 in half a second. Any other state
                // returns without change.
                final androidx.recyclerview.widget.d fastScroller = (androidx.recyclerview.widget.d)this.target;
                final ValueAnimator animator = fastScroller.z;
                final int state = fastScroller.A;
                if (state != 1) {
                    if (state != 2) {
                        break;
                    }
                    else {
                        fastScroller.A = 3;
                        animator.setFloatValues((Float)animator.getAnimatedValue(), 0.0f);
                        animator.setDuration(500L);
                        animator.start();
                        break;
                    }
                }
                else {
                    animator.cancel();
                    fastScroller.A = 3;
                    animator.setFloatValues((Float)animator.getAnimatedValue(), 0.0f);
                    animator.setDuration(500L);
                    animator.start();
                    break;
                }
            }
            case 10: {
                final ScrollableView pendingState = (ScrollableView)this.target;
                // pendingState is cleared before drawableStateChanged, so the recomputed drawable
                // state no longer includes it.
                pendingState.pendingState = null;
                pendingState.drawableStateChanged();
                break;
            }
            case 9: {
                // Moves a closed drawer so that only edgeSize pixels show. Gravity 3 is
                // Gravity.LEFT and 5 is Gravity.RIGHT.
                final androidx.drawerlayout.widget.b dragCallback = (androidx.drawerlayout.widget.b)this.target;
                final DrawerLayout drawerLayout = dragCallback.j;
                final int edgeSize = dragCallback.h.o;
                final int gravity = dragCallback.g;
                final int leftGravity = 3;
                final boolean leftEdge = gravity == leftGravity;
                View drawer;
                int targetLeft;
                // For a left drawer, the target left is edgeSize minus the drawer width: width 300
                // and edgeSize 20 give -280, leaving 20 px on screen. With no left drawer, the
                // width counts as 0.
                if (leftEdge) {
                    drawer = drawerLayout.e(leftGravity);
                    int width;
                    if (drawer != null) {
                        width = -drawer.getWidth();
                    }
                    else {
                        width = 0;
                    }
                    targetLeft = edgeSize + width;
                }
                else {
                    // For a right drawer, the target is the layout width minus edgeSize: 1080 - 20
                    // = 1060.
                    drawer = drawerLayout.e(5);
                    targetLeft = drawerLayout.getWidth() - edgeSize;
                }
                // Acts only when the drawer is more hidden than the target (left of it for a left
                // drawer, right of it for a right drawer) and g returns 0 for it. A drawer already
                // at or past the target is left alone.
                if (drawer != null && ((leftEdge && drawer.getLeft() < targetLeft) || (!leftEdge && drawer.getLeft() > targetLeft)) && drawerLayout.g(drawer) == 0) {
                    final DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams)drawer.getLayoutParams();
                    dragCallback.h.s(drawer, targetLeft, drawer.getTop());
                    layoutParams.c = true;
                    drawerLayout.invalidate();
                    // The drawer on the opposite edge is the one not matching gravity. It is
                    // passed to c with true.
                    final View otherDrawer = drawerLayout.e(dragCallback.g == leftGravity ? 5 : leftGravity);
                    if (otherDrawer != null) {
                        drawerLayout.c(otherDrawer, true);
                    }
                    // ACTION_CANCEL (action 3) goes to every child only while q is false. q is
                    // then set, so children get at most one cancel until q is cleared again. The
                    // event is recycled after all children have seen it.
                    if (!drawerLayout.q) {
                        final long uptimeMillis = SystemClock.uptimeMillis();
                        final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        for (int childCount = drawerLayout.getChildCount(), k = 0; k < childCount; ++k) {
                            drawerLayout.getChildAt(k).dispatchTouchEvent(obtain);
                        }
                        obtain.recycle();
                        drawerLayout.q = true;
                    }
                }
                break;
            }
            case 8: {
                final DrawableSpec drawableSpec = (DrawableSpec)this.target;
                // apply(true) updates the drawable, and invalidateSelf then asks for a redraw so
                // the change shows.
                drawableSpec.apply(true);
                drawableSpec.invalidateSelf();
                break;
            }
            case 7: {
                flushPending();
                break;
            }
            case 6: {
                final androidx.fragment.app.i dialogFragment = (androidx.fragment.app.i)this.target;
                dialogFragment.d.onDismiss(dialogFragment.l);
                break;
            }
            case 4: {
                ((ViewHolderHost)this.target).viewHolder.refresh();
                break;
            }
            case 3: {
                // claim and setActive happen under fetchTask's own lock, so two runs cannot both
                // claim the task before either marks it active.
                final FetchTask fetchTask = (FetchTask)this.target;
                final boolean claim;
                synchronized (fetchTask) {
                    claim = fetchTask.claim();
                    if (claim) {
                        fetchTask.setActive(true);
                    }
                }
                if (claim) {
                    final FetchConfig current = fetchTask.configSource.current();
                    fetchTask.clock.getClass();
                    // If the current time is still before the config's expiresAt, the run only
                    // calls scheduleRetry and returns from run without fetching.
                    if (new Date(System.currentTimeMillis()).before(current.expiresAt)) {
                        fetchTask.scheduleRetry();
                        return;
                    }
                    final FetchClient fetchClient = (FetchClient)fetchTask.client;
                    // Both fetches start at once. Tasks.whenAllComplete finishes when both have
                    // finished, whether they succeed or fail. FetchContinuation then runs on
                    // fetchTask.executor with both tasks, and FetchSuccessTask follows once the
                    // combined task has itself completed.
                    final Task fetchRemote = fetchClient.fetchRemote();
                    final Task fetchCached = fetchClient.fetchCached();
                    final Task combined = Tasks.whenAllComplete(fetchRemote, fetchCached).continueWithTask(fetchTask.executor, new FetchContinuation(0, fetchTask, fetchRemote, fetchCached));
                    Tasks.whenAllComplete(combined).continueWith(fetchTask.executor, new FetchSuccessTask(6, fetchTask, combined));
                }
                break;
            }
            case 2: {
                ((Carousel)this.target).p.setProgress(0.0f);
                throw null;
            }
            case 1: {
                final SheetTask sheetTask = (SheetTask)this.target;
                // posted is cleared before any check, so it is false after every run, including
                // runs that make no change.
                sheetTask.posted = false;
                final SheetState dragHelper = ((BottomSheetBehavior)sheetTask.sheet).Q;
                // If the SheetState read from the behaviour reports isSettled, the task settles to
                // targetState. Otherwise N is called with targetState, but only when the
                // behaviour's P equals 2.
                if (dragHelper != null && dragHelper.isSettled()) {
                    sheetTask.settle(sheetTask.targetState);
                }
                else if (((BottomSheetBehavior)sheetTask.sheet).P == 2) {
                    ((BottomSheetBehavior)sheetTask.sheet).N(sheetTask.targetState);
                }
                break;
            }
            case 0: {
                // Runs one frame of auto-scroll and posts itself for the next frame until running
                // is cleared.
                final MotionTask motionTask = (MotionTask)this.target;
                final ScrollableView view3 = motionTask.view;
                final ScrollState state = motionTask.state;
                if (motionTask.running) {
                    // On the first frame after a start request, startTime and deltaTime are set to
                    // the current animation time. endTime -1 marks no end yet, and stopValue is
                    // set to 0.5.
                    if (motionTask.needsStart) {
                        motionTask.needsStart = false;
                        final long startTime = state.startTime = AnimationUtils.currentAnimationTimeMillis();
                        state.endTime = -1L;
                        state.deltaTime = startTime;
                        state.stopValue = 0.5f;
                    }
                    // Stops once an end time is set and more than duration has passed since it, or
                    // once canScroll reports false. No further frame is posted, so the loop ends.
                    if ((state.endTime > 0L && AnimationUtils.currentAnimationTimeMillis() > state.endTime + state.duration) || !motionTask.canScroll()) {
                        motionTask.running = false;
                    }
                    else {
                        // A single ACTION_CANCEL goes to the view's onTouchEvent on the first
                        // scrolling frame after needsTouchCancel is set.
                        if (motionTask.needsTouchCancel) {
                            motionTask.needsTouchCancel = false;
                            final long uptimeMillis2 = SystemClock.uptimeMillis();
                            final MotionEvent obtain2 = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                            view3.onTouchEvent(obtain2);
                            obtain2.recycle();
                        }
                        // deltaTime is 0 only if the start step never ran. In that case
                        // throwRuntime is called instead of computing a delta.
                        if (state.deltaTime == 0L) {
                            MultiTypeDelegate.throwRuntime("Cannot compute scroll delta before calling start()");
                        }
                        else {
                            final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            final float interpolate = state.interpolate(currentAnimationTimeMillis);
                            final long elapsed = currentAnimationTimeMillis - state.deltaTime;
                            state.deltaTime = currentAnimationTimeMillis;
                            // Scroll distance is elapsed ms × 4i(1−i) × velocity, where i is the
                            // interpolated value. The factor peaks at 1 when i = 0.5 and is 0 at i
                            // = 0 and 1. With elapsed 16, i 0.5 and velocity 0.5, the view scrolls
                            // 8 px. The cast truncates toward zero.
                            motionTask.scroller.scrollListBy((int)(elapsed * (-4.0f * interpolate * interpolate + 4.0f * interpolate) * state.velocity));
                            final WeakHashMap animatorMap = ViewCompatRegistry.animatorMap;
                            // deltaTime was already moved to now, so the next frame measures its
                            // elapsed time from this one.
                            view3.postOnAnimation(this);
                        }
                    }
                }
                break;
            }
            default: {
                // Polls the player on each run and only while a listener is set. position holds
                // what jav returns.
                final ulu player = (ulu)this.target;
                if (PlayerProgressMonitor.getListener(player) != null) {
                    final long position = player.jav();
                    // Stall checks need a positive position, uq() true, and a last position
                    // already recorded. Long.MIN_VALUE means none has been recorded yet.
                    if (position > 0L && player.uq() && PlayerProgressMonitor.getLastPosition(player) != Long.MIN_VALUE) {
                        try {
                            // If position is unchanged, the stall time grows by the check interval
                            // each pass. With a 200 ms interval it goes 0, 200, 400. On the third
                            // unchanged pass 400 ≥ 400, so MediaPlayer info 701 (buffering start)
                            // is sent once and buffering is set.
                            if (PlayerProgressMonitor.getLastPosition(player) == position) {
                                if (!PlayerProgressMonitor.isBuffering(player) && PlayerProgressMonitor.getStallDuration(player) >= 400L) {
                                    PlayerProgressMonitor.notifyInfo(player, 701, 800);
                                    PlayerProgressMonitor.setBuffering(player, true);
                                }
                                PlayerProgressMonitor.setStallDuration(player, PlayerProgressMonitor.getStallDuration(player) + PlayerProgressMonitor.getCheckInterval(player));
                            }
                            else {
                                // If position moved while buffering, the stall time is added to
                                // the total, info 702 (buffering end) is sent, and the count is
                                // incremented. Stall time and buffering are then reset whether or
                                // not buffering was on.
                                if (PlayerProgressMonitor.isBuffering(player)) {
                                    PlayerProgressMonitor.setTotalBufferingTime(player, PlayerProgressMonitor.getTotalBufferingTime(player) + PlayerProgressMonitor.getStallDuration(player));
                                    PlayerProgressMonitor.notifyInfo(player, 702, 800);
                                    PlayerProgressMonitor.getTotalBufferingTime(player);
                                    PlayerProgressMonitor.incrementBufferingCount(player);
                                }
                                PlayerProgressMonitor.setStallDuration(player, 0L);
                                PlayerProgressMonitor.setBuffering(player, false);
                            }
                        }
                        catch (Throwable e) {
                            e.getMessage();
                        }
                    }
                    // The last position is recorded only when wai() is positive, so until then it
                    // stays Long.MIN_VALUE and the stall checks above are skipped. Progress is
                    // reported only when position changed.
                    if (player.wai() > 0L) {
                        if (PlayerProgressMonitor.getLastPosition(player) != position) {
                            PlayerProgressMonitor.notifyProgress(player, position, player.wai());
                        }
                        PlayerProgressMonitor.setLastPosition(player, position);
                    }
                    // While xt() is false, the monitor posts itself again after the check
                    // interval, but only if a handler is set. Once xt() is true, one final
                    // notifyProgress is sent with wai() for both values and nothing is posted.
                    if (!player.xt()) {
                        if (PlayerProgressMonitor.getHandler(player) != null) {
                            PlayerProgressMonitor.getHandler(player).postDelayed(this, PlayerProgressMonitor.getCheckInterval(player));
                        }
                    }
                    else {
                        PlayerProgressMonitor.notifyProgress(player, player.wai(), player.wai());
                    }
                }
                break;
            }
        }
    }

    /**
     * Takes the pending value and sets the NOT_SET marker under dataLock. setValue is then called
     * after the lock is released, so only the swap is guarded.
     */
    private final void drainPending() {
        final Object pending;
        synchronized (((Buffer)this.target).dataLock) {
            pending = ((Buffer)this.target).pendingData;
            ((Buffer)this.target).pendingData = Buffer.NOT_SET;
        }
        ((Buffer)this.target).setValue(pending);
    }

    /**
     * Runs under the StreamState's lock and does nothing unless the state is dirty and not closed.
     */
    private final void flushPending() {
        synchronized ((StreamState) this.target) {
            final StreamState s = (StreamState) this.target;
            if (!s.dirty || s.closed) {}
            else {
                try{
                    // An IOException here sets failed, but the compaction step below still runs.
                    s.flushBuffer();
                }
                catch (IOException e1){
                    s.failed = true;
                }
                try{
                    // Compaction runs only when needsCompaction reports true, and count is reset
                    // to 0 after compact returns. An IOException from either call sets errored and
                    // replaces error with a TimeoutHandler wrapping a DiscardingSink.
                    if(s.needsCompaction()){
                        s.compact();
                        s.count = 0;
                    }
                }
                catch (IOException e2){
                    s.errored = true;
                    s.error = new TimeoutHandler(new DiscardingSink());
                }
            }
        }
    }
}
