/*
 * Holds the integer resource IDs of two animations, one static field each.
 */
package com.zenvavo.app;

public final class R$anim {
    private R$anim() { }

    public static int df_anim_character_choose_enter = 0x7f01001c;

    public static int df_anim_character_choose_exit = 0x7f01001d;
}
