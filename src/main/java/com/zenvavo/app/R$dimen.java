/*
 * Maps each dimension resource name to its integer ID, so code can name a size by field rather
 * than by string. Each value packs 0x7f in the top byte, 0x06 as the type byte and an entry index
 * in the low 16 bits. For example, dp_16 = 0x7f0600b5 has index 0xb5. Indices rise with the names
 * sorted as text, not as numbers, running from 0x90 for dp_1 to 0x140 for dp_n36. A field holds
 * only an ID. The size it names comes from passing the ID to an Android Resources dimension
 * getter.
 */
package com.zenvavo.app;

public final class R$dimen {
    /**
     * The private constructor means nothing outside can make an instance, so every read goes
     * through the static fields.
     */
    private R$dimen() { }

    /**
     * dp_1 holds the lowest index here, 0x90. dp_10 follows at 0x91 and dp_100 at 0x92, because a
     * shorter name sorts before any name that extends it.
     */
    public static int dp_1 = 0x7f060090;

    public static int dp_10 = 0x7f060091;

    public static int dp_100 = 0x7f060092;

    public static int dp_101 = 0x7f060093;

    public static int dp_102 = 0x7f060094;

    public static int dp_105 = 0x7f060095;

    public static int dp_107 = 0x7f060096;

    public static int dp_108 = 0x7f060097;

    /**
     * dp_11 is 0x98 and comes right after dp_108 at 0x97, since text comparison stops at the first
     * differing character: "11" beats "10" before length matters.
     */
    public static int dp_11 = 0x7f060098;

    public static int dp_110 = 0x7f060099;

    public static int dp_112 = 0x7f06009a;

    public static int dp_114 = 0x7f06009b;

    public static int dp_115 = 0x7f06009c;

    public static int dp_116 = 0x7f06009d;

    public static int dp_118 = 0x7f06009e;

    public static int dp_12 = 0x7f06009f;

    public static int dp_120 = 0x7f0600a0;

    public static int dp_125 = 0x7f0600a1;

    public static int dp_126 = 0x7f0600a2;

    public static int dp_127 = 0x7f0600a3;

    public static int dp_128 = 0x7f0600a4;

    public static int dp_129 = 0x7f0600a5;

    public static int dp_13 = 0x7f0600a6;

    public static int dp_130 = 0x7f0600a7;

    public static int dp_132 = 0x7f0600a8;

    public static int dp_133 = 0x7f0600a9;

    public static int dp_134 = 0x7f0600aa;

    public static int dp_135 = 0x7f0600ab;

    public static int dp_136 = 0x7f0600ac;

    public static int dp_14 = 0x7f0600ad;

    public static int dp_140 = 0x7f0600ae;

    public static int dp_144 = 0x7f0600af;

    public static int dp_15 = 0x7f0600b0;

    public static int dp_150 = 0x7f0600b1;

    public static int dp_152 = 0x7f0600b2;

    public static int dp_156 = 0x7f0600b3;

    public static int dp_158 = 0x7f0600b4;

    public static int dp_16 = 0x7f0600b5;

    public static int dp_160 = 0x7f0600b6;

    public static int dp_162 = 0x7f0600b7;

    public static int dp_163 = 0x7f0600b8;

    public static int dp_164 = 0x7f0600b9;

    public static int dp_168 = 0x7f0600ba;

    public static int dp_17 = 0x7f0600bb;

    public static int dp_173 = 0x7f0600bc;

    public static int dp_175 = 0x7f0600bd;

    public static int dp_18 = 0x7f0600be;

    public static int dp_180 = 0x7f0600bf;

    public static int dp_182 = 0x7f0600c0;

    public static int dp_184 = 0x7f0600c1;

    public static int dp_19 = 0x7f0600c2;

    public static int dp_190 = 0x7f0600c3;

    public static int dp_192 = 0x7f0600c4;

    public static int dp_198 = 0x7f0600c5;

    /**
     * dp_2 is 0x7f0600c6 and follows dp_198, so dp_2 and dp_3 (0x7f0600eb) lie 0x25 entries apart.
     * Nearby IDs say nothing about nearby sizes.
     */
    public static int dp_2 = 0x7f0600c6;

    public static int dp_20 = 0x7f0600c7;

    /**
     * dp_200 holds 0x7f0600c8, not 200. Comparing or adding these fields as if they were sizes
     * gives meaningless numbers.
     */
    public static int dp_200 = 0x7f0600c8;

    public static int dp_202 = 0x7f0600c9;

    public static int dp_208 = 0x7f0600ca;

    public static int dp_21 = 0x7f0600cb;

    public static int dp_211 = 0x7f0600cc;

    public static int dp_212 = 0x7f0600cd;

    public static int dp_216 = 0x7f0600ce;

    public static int dp_218 = 0x7f0600cf;

    public static int dp_219 = 0x7f0600d0;

    public static int dp_22 = 0x7f0600d1;

    public static int dp_221 = 0x7f0600d2;

    public static int dp_223 = 0x7f0600d3;

    public static int dp_225 = 0x7f0600d4;

    public static int dp_23 = 0x7f0600d5;

    public static int dp_231 = 0x7f0600d6;

    public static int dp_24 = 0x7f0600d7;

    public static int dp_242 = 0x7f0600d8;

    public static int dp_247 = 0x7f0600d9;

    public static int dp_25 = 0x7f0600da;

    public static int dp_252 = 0x7f0600db;

    public static int dp_26 = 0x7f0600dc;

    public static int dp_260 = 0x7f0600dd;

    public static int dp_266 = 0x7f0600de;

    public static int dp_27 = 0x7f0600df;

    public static int dp_270 = 0x7f0600e0;

    public static int dp_273 = 0x7f0600e1;

    public static int dp_275 = 0x7f0600e2;

    public static int dp_279 = 0x7f0600e3;

    public static int dp_28 = 0x7f0600e4;

    public static int dp_281 = 0x7f0600e5;

    public static int dp_286 = 0x7f0600e6;

    public static int dp_287 = 0x7f0600e7;

    public static int dp_288 = 0x7f0600e8;

    public static int dp_29 = 0x7f0600e9;

    public static int dp_295 = 0x7f0600ea;

    public static int dp_3 = 0x7f0600eb;

    public static int dp_30 = 0x7f0600ec;

    public static int dp_31 = 0x7f0600ed;

    public static int dp_310 = 0x7f0600ee;

    public static int dp_312 = 0x7f0600ef;

    public static int dp_32 = 0x7f0600f0;

    public static int dp_320 = 0x7f0600f1;

    public static int dp_323 = 0x7f0600f2;

    public static int dp_328 = 0x7f0600f3;

    public static int dp_33 = 0x7f0600f4;

    public static int dp_34 = 0x7f0600f5;

    public static int dp_342 = 0x7f0600f6;

    public static int dp_35 = 0x7f0600f7;

    public static int dp_36 = 0x7f0600f8;

    public static int dp_37 = 0x7f0600f9;

    public static int dp_375 = 0x7f0600fa;

    public static int dp_38 = 0x7f0600fb;

    public static int dp_384 = 0x7f0600fc;

    public static int dp_39 = 0x7f0600fd;

    public static int dp_391 = 0x7f0600fe;

    public static int dp_395 = 0x7f0600ff;

    /**
     * dp_4 is the first entry whose index needs three hex digits (0x100). The type byte stays 0x06
     * because the index lives in the low 16 bits.
     */
    public static int dp_4 = 0x7f060100;

    public static int dp_40 = 0x7f060101;

    public static int dp_402 = 0x7f060102;

    public static int dp_41 = 0x7f060103;

    public static int dp_42 = 0x7f060104;

    public static int dp_43 = 0x7f060105;

    public static int dp_44 = 0x7f060106;

    public static int dp_45 = 0x7f060107;

    public static int dp_452 = 0x7f060108;

    public static int dp_46 = 0x7f060109;

    public static int dp_47 = 0x7f06010a;

    public static int dp_48 = 0x7f06010b;

    public static int dp_49 = 0x7f06010c;

    public static int dp_5 = 0x7f06010d;

    public static int dp_50 = 0x7f06010e;

    public static int dp_51 = 0x7f06010f;

    public static int dp_52 = 0x7f060110;

    public static int dp_53 = 0x7f060111;

    /**
     * dp_530 sits between dp_53 (0x111) and dp_54 (0x113), showing again that text order, not
     * numeric order, decides the index.
     */
    public static int dp_530 = 0x7f060112;

    public static int dp_54 = 0x7f060113;

    public static int dp_56 = 0x7f060114;

    public static int dp_57 = 0x7f060115;

    public static int dp_58 = 0x7f060116;

    public static int dp_59 = 0x7f060117;

    public static int dp_6 = 0x7f060118;

    public static int dp_60 = 0x7f060119;

    public static int dp_61 = 0x7f06011a;

    public static int dp_62 = 0x7f06011b;

    public static int dp_63 = 0x7f06011c;

    public static int dp_64 = 0x7f06011d;

    public static int dp_65 = 0x7f06011e;

    public static int dp_66 = 0x7f06011f;

    public static int dp_68 = 0x7f060120;

    public static int dp_7 = 0x7f060121;

    public static int dp_70 = 0x7f060122;

    public static int dp_71 = 0x7f060123;

    public static int dp_72 = 0x7f060124;

    public static int dp_73 = 0x7f060125;

    public static int dp_74 = 0x7f060126;

    public static int dp_75 = 0x7f060127;

    public static int dp_76 = 0x7f060128;

    public static int dp_78 = 0x7f060129;

    public static int dp_79 = 0x7f06012a;

    public static int dp_8 = 0x7f06012b;

    public static int dp_80 = 0x7f06012c;

    /**
     * dp_800 is 0x12d, placed after dp_80 and before dp_81 for the same text-order reason.
     */
    public static int dp_800 = 0x7f06012d;

    public static int dp_81 = 0x7f06012e;

    public static int dp_82 = 0x7f06012f;

    public static int dp_84 = 0x7f060130;

    public static int dp_85 = 0x7f060131;

    public static int dp_86 = 0x7f060132;

    public static int dp_87 = 0x7f060133;

    public static int dp_88 = 0x7f060134;

    public static int dp_9 = 0x7f060135;

    public static int dp_90 = 0x7f060136;

    public static int dp_91 = 0x7f060137;

    public static int dp_92 = 0x7f060138;

    public static int dp_94 = 0x7f060139;

    public static int dp_95 = 0x7f06013a;

    public static int dp_96 = 0x7f06013b;

    public static int dp_98 = 0x7f06013c;

    /**
     * Digits sort before letters in character-code order. So dp_dot5 comes after every all-digit
     * name, taking 0x13d right after dp_98 at 0x13c.
     */
    public static int dp_dot5 = 0x7f06013d;

    /**
     * The dp_n names sort after dp_dot5 because 'n' follows 'd'. Among themselves they order as
     * n20, n35, n36 at 0x13e to 0x140.
     */
    public static int dp_n20 = 0x7f06013e;

    public static int dp_n35 = 0x7f06013f;

    /**
     * This is the last entry, so the IDs in this class span 0x7f060090 through 0x7f060140.
     */
    public static int dp_n36 = 0x7f060140;
}
