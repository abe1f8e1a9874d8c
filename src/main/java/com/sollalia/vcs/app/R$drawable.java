/*
 * Integer identifiers of drawable resources, all sharing the upper half 0x7f08. A caller turns one
 * into an image through the Android resource APIs, and a static final int like these is copied
 * into each class that reads it.
 */
package com.sollalia.vcs.app;

public final class R$drawable {
  public static final int dialog_common_close = 0x7f08015f;

  public static final int ic_drawer_user_heard_def = 0x7f080189;

  public static final int ic_empty_icon = 0x7f08018a;

  public static final int ic_launcher_background = 0x7f080194;

  /**
   * ic_main_home and ic_main_home_nor are separate entries, 0x7f08019b and 0x7f08019c, so each
   * state of the icon needs its own id.
   */
  public static final int ic_main_home = 0x7f08019b;

  public static final int ic_main_home_nor = 0x7f08019c;

  public static final int ic_main_me = 0x7f08019d;

  public static final int ic_main_me_nor = 0x7f08019e;

  public static final int ic_member_ad = 0x7f08019f;

  public static final int ic_member_audio = 0x7f0801a0;

  public static final int ic_member_tag = 0x7f0801a1;

  public static final int ic_menu_play_nor = 0x7f0801a2;

  public static final int ic_menu_play_sel = 0x7f0801a3;

  public static final int ic_select_payway = 0x7f0801aa;

  public static final int ic_tab_home = 0x7f0801ac;

  public static final int ic_tab_mine = 0x7f0801ad;

  public static final int ic_vip_lock = 0x7f0801ae;

  public static final int ic_voice_delete = 0x7f0801af;

  public static final int ic_voice_save = 0x7f0801b4;

  public static final int ic_voice_share = 0x7f0801b5;

  public static final int ic_wechat_pay = 0x7f0801b8;

  public static final int icon_nonetwork = 0x7f0801d9;

  public static final int icon_vip_status = 0x7f0801f2;

  public static final int img_member_top = 0x7f0801f7;

  public static final int mine_vip = 0x7f0802e1;

  public static final int mine_vip_bg = 0x7f0802e2;

  public static final int shape_btn_left_bg = 0x7f08032d;

  public static final int shape_btn_pay_bg = 0x7f08032e;

  public static final int shape_btn_right_bg = 0x7f08032f;

  public static final int shape_member_coupon_bg = 0x7f080331;

  /**
   * The _nor and _sel price backgrounds are adjacent ids, 0x7f080332 and 0x7f080333, but they
   * remain two resources, and code that switches between states must name each one.
   */
  public static final int shape_member_price_bg_nor = 0x7f080332;

  public static final int shape_member_price_bg_sel = 0x7f080333;

  public static final int shape_seek_bar = 0x7f080334;

  public static final int shape_seek_bar_thumb = 0x7f080335;

  public static final int shape_set_delayed_item_bg_nor = 0x7f080336;

  public static final int shape_set_delayed_item_bg_sel = 0x7f080337;

  public static final int shape_tab_line = 0x7f080338;

  public static final int shape_voice_list_top_bg = 0x7f080339;
}
