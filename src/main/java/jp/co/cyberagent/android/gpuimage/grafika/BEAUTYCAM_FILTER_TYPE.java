package jp.co.cyberagent.android.gpuimage.grafika;

/**
 * Each constant's ordinal is its position in this list, and each group is marked only by its
 * surrounding *_BEGIN and *_END constants. Inserting, removing or moving a constant shifts the
 * ordinal of everything after it, so any stored or compared ordinal values would change too.
 */
public enum BEAUTYCAM_FILTER_TYPE {
    BEAUTYCAM_FILTER_TEMPLATE1,
    BEAUTYCAM_FILTER_TEMPLATE2,
    BEAUTYCAM_FILTER_TEMPLATE3,
    BEAUTYCAM_FILTER_TEMPLATE4,
    BEAUTYCAM_FILTER_SOFTEN,
    BEAUTYCAM_FILTER_LOOKUPTABLE,
    BEAUTYCAM_FILTER_BLEND,
    BEAUTYCAM_FILTER_VALRIVEX_TEST,
    /**
     * The marker constants are real enum values with ordinals of their own. MF_BEGIN is ordinal 8,
     * MF1 is 9, MF9 is 17 and MF_END is 18, so the group members lie strictly between the two
     * markers.
     */
    BEAUTYCAM_FILTER_MF_BEGIN,      //MF类滤镜从这里开始
    BEAUTYCAM_FILTER_MF1,       //MF类滤镜
    BEAUTYCAM_FILTER_MF2,       //MF类滤镜
    BEAUTYCAM_FILTER_MF3,       //MF类滤镜
    BEAUTYCAM_FILTER_MF4,       //MF类滤镜
    BEAUTYCAM_FILTER_MF5,       //MF类滤镜
    BEAUTYCAM_FILTER_MF6,       //MF类滤镜
    BEAUTYCAM_FILTER_MF7,       //MF类滤镜
    BEAUTYCAM_FILTER_MF8,       //MF类滤镜
    BEAUTYCAM_FILTER_MF9,       //MF类滤镜
    /**
     * A new MF filter belongs above this line. If it is placed after MF_END, it falls outside the
     * range this pair marks.
     */
    BEAUTYCAM_FILTER_MF_END,      //MF类滤镜到这里结束

    BEAUTYCAM_FILTER_INSTAGRAM_BEGIN, // ins 类滤镜从这里开始
    BEAUTYCAM_FILTER_INSTAGRAM_Classic, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_SOOC, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Rise, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Valencia, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Retro, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Sutro, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Sierra, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Willow, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Walden, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Apollo, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Amaro, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_LordKelvin, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Nashville, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Lomofi, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Inkwell, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_1977, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Brannan, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Earlybird, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Hudson, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Mayfair, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_XProII, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Toaster, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_Hefe, // ins 类滤镜
    BEAUTYCAM_FILTER_INSTAGRAM_END, //  ins 类滤镜 到这里结束

    BEAUTYCAM_FILTER_SATURNRINGS_BEGIN,      //土星环带类滤镜从这里开始
    BEAUTYCAM_FILTER_SATURNRINGS_1,       //土星环带类滤镜
    BEAUTYCAM_FILTER_SATURNRINGS_2,       //土星环带类滤镜
    BEAUTYCAM_FILTER_SATURNRINGS_3,       //土星环带类滤镜
    BEAUTYCAM_FILTER_SATURNRINGS_4,       //土星环带类滤镜
    BEAUTYCAM_FILTER_SATURNRINGS_5,       //土星环带类滤镜
    BEAUTYCAM_FILTER_SATURNRINGS_6,       //土星环带类滤镜
    BEAUTYCAM_FILTER_SATURNRINGS_7,       //土星环带类滤镜
    BEAUTYCAM_FILTER_SATURNRINGS_8,       //土星环带类滤镜
    BEAUTYCAM_FILTER_SATURNRINGS_9,       //土星环带类滤镜
    BEAUTYCAM_FILTER_SATURNRINGS_10,       //土星环带类滤镜
    BEAUTYCAM_FILTER_SATURNRINGS_END,       //土星环带类滤镜到这里结束

    BEAUTYCAM_FILTER_BXXX_BEGIN,      //BXXX类滤镜从这里开始
    /**
     * Suffix numbers in this group start at 3. The suffix is a name only and does not match the
     * constant's position inside the group.
     */
    BEAUTYCAM_FILTER_BXXX_3,       //BXXX类滤镜
    BEAUTYCAM_FILTER_BXXX_4,       //BXXX类滤镜
    BEAUTYCAM_FILTER_BXXX_5,       //BXXX类滤镜
    BEAUTYCAM_FILTER_BXXX_6,       //BXXX类滤镜
    BEAUTYCAM_FILTER_BXXX_7,       //BXXX类滤镜
    BEAUTYCAM_FILTER_BXXX_8,       //BXXX类滤镜
    BEAUTYCAM_FILTER_BXXX_9,       //BXXX类滤镜
    BEAUTYCAM_FILTER_BXXX_10,       //BXXX类滤镜
    BEAUTYCAM_FILTER_BXXX_11,       //BXXX类滤镜
    BEAUTYCAM_FILTER_BXXX_END,       //BXXX类滤镜到这里结束

    BEAUTYCAM_FILTER_GROUPSET_BEGIN,      //滤镜集合类滤镜从这里开始
    BEAUTYCAM_FILTER_GROUPSET1_1,       //滤镜集合类滤镜
    BEAUTYCAM_FILTER_GROUPSET1_2,       //滤镜集合类滤镜
    BEAUTYCAM_FILTER_GROUPSET1_3,       //滤镜集合类滤镜
    BEAUTYCAM_FILTER_GROUPSET2_1,       //滤镜集合类滤镜
    BEAUTYCAM_FILTER_GROUPSET2_2,       //滤镜集合类滤镜
    BEAUTYCAM_FILTER_GROUPSET2_3,       //滤镜集合类滤镜
    BEAUTYCAM_FILTER_GROUPSET3_1,       //滤镜集合类滤镜
    BEAUTYCAM_FILTER_GROUPSET3_2,       //滤镜集合类滤镜
    BEAUTYCAM_FILTER_GROUPSET3_3,       //滤镜集合类滤镜
    /**
     * These three constants have no trailing comments but still lie before GROUPSET_END, so they
     * are inside the group set range. The suffixes jump from 4_2 to 4_4.
     */
    BEAUTYCAM_FILTER_GROUPSET4_1,
    BEAUTYCAM_FILTER_GROUPSET4_2,
    BEAUTYCAM_FILTER_GROUPSET4_4,
    BEAUTYCAM_FILTER_GROUPSET_END,       //滤镜集合类滤镜到这里结束

    BEAUTYCAM_FILTER_ASSORTED_BEGIN, // 杂项 类滤镜从这里开始
    BEAUTYCAM_FILTER_ASSORTED_Lavender, // 杂项 类滤镜
    BEAUTYCAM_FILTER_ASSORTED_Lomo, // 杂项 类滤镜
    BEAUTYCAM_FILTER_ASSORTED_Softpink, // 杂项 类滤镜
    BEAUTYCAM_FILTER_ASSORTED_Exposed, // 杂项 类滤镜
    BEAUTYCAM_FILTER_ASSORTED_BeachBlue_dusk, // 杂项 类滤镜
    BEAUTYCAM_FILTER_ASSORTED_END, // 杂项 类滤镜 到这里结束

    BEAUTYCAM_FILTER_VINTANGE_BEGIN, // 复古 类滤镜从这里开始
    BEAUTYCAM_FILTER_VINTANGE_1, // 复古 类滤镜
    BEAUTYCAM_FILTER_VINTANGE_2, // 复古 类滤镜
    BEAUTYCAM_FILTER_VINTANGE_3, // 复古 类滤镜
    BEAUTYCAM_FILTER_VINTANGE_4, // 复古 类滤镜
    /**
     * The (4) in the comment is the member count between the markers. Update it if a member is
     * added or removed.
     */
    BEAUTYCAM_FILTER_VINTANGE_END, // 复古 类滤镜到这里结束（4）

    BEAUTYCAM_FILTER_COLORLEAK_BEGIN, // 光效 类滤镜从这里开始
    BEAUTYCAM_FILTER_COLORLEAK_1, // 光效 类滤镜
    BEAUTYCAM_FILTER_COLORLEAK_2, // 光效 类滤镜
    BEAUTYCAM_FILTER_COLORLEAK_3, // 光效 类滤镜
    BEAUTYCAM_FILTER_COLORLEAK_4, // 光效 类滤镜
    BEAUTYCAM_FILTER_COLORLEAK_5, // 光效 类滤镜
    BEAUTYCAM_FILTER_COLORLEAK_6, // 光效 类滤镜
    BEAUTYCAM_FILTER_COLORLEAK_7, // 光效 类滤镜
    BEAUTYCAM_FILTER_COLORLEAK_8, // 光效 类滤镜
    /**
     * The (8) is the member count between the markers, as above.
     */
    BEAUTYCAM_FILTER_COLORLEAK_END, // 光效 类滤镜到这里结束（8）

    BEAUTYCAM_FILTER_SELECTIVECOLOR_BEGIN, // 可选色 类滤镜从这里开始
    /**
     * Suffixes here skip 4, 9 and 17, so a suffix is not an index. For example, SELECTIVECOLOR_5
     * is the fourth member after the BEGIN marker.
     */
    BEAUTYCAM_FILTER_SELECTIVECOLOR_1, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_2, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_3, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_5, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_6, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_7, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_8, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_10, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_11, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_12, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_13, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_14, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_15, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_16, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_18, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_19, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_20, // 可选色 类滤镜
    BEAUTYCAM_FILTER_SELECTIVECOLOR_END, // 可选色 类滤镜到这里结束

    BEAUTYCAM_FILTER_BLACKWHITE_BEGIN, // 黑白 类滤镜从这里开始
    BEAUTYCAM_FILTER_BLACKWHITE_1, // 黑白 类滤镜
    BEAUTYCAM_FILTER_BLACKWHITE_2, // 黑白 类滤镜
    BEAUTYCAM_FILTER_BLACKWHITE_END, // 黑白 类滤镜到这里结束

    BEAUTYCAM_FILTER_PHOTOFILTER_BEGIN, // 滤镜 类滤镜从这里开始
    BEAUTYCAM_FILTER_PHOTOFILTER_Red, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_DeepRed, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_Green, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_Blue, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_DeepBlue, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_Yellow, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_DeepYellow, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_Violet, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_Magenta, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_Sepia, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_Cyan, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_Orange, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_Coolingfilter1, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_Coolingfilter2, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_Coolingfilter3, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_Warmingfilter1, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_Warmingfilter2, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_Warmingfilter3, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_DeepEmerald, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_UnderWater, // 滤镜 类滤镜
    BEAUTYCAM_FILTER_PHOTOFILTER_END, // 滤镜 类滤镜 到这里结束

    BEAUTYCAM_FILTER_LUT_BEGIN, // 查找表滤镜,从这里开始
    BEAUTYCAM_FILTER_LUT_LIANGBAI,      //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_MENGLONG,      //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_TIANMI,        //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_ABAO,          //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_ABAO_EARTH,   //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_ABAO_FAIR,    //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_ABAO_LIBRA,   //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_XIARI,         //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_QINGXIN,       //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_QINGSHUANG,    //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_LIANGLI,       //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_XIAOQINGXIN,   //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_LUANFENG,      //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_JINGMI,        //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_HEIBAI,        //查找表滤镜,
    /**
     * This constant's name starts with BB, unlike its neighbours. Any code that refers to it must
     * use the spelling exactly as it stands here.
     */
    BBEAUTYCAM_FILTER_LUT_UNA,          //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_TEST_01,          //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_TEST_02,          //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_TEST_03,          //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_TEST_04,          //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_TEST_05,          //查找表滤镜,
    BEAUTYCAM_FILTER_LUT_TEST_06,          //查找表滤镜,
    /**
     * DREAM and ROSY have no trailing comments but still sit before LUT_END, so they are inside
     * the lookup-table range.
     */
    BEAUTYCAM_FILTER_LUT_DREAM,
    BEAUTYCAM_FILTER_LUT_ROSY,

    BEAUTYCAM_FILTER_LUT_END,      //查找表滤镜到这里结束


    /**
     * From here through LIGHT_13, the constants lie between LUT_END and ZZZ_BEGIN and belong to no
     * BEGIN/END pair, so no range check built on these markers covers them.
     */
    BEAUTYCAM_FILTER_LOMO,
    BEAUTYCAM_FILTER_OLDTIME,
    BEAUTYCAM_FILTER_OLDFILM,
    BEAUTYCAM_FILTER_OLDFILM_2,
    BEAUTYCAM_FILTER_GRACE,
    BEAUTYCAM_FILTER_AZURE,
    BEAUTYCAM_FILTER_SKY,
    BEAUTYCAM_FILTER_GLOAM,

    BEAUTYCAM_FILTER_LIGHT_Beam,
    BEAUTYCAM_FILTER_LIGHT_Sunshine,
    BEAUTYCAM_FILTER_LIGHT_Glass,
    BEAUTYCAM_FILTER_LIGHT_Firework,
    BEAUTYCAM_FILTER_LIGHT_Disco,
    BEAUTYCAM_FILTER_LIGHT_Galaxy,
    /**
     * The numbered LIGHT names are mixed in among named ones. Their suffixes do not track their
     * positions.
     */
    BEAUTYCAM_FILTER_LIGHT_7,
    BEAUTYCAM_FILTER_LIGHT_City,
    BEAUTYCAM_FILTER_LIGHT_Novel,
    BEAUTYCAM_FILTER_LIGHT_Poem,
    BEAUTYCAM_FILTER_LIGHT_Flower,
    BEAUTYCAM_FILTER_LIGHT_Texture,
    BEAUTYCAM_FILTER_LIGHT_11,
    BEAUTYCAM_FILTER_LIGHT_Ink,
    BEAUTYCAM_FILTER_LIGHT_13,

    BEAUTYCAM_FILTER_ZZZ_BEGIN,       //字字字类滤镜从这里开始
    BEAUTYCAM_FILTER_ZZZ_SHENGHUO,
    BEAUTYCAM_FILTER_ZZZ_SHOUZI,
    BEAUTYCAM_FILTER_ZZZ_ZHESHIWO,
    BEAUTYCAM_FILTER_ZZZ_LVXING,
    BEAUTYCAM_FILTER_ZZZ_XIAOQUEXING,
    BEAUTYCAM_FILTER_ZZZ_CHUNVZUO,
    BEAUTYCAM_FILTER_ZZZ_WOMEN,
    BEAUTYCAM_FILTER_ZZZ_GUIMI,
    BEAUTYCAM_FILTER_ZZZ_BIYE,
    BEAUTYCAM_FILTER_ZZZ_END,         //字字字类滤镜结束

    /**
     * This pair spans three sets of PIP constants: LOVE, FASHION and FUNNY. The blank lines
     * between the sets do not mark separate ranges.
     */
    BEAUTYCAM_FILTER_FIXSIZE_BEGIN,
    BEAUTYCAM_FILTER_PIP_LOVE_0,
    BEAUTYCAM_FILTER_PIP_LOVE_1,
    BEAUTYCAM_FILTER_PIP_LOVE_2,
    BEAUTYCAM_FILTER_PIP_LOVE_3,
    BEAUTYCAM_FILTER_PIP_LOVE_4,
    BEAUTYCAM_FILTER_PIP_LOVE_5,
    BEAUTYCAM_FILTER_PIP_LOVE_6,
    BEAUTYCAM_FILTER_PIP_LOVE_7,
    BEAUTYCAM_FILTER_PIP_LOVE_8,
    BEAUTYCAM_FILTER_PIP_LOVE_9,
    BEAUTYCAM_FILTER_PIP_LOVE_10,
    BEAUTYCAM_FILTER_PIP_LOVE_11,
    BEAUTYCAM_FILTER_PIP_LOVE_12,
    BEAUTYCAM_FILTER_PIP_LOVE_13,

    BEAUTYCAM_FILTER_PIP_FASHION_0,
    BEAUTYCAM_FILTER_PIP_FASHION_1,
    BEAUTYCAM_FILTER_PIP_FASHION_2,
    BEAUTYCAM_FILTER_PIP_FASHION_3,
    BEAUTYCAM_FILTER_PIP_FASHION_4,
    BEAUTYCAM_FILTER_PIP_FASHION_5,
    BEAUTYCAM_FILTER_PIP_FASHION_6,
    BEAUTYCAM_FILTER_PIP_FASHION_7,
    BEAUTYCAM_FILTER_PIP_FASHION_8,
    BEAUTYCAM_FILTER_PIP_FASHION_9,
    BEAUTYCAM_FILTER_PIP_FASHION_10,
    /**
     * FASHION jumps from 10 to 12 with no 11.
     */
    BEAUTYCAM_FILTER_PIP_FASHION_12,

    /**
     * FUNNY starts at 1, while LOVE and FASHION start at 0.
     */
    BEAUTYCAM_FILTER_PIP_FUNNY_1,
    BEAUTYCAM_FILTER_PIP_FUNNY_2,
    BEAUTYCAM_FILTER_PIP_FUNNY_3,
    BEAUTYCAM_FILTER_PIP_FUNNY_4,
    BEAUTYCAM_FILTER_PIP_FUNNY_5,
    BEAUTYCAM_FILTER_PIP_FUNNY_6,
    BEAUTYCAM_FILTER_PIP_FUNNY_7,
    BEAUTYCAM_FILTER_PIP_FUNNY_8,
    BEAUTYCAM_FILTER_PIP_FUNNY_9,
    BEAUTYCAM_FILTER_PIP_FUNNY_10,
    BEAUTYCAM_FILTER_PIP_FUNNY_11,
    BEAUTYCAM_FILTER_FIXSIZE_END,

    /**
     * These two constants come after FIXSIZE_END and sit in no marked range.
     */
    BEAUTYCAM_FILTER_GAUSSIANBLUR,
    BEAUTYCAM_FILTER_VIGNETEE_GAUSSIANBLUR,
}
