/*
 * Declares a fixed table of int arrays that other code reads by field name and index; with no
 * methods here, any lookup, iteration or search is done by the caller. Every array is built in the
 * static initializer the first time the class is initialized, and all readers then share it. final
 * fixes only each field's reference, so a write to an element would be seen by every reader.
 * Within each array the values are strictly ascending, which suits Arrays.binarySearch. They fall
 * in two bands, 16842752 to 16844359 and 2130968576 to 2130969753, and the low band always comes
 * first. Five arrays are empty.
 */
package com.teltavik.completereader;

/**
 * 样式属性 ID 数组
 */
public final class StyleableIds {

    /**
     * Holds 29 values, all in the high band. The run 2130968874 to 2130968879 sits at indexes 3 to
     * 8. Those six values, along with 2130969260, 2130969412, 2130969530 and 2130969676, also
     * appear in attrIdsUpperW1. The two arrays are separate objects, so editing a shared value in
     * one leaves the other unchanged.
     */
    public static final int[] attrIdsLowerA = new int[]{
        2130968665,
        2130968672,
        2130968673,
        2130968874,
        2130968875,
        2130968876,
        2130968877,
        2130968878,
        2130968879,
        2130968917,
        2130968934,
        2130968935,
        2130968966,
        2130969070,
        2130969077,
        2130969083,
        2130969084,
        2130969088,
        2130969107,
        2130969134,
        2130969260,
        2130969363,
        2130969412,
        2130969419,
        2130969420,
        2130969530,
        2130969534,
        2130969676,
        2130969689
    };

    /**
     * Single element 16842931, so the length is 1 and 0 is the only valid index; the same value
     * also opens attrIdsUpperX, attrIdsUpperA0 and attrIdsLowerJ1.
     */
    public static final int[] attrIdsLowerB = new int[]{
        16842931
    };

    /**
     * Single low-band value 16843071, which also appears inside attrIdsUpperE, attrIdsUpperQ,
     * attrIdsUpperR, attrIdsUpperU, attrIdsUpperV, attrIdsUpperT1 and attrIdsUpperX1.
     */
    public static final int[] attrIdsLowerC = new int[]{
        16843071
    };

    /**
     * Empty array of length 0, so a loop over it runs zero times and reading index 0 throws
     * ArrayIndexOutOfBoundsException. The same holds for attrIdsLowerO, attrIdsLowerS0,
     * attrIdsLowerT0 and attrIdsLowerU0.
     */
    public static final int[] attrIdsLowerD = new int[]{
    };

    /**
     * Six high-band values. Five of them (2130968665, 2130968672, 2130969070, 2130969534,
     * 2130969689) are also in attrIdsLowerA, but 2130968811 at index 2 is not.
     */
    public static final int[] attrIdsLowerE = new int[]{
        2130968665,
        2130968672,
        2130968811,
        2130969070,
        2130969534,
        2130969689
    };

    /**
     * Two high-band values. Note that 2130968988 differs by one from 2130968989 in attrIdsLowerL,
     * so copying entries between lists needs care with the last digit.
     */
    public static final int[] attrIdsLowerF = new int[]{
        2130968988,
        2130969118
    };

    /**
     * Three consecutive values, so index i holds 2130968615 + i for i from 0 to 2.
     */
    public static final int[] attrIdsLowerG = new int[]{
        2130968615,
        2130968616,
        2130968617
    };

    /**
     * Eight values: one low-band value at index 0, then seven high-band values at indexes 1 to 7,
     * including the adjacent pairs 2130968728/2130968729 and 2130969249/2130969250.
     */
    public static final int[] attrIdsLowerH = new int[]{
        16842994,
        2130968728,
        2130968729,
        2130969249,
        2130969250,
        2130969359,
        2130969481,
        2130969485
    };

    /**
     * Six low-band values. attrIdsUpperH1 holds the same six in the same order but is a separate
     * array object, so == between them is false while Arrays.equals is true, and a write to one
     * does not show in the other.
     */
    public static final int[] attrIdsLowerI = new int[]{
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };

    /**
     * Two low-band values. 16843161 at index 1 is also attrIdsLowerK[0] and the only element of
     * attrIdsUpperI1.
     */
    public static final int[] attrIdsLowerJ = new int[]{
        16842960,
        16843161
    };

    /**
     * Four low-band values; the last three, 16843849 to 16843851, are consecutive and occupy
     * indexes 1 to 3.
     */
    public static final int[] attrIdsLowerK = new int[]{
        16843161,
        16843849,
        16843850,
        16843851
    };

    /**
     * Eight values split three and five: indexes 0 to 2 are low-band and 3 to 7 are high-band.
     * 2130968966 at index 3 is also the only element of attrIdsLowerA0.
     */
    public static final int[] attrIdsLowerL = new int[]{
        16842964,
        16843919,
        16844096,
        2130968966,
        2130968989,
        2130969239,
        2130969240,
        2130969518
    };

    /**
     * Four high-band values with one gap: 2130969514 is absent. Arrays.binarySearch for it returns
     * -3, which encodes insertion point 2 as -(2 + 1).
     */
    public static final int[] attrIdsLowerM = new int[]{
        2130969512,
        2130969513,
        2130969515,
        2130969516
    };

    /**
     * Three consecutive values; index i holds 2130969234 + i.
     */
    public static final int[] attrIdsLowerN = new int[]{
        2130969234,
        2130969235,
        2130969236
    };

    /**
     * Empty array; its length is 0, so anything sized from it gets zero slots.
     */
    public static final int[] attrIdsLowerO = new int[]{
    };

    /**
     * Four values: low-band 16843033 at index 0, then three high-band ones, the last two of which
     * are adjacent.
     */
    public static final int[] attrIdsLowerP = new int[]{
        16843033,
        2130969503,
        2130969674,
        2130969675
    };

    /**
     * Four values: 16843074 at index 0, then the run 2130969670 to 2130969672 at indexes 1 to 3.
     * 16843074 is also attrIdsUpperL1[2].
     */
    public static final int[] attrIdsLowerQ = new int[]{
        16843074,
        2130969670,
        2130969671,
        2130969672
    };

    /**
     * Seven values, all low-band: 16842804 at index 0, the run 16843117 to 16843120 at indexes 1
     * to 4, and the adjacent pair 16843666, 16843667 at indexes 5 and 6.
     */
    public static final int[] attrIdsLowerR = new int[]{
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667
    };

    /**
     * Holds 22 values, and only index 0 (16842804) is low-band. The run 2130968659 to 2130968663
     * fills indexes 1 to 5. The last four values, 2130969049, 2130969058, 2130969590 and
     * 2130969645, are also the last four of attrIdsUpperQ1.
     */
    public static final int[] attrIdsLowerS = new int[]{
        16842804,
        2130968659,
        2130968660,
        2130968661,
        2130968662,
        2130968663,
        2130968947,
        2130968948,
        2130968949,
        2130968950,
        2130968952,
        2130968953,
        2130968954,
        2130968955,
        2130968970,
        2130969018,
        2130969049,
        2130969058,
        2130969160,
        2130969242,
        2130969590,
        2130969645
    };

    /**
     * The largest array in the class, with 127 values. Indexes 0 and 1 are low-band and indexes 2
     * to 126 are high-band. Long runs make positions easy to check: index 2 + k holds 2130968578 +
     * k for k up to 12, and indexes 117 to 126 hold 2130969741 to 2130969750. Inserting a value
     * shifts every later index by one.
     */
    public static final int[] attrIdsLowerT = new int[]{
        16842839,
        16842926,
        2130968578,
        2130968579,
        2130968580,
        2130968581,
        2130968582,
        2130968583,
        2130968584,
        2130968585,
        2130968586,
        2130968587,
        2130968588,
        2130968589,
        2130968590,
        2130968592,
        2130968593,
        2130968594,
        2130968595,
        2130968596,
        2130968597,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968603,
        2130968604,
        2130968605,
        2130968606,
        2130968607,
        2130968608,
        2130968609,
        2130968610,
        2130968614,
        2130968618,
        2130968619,
        2130968620,
        2130968621,
        2130968658,
        2130968703,
        2130968721,
        2130968722,
        2130968723,
        2130968724,
        2130968725,
        2130968731,
        2130968732,
        2130968759,
        2130968769,
        2130968824,
        2130968825,
        2130968826,
        2130968828,
        2130968829,
        2130968830,
        2130968831,
        2130968848,
        2130968850,
        2130968861,
        2130968889,
        2130968931,
        2130968932,
        2130968933,
        2130968937,
        2130968942,
        2130968959,
        2130968960,
        2130968963,
        2130968964,
        2130968965,
        2130969083,
        2130969101,
        2130969245,
        2130969246,
        2130969247,
        2130969248,
        2130969251,
        2130969252,
        2130969253,
        2130969254,
        2130969255,
        2130969256,
        2130969257,
        2130969258,
        2130969259,
        2130969389,
        2130969390,
        2130969391,
        2130969411,
        2130969413,
        2130969427,
        2130969434,
        2130969435,
        2130969436,
        2130969460,
        2130969461,
        2130969462,
        2130969463,
        2130969495,
        2130969496,
        2130969555,
        2130969613,
        2130969615,
        2130969616,
        2130969617,
        2130969619,
        2130969620,
        2130969621,
        2130969622,
        2130969633,
        2130969634,
        2130969691,
        2130969692,
        2130969694,
        2130969695,
        2130969727,
        2130969741,
        2130969742,
        2130969743,
        2130969744,
        2130969745,
        2130969746,
        2130969747,
        2130969748,
        2130969749,
        2130969750
    };

    /**
     * Single high-band value; the length is 1.
     */
    public static final int[] attrIdsLowerU = new int[]{
        2130968632
    };

    /**
     * Three high-band values. 2130968631 and 2130968634 bracket 2130968632, the only value of
     * attrIdsLowerU, which is not in this list.
     */
    public static final int[] attrIdsLowerV = new int[]{
        2130968631,
        2130968634,
        2130968697
    };

    /**
     * Twelve high-band values. The pair 2130968676/677 and the run 2130968679 to 2130968681 sit at
     * indexes 1 to 5, and the list ends with the adjacent pair 2130969725, 2130969726 at indexes
     * 10 and 11.
     */
    public static final int[] attrIdsLowerW = new int[]{
        2130968666,
        2130968676,
        2130968677,
        2130968679,
        2130968680,
        2130968681,
        2130969085,
        2130969086,
        2130969308,
        2130969369,
        2130969725,
        2130969726
    };

    /**
     * Nine values with a single low-band entry at index 0. Of the high-band values, 2130969703 at
     * index 6 also appears in attrIdsUpperC1.
     */
    public static final int[] attrIdsLowerX = new int[]{
        16843065,
        2130969075,
        2130969109,
        2130969320,
        2130969474,
        2130969476,
        2130969703,
        2130969706,
        2130969708
    };

    /**
     * Single high-band value.
     */
    public static final int[] attrIdsLowerY = new int[]{
        2130968699
    };

    /**
     * Twelve high-band values. The run 2130969006 to 2130969010 fills indexes 2 to 6. The closing
     * trio 2130969382, 2130969384, 2130969385 also appears in attrIdsUpperB and attrIdsLowerP0.
     */
    public static final int[] attrIdsLowerZ = new int[]{
        2130968674,
        2130968966,
        2130969006,
        2130969007,
        2130969008,
        2130969009,
        2130969010,
        2130969078,
        2130969362,
        2130969382,
        2130969384,
        2130969385
    };

    /**
     * Two values, one from each band, with low-band 16843072 first.
     */
    public static final int[] attrIdsUpperA = new int[]{
        16843072,
        2130969128
    };

    /**
     * Holds 22 values: indexes 0 to 2 are low-band and 3 to 21 are high-band. Indexes 13 to 19
     * hold exactly the seven values of attrIdsLowerP0, in the same order.
     */
    public static final int[] attrIdsUpperB = new int[]{
        16843039,
        16843040,
        16843840,
        2130968674,
        2130968688,
        2130968689,
        2130968690,
        2130968691,
        2130968692,
        2130968694,
        2130968695,
        2130968696,
        2130969064,
        2130969265,
        2130969266,
        2130969267,
        2130969382,
        2130969384,
        2130969385,
        2130969388,
        2130969467,
        2130969470
    };

    /**
     * Single high-band value.
     */
    public static final int[] attrIdsUpperC = new int[]{
        2130968622
    };

    /**
     * Two high-band values, so 0 and 1 are the only valid indexes.
     */
    public static final int[] attrIdsUpperD = new int[]{
        2130969426,
        2130969473
    };

    /**
     * Thirteen values: two low-band, then eleven high-band. The last five, 2130968880, 881, 883,
     * 884 and 886, are a subset of the run 2130968880 to 2130968886 in attrIdsLowerZ1, which also
     * has 882 and 885.
     */
    public static final int[] attrIdsUpperE = new int[]{
        16843071,
        16843072,
        2130968736,
        2130968737,
        2130968738,
        2130968740,
        2130968741,
        2130968742,
        2130968880,
        2130968881,
        2130968883,
        2130968884,
        2130968886
    };

    /**
     * Ten consecutive values, so index i holds 2130968744 + i and the last index, 9, holds
     * 2130968753.
     */
    public static final int[] attrIdsUpperF = new int[]{
        2130968744,
        2130968745,
        2130968746,
        2130968747,
        2130968748,
        2130968749,
        2130968750,
        2130968751,
        2130968752,
        2130968753
    };

    /**
     * Four values: low-band 16843016 at index 0, then the consecutive high-band run 2130968756 to
     * 2130968758.
     */
    public static final int[] attrIdsUpperG = new int[]{
        16843016,
        2130968756,
        2130968757,
        2130968758
    };

    /**
     * Holds 42 values: indexes 0 to 6 are low-band and 7 to 41 are high-band. The run 2130968804
     * to 2130968810 fills indexes 25 to 31. Indexes 36 to 39 hold 2130969447, 467, 470 and 478,
     * the same sequence found in attrIdsLowerE0.
     */
    public static final int[] attrIdsUpperH = new int[]{
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968762,
        2130968763,
        2130968767,
        2130968768,
        2130968770,
        2130968771,
        2130968772,
        2130968774,
        2130968775,
        2130968776,
        2130968777,
        2130968778,
        2130968779,
        2130968780,
        2130968785,
        2130968786,
        2130968787,
        2130968789,
        2130968804,
        2130968805,
        2130968806,
        2130968807,
        2130968808,
        2130968809,
        2130968810,
        2130968980,
        2130969076,
        2130969089,
        2130969093,
        2130969447,
        2130969467,
        2130969470,
        2130969478,
        2130969635,
        2130969650
    };

    /**
     * Seven high-band values. 2130969464 at index 4 and 2130969487 at index 6 also appear in
     * attrIdsUpperJ0.
     */
    public static final int[] attrIdsUpperI = new int[]{
        2130968761,
        2130968781,
        2130968782,
        2130968783,
        2130969464,
        2130969486,
        2130969487
    };

    /**
     * Three high-band values, none adjacent to another.
     */
    public static final int[] attrIdsUpperJ = new int[]{
        2130969110,
        2130969112,
        2130969117
    };

    /**
     * Two high-band values, three apart.
     */
    public static final int[] attrIdsUpperK = new int[]{
        2130968800,
        2130968803
    };

    /**
     * Three high-band values. 2130969296 at index 1 is also the only element of attrIdsLowerP1.
     */
    public static final int[] attrIdsUpperL = new int[]{
        2130968801,
        2130969296,
        2130969465
    };

    /**
     * Holds 23 high-band values. The run 2130968991 to 2130968998 fills indexes 4 to 11.
     * 2130969676 at index 18 also appears in attrIdsLowerA and attrIdsUpperW1.
     */
    public static final int[] attrIdsUpperM = new int[]{
        2130968815,
        2130968816,
        2130968817,
        2130968887,
        2130968991,
        2130968992,
        2130968993,
        2130968994,
        2130968995,
        2130968996,
        2130968997,
        2130968998,
        2130969005,
        2130969060,
        2130969311,
        2130969455,
        2130969457,
        2130969519,
        2130969676,
        2130969678,
        2130969679,
        2130969686,
        2130969690
    };

    /**
     * Two adjacent high-band values.
     */
    public static final int[] attrIdsUpperN = new int[]{
        2130969169,
        2130969170
    };

    /**
     * Five values: three low-band at indexes 0 to 2, including 16844359, the largest low-band
     * value in the class, then two high-band.
     */
    public static final int[] attrIdsUpperO = new int[]{
        16843173,
        16843551,
        16844359,
        2130968623,
        2130969156
    };

    /**
     * Four values: 16843015 at index 0, then three high-band. 2130968733 at index 2 also opens
     * attrIdsUpperN0 and attrIdsUpperP0.
     */
    public static final int[] attrIdsUpperP = new int[]{
        16843015,
        2130968726,
        2130968733,
        2130968734
    };

    /**
     * Holds 124 values: 27 low-band at indexes 0 to 26 and 97 high-band. The run 2130969171 to
     * 2130969216 covers 46 values at indexes 55 to 100, so index 55 + k holds 2130969171 + k.
     * 2130969217 is skipped, which puts 2130969218 at index 101. The first 27 values equal the
     * first 27 of attrIdsUpperU, but 2130968870 at index 34 here has no match there.
     */
    public static final int[] attrIdsUpperQ = new int[]{
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968626,
        2130968627,
        2130968683,
        2130968684,
        2130968685,
        2130968755,
        2130968869,
        2130968870,
        2130968946,
        2130969029,
        2130969030,
        2130969031,
        2130969032,
        2130969033,
        2130969034,
        2130969035,
        2130969036,
        2130969037,
        2130969038,
        2130969039,
        2130969040,
        2130969041,
        2130969043,
        2130969044,
        2130969045,
        2130969046,
        2130969047,
        2130969066,
        2130969171,
        2130969172,
        2130969173,
        2130969174,
        2130969175,
        2130969176,
        2130969177,
        2130969178,
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969186,
        2130969187,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969192,
        2130969193,
        2130969194,
        2130969195,
        2130969196,
        2130969197,
        2130969198,
        2130969199,
        2130969200,
        2130969201,
        2130969202,
        2130969203,
        2130969204,
        2130969205,
        2130969206,
        2130969207,
        2130969208,
        2130969209,
        2130969210,
        2130969211,
        2130969212,
        2130969213,
        2130969214,
        2130969215,
        2130969216,
        2130969218,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969225,
        2130969226,
        2130969229,
        2130969238,
        2130969353,
        2130969354,
        2130969397,
        2130969404,
        2130969409,
        2130969421,
        2130969422,
        2130969423,
        2130969711,
        2130969713,
        2130969715,
        2130969732
    };

    /**
     * Holds 115 values: 25 low-band at indexes 0 to 24 and 90 high-band. Of the 90 high-band
     * entries, 82 also appear in attrIdsUpperQ. The other eight are the run 2130968793 to
     * 2130968797, 2130968866 (the only value of attrIdsLowerG2), 2130969163 and 2130969230.
     */
    public static final int[] attrIdsUpperR = new int[]{
        16842948,
        16842965,
        16842966,
        16842967,
        16842968,
        16842969,
        16842972,
        16842996,
        16842997,
        16842998,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843699,
        16843700,
        16843701,
        16843702,
        16843840,
        16844091,
        16844092,
        2130968683,
        2130968684,
        2130968685,
        2130968755,
        2130968793,
        2130968794,
        2130968795,
        2130968796,
        2130968797,
        2130968866,
        2130968869,
        2130968870,
        2130969029,
        2130969030,
        2130969031,
        2130969032,
        2130969033,
        2130969034,
        2130969035,
        2130969036,
        2130969037,
        2130969038,
        2130969039,
        2130969040,
        2130969041,
        2130969043,
        2130969044,
        2130969045,
        2130969046,
        2130969047,
        2130969066,
        2130969163,
        2130969171,
        2130969172,
        2130969173,
        2130969174,
        2130969175,
        2130969176,
        2130969177,
        2130969178,
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969186,
        2130969187,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969192,
        2130969193,
        2130969194,
        2130969195,
        2130969196,
        2130969197,
        2130969198,
        2130969199,
        2130969200,
        2130969201,
        2130969202,
        2130969203,
        2130969204,
        2130969205,
        2130969206,
        2130969207,
        2130969208,
        2130969209,
        2130969210,
        2130969211,
        2130969212,
        2130969213,
        2130969214,
        2130969215,
        2130969216,
        2130969218,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969225,
        2130969226,
        2130969229,
        2130969230,
        2130969238
    };

    /**
     * Four consecutive values; index i holds 2130969437 + i.
     */
    public static final int[] attrIdsUpperS = new int[]{
        2130969437,
        2130969438,
        2130969439,
        2130969440
    };

    /**
     * Two high-band values.
     */
    public static final int[] attrIdsUpperT = new int[]{
        2130968872,
        2130969408
    };

    /**
     * Holds 108 values, and its first 27 low-band values match attrIdsUpperQ. Because 2130968870
     * is absent, later positions drift: 2130969066 is at index 53, indexes 54 to 56 hold
     * 2130969171 to 2130969173, and index 57 jumps to 2130969177. It also holds 2130969355, which
     * attrIdsUpperQ does not.
     */
    public static final int[] attrIdsUpperU = new int[]{
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968626,
        2130968627,
        2130968683,
        2130968684,
        2130968685,
        2130968755,
        2130968869,
        2130968946,
        2130969029,
        2130969030,
        2130969031,
        2130969032,
        2130969033,
        2130969034,
        2130969035,
        2130969036,
        2130969037,
        2130969038,
        2130969039,
        2130969040,
        2130969041,
        2130969043,
        2130969044,
        2130969045,
        2130969046,
        2130969047,
        2130969066,
        2130969171,
        2130969172,
        2130969173,
        2130969177,
        2130969181,
        2130969182,
        2130969183,
        2130969186,
        2130969187,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969192,
        2130969193,
        2130969194,
        2130969195,
        2130969196,
        2130969197,
        2130969200,
        2130969205,
        2130969206,
        2130969209,
        2130969210,
        2130969211,
        2130969212,
        2130969213,
        2130969214,
        2130969215,
        2130969216,
        2130969218,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969225,
        2130969226,
        2130969229,
        2130969238,
        2130969353,
        2130969354,
        2130969355,
        2130969397,
        2130969404,
        2130969409,
        2130969421,
        2130969422,
        2130969423,
        2130969711,
        2130969713,
        2130969715,
        2130969732
    };

    /**
     * Holds 122 values: 29 low-band at indexes 0 to 28. It adds 16843189 and 16843190 at indexes
     * 13 and 14 to the low-band set that starts attrIdsUpperQ. The high-band part includes
     * 2130968865 and 2130968930 but skips 2130969189 and 2130969212.
     */
    public static final int[] attrIdsUpperV = new int[]{
        16842948,
        16842960,
        16842972,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843039,
        16843040,
        16843071,
        16843072,
        16843189,
        16843190,
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843701,
        16843702,
        16843770,
        16843840,
        2130968626,
        2130968627,
        2130968683,
        2130968684,
        2130968685,
        2130968755,
        2130968865,
        2130968869,
        2130968870,
        2130968930,
        2130968946,
        2130969029,
        2130969030,
        2130969031,
        2130969032,
        2130969033,
        2130969034,
        2130969035,
        2130969036,
        2130969037,
        2130969038,
        2130969039,
        2130969040,
        2130969041,
        2130969043,
        2130969044,
        2130969045,
        2130969046,
        2130969047,
        2130969066,
        2130969171,
        2130969172,
        2130969173,
        2130969174,
        2130969175,
        2130969176,
        2130969177,
        2130969178,
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969186,
        2130969187,
        2130969188,
        2130969190,
        2130969191,
        2130969192,
        2130969193,
        2130969194,
        2130969195,
        2130969196,
        2130969197,
        2130969198,
        2130969199,
        2130969200,
        2130969201,
        2130969202,
        2130969203,
        2130969204,
        2130969205,
        2130969206,
        2130969207,
        2130969208,
        2130969209,
        2130969210,
        2130969211,
        2130969213,
        2130969214,
        2130969215,
        2130969216,
        2130969218,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969225,
        2130969226,
        2130969229,
        2130969238,
        2130969353,
        2130969354,
        2130969397,
        2130969404,
        2130969409,
        2130969423,
        2130969713,
        2130969715
    };

    /**
     * Two high-band values.
     */
    public static final int[] attrIdsUpperW = new int[]{
        2130969155,
        2130969517
    };

    /**
     * Seven values: 16842931 at index 0, shared with attrIdsLowerB, then six high-band. 2130969217
     * and 2130969227 fall in the gaps of the long runs in attrIdsUpperQ.
     */
    public static final int[] attrIdsUpperX = new int[]{
        16842931,
        2130969166,
        2130969167,
        2130969168,
        2130969217,
        2130969227,
        2130969228
    };

    /**
     * Eleven high-band values. The run 2130968911 to 2130968920 lacks 2130968917, which is in
     * attrIdsLowerA, so index 6 holds 2130968916 and index 7 holds 2130968918.
     */
    public static final int[] attrIdsUpperY = new int[]{
        2130968656,
        2130968911,
        2130968912,
        2130968913,
        2130968914,
        2130968915,
        2130968916,
        2130968918,
        2130968919,
        2130968920,
        2130969317
    };

    /**
     * Eight high-band values; only the first two are adjacent.
     */
    public static final int[] attrIdsUpperZ = new int[]{
        2130968635,
        2130968636,
        2130968682,
        2130968823,
        2130968951,
        2130969063,
        2130969494,
        2130969658
    };

    /**
     * Single element 2130968966. The same value appears in several other arrays here, among them
     * attrIdsLowerA, attrIdsLowerL, attrIdsLowerZ, attrIdsLowerC0 and attrIdsUpperE1.
     */
    public static final int[] attrIdsLowerA0 = new int[]{
        2130968966
    };

    /**
     * Six high-band values: 2130969120 at index 0, then the run 2130969429 to 2130969433 at
     * indexes 1 to 5.
     */
    public static final int[] attrIdsLowerB0 = new int[]{
        2130969120,
        2130969429,
        2130969430,
        2130969431,
        2130969432,
        2130969433
    };

    /**
     * Six high-band values. 2130969076 and 2130969478 also occur together in attrIdsUpperH and
     * attrIdsLowerE0.
     */
    public static final int[] attrIdsLowerC0 = new int[]{
        2130968814,
        2130968966,
        2130968999,
        2130969076,
        2130969478,
        2130969482
    };

    /**
     * Two adjacent values; attrIdsLowerF0 holds only the first of them.
     */
    public static final int[] attrIdsLowerD0 = new int[]{
        2130968686,
        2130968687
    };

    /**
     * Seventeen values, with 16842766 at index 0 as the only low-band entry. Indexes 12 to 15 hold
     * 2130969447, 467, 470 and 478, the same sequence as in attrIdsUpperH. The pair 467/470 alone
     * makes up attrIdsUpperQ0.
     */
    public static final int[] attrIdsLowerE0 = new int[]{
        16842766,
        2130968674,
        2130968675,
        2130968702,
        2130968966,
        2130968980,
        2130969011,
        2130969012,
        2130969076,
        2130969087,
        2130969310,
        2130969418,
        2130969447,
        2130969467,
        2130969470,
        2130969478,
        2130969722
    };

    /**
     * Single value, equal to attrIdsLowerD0[0].
     */
    public static final int[] attrIdsLowerF0 = new int[]{
        2130968686
    };

    /**
     * Two high-band values that are far apart.
     */
    public static final int[] attrIdsLowerG0 = new int[]{
        2130969145,
        2130969243
    };

    /**
     * Seven consecutive values; index i holds 2130969050 + i.
     */
    public static final int[] attrIdsLowerH0 = new int[]{
        2130969050,
        2130969051,
        2130969052,
        2130969053,
        2130969054,
        2130969055,
        2130969056
    };

    /**
     * Ten values split evenly: five low-band at indexes 0 to 4 and five high-band at 5 to 9, with
     * the run 2130969057 to 2130969059 at indexes 6 to 8.
     */
    public static final int[] attrIdsLowerI0 = new int[]{
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969048,
        2130969057,
        2130969058,
        2130969059,
        2130969720
    };

    /**
     * Three values: two low-band, then one high-band at index 2.
     */
    public static final int[] attrIdsLowerJ0 = new int[]{
        16843017,
        16843264,
        2130969061
    };

    /**
     * Three low-band values. Dropping 16842960 at index 1 gives exactly attrIdsLowerL0.
     */
    public static final int[] attrIdsLowerK0 = new int[]{
        16842755,
        16842960,
        16842961
    };

    /**
     * Two low-band values, equal to attrIdsLowerK0 without its middle element. As a result,
     * 16842961 is at index 1 here but at index 2 there.
     */
    public static final int[] attrIdsLowerL0 = new int[]{
        16842755,
        16842961
    };

    /**
     * Twelve low-band values: indexes 0 to 7 range from 16843165 to 16843275, and indexes 8 to 11
     * are the run 16844048 to 16844051.
     */
    public static final int[] attrIdsLowerM0 = new int[]{
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };

    /**
     * Two low-band values. 16844052 is one past the last value of attrIdsLowerM0, and 16843173
     * also opens attrIdsUpperO.
     */
    public static final int[] attrIdsLowerN0 = new int[]{
        16843173,
        16844052
    };

    /**
     * Fourteen high-band values. The run 2130969102 to 2130969105 fills indexes 5 to 8. Later,
     * 2130969449, 450 and 452 skip 2130969451, which is attrIdsUpperA1[0].
     */
    public static final int[] attrIdsLowerO0 = new int[]{
        2130968625,
        2130968698,
        2130968720,
        2130968888,
        2130968908,
        2130969102,
        2130969103,
        2130969104,
        2130969105,
        2130969380,
        2130969449,
        2130969450,
        2130969452,
        2130969734
    };

    /**
     * Seven high-band values. For i from 0 to 6, element i here equals attrIdsUpperB[i + 13].
     */
    public static final int[] attrIdsLowerP0 = new int[]{
        2130969265,
        2130969266,
        2130969267,
        2130969382,
        2130969384,
        2130969385,
        2130969388
    };

    /**
     * Nineteen values: twelve low-band (the run 16843551 to 16843560, then 16843770 and 16843840)
     * followed by seven high-band.
     */
    public static final int[] attrIdsLowerQ0 = new int[]{
        16843551,
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968910,
        2130969062,
        2130969353,
        2130969355,
        2130969711,
        2130969713,
        2130969715
    };

    /**
     * Holds 21 values, ten low-band and eleven high-band. Its first 16 elements match the first 16
     * of attrIdsLowerW0. The two lists differ only in their last five: 2130969736 to 2130969740
     * here, 2130969735 to 2130969739 there.
     */
    public static final int[] attrIdsLowerR0 = new int[]{
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968910,
        2130969062,
        2130969353,
        2130969355,
        2130969713,
        2130969715,
        2130969736,
        2130969737,
        2130969738,
        2130969739,
        2130969740
    };

    /**
     * Empty array, like the two that follow; its length is 0.
     */
    public static final int[] attrIdsLowerS0 = new int[]{
    };

    /**
     * Empty, so iterating over it yields nothing.
     */
    public static final int[] attrIdsLowerT0 = new int[]{
    };

    public static final int[] attrIdsLowerU0 = new int[]{
    };

    /**
     * Twelve high-band values. The run 2130969399 to 2130969402 sits at indexes 6 to 9; 2130969397
     * at index 5 is not part of it, because 2130969398 is absent.
     */
    public static final int[] attrIdsLowerV0 = new int[]{
        2130968910,
        2130968946,
        2130969062,
        2130969153,
        2130969355,
        2130969397,
        2130969399,
        2130969400,
        2130969401,
        2130969402,
        2130969488,
        2130969713
    };

    /**
     * Holds 21 values and shares its first 16 with attrIdsLowerR0. Its closing run 2130969735 to
     * 2130969739 at indexes 16 to 20 sits one below the closing run of that list.
     */
    public static final int[] attrIdsLowerW0 = new int[]{
        16843551,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130968910,
        2130969062,
        2130969353,
        2130969355,
        2130969713,
        2130969715,
        2130969735,
        2130969736,
        2130969737,
        2130969738,
        2130969739
    };

    /**
     * Thirteen high-band values in three runs: 2130969355 to 2130969357 at indexes 1 to 3,
     * 2130969717 to 2130969719 at 7 to 9, and 2130969729 to 2130969731 at 10 to 12.
     */
    public static final int[] attrIdsLowerX0 = new int[]{
        2130969062,
        2130969355,
        2130969356,
        2130969357,
        2130969371,
        2130969373,
        2130969374,
        2130969717,
        2130969718,
        2130969719,
        2130969729,
        2130969730,
        2130969731
    };

    /**
     * Holds 76 values: nine low-band at indexes 0 to 8 and 67 high-band. The run 2130969171 to
     * 2130969204 fills indexes 16 to 49. 2130969205 is skipped, so index 50 holds 2130969206. The
     * final four values, 2130969309 to 2130969323, appear in none of attrIdsUpperQ, attrIdsUpperR
     * or attrIdsUpperU.
     */
    public static final int[] attrIdsLowerY0 = new int[]{
        16842948,
        16842996,
        16842997,
        16842999,
        16843000,
        16843001,
        16843002,
        16843701,
        16843702,
        2130968683,
        2130968684,
        2130968685,
        2130968755,
        2130968869,
        2130968870,
        2130969066,
        2130969171,
        2130969172,
        2130969173,
        2130969174,
        2130969175,
        2130969176,
        2130969177,
        2130969178,
        2130969179,
        2130969180,
        2130969181,
        2130969182,
        2130969183,
        2130969184,
        2130969185,
        2130969186,
        2130969187,
        2130969188,
        2130969189,
        2130969190,
        2130969191,
        2130969192,
        2130969193,
        2130969194,
        2130969195,
        2130969196,
        2130969197,
        2130969198,
        2130969199,
        2130969200,
        2130969201,
        2130969202,
        2130969203,
        2130969204,
        2130969206,
        2130969207,
        2130969208,
        2130969209,
        2130969210,
        2130969211,
        2130969212,
        2130969213,
        2130969214,
        2130969215,
        2130969216,
        2130969218,
        2130969219,
        2130969220,
        2130969221,
        2130969222,
        2130969223,
        2130969224,
        2130969225,
        2130969226,
        2130969229,
        2130969238,
        2130969309,
        2130969313,
        2130969319,
        2130969323
    };

    /**
     * Nine values: five low-band (including the run 16843046 to 16843048) followed by four
     * high-band.
     */
    public static final int[] attrIdsLowerZ0 = new int[]{
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130968935,
        2130968940,
        2130969314,
        2130969477
    };

    /**
     * Four low-band values; the middle two are adjacent.
     */
    public static final int[] attrIdsUpperA0 = new int[]{
        16842931,
        16842996,
        16842997,
        16843137
    };

    /**
     * Two high-band values.
     */
    public static final int[] attrIdsUpperB0 = new int[]{
        2130969106,
        2130969111
    };

    /**
     * Two adjacent low-band values.
     */
    public static final int[] attrIdsUpperC0 = new int[]{
        16843436,
        16843437
    };

    /**
     * Three high-band values; the last two are adjacent.
     */
    public static final int[] attrIdsUpperD0 = new int[]{
        2130968790,
        2130969099,
        2130969100
    };

    /**
     * Eight high-band values, with the run 2130969113 to 2130969116 at indexes 2 to 5.
     */
    public static final int[] attrIdsUpperE0 = new int[]{
        2130968735,
        2130969108,
        2130969113,
        2130969114,
        2130969115,
        2130969116,
        2130969318,
        2130969378
    };

    /**
     * Four consecutive values; index i holds 2130968667 + i.
     */
    public static final int[] attrIdsUpperF0 = new int[]{
        2130968667,
        2130968668,
        2130968669,
        2130968670
    };

    /**
     * Six consecutive values. 2130969268 is one past the run 2130969265 to 2130969267 found in
     * attrIdsUpperB and attrIdsLowerP0.
     */
    public static final int[] attrIdsUpperG0 = new int[]{
        2130969268,
        2130969269,
        2130969270,
        2130969271,
        2130969272,
        2130969273
    };

    /**
     * Three values: low-band 16843296, then an adjacent high-band pair.
     */
    public static final int[] attrIdsUpperH0 = new int[]{
        16843296,
        2130969483,
        2130969484
    };

    /**
     * Twenty-one values: six low-band at indexes 0 to 5, then fifteen high-band. Indexes 1 to 4
     * (16843191 to 16843194) are also the first four values of attrIdsUpperL0.
     */
    public static final int[] attrIdsUpperI0 = new int[]{
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968674,
        2130968675,
        2130968896,
        2130968966,
        2130969088,
        2130969090,
        2130969091,
        2130969092,
        2130969094,
        2130969095,
        2130969447,
        2130969467,
        2130969470,
        2130969520,
        2130969521
    };

    /**
     * Three high-band values. The last two also appear in attrIdsUpperI at indexes 4 and 6, and
     * 2130968760 is one below that list's first value.
     */
    public static final int[] attrIdsUpperJ0 = new int[]{
        2130968760,
        2130969464,
        2130969487
    };

    /**
     * Ten values: low-band 16843277, the run 2130968921 to 2130968924 at indexes 1 to 4, and at
     * the end the run 2130969751 to 2130969753. That last run holds the largest high-band value in
     * the class.
     */
    public static final int[] attrIdsUpperK0 = new int[]{
        16843277,
        2130968921,
        2130968922,
        2130968923,
        2130968924,
        2130969368,
        2130969428,
        2130969751,
        2130969752,
        2130969753
    };

    /**
     * Ten values: four low-band, equal to indexes 1 to 4 of attrIdsUpperI0, then six high-band.
     */
    public static final int[] attrIdsUpperL0 = new int[]{
        16843191,
        16843192,
        16843193,
        16843194,
        2130969126,
        2130969138,
        2130969139,
        2130969146,
        2130969147,
        2130969151
    };

    /**
     * Thirteen values: 16843237 at index 0, then twelve high-band. The tail 2130969520, 2130969521
     * also ends attrIdsUpperI0 and attrIdsLowerZ1.
     */
    public static final int[] attrIdsUpperM0 = new int[]{
        16843237,
        2130968739,
        2130968762,
        2130968764,
        2130968765,
        2130968766,
        2130968767,
        2130969447,
        2130969467,
        2130969470,
        2130969514,
        2130969520,
        2130969521
    };

    /**
     * Three high-band values. Removing 2130968754 from the middle leaves attrIdsUpperP0.
     */
    public static final int[] attrIdsUpperN0 = new int[]{
        2130968733,
        2130968754,
        2130969723
    };

    /**
     * Five high-band values. 2130968938 and 2130968939 at indexes 1 and 2 also appear in
     * attrIdsLowerJ1.
     */
    public static final int[] attrIdsUpperO0 = new int[]{
        2130968936,
        2130968938,
        2130968939,
        2130968941,
        2130969161
    };

    /**
     * Two high-band values, equal to attrIdsUpperN0 without its middle element. 2130969723 is also
     * the only element of attrIdsUpperM1.
     */
    public static final int[] attrIdsUpperP0 = new int[]{
        2130968733,
        2130969723
    };

    /**
     * Just the pair 2130969467, 2130969470, which also sits in order inside longer lists such as
     * attrIdsUpperB, attrIdsUpperH and attrIdsUpperT1.
     */
    public static final int[] attrIdsUpperQ0 = new int[]{
        2130969467,
        2130969470
    };

    /**
     * Three values: two low-band, then one high-band. It differs from attrIdsUpperS0 only at index
     * 0.
     */
    public static final int[] attrIdsUpperR0 = new int[]{
        16843958,
        16844159,
        2130969242
    };

    /**
     * Same as attrIdsUpperR0 except at index 0, which holds 16842804 here and 16843958 there.
     */
    public static final int[] attrIdsUpperS0 = new int[]{
        16842804,
        16844159,
        2130969242
    };

    /**
     * Two high-band values.
     */
    public static final int[] attrIdsUpperT0 = new int[]{
        2130968802,
        2130969154
    };

    /**
     * Five high-band values, none adjacent to another.
     */
    public static final int[] attrIdsUpperU0 = new int[]{
        2130969261,
        2130969263,
        2130969362,
        2130969531,
        2130969677
    };

    /**
     * Six low-band values, with the run 16843230 to 16843232 at indexes 3 to 5. The first five
     * also appear in attrIdsUpperW0, which has 16843233 rather than 16843232.
     */
    public static final int[] attrIdsUpperV0 = new int[]{
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232
    };

    /**
     * Twenty-three values: thirteen low-band at indexes 0 to 12, including the run 16843233 to
     * 16843237 at 7 to 11, then ten high-band.
     */
    public static final int[] attrIdsUpperW0 = new int[]{
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130968591,
        2130968611,
        2130968613,
        2130968624,
        2130968873,
        2130969094,
        2130969095,
        2130969370,
        2130969475,
        2130969697
    };

    /**
     * Nine values: seven low-band, with the run 16843052 to 16843057 at indexes 1 to 6, then two
     * high-band.
     */
    public static final int[] attrIdsUpperX0 = new int[]{
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130969417,
        2130969524
    };

    /**
     * Six consecutive values; index i holds 2130969324 + i.
     */
    public static final int[] attrIdsUpperY0 = new int[]{
        2130969324,
        2130969325,
        2130969326,
        2130969327,
        2130969328,
        2130969329
    };

    /**
     * Ten high-band values. The run 2130969421 to 2130969423 at indexes 6 to 8 also appears in
     * attrIdsUpperQ and attrIdsUpperU.
     */
    public static final int[] attrIdsUpperZ0 = new int[]{
        2130968626,
        2130968627,
        2130968946,
        2130969352,
        2130969354,
        2130969397,
        2130969421,
        2130969422,
        2130969423,
        2130969713
    };

    /**
     * Eight consecutive values; the last index, 7, holds 2130969349.
     */
    public static final int[] attrIdsLowerA1 = new int[]{
        2130969342,
        2130969343,
        2130969344,
        2130969345,
        2130969346,
        2130969347,
        2130969348,
        2130969349
    };

    /**
     * Two high-band values.
     */
    public static final int[] attrIdsLowerB1 = new int[]{
        2130969372,
        2130969375
    };

    /**
     * Twenty-five values: nine low-band at indexes 0 to 8 and sixteen high-band. The high-band
     * part has runs at indexes 12 to 16 (2130969628 to 632), 17 to 20 (646 to 649) and 21 to 24
     * (652 to 655).
     */
    public static final int[] attrIdsLowerC1 = new int[]{
        16842901,
        16842902,
        16842903,
        16842904,
        16842927,
        16843087,
        16843108,
        16843692,
        16844085,
        2130968700,
        2130968701,
        2130969453,
        2130969628,
        2130969629,
        2130969630,
        2130969631,
        2130969632,
        2130969646,
        2130969647,
        2130969648,
        2130969649,
        2130969652,
        2130969653,
        2130969654,
        2130969655
    };

    /**
     * Six high-band values. 2130969163 also appears in attrIdsUpperR, and 2130969353 appears in
     * attrIdsUpperQ.
     */
    public static final int[] attrIdsLowerD1 = new int[]{
        2130968630,
        2130968909,
        2130969163,
        2130969330,
        2130969353,
        2130969479
    };

    /**
     * Two high-band values; 2130969164 is also in attrIdsUpperZ1.
     */
    public static final int[] attrIdsLowerE1 = new int[]{
        2130968925,
        2130969164
    };

    /**
     * Three consecutive values; index i holds 2130969587 + i.
     */
    public static final int[] attrIdsLowerF1 = new int[]{
        2130969587,
        2130969588,
        2130969589
    };

    /**
     * Five values: three low-band, then two high-band.
     */
    public static final int[] attrIdsLowerG1 = new int[]{
        16843093,
        16843097,
        16843173,
        2130969264,
        2130969467
    };

    /**
     * Fourteen high-band values, with the run 2130969149 to 2130969151 at indexes 9 to 11.
     * 2130969151 is also the last value of attrIdsUpperL0.
     */
    public static final int[] attrIdsLowerH1 = new int[]{
        2130968674,
        2130968966,
        2130969124,
        2130969125,
        2130969130,
        2130969131,
        2130969135,
        2130969136,
        2130969137,
        2130969149,
        2130969150,
        2130969151,
        2130969159,
        2130969315
    };

    /**
     * Five high-band values. 2130969382 and 2130969388 also appear in attrIdsUpperB and
     * attrIdsLowerP0.
     */
    public static final int[] attrIdsLowerI1 = new int[]{
        2130969069,
        2130969133,
        2130969316,
        2130969382,
        2130969388
    };

    /**
     * Thirty-five values: four low-band at indexes 0 to 3, then 31 high-band. It has runs
     * 2130969129 to 2130969132 at indexes 12 to 15 and 2130969137 to 2130969144 at 16 to 23. It
     * shares 2130969125, 130, 131 and 151 with attrIdsLowerH1.
     */
    public static final int[] attrIdsLowerJ1 = new int[]{
        16842931,
        16842964,
        16842973,
        16843039,
        2130968705,
        2130968938,
        2130968939,
        2130968957,
        2130968966,
        2130969069,
        2130969125,
        2130969127,
        2130969129,
        2130969130,
        2130969131,
        2130969132,
        2130969137,
        2130969138,
        2130969139,
        2130969140,
        2130969141,
        2130969142,
        2130969143,
        2130969144,
        2130969148,
        2130969151,
        2130969152,
        2130969315,
        2130969467,
        2130969470,
        2130969525,
        2130969526,
        2130969527,
        2130969528,
        2130969698
    };

    /**
     * Two high-band values.
     */
    public static final int[] attrIdsLowerK1 = new int[]{
        2130968799,
        2130969586
    };

    /**
     * Nineteen high-band values, with runs at indexes 1 to 3 (2130968943 to 945), 11 to 15
     * (2130969498 to 502) and 16 to 18 (2130969699 to 701).
     */
    public static final int[] attrIdsLowerL1 = new int[]{
        2130968657,
        2130968943,
        2130968944,
        2130968945,
        2130969241,
        2130969305,
        2130969312,
        2130969358,
        2130969366,
        2130969377,
        2130969448,
        2130969498,
        2130969499,
        2130969500,
        2130969501,
        2130969502,
        2130969699,
        2130969700,
        2130969701
    };

    /**
     * Three values: two low-band, then one high-band. 16843126 also appears in attrIdsUpperF1.
     */
    public static final int[] attrIdsLowerM1 = new int[]{
        16843126,
        16843465,
        2130969379
    };

    /**
     * Single high-band value.
     */
    public static final int[] attrIdsLowerN1 = new int[]{
        2130969511
    };

    /**
     * Five values: two low-band, then three high-band. All five also appear in attrIdsUpperQ.
     */
    public static final int[] attrIdsLowerO1 = new int[]{
        16842972,
        16843551,
        2130969205,
        2130969353,
        2130969732
    };

    /**
     * Single value, equal to attrIdsUpperL[1].
     */
    public static final int[] attrIdsLowerP1 = new int[]{
        2130969296
    };

    /**
     * Two high-band values.
     */
    public static final int[] attrIdsLowerQ1 = new int[]{
        2130969321,
        2130969724
    };

    /**
     * Two high-band values.
     */
    public static final int[] attrIdsLowerR1 = new int[]{
        2130969381,
        2130969387
    };

    /**
     * Twelve values: three low-band, then the run 2130969013 to 2130969017 at indexes 3 to 7, then
     * four more high-band.
     */
    public static final int[] attrIdsLowerS1 = new int[]{
        16842948,
        16842987,
        16842993,
        2130969013,
        2130969014,
        2130969015,
        2130969016,
        2130969017,
        2130969165,
        2130969446,
        2130969493,
        2130969504
    };

    /**
     * Three consecutive values; index i holds 2130969231 + i.
     */
    public static final int[] attrIdsLowerT1 = new int[]{
        2130969231,
        2130969232,
        2130969233
    };

    /**
     * Single high-band value.
     */
    public static final int[] attrIdsLowerU1 = new int[]{
        2130969119
    };

    /**
     * Two high-band values.
     */
    public static final int[] attrIdsLowerV1 = new int[]{
        2130969237,
        2130969651
    };

    /**
     * Single value 2130968693, which falls in the gap between 2130968692 and 2130968694 in
     * attrIdsUpperB.
     */
    public static final int[] attrIdsLowerW1 = new int[]{
        2130968693
    };

    /**
     * Seventeen values: four low-band at indexes 0 to 3, then thirteen high-band. 2130968804 at
     * index 4 also starts the run that attrIdsUpperH holds at indexes 25 to 31.
     */
    public static final int[] attrIdsLowerX1 = new int[]{
        16842970,
        16843039,
        16843296,
        16843364,
        2130968804,
        2130968864,
        2130968926,
        2130969065,
        2130969096,
        2130969162,
        2130969424,
        2130969425,
        2130969458,
        2130969459,
        2130969529,
        2130969538,
        2130969733
    };

    /**
     * Ten high-band values: 2130968891 to 895 at indexes 0 to 4, then 897 to 901 at 5 to 9. The
     * skipped 2130968896 is in attrIdsUpperI0.
     */
    public static final int[] attrIdsLowerY1 = new int[]{
        2130968891,
        2130968892,
        2130968893,
        2130968894,
        2130968895,
        2130968897,
        2130968898,
        2130968899,
        2130968900,
        2130968901
    };

    /**
     * Eleven high-band values. Index i holds 2130968880 + i for i up to 6, and four more values
     * follow.
     */
    public static final int[] attrIdsLowerZ1 = new int[]{
        2130968880,
        2130968881,
        2130968882,
        2130968883,
        2130968884,
        2130968885,
        2130968886,
        2130969467,
        2130969470,
        2130969520,
        2130969521
    };

    /**
     * Four high-band values. 2130969451 at index 0 fills the gap in attrIdsLowerO0, and
     * 2130969522, 523 end the list as an adjacent pair.
     */
    public static final int[] attrIdsUpperA1 = new int[]{
        2130969451,
        2130969472,
        2130969522,
        2130969523
    };

    /**
     * Three high-band values.
     */
    public static final int[] attrIdsUpperB1 = new int[]{
        2130968730,
        2130968854,
        2130969454
    };

    /**
     * Twenty-two values: five low-band and seventeen high-band. The high-band part has runs at
     * indexes 9 to 13 (2130969659 to 663), 14 to 16 (667 to 669) and 18 to 20 (703 to 705).
     */
    public static final int[] attrIdsUpperC1 = new int[]{
        16842766,
        16842788,
        16843078,
        16843486,
        16843487,
        2130969067,
        2130969068,
        2130969157,
        2130969158,
        2130969659,
        2130969660,
        2130969661,
        2130969662,
        2130969663,
        2130969667,
        2130969668,
        2130969669,
        2130969673,
        2130969703,
        2130969704,
        2130969705,
        2130969707
    };

    /**
     * Three consecutive values; index i holds 2130969490 + i.
     */
    public static final int[] attrIdsUpperD1 = new int[]{
        2130969490,
        2130969491,
        2130969492
    };

    /**
     * Eight values: low-band 16843039 at index 0, then seven high-band, including 2130968966, the
     * only value of attrIdsLowerA0.
     */
    public static final int[] attrIdsUpperE1 = new int[]{
        16843039,
        2130968612,
        2130968628,
        2130968671,
        2130968674,
        2130968675,
        2130968966,
        2130969306
    };

    /**
     * Five values: four low-band, then 2130969412, which also appears in attrIdsLowerA and
     * attrIdsUpperW1.
     */
    public static final int[] attrIdsUpperF1 = new int[]{
        16842930,
        16843126,
        16843131,
        16843362,
        2130969412
    };

    /**
     * Two values, one from each band. 2130968871 also opens attrIdsLowerA2.
     */
    public static final int[] attrIdsUpperG1 = new int[]{
        16842960,
        2130968871
    };

    /**
     * The same six values, in the same order, as attrIdsLowerI. It is a separate array object, so
     * an edit to either stays local to it.
     */
    public static final int[] attrIdsUpperH1 = new int[]{
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };

    /**
     * Single low-band value, equal to attrIdsLowerK[0].
     */
    public static final int[] attrIdsUpperI1 = new int[]{
        16843161
    };

    /**
     * Single high-band value.
     */
    public static final int[] attrIdsUpperJ1 = new int[]{
        2130968927
    };

    /**
     * Fourteen consecutive values: index i holds 2130969539 + i, so index 13 holds 2130969552.
     */
    public static final int[] attrIdsUpperK1 = new int[]{
        2130969539,
        2130969540,
        2130969541,
        2130969542,
        2130969543,
        2130969544,
        2130969545,
        2130969546,
        2130969547,
        2130969548,
        2130969549,
        2130969550,
        2130969551,
        2130969552
    };

    /**
     * Fourteen values: three low-band, then eleven high-band. 2130969553 and 2130969554 at indexes
     * 5 and 6 continue just past the end of attrIdsUpperK1's run.
     */
    public static final int[] attrIdsUpperL1 = new int[]{
        16843044,
        16843045,
        16843074,
        2130969480,
        2130969497,
        2130969553,
        2130969554,
        2130969556,
        2130969664,
        2130969665,
        2130969666,
        2130969702,
        2130969709,
        2130969710
    };

    /**
     * Single value, also present in attrIdsUpperN0 and attrIdsUpperP0.
     */
    public static final int[] attrIdsUpperM1 = new int[]{
        2130969723
    };

    /**
     * Three low-band values.
     */
    public static final int[] attrIdsUpperN1 = new int[]{
        16842754,
        16842994,
        16843087
    };

    /**
     * Twenty-six high-band values. The run 2130969557 to 2130969578 fills indexes 0 to 21. Because
     * 2130969579 and 2130969581 are absent, index 22 holds 2130969580 and indexes 23 to 25 hold
     * 2130969582 to 2130969584.
     */
    public static final int[] attrIdsUpperO1 = new int[]{
        2130969557,
        2130969558,
        2130969559,
        2130969560,
        2130969561,
        2130969562,
        2130969563,
        2130969564,
        2130969565,
        2130969566,
        2130969567,
        2130969568,
        2130969569,
        2130969570,
        2130969571,
        2130969572,
        2130969573,
        2130969574,
        2130969575,
        2130969576,
        2130969577,
        2130969578,
        2130969580,
        2130969582,
        2130969583,
        2130969584
    };

    /**
     * Nineteen consecutive values: index i holds 2130968637 + i, and the last index, 18, holds
     * 2130968655.
     */
    public static final int[] attrIdsUpperP1 = new int[]{
        2130968637,
        2130968638,
        2130968639,
        2130968640,
        2130968641,
        2130968642,
        2130968643,
        2130968644,
        2130968645,
        2130968646,
        2130968647,
        2130968648,
        2130968649,
        2130968650,
        2130968651,
        2130968652,
        2130968653,
        2130968654,
        2130968655
    };

    /**
     * Sixteen values: twelve low-band at indexes 0 to 11 and four high-band. The four high-band
     * values equal the last four of attrIdsLowerS.
     */
    public static final int[] attrIdsUpperQ1 = new int[]{
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969049,
        2130969058,
        2130969590,
        2130969645
    };

    /**
     * Fourteen values: nine low-band, then five high-band. 2130968700 and 2130968701 sit at
     * indexes 9 and 10, the same positions they hold in attrIdsLowerC1.
     */
    public static final int[] attrIdsUpperR1 = new int[]{
        16842901,
        16842902,
        16842903,
        16843087,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        2130968700,
        2130968701,
        2130969636,
        2130969646,
        2130969647
    };

    /**
     * Single high-band value.
     */
    public static final int[] attrIdsUpperS1 = new int[]{
        2130969640
    };

    /**
     * Sixty-seven values: seven low-band at indexes 0 to 6, then sixty high-band, mostly in runs.
     * Index 7 + k holds 2130968709 + k for k up to 10, and indexes 18 to 23 hold 2130968902 to
     * 2130968907. These offsets let a value found by binary search be checked against its
     * position.
     */
    public static final int[] attrIdsUpperT1 = new int[]{
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        16843095,
        16843098,
        2130968709,
        2130968710,
        2130968711,
        2130968712,
        2130968713,
        2130968714,
        2130968715,
        2130968716,
        2130968717,
        2130968718,
        2130968719,
        2130968902,
        2130968903,
        2130968904,
        2130968905,
        2130968906,
        2130968907,
        2130968972,
        2130968973,
        2130968974,
        2130968975,
        2130968976,
        2130968977,
        2130968981,
        2130968982,
        2130968983,
        2130968984,
        2130968985,
        2130968986,
        2130968987,
        2130968990,
        2130969071,
        2130969072,
        2130969073,
        2130969074,
        2130969079,
        2130969080,
        2130969081,
        2130969082,
        2130969392,
        2130969393,
        2130969394,
        2130969395,
        2130969396,
        2130969405,
        2130969406,
        2130969407,
        2130969414,
        2130969415,
        2130969416,
        2130969467,
        2130969470,
        2130969506,
        2130969507,
        2130969508,
        2130969509,
        2130969510,
        2130969535,
        2130969536,
        2130969537
    };

    /**
     * Three values: one low-band, then an adjacent high-band pair.
     */
    public static final int[] attrIdsUpperU1 = new int[]{
        16842804,
        2130968978,
        2130968979
    };

    /**
     * Single high-band value.
     */
    public static final int[] attrIdsUpperV1 = new int[]{
        2130969585
    };

    /**
     * Thirty values: two low-band, then 28 high-band. Indexes 5 to 10 hold the run 2130968874 to
     * 2130968879, the same six values that sit at indexes 3 to 8 of attrIdsLowerA.
     */
    public static final int[] attrIdsUpperW1 = new int[]{
        16842927,
        16843072,
        2130968727,
        2130968812,
        2130968813,
        2130968874,
        2130968875,
        2130968876,
        2130968877,
        2130968878,
        2130968879,
        2130969260,
        2130969262,
        2130969307,
        2130969315,
        2130969360,
        2130969361,
        2130969412,
        2130969530,
        2130969532,
        2130969533,
        2130969676,
        2130969680,
        2130969681,
        2130969682,
        2130969683,
        2130969684,
        2130969685,
        2130969687,
        2130969688
    };

    /**
     * Eight values: seven low-band, then the high-band value 2130968674 at index 7.
     */
    public static final int[] attrIdsUpperX1 = new int[]{
        16842804,
        16842904,
        16842965,
        16842998,
        16843071,
        16843072,
        16843087,
        2130968674
    };

    /**
     * Twelve values: eleven low-band (16843552 to 16843560, then 16843770 and 16843840) and
     * 2130969711 at index 11.
     */
    public static final int[] attrIdsUpperY1 = new int[]{
        16843552,
        16843553,
        16843554,
        16843555,
        16843556,
        16843557,
        16843558,
        16843559,
        16843560,
        16843770,
        16843840,
        2130969711
    };

    /**
     * Eleven values: 16842960 at index 0, then ten high-band.
     */
    public static final int[] attrIdsUpperZ1 = new int[]{
        16842960,
        2130968664,
        2130968867,
        2130968868,
        2130968961,
        2130969164,
        2130969350,
        2130969397,
        2130969505,
        2130969712,
        2130969714
    };

    /**
     * Five values: 2130968871, shared with attrIdsUpperG1, then the run 2130969442 to 2130969445.
     */
    public static final int[] attrIdsLowerA2 = new int[]{
        2130968871,
        2130969442,
        2130969443,
        2130969444,
        2130969445
    };

    /**
     * Five values: two low-band, including 16842752, the smallest low-band value in the class,
     * then three high-band.
     */
    public static final int[] attrIdsLowerB2 = new int[]{
        16842752,
        16842970,
        2130969383,
        2130969386,
        2130969656
    };

    /**
     * Three values: 16842964, then the adjacent pair 2130968674, 2130968675. That pair is also
     * found in attrIdsLowerE0, attrIdsUpperI0 and attrIdsUpperE1.
     */
    public static final int[] attrIdsLowerC2 = new int[]{
        16842964,
        2130968674,
        2130968675
    };

    /**
     * Single value 16842948, which also opens attrIdsUpperQ, attrIdsUpperR, attrIdsUpperU,
     * attrIdsUpperV and attrIdsLowerY0.
     */
    public static final int[] attrIdsLowerD2 = new int[]{
        16842948
    };

    /**
     * Three low-band values.
     */
    public static final int[] attrIdsLowerE2 = new int[]{
        16842960,
        16842994,
        16842995
    };

    /**
     * Fifteen values: 16842960 at index 0, then fourteen high-band. The high-band part begins with
     * 2130968576, the smallest high-band value in the class, and its neighbour 2130968577.
     */
    public static final int[] attrIdsLowerF2 = new int[]{
        16842960,
        2130968576,
        2130968577,
        2130968798,
        2130968961,
        2130969097,
        2130969098,
        2130969350,
        2130969355,
        2130969376,
        2130969397,
        2130969466,
        2130969712,
        2130969721,
        2130969728
    };

    /**
     * Single value, also present in attrIdsUpperR.
     */
    public static final int[] attrIdsLowerG2 = new int[]{
        2130968866
    };

}
