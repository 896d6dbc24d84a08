// Stand-in for Fabric API's event: keeps its listeners, and its invoker calls each one when fired.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {

    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /** The combiner turns the live listener list into one callback that calls them all. */
    public Event(final Function<List<T>, T> combiner) {
        invoker = combiner.apply(listeners);
    }

    /**
     * No phases here; Fabric's events also order listeners by phase.
     */
    public void register(final T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
