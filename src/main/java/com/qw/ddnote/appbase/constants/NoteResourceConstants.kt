/*
 * Holds fixed image resources for notes in three groups: stationery, stickers and notebook covers.
 * Each group has an address array, a width array and a height array. Within a group the three
 * arrays line up by index and have the same length: 35 for stationery, 12 for stickers and 3 for
 * covers. All values are built once, when the object is first used, and nothing here changes them.
 * NoteBookCache reads COVER_RES_ARR to create default notebooks when its saved list is empty.
 */
package com.qw.ddnote.appbase.constants

/**
 * An edit must keep each group's three arrays the same length and in the same order, so that one
 * index picks an address together with its own width and height. For example, index 0 of the
 * stationery group pairs the first stationery address with width 736 and height 1107, and index 2
 * of the cover group gives width 675 and height 1200. The cover array's order and count also
 * decide the default notebooks NoteBookCache builds on a fresh cache. Adding a fourth cover adds a
 * fourth default entry with index 3, and reordering the array changes which cover gets each index.
 */
object NoteResourceConstants {
    /**
     * 笔记信笺图片宽度
     */
    val STATIONERY_RES_WIDTH_ARR = arrayOf(
        736,
        640,
        736,
        640,
        650,
        640,
        640,
        640,
        736,
        650,
        736,
        640,
        736,
        736,
        640,
        603,
        735,
        736,
        636,
        735,
        700,
        736,
        736,
        736,
        714,
        640,
        595,
        675,
        720,
        736,
        598,
        736,
        590,
        736,
        650,
    )

    /**
     * 笔记信笺图片高度
     */
    val STATIONERY_RES_HEIGHT_ARR = arrayOf(
        1107,
        960,
        1308,
        856,
        1027,
        960,
        960,
        960,
        1308,
        975,
        1104,
        961,
        1104,
        1308,
        1140,
        1080,
        1148,
        1308,
        1272,
        1104,
        1200,
        1041,
        1308,
        1061,
        1270,
        856,
        1077,
        1200,
        1280,
        1308,
        1088,
        1201,
        983,
        1103,
        1155
    )

    /**
     * 笔记信笺图片资源地址
     */
    val STATIONERY_RES_ARR = arrayOf(
        "https://cdn.notes.example/wallpaper/1.jpeg",
        "https://cdn.notes.example/wallpaper/2.jpg",
        "https://cdn.notes.example/wallpaper/3.jpeg",
        "https://cdn.notes.example/wallpaper/4.jpeg",
        "https://cdn.notes.example/wallpaper/5.jpeg",
        "https://cdn.notes.example/wallpaper/6.jpeg",
        "https://cdn.notes.example/wallpaper/7.jpeg",
        "https://cdn.notes.example/wallpaper/8.jpeg",
        "https://cdn.notes.example/wallpaper/9.jpeg",
        "https://cdn.notes.example/wallpaper/10.jpeg",
        "https://cdn.notes.example/wallpaper/11.jpeg",
        "https://cdn.notes.example/wallpaper/12.jpeg",
        "https://cdn.notes.example/wallpaper/13.jpeg",
        "https://cdn.notes.example/wallpaper/14.jpeg",
        "https://cdn.notes.example/wallpaper/15.jpeg",
        "https://cdn.notes.example/wallpaper/16.jpeg",
        "https://cdn.notes.example/wallpaper/17.jpeg",
        "https://cdn.notes.example/wallpaper/18.jpeg",
        "https://cdn.notes.example/wallpaper/19.jpeg",
        "https://cdn.notes.example/wallpaper/20.jpeg",
        "https://cdn.notes.example/wallpaper/21.jpeg",
        "https://cdn.notes.example/wallpaper/22.jpeg",
        "https://cdn.notes.example/wallpaper/23.jpeg",
        "https://cdn.notes.example/wallpaper/24.jpeg",
        "https://cdn.notes.example/wallpaper/25.jpeg",
        "https://cdn.notes.example/wallpaper/26.jpeg",
        "https://cdn.notes.example/wallpaper/27.jpeg",
        "https://cdn.notes.example/wallpaper/28.jpeg",
        "https://cdn.notes.example/wallpaper/29.jpeg",
        "https://cdn.notes.example/wallpaper/30.jpeg",
        "https://cdn.notes.example/wallpaper/31.jpeg",
        "https://cdn.notes.example/wallpaper/32.jpeg",
        "https://cdn.notes.example/wallpaper/33.jpeg",
        "https://cdn.notes.example/wallpaper/34.jpeg",
        "https://cdn.notes.example/wallpaper/35.jpeg",
    )

    /**
     * 贴纸图片宽度
     */
    val STICKER_RES_WIDTH_ARR = arrayOf(
        666,
        666,
        743,
        666,
        703,
        666,
        756,
        756,
        756,
        756,
        756,
        731
    )

    /**
     * 贴纸图片高度
     */
    val STICKER_RES_HEIGHT_ARR = arrayOf(
        667,
        667,
        708,
        679,
        683,
        666,
        652,
        652,
        652,
        652,
        652,
        644
    )

    /**
     * 贴纸资源地址
     */
    val STICKER_RES_ARR: Array<String> = arrayOf(
        "https://cdn.notes.example/wallpaper/s_l_44.png",
        "https://cdn.notes.example/wallpaper/s_l_43.png",
        "https://cdn.notes.example/wallpaper/s_l_42.png",
        "https://cdn.notes.example/wallpaper/s_l_41.png",
        "https://cdn.notes.example/wallpaper/s_l_40.png",
        "https://cdn.notes.example/wallpaper/s_l_39.png",
        "https://cdn.notes.example/wallpaper/s_l_38.png",
        "https://cdn.notes.example/wallpaper/s_l_37.png",
        "https://cdn.notes.example/wallpaper/s_l_36.png",
        "https://cdn.notes.example/wallpaper/s_l_35.png",
        "https://cdn.notes.example/wallpaper/gaunzhu.png",
        "https://cdn.notes.example/wallpaper/tianla.png",
    )

    /**
     * 笔记本默认封面图片宽度
     */
    val COVER_RES_WIDTH_ARR = arrayOf(
        736,
        736,
        675
    )

    /**
     * 笔记本封面图片高度
     */
    val COVER_RES_HEIGHT_ARR = arrayOf(
        1308,
        1112,
        1200
    )

    /**
     * 笔记本封面图片资源地址
     */
    val COVER_RES_ARR = arrayOf(
        "https://cdn.notes.example/wallpaper/20250300302.jpg",
        "https://cdn.notes.example/wallpaper/20250300303.jpg",
        "https://cdn.notes.example/wallpaper/20250300304.jpg",
    )
}
