/*
 * Holds a single EventBus, the library default, set once when the class loads and read through
 * getBus.
 */
package lorvilia.opencart.mobikul.eventbus;

import org.greenrobot.eventbus.EventBus;

public final class EventBusProvider {
    public static final EventBusProvider instance = new EventBusProvider();
    public static final EventBus bus;

    public static EventBus getBus() {
        return bus;
    }

    static {
        EventBus eventBus = EventBus.getDefault();
        bus = eventBus;
    }

    private EventBusProvider() {
    }
}
