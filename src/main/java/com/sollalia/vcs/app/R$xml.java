/*
 * Integer identifiers of XML resources, held as compile-time constants.
 */
package com.sollalia.vcs.app;

public final class R$xml {
  public static final int backup_rules = 0x7f140004;

  public static final int data_extraction_rules = 0x7f140005;

  public static final int file_paths = 0x7f140006;
}
