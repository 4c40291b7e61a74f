/*
 * Styleable array for BlurView, plus the index of its overlay color attribute within that array.
 */
package com.eightbitlab.blurview;

public final class R$styleable {

    public static int[] BlurView = {2130903157};

    /**
     * Index 0 matches the single entry above, which is the same id as R$attr.blurOverlayColor.
     */
    public static int BlurView_blurOverlayColor = 0;

    private R$styleable() {
    }
}
