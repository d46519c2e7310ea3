/*
 * Fills an attribute map for a native banner ad load event, in one of two shapes chosen by an
 * integer kind fixed at construction. The caller passes the map to invoke. Both shapes record the
 * ad unit and format under the fixed style string, plus the milliseconds since startTime. Kind 0
 * then adds a loaded-or-requested status read from a Kotlin reference holder, while any other kind
 * unpacks a load error's code, message and cause.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class AdLoadEventWriter
        implements ActionFunction {
    public final int kind;
    public final String adUnitId;
    public final AdSize2 adFormat;
    public final long startTime;
    /**
     * Holds a Ref.ObjectRef when kind is 0 and a LoadAdError otherwise; invoke casts it to match,
     * so a mismatched pair throws ClassCastException.
     */
    public final Object result;

    public AdLoadEventWriter(String adUnitId, AdSize2 adSize2, long startTime, Object result, int kind) {
        this.kind = kind;
        this.adUnitId = adUnitId;
        this.adFormat = adSize2;
        this.startTime = startTime;
        this.result = result;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        Object result = this.result;
        long startTime = this.startTime;
        AdSize2 adSize2 = this.adFormat;
        String adUnitId = this.adUnitId;
        switch (this.kind) {
            case 0: {
                AttributeMap attributeMap = (AttributeMap) object;
                ActionHelper.putAdInfo(attributeMap, adUnitId, "NATIVE_AD_BANNER_STYLE", adSize2);
                attributeMap.put(ActionKeys.LOAD_DURATION, System.currentTimeMillis() - startTime);
                // The status is "loaded" only once the holder's element has been set; a still-null
                // element is written as "requested".
                attributeMap.put(StringKeys.LOAD_STATUS, ((Ref.ObjectRef) result).element != null ? "loaded" : "requested");
                return unit;
            }
            default: {
                AttributeMap attributeMap = (AttributeMap) object;
                ActionHelper.putAdInfo(attributeMap, adUnitId, "NATIVE_AD_BANNER_STYLE", adSize2);
                attributeMap.put(ActionKeys.FAILURE_DURATION, System.currentTimeMillis() - startTime);
                AdError error = (LoadAdError) result;
                attributeMap.put(StringKeys.ERROR_CODE, String.valueOf(error.getCode()));
                String message = error.getMessage();
                // StringsKt.take keeps at most the first 100 characters, so a longer message is
                // cut to its head.
                attributeMap.put(StringKeys.ERROR_MESSAGE, StringsKt.take(message, 100));
                AdError cause = error.getCause();
                // Cause code and domain are written only when the error carries a cause; otherwise
                // those keys stay absent from the map.
                if (cause != null) {
                    attributeMap.put(StringKeys.CAUSE_CODE, String.valueOf(cause.getCode()));
                    String domain = cause.getDomain();
                    attributeMap.put(StringKeys.CAUSE_DOMAIN, domain);
                }
                return unit;
            }
        }
    }
}
