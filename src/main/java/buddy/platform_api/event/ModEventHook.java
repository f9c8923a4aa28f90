/*
 * A typed list of listeners, each called in turn by fireEvent with the same payload object.
 */
package buddy.platform_api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * One hook point. Listeners run synchronously, in the order they were added, on every fire; the
 * payload is handed to each as is, so the firing side reads back what they changed.
 */
public class ModEventHook<T> {

    private final List<Consumer<T>> listeners = new ArrayList<>();

    public void addListener(Consumer<T> listener) {
        // Duplicates are kept, so a listener added twice runs twice per fire. No listener can be
        // removed.
        this.listeners.add(listener);
    }

    /**
     * The payload may be null, for hooks that carry none.
     */
    public void fireEvent(T event) {
        // A listener that adds a listener while this loop runs makes the ArrayList iterator throw
        // ConcurrentModificationException. An exception from any listener stops the ones after it.
        for (Consumer<T> listener : this.listeners) {
            listener.accept(event);
        }
    }

}
