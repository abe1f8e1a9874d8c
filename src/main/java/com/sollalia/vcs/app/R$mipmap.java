/*
 * Integer identifiers of mipmap image resources, all sharing the upper half 0x7f0d. A caller
 * resolves one to an image through the Android resource APIs.
 */
package com.sollalia.vcs.app;

public final class R$mipmap {
  public static final int app_icon = 0x7f0d0000;

  public static final int ic_left_white_back = 0x7f0d0003;

  public static final int ic_member_close = 0x7f0d0004;

  public static final int ic_menu_share = 0x7f0d0005;

  public static final int ic_share_dialog_close = 0x7f0d0006;

  public static final int ic_voice_0 = 0x7f0d0007;

  /**
   * The ic_voice_ ids follow text order: ic_voice_1 is 0x7f0d0008, then ic_voice_10 is 0x7f0d0009
   * and ic_voice_11 is 0x7f0d000a. Adding an index n to ic_voice_0 therefore does not give
   * ic_voice_n, and each icon has to be chosen by its named field.
   */
  public static final int ic_voice_1 = 0x7f0d0008;

  public static final int ic_voice_10 = 0x7f0d0009;

  public static final int ic_voice_11 = 0x7f0d000a;

  public static final int ic_voice_12 = 0x7f0d000b;

  public static final int ic_voice_2 = 0x7f0d000c;

  public static final int ic_voice_3 = 0x7f0d000d;

  public static final int ic_voice_4 = 0x7f0d000e;

  public static final int ic_voice_5 = 0x7f0d000f;

  public static final int ic_voice_6 = 0x7f0d0010;

  public static final int ic_voice_7 = 0x7f0d0011;

  public static final int ic_voice_8 = 0x7f0d0012;

  public static final int ic_voice_9 = 0x7f0d0013;

  public static final int icon_home_shuom = 0x7f0d0014;

  public static final int icon_left_gray_arrow = 0x7f0d0015;

  public static final int icon_left_white_arrow = 0x7f0d0016;

  public static final int icon_share_qq = 0x7f0d0017;

  public static final int icon_share_wechat = 0x7f0d0018;

  public static final int img_tutorial_01 = 0x7f0d0019;

  public static final int img_tutorial_02 = 0x7f0d001a;

  public static final int img_tutorial_03 = 0x7f0d001b;

  public static final int view_setting_more = 0x7f0d001e;
}
