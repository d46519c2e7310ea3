/*
 * EventTrackerBase subclass whose config constructor flushes config.tracker, whose configure does
 * nothing, and whose dispatch only calls the base.
 */
package unnamed;

public class RestrictedEventTracker extends EventTrackerBase {

	public RestrictedEventTracker() {
		super();
	}

	public RestrictedEventTracker(EventTrackerConfig config) {
		super(config);
		// Flushed only after the base constructor has taken the config.
		config.tracker.flush();
	}

	@Override
	public void configure(EventTrackerConfig config) {

	}

	@Override
	public void dispatch(int code, EventPayload payload) {
		super.dispatch(code, payload);
	}
}
