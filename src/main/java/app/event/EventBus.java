/*
 * Process-wide publish/subscribe registry keyed by exact event class, with all state held in one
 * static map shared by every caller. subscribe appends a listener to the list for its class, and
 * post queues a dispatch on the main thread. That dispatch copies the list under its lock and
 * calls each listener in subscription order. Lookup uses event.getClass(), so a listener
 * registered for a supertype never receives events of a subclass.
 */
package app.event;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventBus {

    /**
     * Values are LinkedLists guarded by synchronizing on the list itself; the concurrent map only
     * makes creating each list atomic.
     */
    private static final Map<Class<? extends Event>, List<EventListener<?>>> subscribers =
            new ConcurrentHashMap<>();

    public static <T extends Event> Subscription<T> subscribe(
            Class<T> eventType,
            EventListener<T> listener
    ) {
        // A null listener is ignored and yields a null Subscription, so callers must check the
        // result before using it.
        if (listener == null) {
            return null;
        }
        Map<Class<? extends Event>, List<EventListener<?>>> subs = subscribers;
        List<EventListener<?>> listeners = subs.get(eventType);
        if (listeners == null) {
            listeners = new LinkedList<>();
            // putIfAbsent settles a race where two threads create a list for the same type at
            // once: the loser adopts the winner's list, so no listener is dropped.
            List<EventListener<?>> existing = subs.putIfAbsent(eventType, listeners);
            if (existing != null) {
                listeners = existing;
            }
        }
        synchronized (listeners) {
            // Duplicates are not filtered: a listener subscribed twice runs twice per post, and
            // each unsubscribe removes only one copy.
            listeners.add(listener);
        }

        return new Subscription<>(eventType, listener);
    }

    public static <T extends Event> void unsubscribe(Class<T> eventType, EventListener<T> listener) {
        Map<Class<? extends Event>, List<EventListener<?>>> subs = subscribers;
        // Unknown types return quietly, and lists emptied by unsubscribe stay in the map.
        if (!subs.containsKey(eventType)) {
            return;
        }
        List<EventListener<?>> listeners = subs.get(eventType);
        if (listeners == null) {
            return;
        }
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public static <T extends Event> boolean post(@NonNull final T event) {
        // A new main-looper Handler is made for each post, so delivery is always asynchronous,
        // even when post is called on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        return postToHandler(event, handler);
    }

    private static <T extends Event> boolean postToHandler(
            @NonNull final T event,
            Handler handler
    ) {
        Map<Class<? extends Event>, List<EventListener<?>>> subs = subscribers;
        Class<? extends Event> eventClass = event.getClass();
        // Returns false when no list exists for the exact class; true only means a dispatch was
        // queued, since the list may be empty when it runs.
        if (!subs.containsKey(eventClass))
            return false;
        final List<EventListener<?>> listeners = subs.get(eventClass);

        if( listeners == null ){
            return false;
        }
        // The live list is captured rather than a snapshot, so listeners added or removed before
        // the message runs are respected.
        handler.post(() -> dispatchToList(event, listeners));
        return true;
    }

    private static void dispatchToList(
            Event event,
            List list
    ) {
        notifyListeners(event, list);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Event> void notifyListeners(
            @NonNull final T event,
            final List<EventListener<?>> listeners
    ) {
        List<EventListener<?>> listenerListCopy = null;
        // Copying under the lock lets a listener subscribe or unsubscribe inside onEvent without a
        // ConcurrentModificationException; such changes take effect from the next post.
        synchronized (listeners){
            listenerListCopy = new ArrayList<>(listeners);
        }
        for (EventListener<?> listener : listenerListCopy) {
            ((EventListener<T>) listener).onEvent(event);
        }
    }

}
