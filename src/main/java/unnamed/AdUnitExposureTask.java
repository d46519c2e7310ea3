/*
 * Records the start or end of an ad unit's exposure on the zzcp held by a zzez, stamped with the
 * timestamp inherited from ExposureTask. The constructor stores the id and a non-null zzez, and
 * execute later picks the begin or end call from variant.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcp;
import com.google.android.gms.internal.measurement.zzez;

import j$.util.Objects;

public final class AdUnitExposureTask extends ExposureTask {
    // 0 begins the ad unit exposure, any other value ends it.
    public final int variant;
    public final String adUnitId;
    public final zzez measurement;

    public AdUnitExposureTask(zzez _measurement, String _adUnitId, int variant) {
        // Both branches reject a null zzez through requireNonNull, so a bad zzez fails at
        // construction rather than in execute. adUnitId is stored without any check.
        super(_measurement, true);
        this.variant = variant;
        switch (this.variant){
            case 1:{
                adUnitId = _adUnitId;
                measurement = Objects.requireNonNull(_measurement);
                break;
            }
            default:{
                adUnitId = _adUnitId;
                measurement = Objects.requireNonNull(_measurement);
                break;
            }
        }
    }

    @Override
    public final void execute() {
        switch (this.variant){
            case 0:{
                zzcp receiver = this.measurement.f;
                Preconditions.h(receiver);
                // timestamp is the ExposureTask field. Begin and end calls for one ad unit
                // therefore carry the times their tasks were created, not the times they run.
                receiver.beginAdUnitExposure(adUnitId, this.timestamp);
                break;
            }
            default:{
                zzcp receiver = this.measurement.f;
                Preconditions.h(receiver);
                receiver.endAdUnitExposure(adUnitId, this.timestamp);
                break;
            }
        }
    }
}
