package unnamed;

import java.util.HashMap;

/**
 * MediaSourceProvider's media-library member, moved here unchanged: it reaches only renamed
 * media3 internals that no served library provides and no job of the app calls. This file stays
 * out of the build (see the README).
 */
final class MediaSourceProviderMedia {
    /**
     * Builds at most one factory per content type, from 0 to 4, and caches it. An unknown type is
     * reported through ErrorReporter and yields null, which is not cached.
     */
    public Provider getMediaSourceFactory(int type) {
        try {
            Provider factory;
            HashMap<Integer, Provider> cache = (HashMap<Integer, Provider>) store;
            Provider cachedFactory = cache.get(type);
            if (cachedFactory != null) {
                return cachedFactory;
            }

            DataSourceProvider contextProvider = (DataSourceProvider) mainActivity;
            // Fails fast with a NullPointerException if mainActivity is unset.
            contextProvider.getClass();

            switch (type) {
                case 0:

                    // Looked up by name, so a missing media module surfaces as
                    // ClassNotFoundException, propagated through rethrow.
                    factory = new MediaSourceFactorySupplier(
                            Class.forName("androidx.media3.exoplayer.dash.DashMediaSource$Factory").asSubclass(SourceFactory.class), contextProvider, 0);
                    break;
                case 1:

                    factory = new MediaSourceFactorySupplier(
                            Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory").asSubclass(SourceFactory.class), contextProvider, 1);
                    break;
                case 2:

                    factory = new MediaSourceFactorySupplier(
                            Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource$Factory").asSubclass(SourceFactory.class), contextProvider, 2);
                    break;
                case 3:

                    factory = new ReflectiveFactorySupplier(
                            Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource$Factory").asSubclass(SourceFactory.class), 0);
                    break;
                case 4:
                    // Type 4 passes this provider instead of a looked-up class.
                    factory = new MediaSourceFactorySupplier(this, contextProvider, 3);
                    break;
                default:
                    ErrorReporter.fail(KeyBuilder.join(type, "Unrecognized contentType: "));
                    return null;
            }

            cache.put(type, factory);
            return factory;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

}
