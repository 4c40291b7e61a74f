/*
 * Names nine style entries as public static int values running one apart from 2131951909 to
 * 2131951917, and the private constructor prevents instances.
 */
package com.zenvavo.app;

public final class R$style {
    /**
     * Every name here carries the DF prefix.
     */
    public static int DFAnalysisTabTextAppearanceSelected = 2131951909;
    public static int DFAnalysisTabTextAppearanceUnselected = 2131951910;
    public static int DFBaseTheme = 2131951911;
    public static int DFCharacterChooseActivityAnimation = 2131951912;
    public static int DFCharacterChooseActivityTheme = 2131951913;
    public static int DFShapeAppearanceCircle = 2131951914;
    public static int DFShapeAppearanceTopRounded20 = 2131951915;
    public static int DFSplashTheme = 2131951916;
    public static int DFTransparentTheme = 2131951917;

    private R$style() {
    }
}
