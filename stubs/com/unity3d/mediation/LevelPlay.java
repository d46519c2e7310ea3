/*
 * Stand-in for the Unity LevelPlay SDK (com.unity3d.mediation) (not served): only the members the app calls, which do nothing.
 */
package com.unity3d.mediation;

public final class LevelPlay {
    public static void setMetaData(String key, String value) {
    }
}
