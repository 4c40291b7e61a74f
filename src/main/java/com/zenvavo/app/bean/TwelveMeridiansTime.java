/*
 * Describes the twelve two-hour periods of the day, each with a branch label, an advice title, a
 * meridian subtitle, a start hour, a display range and a drawable icon. The start hours are the
 * odd numbers 1 to 23, and each period runs from startHour to startHour + 2 modulo 24. So any hour
 * h falls in exactly one period: the one whose startHour is h when h is odd, or h − 1 when h is
 * even, with 0 wrapping to 23. For example, hour 0 maps to 23 (ZI) and hour 8 maps to 7 (CHEN).
 */
package com.zenvavo.app.bean;

import com.zenvavo.app.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TwelveMeridiansTime {
    /**
     * ZI is the only period that crosses midnight: it starts at 23 and ends at 1, so any start/end
     * range check must wrap around 24.
     */
    ZI(
        "子时",
        "宜深度睡眠以养少阳之气",
        "胆经当令",
        23,
        "23:00-1:00",
        R.drawable.df_ic_twelve_meridians_time_zi),
    CHOU(
        "丑时",
        "卧眠助肝血代谢解毒",
        "肝经当令",
        1,
        "01:00\u201303:00",
        R.drawable.df_ic_twelve_meridians_time_chou),
    YIN(
        "寅时",
        "静卧护气血转化",
        "肺经当令",
        3,
        "03:00\u201305:00",
        R.drawable.df_ic_twelve_meridians_time_yin),
    MAO(
        "卯时",
        "最佳排便时段",
        "大肠经当令",
        5,
        "5:00\u20137:00",
        R.drawable.df_ic_twelve_meridians_time_mao),
    CHEN(
        "辰时",
        "营养早餐不可缺",
        "胃经当令",
        7,
        "7:00\u20139:00",
        R.drawable.df_ic_twelve_meridians_time_chen),
    SI(
        "巳时",
        "高效工作黄金期",
        "脾经当令",
        9,
        "9:00\u201311:00",
        R.drawable.df_ic_twelve_meridians_time_si),
    WU(
        "午时",
        "小憩养神明",
        "心经当令",
        11,
        "11:00\u201313:00",
        R.drawable.df_ic_twelve_meridians_time_wu),
    WEI(
        "未时",
        "轻食助运化",
        "小肠经当令",
        13,
        "13:00\u201315:00",
        R.drawable.df_ic_twelve_meridians_time_wei),
    SHEN(
        "申时",
        "多饮水促排毒",
        "膀胱经当令",
        15,
        "15:00\u201317:00",
        R.drawable.df_ic_twelve_meridians_time_shen),
    YOU(
        "酉时",
        "调养藏精时",
        "肾经当令",
        17,
        "17:00\u201319:00",
        R.drawable.df_ic_twelve_meridians_time_you),
    XU(
        "戌时",
        "宜舒缓情绪",
        "心包经当令",
        19,
        "19:00\u201321:00",
        R.drawable.df_ic_twelve_meridians_time_xu),
    HAI(
        "亥时",
        "准备入睡养气机",
        "三焦经当令",
        21,
        "21:00\u201323:00",
        R.drawable.df_ic_twelve_meridians_time_hai);

    /**
     * Entries begin with ZI (start hour 23), so index order is not start-hour order: index 0 has
     * startHour 23 and index 1 has startHour 1.
     */
    private static final EnumEntries<TwelveMeridiansTime> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String branch;
    private final String title;
    private final String subTitle;
    /**
     * Odd hour in 24-hour time, from 1 to 23; the period covers this hour and the next one.
     */
    private final int startHour;
    /**
     * Display text only; the padding and separators differ between constants (for example "01:00"
     * and "5:00"), so time logic should use startHour instead of parsing this.
     */
    private final String timeRange;
    private final int icon;

    /**
     * Argument order is branch, title, subTitle, startHour, timeRange, icon, and each new constant
     * must follow it.
     */
    TwelveMeridiansTime(String branch, String title, String subTitle, int startHour, String timeRange, int icon) {
        this.branch = branch;
        this.title = title;
        this.subTitle = subTitle;
        this.startHour = startHour;
        this.timeRange = timeRange;
        this.icon = icon;
    }

    public static EnumEntries<TwelveMeridiansTime> getEntries() {
        return $ENTRIES;
    }

    public final String getBranch() {
        return branch;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getStartHour() {
        return startHour;
    }

    public final String getSubTitle() {
        return subTitle;
    }

    public final String getTimeRange() {
        return timeRange;
    }

    public final String getTitle() {
        return title;
    }
}
