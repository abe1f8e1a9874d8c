/*
 * Two integer resource identifiers for array resources, kept as compile-time constants.
 */
package com.sollalia.vcs.app;

public final class R$array {
  public static final int proguard_str_01 = 0x7f030003;

  public static final int proguard_str_02 = 0x7f030004;
}
