/*
 * Integer identifiers of animation resources, held as static final int constants that Android
 * resource APIs accept in place of the animation itself.
 */
package com.sollalia.vcs.app;

public final class R$anim {
  public static final int anim_btn_pay = 0x7f01000c;

  public static final int dialog_enter = 0x7f010031;

  public static final int dialog_exit = 0x7f010032;

  public static final int photo_dialog_in_anim = 0x7f010052;

  public static final int photo_dialog_out_anim = 0x7f010053;

  public static final int push_left_in = 0x7f010054;

  public static final int push_left_out = 0x7f010055;

  /**
   * The in and out constants are separate fields with separate values, so a caller that wants both
   * halves of a transition passes two ids.
   */
  public static final int push_right_in = 0x7f010056;

  public static final int push_right_out = 0x7f010057;
}
