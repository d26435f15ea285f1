package event;

/**
 * Posted on RxBus once, when the app is started for the first time.
 */
public class StartedEvent {
}
