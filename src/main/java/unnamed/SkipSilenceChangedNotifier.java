/*
 * Event that, when dispatched to a PlaybackListener, reports the captured skip-silence flag
 * through onSkipSilenceEnabledChanged.
 */
package unnamed;

public final class SkipSilenceChangedNotifier implements ListenerEvent {

    public final boolean enabled;

    public SkipSilenceChangedNotifier(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackListener) obj).onSkipSilenceEnabledChanged(this.enabled);
    }
}
