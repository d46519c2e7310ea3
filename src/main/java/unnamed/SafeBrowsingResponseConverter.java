/*
 * Turns a boundary InvocationHandler into the platform SafeBrowsingResponse through the stored
 * WebView support-library converter.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class SafeBrowsingResponseConverter {
    public final WebkitToCompatConverterBoundaryInterface converter;

    public SafeBrowsingResponseConverter(WebkitToCompatConverterBoundaryInterface converterBoundaryInterface) {
        this.converter = converterBoundaryInterface;
    }

    public final SafeBrowsingResponse toSafeBrowsingResponse(InvocationHandler invocationHandler) {
        // The cast throws ClassCastException if the converter returns any other type.
        return (SafeBrowsingResponse) this.converter.convertSafeBrowsingResponse(invocationHandler);
    }
}
