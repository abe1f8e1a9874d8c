/*
 * Integer ids for binding variables, which setVariable compares against. For example,
 * ActivityMainBindingImpl treats 10 as page and 17 as viewModel. _all, with value 0, stands for
 * every property at once in change notifications.
 */
package com.sollalia.vcs.app;

/**
 * Binding variable ids, as DataBinderMapperImpl.InnerBrLookup lists them.
 */
public class BR {
  public static final int _all = 0;

  public static final int descColor = 1;

  public static final int detail = 2;

  public static final int goneImage = 3;

  public static final int goneRight = 4;

  public static final int icon = 5;

  public static final int isGone = 6;

  public static final int lineColor = 7;

  public static final int loadMoreState = 8;

  public static final int onItemClickListener = 9;

  public static final int page = 10;

  public static final int rightIcon = 11;

  public static final int rightImg = 12;

  public static final int rightText = 13;

  public static final int rightTitle = 14;

  public static final int title = 15;

  public static final int titleColor = 16;

  public static final int viewModel = 17;
}
