// Library members of unnamed/WidgetHelper.java, moved here unchanged: they throw the exceptions of
// renamed ad-SDK internals (Mintegral's bundled ExoPlayer ParserException, Pangle's preload
// package error), which no served library provides and no job of the app reaches. This file stays
// out of the build.
package unnamed;

import com.mbridge.msdk.playercommon.exoplayer2.ParserException;

final class WidgetHelperLibrary {

    public static void throwParserError(int value, String prefix) throws ParserException {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new ParserException(message);
    }

    public static void throwParserMessage(String message) throws ParserException {
        throw new ParserException(message);
    }

    /**
     * Like every helper here, this always ends by throwing and never returns normally.
     */
    public static void throwPackageError(String prefix, Object value, long packageId, Object reason, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).append(", pkg id:").append(packageId)
                .append(", caused by:").append(reason).toString();
        throw new com.bykv.vk.openvk.preload.geckox.b.b(message, cause);
    }
}
