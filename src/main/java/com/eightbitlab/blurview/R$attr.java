/*
 * Holds the integer resource id of the blurOverlayColor attribute in one static field.
 */
package com.eightbitlab.blurview;

public final class R$attr {

    public static int blurOverlayColor = 2130903157;

    private R$attr() {
    }
}
