/*
 * Holds the integer resource id of the blue_noise drawable in one static field.
 */
package com.eightbitlab.blurview;

public final class R$drawable {

    public static int blue_noise = 2131165319;

    private R$drawable() {
    }
}
