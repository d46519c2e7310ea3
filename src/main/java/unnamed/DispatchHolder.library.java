// Library members of unnamed/DispatchHolder.java, moved here unchanged: they reach only renamed
// or obfuscated internals (Firebase Crashlytics breadcrumbs and analytics events, AppCompat menu
// hover and toolbar callbacks, Material insets and collapsing-text fonts, the protobuf info
// factories, HandlerCompat, audio attributes, Play services task latches, hellocharts' combo
// chart data, a guarded state, a desugared set), which no job of the app reaches. This file
// stays out of the build.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import lecho.lib.hellocharts.view.ComboLineColumnChartView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves many callback interfaces: `kind` tells which purpose an instance was built
 * for, and `value` holds that purpose's object. Each method casts `value` to the type it needs, so
 * calling a method meant for another kind fails with ClassCastException.
 */
final class DispatchHolderLibrary implements MenuCallback, InsetsListener, BreadcrumbSource, AnalyticsEventReceiver, MenuHoverListener, FontCallback, LockHandle, InstanceProvider, LineChartDataSource, OnSuccessListener, OnFailureListener, OnCanceledListener, SuccessContinuation, AnalyticsEventLogger, ValueSource, StateHolder {
    /**
     * The fallback info factory of kind 1, used when the descriptor-based factory cannot be
     * loaded.
     */
    public static final BasicInfoFactory sEmptyInstance = new BasicInfoFactory(1);

    public DispatchHolder(int id, boolean z) {
        kind = id;
    }

    public DispatchHolder(AudioAttributesConfig config) {
        this.kind = 9;
        // The capture policy is set only on API 29 and up and the spatialization behavior only on
        // 32 and up. The builder methods these helpers call first appear at those levels, so older
        // devices keep the defaults.
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
        int sdkInt = PlatformUtil.SDK_INT;
        if (sdkInt >= 29) {
            AudioAttributesApi29.setAllowedCapturePolicy(builder, 1);
        }
        if (sdkInt >= 32) {
            AudioAttributesApi32.setSpatializationBehavior(builder, 0);
        }
        this.value = builder.build();
    }

    public DispatchHolder(ControllerTask task, String str) {
        this.kind = 24;
        // The task is kept for then(), which reads its controller.
        this.value = task;
    }

    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.value).hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        // Forwarded only when the menu view holds a callback in that field; otherwise the mode
        // change is dropped.
        MenuCallback callback = ((ActionMenuView) this.value).v;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public void onEvent(Bundle bundle, String str) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.value;
        if (handler != null) {
            try {
                String json = toEventJson(bundle, str);
                // The breadcrumb is written on the core's common worker and not on the caller's
                // thread. Its timestamp is the time since core start, and its text is the event
                // JSON with the "$A$:" prefix.
                CrashCore core = handler.core;
                ((Worker) core.workers.commonWorker).submit(new LogWriteTask(core, System.currentTimeMillis() - core.startTime, "$A$:".concat(json)));
            } catch (JSONException unused) {
                // A bundle value JSONObject cannot hold makes the event be dropped with a warning
                // and not thrown.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler value) {
        this.value = value;
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    public static String toEventJson(Bundle bundle, String str) throws JSONException {
        // Builds one object with "name" set to the event name and "parameters" holding every
        // bundle key and value, e.g. a bundle {a: 1} named "x" yields name "x" with parameters {a:
        // 1}.
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    @Override
    public void logEvent(Bundle bundle) {
        AnalyticsLogger value;

        value = ((AnalyticsLogger) ((AnalyticsEventSink) this.value));
        value.getClass();

        // Nothing is logged if the "clx" origin or the "_ae" event is on an exclusion list.
        if (EventFilters.EXCLUDED_ORIGINS.contains("clx") || EventFilters.EXCLUDED_EVENTS.contains("_ae")) {
            return;
        }

        CompactList excludedParams = EventFilters.EXCLUDED_PARAMS;
        int size = excludedParams.size;
        int i2 = 0;
        // Any bundle key on the excluded-parameter list drops the whole event. Only when all list
        // entries are checked without a match is "_r" set to 1 and the event sent under origin
        // "clx" as "_ae".
        while (true) {
            if (i2 >= size) {
                bundle.putLong("_r", 1L);
                value.connector.logEvent("clx", "_ae", bundle);
                return;
            } else if (bundle.containsKey((String) excludedParams.get(i2))) {
                return;
            } else {
                i2++;
            }
        }
    }

    @Override
    public Object get() {
        Context context = (Context) ((ContextProvider) this.value).context;
        // Each call builds a new service bound to the provider's context with the same fixed
        // factory, supplier and arguments, so callers do not share one instance.
        return new ContextBoundService(context, new ServiceFactory(6), new ServiceSupplier(5), 13, false);
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData value) {
        switch (kind) {
            case 6: {
                AppBarLayout value2 = (AppBarLayout) this.value;
                // The insets are kept only when the view fits system windows; otherwise null is
                // stored. Layout is requested only when the stored value actually changes.
                WindowInsetsData insets = value2.getFitsSystemWindows() ? value : null;
                if (!Objects.equals(value2.g, insets)) {
                    value2.g = insets;
                    value2.setWillNotDraw(!(value2.x != null && value2.getTopInset() > 0));
                    value2.requestLayout();
                }
                return value;
            }
            case 10: {
                InsetTracker value2 = (InsetTracker) this.value;
                // Only bottom, left and right are copied; the top inset is not tracked before
                // applyInsets runs.
                value2.insetBottom = value.getInsetBottom();
                value2.insetLeft = value.getInsetLeft();
                value2.insetRight = value.getInsetRight();
                value2.applyInsets();
                return value;
            }
            case 19: {
                CollapsingToolbarLayout value2 = (CollapsingToolbarLayout) this.value;
                WindowInsetsData insets = value2.getFitsSystemWindows() ? value : null;
                if (!Objects.equals(value2.E, insets)) {
                    value2.E = insets;
                    value2.requestLayout();
                }
                // Unlike the other kinds, this returns the insets with the system-window part
                // consumed.
                return value.impl.consumeSystemWindowInsets();
            }
            default: {
                WindowInsetsImpl impl = value.impl;
                CoordinatorLayout value2 = (CoordinatorLayout) this.value;
                if (!Objects.equals(value2.n, value)) {
                    value2.n = value;
                    boolean drawStatusBar = value.getInsetTop() > 0;
                    // The top inset decides drawing: with none and no background, the layout is
                    // marked will-not-draw.
                    value2.o = drawStatusBar;
                    value2.setWillNotDraw(!drawStatusBar && value2.getBackground() == null);
                    if (!impl.isConsumed()) {
                        int childCount = value2.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = value2.getChildAt(i);
                            WeakHashMap viewMap = ViewCompatHelper.viewMap;
                            if (childAt.getFitsSystemWindows()
                                    && ((androidx.coordinatorlayout.widget.c) childAt.getLayoutParams()).a != null
                                    && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    value2.requestLayout();
                }
                return value;
            }
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        MenuItemClickListener listener = ((ActionMenuView) this.value).A;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarClickBridge) listener).owner;
            boolean handled;
            if (toolbar.G.onMenuItemSelected(item)) {
                handled = true;
            } else {
                ToolbarMenuListener menuListener = toolbar.I;
                handled = menuListener != null ? ((ActionBarMenuClicker) menuListener).actionBar.windowCallback.onMenuItemSelected(0, item) : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void applyFont(Typeface typeface) {
        CollapsingTextController controller = (CollapsingTextController) this.value;
        // Text is recalculated only when applyTypeface reports a change, so setting the same font
        // again does no layout work.
        if (controller.applyTypeface(typeface)) {
            controller.recalculate(false);
        }
    }

    public DispatchHolder(int i2) {
        this.kind = i2;
        switch (i2) {
            case 1:
                ts2Placeholder:
                {
                    InfoFactory factory;
                    ProtoRuntime runtime = ProtoRuntime.INSTANCE;
                    // The descriptor-based factory is optional; fall back to the empty one when it is missing.
                    try {
                        Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                        Method declaredMethod = cls.getDeclaredMethod("getInstance", null);
                        Object objInvoke = declaredMethod.invoke(null, null);
                        factory = (InfoFactory) objInvoke;
                    } catch (Exception e) {
                        factory = sEmptyInstance;
                    }
                    // The generated factory comes first, then the descriptor-based one or the
                    // empty fallback, in that order of lookup.
                    InfoFactory[] factories = {BasicInfoFactory.GENERATED, factory};
                    CompositeInfoFactory composite = new CompositeInfoFactory();
                    composite.factories = factories;
                    Charset charset = ProtoInternal.CHARSET;
                    this.value = composite;
                    return;
                }
            case 8:
                this.value = new AtomicInteger(0);
                return;
            case 21:
                // A count of one means the first of onSuccess, onFailure or onCanceled releases
                // every waiter; later calls change nothing.
                this.value = new CountDownLatch(1);
                return;
            case 28:
                Handler handler;
                Looper mainLooper = Looper.getMainLooper();
                if (Build.VERSION.SDK_INT >= 28) {
                    // From API 28 the async main-thread handler is created directly.
                    handler = HandlerApi28.createAsync(mainLooper);
                } else {
                    // Older platforms only expose the async Handler constructor through reflection.
                    try {
                        Constructor declaredConstructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
                        handler = (Handler) declaredConstructor.newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        // If the constructor cannot be found or called, a plain main-looper
                        // handler is used instead.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // A failure inside the constructor is rethrown as its own type when it is
                        // unchecked. Other causes go to Logger2.rethrow, and the throw after it
                        // ends the branch so handler is never left unassigned.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        }
                        if (cause instanceof Error) {
                            throw ((Error) cause);
                        }
                        Logger2.rethrow(cause);
                        throw null;
                    }

                }
                this.value = handler;
                return;
            default:
                // The default kind holds a HashSet, which getSnapshot reads under the set's own
                // monitor.
                this.value = new HashSet();
                return;
        }

    }

    @Override
    public Task then(Object o) {
        AppSettings settings = (AppSettings) o;
        ControllerTask task = (ControllerTask) this.value;
        CrashController controller = task.controller;
        // Null settings end the chain with a warning and a completed task holding null, so no
        // reports are sent.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        // The returned task completes only when both the pending-report send and the report
        // manager's send, run on the common worker, have completed.
        return Tasks.whenAll(CrashController.sendPendingReports(controller), controller.reportManager.sendReports(null, (Worker) controller.workers.commonWorker));
    }

    @Override
    public void lock() {
        ((ReentrantLock) this.value).lock();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch)this.value).countDown();
    }

    @Override
    public void onFailure(Exception value) {
        ((CountDownLatch)this.value).countDown();
    }

    @Override
    public void onSuccess(Object value) {
        ((CountDownLatch)this.value).countDown();
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry entry) {
        CascadingPopup popup = (CascadingPopup) this.value;
        Handler handler = popup.hoverHandler;
        ShownMenuInfo nextInfo = null;
        // All pending hover tasks are cleared first, so only the most recent entry hovered can
        // fire.
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int i2 = 0;
        // Finds where the hovered menu sits among the showing menus; a menu that is not showing
        // ends the call with nothing posted.
        while (true) {
            if (i2 >= size) {
                i2 = -1;
                break;
            } else if (menu == ((ShownMenuInfo) showingMenus.get(i2)).menu) {
                break;
            } else {
                i2++;
            }
        }
        if (i2 == -1) {
            return;
        }
        // The menu shown after this one, if any, is passed to the task, or null when this is the
        // last.
        int i3 = i2 + 1;
        if (i3 < showingMenus.size()) {
            nextInfo = (ShownMenuInfo) showingMenus.get(i3);
        }
        // The task is posted with the menu as token 200 ms ahead, so leaving the menu before then
        // cancels it through onItemHoverExit.
        handler.postAtTime(new SubMenuHoverTask(this, nextInfo, entry, menu, 0), menu, SystemClock.uptimeMillis() + ((long) 200));
    }

    @Override
    public LineChartModel getLineChartData() {
        // Reads lineChartData through the chart view's field j; the column data is not returned.
        return ((ComboLineColumnChartView) this.value).j.lineChartData;
    }

    public Set getSnapshot() {
        // The set is wrapped under its own monitor, so the wrap does not interleave with other
        // code that synchronizes on the same set.
        synchronized ((HashSet) this.value) {
            return DesugarCollections.unmodifiableSet((HashSet) this.value);
        }
    }

    public void syncOnLock() {
        // The empty block only takes and releases the state's monitor, so the call returns once no
        // other thread holds it.
        synchronized (((GuardedState)this.value)) {
        }
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.value).unlock();
    }
}
