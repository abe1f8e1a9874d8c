/*
 * Integer identifiers for views, all sharing the upper half 0x7f09. A lookup such as findViewById
 * with one of these ids finds a view only when the inflated layout declares that id, and it
 * returns nothing otherwise. The values are compile-time constants that Java copies into each
 * class that reads them.
 */
package com.sollalia.vcs.app;

public final class R$id {
  public static final int action_bar = 0x7f090051;

  public static final int appBarLayout = 0x7f0901bb;

  public static final int appPageStateContainer = 0x7f0901be;

  public static final int cl = 0x7f090218;

  public static final int edit_cont = 0x7f09025c;

  /**
   * image and img are two distinct ids, 0x7f0902a7 and 0x7f0902aa, so a lookup with the wrong one
   * will not find the intended view.
   */
  public static final int image = 0x7f0902a7;

  public static final int img = 0x7f0902aa;

  public static final int img_save = 0x7f0902b1;

  public static final int img_share = 0x7f0902b2;

  public static final int iv_dialog_close = 0x7f0902d5;

  public static final int iv_logo = 0x7f0902db;

  public static final int iv_menu_play = 0x7f0902dd;

  public static final int iv_menu_share = 0x7f0902de;

  /**
   * iv_right_img and view_action_bar_right_img are different ids, 0x7f0902ea and 0x7f09076d, and
   * each matches only a view declared with that exact id.
   */
  public static final int iv_right_img = 0x7f0902ea;

  public static final int iv_voice_thumb = 0x7f0902f2;

  public static final int layout_cont = 0x7f090541;

  public static final int layout_item_delayed = 0x7f090542;

  public static final int layout_menu = 0x7f090543;

  public static final int layout_menu_qq = 0x7f090544;

  public static final int layout_menu_wechat = 0x7f090545;

  public static final int layout_network_error = 0x7f090546;

  public static final int ll_user = 0x7f090561;

  public static final int parent = 0x7f0905de;

  public static final int recyclerView = 0x7f090613;

  public static final int refreshLayoutView = 0x7f090615;

  public static final int seek_bar = 0x7f090649;

  public static final int tab_content = 0x7f090698;

  public static final int tabhost = 0x7f09069c;

  public static final int toolbarLayout = 0x7f0906ce;

  public static final int tv_app_name = 0x7f0906fe;

  public static final int tv_btn_cancel = 0x7f09070e;

  public static final int tv_btn_complaint = 0x7f09070f;

  public static final int tv_btn_pay = 0x7f090710;

  public static final int tv_btn_report = 0x7f090711;

  public static final int tv_center_title = 0x7f090713;

  public static final int tv_desc = 0x7f090716;

  public static final int tv_dialog_title = 0x7f09071c;

  public static final int tv_info = 0x7f090727;

  public static final int tv_left_btn = 0x7f090728;

  public static final int tv_look_video = 0x7f09072a;

  public static final int tv_pay_vip = 0x7f090733;

  public static final int tv_price = 0x7f090737;

  public static final int tv_privacy = 0x7f090738;

  public static final int tv_right_btn = 0x7f090742;

  public static final int tv_show_message = 0x7f090747;

  public static final int tv_show_time = 0x7f090749;

  public static final int tv_symbol = 0x7f09074e;

  public static final int tv_title = 0x7f090754;

  public static final int typeRecyclerView = 0x7f090758;

  /**
   * The view_action_bar_ ids form a consecutive run from 0x7f09076b to 0x7f09076e, but each is
   * still its own key to a view.
   */
  public static final int view_action_bar_img_back = 0x7f09076b;

  public static final int view_action_bar_right = 0x7f09076c;

  public static final int view_action_bar_right_img = 0x7f09076d;

  public static final int view_action_bar_right_text = 0x7f09076e;

  public static final int view_img = 0x7f09076f;

  public static final int volume_seek = 0x7f09077d;
}
