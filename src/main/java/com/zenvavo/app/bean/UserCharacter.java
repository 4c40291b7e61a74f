/*
 * Defines the two selectable characters, each with a numeric id and a Chinese nickname. It maps
 * each character to its image and animation resources. Every asset getter switches on the constant
 * and returns an R.drawable id for still images or an R.raw id for animations. The energetic,
 * normal and overload variants match the three HrvStatus states, and the pressure and sleep
 * getters give three levels each. No getter caches or shares state, and adding a constant requires
 * a case in every switch.
 */
package com.zenvavo.app.bean;

import com.zenvavo.app.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserCharacter {
    CAT(1, "小猫咖喱"),
    DOG(2, "小狗白白");

    private static final EnumEntries<UserCharacter> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * 1 for CAT and 2 for DOG; this is not the ordinal, which is 0 and 1.
     */
    private final int id;
    private final String nickname;

    UserCharacter(int id, String nickname) {
        this.id = id;
        this.nickname = nickname;
    }

    public static EnumEntries<UserCharacter> getEntries() {
        return $ENTRIES;
    }

    /**
     * Raw animation resource for the energetic state.
     */
    public final int getEnergeticAvatarAnim() {
        switch (this) {
            case CAT:
                return R.raw.df_anim_character_cat_energetic;
            case DOG:
                return R.raw.df_anim_character_dog_energetic;
            default:
                // Only reached if a constant has no case here; every getter in this enum throws it
                // in the same way.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Drawable for the character drawn full-body in its normal pose.
     */
    public final int getFullBodyIcon() {
        switch (this) {
            case CAT:
                return R.drawable.df_ic_character_cat_normal_full_body;
            case DOG:
                return R.drawable.df_ic_character_dog_normal_full_body;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getId() {
        return id;
    }

    /**
     * Raw animation resource played for the poke interaction.
     */
    public final int getInteractionPokeAnim() {
        switch (this) {
            case CAT:
                return R.raw.df_anim_character_cat_interactioin_poke;
            case DOG:
                return R.raw.df_anim_character_dog_interactioin_poke;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Raw animation resource played for the punch interaction.
     */
    public final int getInteractionPunchAnim() {
        switch (this) {
            case CAT:
                return R.raw.df_anim_character_cat_interactioin_punch;
            case DOG:
                return R.raw.df_anim_character_dog_interactioin_punch;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Raw animation resource played for the snicker interaction.
     */
    public final int getInteractionSnickerAnim() {
        switch (this) {
            case CAT:
                return R.raw.df_anim_character_cat_interactioin_snicker;
            case DOG:
                return R.raw.df_anim_character_dog_interactioin_snicker;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Raw animation resource played for the think-about-ta interaction.
     */
    public final int getInteractionThinkAboutTaAnim() {
        switch (this) {
            case CAT:
                return R.raw.df_anim_character_cat_interactioin_think_about_ta;
            case DOG:
                return R.raw.df_anim_character_dog_interactioin_think_about_ta;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Large still image for the energetic state; getSmallEnergeticAvatar gives the small one.
     */
    public final int getLargeEnergeticAvatar() {
        switch (this) {
            case CAT:
                return R.drawable.df_ic_character_cat_energetic;
            case DOG:
                return R.drawable.df_ic_character_dog_energetic;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Large still image for the normal state.
     */
    public final int getLargeNormalAvatar() {
        switch (this) {
            case CAT:
                return R.drawable.df_ic_character_cat_normal;
            case DOG:
                return R.drawable.df_ic_character_dog_normal;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Large still image for the overload state.
     */
    public final int getLargeOverloadAvatar() {
        switch (this) {
            case CAT:
                return R.drawable.df_ic_character_cat_overload;
            case DOG:
                return R.drawable.df_ic_character_dog_overload;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getNickname() {
        return nickname;
    }

    /**
     * Raw animation resource for the normal state.
     */
    public final int getNormalAvatarAnim() {
        switch (this) {
            case CAT:
                return R.raw.df_anim_character_cat_normal;
            case DOG:
                return R.raw.df_anim_character_dog_normal;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Raw animation resource for the overload state.
     */
    public final int getOverloadAvatarAnim() {
        switch (this) {
            case CAT:
                return R.raw.df_anim_character_cat_overload;
            case DOG:
                return R.raw.df_anim_character_dog_overload;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Image for a great pressure level; it uses the pressure_energetic drawable, so the getter
     * name and resource name differ.
     */
    public final int getPressureGreatAvatar() {
        switch (this) {
            case CAT:
                return R.drawable.df_ic_character_cat_pressure_energetic;
            case DOG:
                return R.drawable.df_ic_character_dog_pressure_energetic;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Image for a low pressure level; it uses the pressure_overload drawable.
     */
    public final int getPressureLowAvatar() {
        switch (this) {
            case CAT:
                return R.drawable.df_ic_character_cat_pressure_overload;
            case DOG:
                return R.drawable.df_ic_character_dog_pressure_overload;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Image for a normal pressure level; it uses the pressure_normal drawable.
     */
    public final int getPressureNormalAvatar() {
        switch (this) {
            case CAT:
                return R.drawable.df_ic_character_cat_pressure_normal;
            case DOG:
                return R.drawable.df_ic_character_dog_pressure_normal;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Image for great sleep; it uses the sleep_great drawable.
     */
    public final int getSleepGreatAvatar() {
        switch (this) {
            case CAT:
                return R.drawable.df_ic_character_cat_sleep_great;
            case DOG:
                return R.drawable.df_ic_character_dog_sleep_great;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Image for low sleep; it uses the sleep_low drawable.
     */
    public final int getSleepLowAvatar() {
        switch (this) {
            case CAT:
                return R.drawable.df_ic_character_cat_sleep_low;
            case DOG:
                return R.drawable.df_ic_character_dog_sleep_low;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Image for normal sleep; it uses the sleep_normal drawable.
     */
    public final int getSleepNormalAvatar() {
        switch (this) {
            case CAT:
                return R.drawable.df_ic_character_cat_sleep_normal;
            case DOG:
                return R.drawable.df_ic_character_dog_sleep_normal;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Small still image for the energetic state, paired with getLargeEnergeticAvatar.
     */
    public final int getSmallEnergeticAvatar() {
        switch (this) {
            case CAT:
                return R.drawable.df_ic_character_cat_energetic_small;
            case DOG:
                return R.drawable.df_ic_character_dog_energetic_small;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Small still image for the normal state.
     */
    public final int getSmallNormalAvatar() {
        switch (this) {
            case CAT:
                return R.drawable.df_ic_character_cat_normal_small;
            case DOG:
                return R.drawable.df_ic_character_dog_normal_small;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Small still image for the overload state.
     */
    public final int getSmallOverloadAvatar() {
        switch (this) {
            case CAT:
                return R.drawable.df_ic_character_cat_overload_small;
            case DOG:
                return R.drawable.df_ic_character_dog_overload_small;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
