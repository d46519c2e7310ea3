/*
 * Sends session events through a transport fetched from the provider on each call. publishSession
 * opens the FIREBASE_APPQUALITY_SESSION transport with JSON encoding and schedules the event at
 * default priority.
 */
package unnamed;

public final class SessionEventPublisher {
    public final TransportProviderSource transportProvider;

    public SessionEventPublisher(TransportProviderSource transportProvider) {
        // A null provider fails here at construction rather than at the first publish.
        transportProvider.getClass();
        this.transportProvider = transportProvider;
    }

    public final void publishSession(SessionEvent event) {
        ((TransportClient) ((EventTransportFactory) this.transportProvider.get())).getTransport("FIREBASE_APPQUALITY_SESSION", new JsonEncoding("json"), new MultiTypeDelegate(this)).schedule(new SessionPayload(event, EventPriority.DEFAULT), new ErrorHandler(20));
    }
}
