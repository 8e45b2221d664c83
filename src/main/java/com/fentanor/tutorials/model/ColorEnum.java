/*
 * Named colour schemes for categories, each mapped to a primary colour resource and a theme style.
 * DEFAULT, and any constant not listed in a switch, uses the app's own colour and theme.
 */
package com.fentanor.tutorials.model;

import com.fentanor.tutorials.R;

public enum ColorEnum {

    DEFAULT,
    BLUE,
    PURPLE,
    LIGHT_GREEN,
    DEEP_ORANGE,
    TEAL,
    AMBER,
    CYAN;

    /**
     * Returns a colour resource id, not a colour value, so it must be resolved through a Context
     * before drawing; for example, TEAL gives R.color.teal_theme_color_primary and DEFAULT gives
     * R.color.primary.
     */
    public int getPrimaryColor() {
        switch (this) {
            case TEAL:
                return R.color.teal_theme_color_primary;
            case PURPLE:
                return R.color.purple_theme_color_primary;
            case BLUE:
                return R.color.blue_theme_color_primary;
            case LIGHT_GREEN:
                return R.color.light_green_theme_color_primary;
            case DEEP_ORANGE:
                return R.color.deep_orange_theme_color_primary;
            case AMBER:
                return R.color.amber_theme_color_primary;
            case CYAN:
                return R.color.cyan_theme_color_primary;
            default:
                return R.color.primary;
        }
    }

    /**
     * Returns a style resource id. DEFAULT and any unlisted constant fall back to the app's theme.
     */
    public int getStyle() {
        switch (this) {
            case TEAL:
                return R.style.TealTheme;
            case PURPLE:
                return R.style.PurpleTheme;
            case BLUE:
                return R.style.BlueTheme;
            case LIGHT_GREEN:
                return R.style.LightGreenTheme;
            case DEEP_ORANGE:
                return R.style.DeepOrangeTheme;
            case AMBER:
                return R.style.AmberTheme;
            case CYAN:
                return R.style.CyanTheme;
            default:
                return R.style.AppTheme;
        }
    }
}
