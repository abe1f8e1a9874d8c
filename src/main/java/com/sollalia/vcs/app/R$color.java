/*
 * Integer identifiers of color resources; a caller resolves one to an actual color through the
 * Android resource APIs, because the field holds a lookup key and not a color value.
 */
package com.sollalia.vcs.app;

public final class R$color {
  public static final int action_bar_title_color = 0x7f06001b;

  public static final int app_bg = 0x7f060050;

  public static final int black = 0x7f060066;

  /**
   * colorPrimary and color_primary are two distinct fields with different values, 0x7f060090 and
   * 0x7f0600a0, so swapping one for the other picks a different color resource.
   */
  public static final int colorPrimary = 0x7f060090;

  public static final int color_333 = 0x7f060093;

  public static final int color_666 = 0x7f060094;

  public static final int color_999 = 0x7f060096;

  public static final int color_accent = 0x7f060098;

  public static final int color_primary = 0x7f0600a0;

  public static final int color_primary_dark = 0x7f0600a1;

  public static final int purple_200 = 0x7f0602ee;

  public static final int purple_500 = 0x7f0602ef;

  public static final int purple_700 = 0x7f0602f0;

  public static final int setting_item_bg_color = 0x7f060326;

  public static final int setting_item_desc_color = 0x7f060327;

  public static final int setting_item_line_color = 0x7f060328;

  public static final int setting_item_title_color = 0x7f060329;

  public static final int teal_200 = 0x7f060332;

  public static final int teal_700 = 0x7f060333;

  public static final int white = 0x7f06035c;
}
