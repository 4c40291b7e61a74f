/*
 * Names seventeen raw animation entries as consecutive public static int values, with no logic,
 * and the private constructor prevents instances.
 */
package com.zenvavo.app;

public final class R$raw {
    /**
     * The cat and dog entries share the same seven suffixes in the same order, so each dog value
     * is its cat counterpart plus seven, for example cat_normal 2131820549 and dog_normal
     * 2131820556.
     */
    public static int df_anim_character_cat_energetic = 2131820544;
    public static int df_anim_character_cat_interactioin_poke = 2131820545;
    public static int df_anim_character_cat_interactioin_punch = 2131820546;
    public static int df_anim_character_cat_interactioin_snicker = 2131820547;
    public static int df_anim_character_cat_interactioin_think_about_ta = 2131820548;
    public static int df_anim_character_cat_normal = 2131820549;
    public static int df_anim_character_cat_overload = 2131820550;
    public static int df_anim_character_dog_energetic = 2131820551;
    public static int df_anim_character_dog_interactioin_poke = 2131820552;
    public static int df_anim_character_dog_interactioin_punch = 2131820553;
    public static int df_anim_character_dog_interactioin_snicker = 2131820554;
    public static int df_anim_character_dog_interactioin_think_about_ta = 2131820555;
    public static int df_anim_character_dog_normal = 2131820556;
    public static int df_anim_character_dog_overload = 2131820557;
    /**
     * These last three carry no character prefix and sit after both sets.
     */
    public static int df_anim_interactioin_poke = 2131820558;
    public static int df_anim_interactioin_punch = 2131820559;
    public static int df_anim_interactioin_think_about_ta = 2131820560;

    private R$raw() {
    }
}
