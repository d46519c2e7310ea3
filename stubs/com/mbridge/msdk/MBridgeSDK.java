/*
 * Stand-in for the Mintegral SDK (com.mbridge.msdk) (not served): only the members the app calls, which do nothing.
 */
package com.mbridge.msdk;

import android.content.Context;

public final class MBridgeSDK {
    public void setConsentStatus(Context context, int status) {
    }

    public void setDoNotTrackStatus(Context context, boolean doNotTrack) {
    }
}
