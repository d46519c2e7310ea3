/*
 * Records a native banner style event: invoke takes an attribute map and fills it with the ad info
 * under NATIVE_AD_BANNER_STYLE, the elapsed time and two flags, all from values fixed at
 * construction.
 */
package unnamed;

import kotlin.Unit;

public final class NativeAdBannerStyleAction implements ActionFunction {
    public final AdSize2 adConfig;
    public final boolean isPrimary;
    public final boolean isSecondary;
    public final long startTime;
    public final long endTime;
    public final String styleName;

    public NativeAdBannerStyleAction(String styleName, AdSize2 adConfig, long endTime, long startTime, boolean isPrimary, boolean isSecondary) {
        this.styleName = styleName;
        this.adConfig = adConfig;
        this.endTime = endTime;
        this.startTime = startTime;
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
    }

    @Override
    public final Object invoke(Object obj) {
        AttributeMap attributes = (AttributeMap) obj;
        // Fails with NullPointerException if no map is passed, before anything is written.
        attributes.getClass();
        AdSize2 adConfig = this.adConfig;
        String style = this.styleName;
        ActionHelper.putAdInfo(attributes, style, "NATIVE_AD_BANNER_STYLE", adConfig);
        // Elapsed time is endTime minus startTime, so a start of 1000 and an end of 1250 give 250.
        // A start after the end gives a negative value.
        attributes.put(ActionKeys.ELAPSED_TIME, this.endTime - this.startTime);
        // Booleans are stored as the longs 1 and 0.
        attributes.put(ActionKeys.IS_PRIMARY, this.isPrimary ? 1L : 0L);
        attributes.put(ActionKeys.IS_SECONDARY, this.isSecondary ? 1L : 0L);
        return Unit.INSTANCE;
    }
}
