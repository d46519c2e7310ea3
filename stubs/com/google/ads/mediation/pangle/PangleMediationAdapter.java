/*
 * Stand-in for the Pangle mediation adapter (com.google.ads.mediation:pangle) (not served): only the members the app calls, which do nothing.
 */
package com.google.ads.mediation.pangle;

public final class PangleMediationAdapter {
    /** Personalised-ads consent for Pangle: 1 given, 0 refused. */
    public static void setPAConsent(int consent) {
    }
}
