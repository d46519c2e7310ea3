/*
 * Keeps a map from an event type class to a concurrent map of handler to executor. registerHandler
 * adds a fixed dispatcher with the default executor under the DescriptorFactory key, and creates
 * the inner map on first use.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayDeque;
import java.util.HashMap;

public final class HandlerRegistry
        implements EventSubscriber,
        EventPublisher {
    public final HashMap handlersByType;
    public ArrayDeque queue;

    public HandlerRegistry() {
        ImmediateExecutor defaultExecutor = ImmediateExecutor.INSTANCE;
        this.handlersByType = new HashMap();
        this.queue = new ArrayDeque();
    }

    public final void registerHandler() {
        HandlerExecutor executor = HandlerExecutor.DEFAULT;
        Dispatcher dispatcher = Dispatcher.INSTANCE;
        // Locking on this makes the check-then-create of the inner map atomic, so two callers
        // cannot each install a fresh map and lose one entry.
        synchronized (this) {
            if (!this.handlersByType.containsKey(DescriptorFactory.class)) {
                this.handlersByType.put(DescriptorFactory.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.handlersByType.get(DescriptorFactory.class)).put(dispatcher, executor);
        }
    }
}
