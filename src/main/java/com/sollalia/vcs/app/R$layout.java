/*
 * Integer identifiers of layout resources, all with the upper half 0x7f0c. A caller passes one to
 * a layout inflation API, and the result holds the views that the ids in the id class are looked
 * up against.
 */
package com.sollalia.vcs.app;

public final class R$layout {
  public static final int activity_base_list_with_header = 0x7f0c001c;

  public static final int activity_main = 0x7f0c001d;

  public static final int activity_splash = 0x7f0c001e;

  /**
   * Values jump from 0x7f0c001e for activity_splash to 0x7f0c00cf for dialog_ad_free_use, so these
   * ids are not a dense range that can be checked by bounds or indexed into.
   */
  public static final int dialog_ad_free_use = 0x7f0c00cf;

  public static final int dialog_feedback = 0x7f0c00d1;

  public static final int dialog_loading = 0x7f0c00d2;

  public static final int dialog_set_delayed = 0x7f0c00d6;

  public static final int dialog_share_voice = 0x7f0c00d7;

  public static final int dialog_two_btn = 0x7f0c00d8;

  public static final int fragment_account_manage = 0x7f0c00db;

  public static final int fragment_app_tutorial = 0x7f0c00dd;

  public static final int fragment_home = 0x7f0c00fb;

  public static final int fragment_mine = 0x7f0c00fc;

  public static final int fragment_vip = 0x7f0c00fd;

  public static final int fragment_voice_change = 0x7f0c00fe;

  public static final int fragment_voice_listview = 0x7f0c00ff;

  public static final int item_delayed_grid = 0x7f0c0101;

  public static final int item_member_price = 0x7f0c0102;

  public static final int item_speaker = 0x7f0c0103;

  public static final int item_vcs_type = 0x7f0c0104;

  public static final int item_voice = 0x7f0c0105;

  public static final int item_voice_package = 0x7f0c0106;

  public static final int layout_tab_item = 0x7f0c019e;

  public static final int view_action_bar = 0x7f0c01fd;

  public static final int view_setting_item = 0x7f0c01fe;
}
