/*
 * Adapts lifecycle events to one of four behaviors. kind records which constructor was used, and
 * target and argument hold that behavior's objects. Kind 0 sends each event to a
 * LifecycleCallbacks method and then to an optional next listener. Kind 1 unregisters itself and
 * disposes a subscription on the first ON_START. Kind 2 turns a ServiceToggle on and off with
 * start and stop and cleans up on destroy. Kind 3 dispatches to handler lists that ClassInfoCache
 * keeps per class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class LifecycleEventAdapter implements LifecycleEventListener {
   public final int kind;
   public final Object target;
   public final Object argument;

   public LifecycleEventAdapter(LifecycleCallbacks callbacks, LifecycleEventListener next) {
      this.kind = 0;
      Objects.requireNonNull(callbacks);
      this.target = callbacks;
      this.argument = next;
   }

   public LifecycleEventAdapter(ObserverRegistry owner, Disposable subscription) {
      this.kind = 1;
      this.target = owner;
      this.argument = subscription;
   }

   public LifecycleEventAdapter(ServiceToggle service, ServiceConfig config, ObserverRegistry observers) {
      this.kind = 2;
      this.target = service;
      this.argument = observers;
   }

   public LifecycleEventAdapter(ObservableSource source) {
      this.kind = 3;
      this.target = source;
      ClassInfoCache cache = ClassInfoCache.INSTANCE;
      Class clazz = source.getClass();
      // The lookup is keyed by the source's runtime class, and on a miss createInfo builds the
      // EventMap.
      EventMap map = (EventMap) cache.infos.get(clazz);
      this.argument = map == null ? cache.createInfo(clazz, null) : map;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
      int kind = this.kind;
      Object target = this.target;
      Object argument = this.argument;
      switch (kind) {
         case 0:
            LifecycleCallbacks callbacks = (LifecycleCallbacks) target;
            switch (event) {
               case ON_CREATE:
                  callbacks.onCreate(owner);
                  break;
               case ON_DESTROY:
                  callbacks.onDestroy(owner);
                  break;
               case ON_PAUSE:
                  callbacks.onPause(owner);
                  break;
               case ON_RESUME:
                  callbacks.onResume(owner);
                  break;
               case ON_START:
                  callbacks.onStart(owner);
                  break;
               case ON_STOP:
                  callbacks.onStop(owner);
                  break;
               // ON_ANY is reported instead of dispatched, and it is not forwarded to next.
               case ON_ANY:
                  ErrorReporter.report("ON_ANY must not been send by anybody");
                  return;
               default:
                  Assertions.fail();
                  return;
            }
            // next receives the event only after the matching callback has run. A null next ends
            // the chain.
            LifecycleEventListener next = (LifecycleEventListener) argument;
            if (next != null) {
               next.onStateChanged(owner, event);
            }
            return;
         case 1:
            // The adapter removes itself from inside its own callback. Other events are ignored,
            // so disposal waits for ON_START.
            if (event == LifecycleEvent.ON_START) {
               ((ObserverRegistry) target).removeObserver(this);
               ((Disposable) argument).dispose();
            }
            return;
         case 2:
            ServiceToggle toggle = (ServiceToggle) target;
            switch (event) {
               case ON_START:
                  toggle.setActive(true);
                  break;
               case ON_STOP:
                  toggle.setActive(false);
                  break;
               case ON_DESTROY:
                  // On destroy the adapter releases the toggle and removes itself from the
                  // registry, so no further events reach it. Events other than start, stop and
                  // destroy are ignored.
                  toggle.release();
                  ((ObserverRegistry) argument).removeObserver(this);
                  break;
            }
            return;
         default:
            HashMap handlers = ((EventMap) argument).handlers;
            // Handlers for the specific event run before the ON_ANY handlers. An event without
            // handlers passes a null list to invoke.
            EventMap.invoke((List) handlers.get(event), owner, event, target);
            EventMap.invoke((List) handlers.get(LifecycleEvent.ON_ANY), owner, event, target);
      }
   }
}
