/*
 * Holds the integer resource IDs of two fonts, with one static field each.
 */
package com.zenvavo.app;

public final class R$font {
    private R$font() { }

    public static int bebas = 0x7f080000;

    public static int zi_you_wen_yi_hei = 0x7f080001;
}
