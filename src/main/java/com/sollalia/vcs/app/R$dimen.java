/*
 * Integer identifiers of dimension resources. The dp_ and sp_ fields are lookup keys that a caller
 * passes to the Android resource APIs to get a size. Every value here shares the upper half
 * 0x7f07, which sets this group apart from the identifiers in the sibling classes, such as 0x7f06
 * for colors. Because each field is a static final int, Java copies the value into every class
 * that reads it. Classes that read these fields therefore have to be rebuilt whenever a value here
 * changes.
 */
package com.sollalia.vcs.app;

public final class R$dimen {
  /**
   * The numeral in a name does not give the field's value: dp_0 holds 0x7f0700c4, not zero, so the
   * constant cannot be used as a size without a resource lookup.
   */
  public static final int dp_0 = 0x7f0700c4;

  public static final int dp_1 = 0x7f0700c5;

  /**
   * Values rise in the text order of the names, not their numeric order: dp_1 is 0x7f0700c5, then
   * dp_10 is 0x7f0700c6 and dp_100 is 0x7f0700c7. Adding one to dp_1's value therefore gives
   * dp_10, not dp_2.
   */
  public static final int dp_10 = 0x7f0700c6;

  public static final int dp_100 = 0x7f0700c7;

  public static final int dp_102 = 0x7f0700c8;

  public static final int dp_103 = 0x7f0700c9;

  public static final int dp_104 = 0x7f0700ca;

  public static final int dp_106 = 0x7f0700cb;

  /**
   * dp_11 comes only after dp_10 and the whole dp_10x group, at 0x7f0700cf. This is another reason
   * that no id here should be found by arithmetic on a neighbouring id.
   */
  public static final int dp_11 = 0x7f0700cf;

  public static final int dp_112 = 0x7f0700d1;

  public static final int dp_115 = 0x7f0700d3;

  public static final int dp_116 = 0x7f0700d4;

  public static final int dp_12 = 0x7f0700d7;

  public static final int dp_120 = 0x7f0700d8;

  public static final int dp_124 = 0x7f0700da;

  public static final int dp_126 = 0x7f0700db;

  public static final int dp_128 = 0x7f0700dc;

  public static final int dp_13 = 0x7f0700dd;

  public static final int dp_130 = 0x7f0700de;

  public static final int dp_132 = 0x7f0700e0;

  public static final int dp_136 = 0x7f0700e4;

  public static final int dp_14 = 0x7f0700e6;

  public static final int dp_140 = 0x7f0700e7;

  public static final int dp_144 = 0x7f0700e9;

  public static final int dp_148 = 0x7f0700eb;

  public static final int dp_149 = 0x7f0700ec;

  public static final int dp_15 = 0x7f0700ed;

  public static final int dp_150 = 0x7f0700ee;

  public static final int dp_156 = 0x7f0700f3;

  public static final int dp_16 = 0x7f0700f5;

  public static final int dp_160 = 0x7f0700f6;

  public static final int dp_168 = 0x7f0700fb;

  public static final int dp_17 = 0x7f0700fc;

  public static final int dp_170 = 0x7f0700fd;

  public static final int dp_176 = 0x7f0700fe;

  public static final int dp_178 = 0x7f0700ff;

  public static final int dp_18 = 0x7f070101;

  public static final int dp_180 = 0x7f070102;

  public static final int dp_183 = 0x7f070103;

  public static final int dp_189 = 0x7f070105;

  public static final int dp_19 = 0x7f070106;

  public static final int dp_190 = 0x7f070107;

  public static final int dp_192 = 0x7f070109;

  public static final int dp_197 = 0x7f07010a;

  /**
   * dp_2 is 0x7f07010b, right after dp_197 at 0x7f07010a, because the text "dp_2" sorts after
   * "dp_197". Code that stepped upward from dp_1 would reach dp_10 long before dp_2.
   */
  public static final int dp_2 = 0x7f07010b;

  public static final int dp_20 = 0x7f07010c;

  public static final int dp_200 = 0x7f07010d;

  public static final int dp_208 = 0x7f070111;

  public static final int dp_21 = 0x7f070113;

  public static final int dp_219 = 0x7f07011a;

  public static final int dp_22 = 0x7f07011b;

  public static final int dp_220 = 0x7f07011c;

  public static final int dp_224 = 0x7f07011d;

  public static final int dp_23 = 0x7f070120;

  public static final int dp_235 = 0x7f070124;

  public static final int dp_24 = 0x7f070125;

  public static final int dp_240 = 0x7f070126;

  public static final int dp_248 = 0x7f070128;

  public static final int dp_25 = 0x7f070129;

  public static final int dp_250 = 0x7f07012a;

  public static final int dp_255 = 0x7f07012c;

  public static final int dp_26 = 0x7f07012d;

  public static final int dp_260 = 0x7f07012e;

  public static final int dp_27 = 0x7f070130;

  public static final int dp_272 = 0x7f070131;

  public static final int dp_28 = 0x7f070133;

  public static final int dp_280 = 0x7f070134;

  public static final int dp_29 = 0x7f070137;

  public static final int dp_290 = 0x7f070138;

  public static final int dp_3 = 0x7f07013b;

  public static final int dp_30 = 0x7f07013c;

  public static final int dp_300 = 0x7f07013d;

  public static final int dp_31 = 0x7f07013f;

  public static final int dp_32 = 0x7f070142;

  public static final int dp_328 = 0x7f070144;

  public static final int dp_33 = 0x7f070145;

  public static final int dp_335 = 0x7f070147;

  public static final int dp_34 = 0x7f070148;

  public static final int dp_35 = 0x7f07014b;

  public static final int dp_36 = 0x7f07014f;

  public static final int dp_37 = 0x7f070151;

  public static final int dp_38 = 0x7f070152;

  public static final int dp_39 = 0x7f070153;

  public static final int dp_4 = 0x7f070155;

  public static final int dp_40 = 0x7f070156;

  public static final int dp_41 = 0x7f070158;

  public static final int dp_42 = 0x7f070159;

  public static final int dp_44 = 0x7f07015d;

  public static final int dp_45 = 0x7f07015e;

  public static final int dp_46 = 0x7f07015f;

  public static final int dp_47 = 0x7f070161;

  public static final int dp_48 = 0x7f070162;

  public static final int dp_5 = 0x7f070165;

  public static final int dp_50 = 0x7f070166;

  public static final int dp_508 = 0x7f070168;

  public static final int dp_51 = 0x7f070169;

  public static final int dp_52 = 0x7f07016a;

  public static final int dp_53 = 0x7f07016b;

  public static final int dp_54 = 0x7f07016d;

  public static final int dp_55 = 0x7f07016e;

  public static final int dp_56 = 0x7f07016f;

  public static final int dp_57 = 0x7f070171;

  public static final int dp_58 = 0x7f070172;

  public static final int dp_6 = 0x7f070173;

  public static final int dp_60 = 0x7f070174;

  public static final int dp_62 = 0x7f070177;

  public static final int dp_63 = 0x7f070178;

  public static final int dp_64 = 0x7f070179;

  public static final int dp_65 = 0x7f07017b;

  public static final int dp_66 = 0x7f07017c;

  public static final int dp_67 = 0x7f07017e;

  public static final int dp_68 = 0x7f07017f;

  public static final int dp_7 = 0x7f070180;

  public static final int dp_70 = 0x7f070181;

  public static final int dp_72 = 0x7f070184;

  public static final int dp_73 = 0x7f070185;

  public static final int dp_74 = 0x7f070186;

  public static final int dp_75 = 0x7f070187;

  public static final int dp_76 = 0x7f070188;

  public static final int dp_77 = 0x7f070189;

  public static final int dp_78 = 0x7f07018a;

  public static final int dp_79 = 0x7f07018b;

  public static final int dp_8 = 0x7f07018d;

  public static final int dp_80 = 0x7f07018e;

  public static final int dp_82 = 0x7f07018f;

  public static final int dp_84 = 0x7f070190;

  public static final int dp_86 = 0x7f070192;

  public static final int dp_88 = 0x7f070193;

  public static final int dp_9 = 0x7f070194;

  public static final int dp_90 = 0x7f070195;

  public static final int dp_92 = 0x7f070197;

  public static final int dp_94 = 0x7f070199;

  public static final int dp_96 = 0x7f07019b;

  public static final int dp_98 = 0x7f07019c;

  /**
   * The sp_ fields come after all dp_ fields and share the same 0x7f07 upper half, so nothing in a
   * value says whether a field is a dp_ or an sp_ one. Only the field name separates the two
   * groups.
   */
  public static final int sp_10 = 0x7f07041d;

  public static final int sp_11 = 0x7f07041f;

  public static final int sp_12 = 0x7f070420;

  public static final int sp_13 = 0x7f070422;

  public static final int sp_14 = 0x7f070424;

  public static final int sp_15 = 0x7f070426;

  public static final int sp_16 = 0x7f070428;

  public static final int sp_18 = 0x7f07042b;

  public static final int sp_20 = 0x7f07042d;

  public static final int sp_22 = 0x7f07042f;

  public static final int sp_24 = 0x7f070430;

  /**
   * sp_8 is 0x7f070439 and comes after sp_24 at 0x7f070430, because "sp_8" sorts after "sp_24" as
   * text.
   */
  public static final int sp_8 = 0x7f070439;

  public static final int sp_9 = 0x7f07043a;
}
