/*
 * Holds the integer IDs of three color resources, each in the 0x7f05 range, read through static
 * fields.
 */
package com.zenvavo.app;

public final class R$color {
    private R$color() { }

    public static int df_color_verify_code_status_selector = 0x7f050055;

    public static int df_color_vip_center_product_description_selector = 0x7f050056;

    public static int ic_launcher_background = 0x7f05006d;
}
