/*
 * Holds a single named public static int value, and instances are blocked.
 */
package com.zenvavo.app;

public final class R$xml {
    public static int df_motion_scene_hrv_status = 2132082688;

    private R$xml() {
    }
}
