// Stand-in for Fabric API's Event (not the real class): holds the listeners registered to it, in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final Function<List<T>, T> invokerFactory;

    public Event() {
        this(null);
    }

    /** An event whose invoker is made by the factory from the listeners, as Fabric's array-backed events are. */
    public Event(Function<List<T>, T> invokerFactory) {
        this.invokerFactory = invokerFactory;
    }

    /** Calls every listener registered so far. */
    public T invoker() {
        // Fabric creates events only with an invoker factory; here an event built without one
        // throws on invoker().
        if (this.invokerFactory == null) {
            throw new UnsupportedOperationException("This event has no invoker");
        }
        return this.invokerFactory.apply(List.copyOf(this.listeners));
    }

    public void register(T listener) {
        this.listeners.add(listener);
    }
}
