/*
 * Holds three icon names as consecutive public static int values.
 */
package com.zenvavo.app;

public final class R$mipmap {
    public static int ic_launcher = 2131689472;
    public static int ic_launcher_foreground = 2131689473;
    public static int ic_launcher_round = 2131689474;

    private R$mipmap() {
    }
}
