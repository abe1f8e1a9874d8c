/*
 * Integer identifiers of style and theme resources, all sharing the upper half 0x7f12.
 */
package com.sollalia.vcs.app;

public final class R$style {
  public static final int BaseDialog = 0x7f12011a;

  public static final int Dialog = 0x7f120125;

  public static final int QMUITopBar = 0x7f1201a1;

  public static final int SheetDialogAnimation = 0x7f1201d5;

  public static final int Theme_AppTheme = 0x7f120267;

  public static final int activityAnimation = 0x7f120475;

  /**
   * This field differs from SheetDialogAnimation only in case, yet it holds a different value,
   * 0x7f120493.
   */
  public static final int sheetDialogAnimation = 0x7f120493;
}
