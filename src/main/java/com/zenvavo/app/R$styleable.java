/*
 * Pairs each int array with index fields named after it, so an index such as
 * DFNavigationView_navigationTitle, which is 1, selects the second value of DFNavigationView.
 * Arrays and indices are public, static and not final, so code can change them.
 */
package com.zenvavo.app;

public final class R$styleable {
    public static int[] DFActivityBurnRing = {2130903990};
    public static int DFActivityBurnRing_ringColor = 0;
    public static int[] DFActivityBurnStatsCardView = {2130903079};
    public static int DFActivityBurnStatsCardView_activityBurnStatsCardType = 0;
    public static int[] DFHealthMetricCardTitleView = {2130903587};
    public static int DFHealthMetricCardTitleView_healthMetricCard = 0;
    public static int[] DFHeartRateCardView = {2130903588};
    public static int DFHeartRateCardView_heartRateCardType = 0;
    public static int[] DFNavigationView = {2130903905, 2130903909};
    public static int DFNavigationView_navigationIcon = 0;
    public static int DFNavigationView_navigationTitle = 1;
    public static int[] DFPKTodayCompareItemView = {2130903951};
    public static int DFPKTodayCompareItemView_pkTodayCompareItemType = 0;
    /**
     * Six entries, one for each index below from 0 to 5, and the values and the index names both
     * rise in alphabetical order.
     */
    public static int[] DFProgressSegment = {2130904005, 2130904006, 2130904007, 2130904008, 2130904009, 2130904010};
    public static int DFProgressSegment_segmentLeftRoundedCorner = 0;
    public static int DFProgressSegment_segmentRightRoundedCorner = 1;
    public static int DFProgressSegment_segmentRoundedCorner = 2;
    public static int DFProgressSegment_segmentSolidColor = 3;
    public static int DFProgressSegment_segmentStrokeColor = 4;
    public static int DFProgressSegment_segmentStrokeWidth = 5;
    public static int[] DFSleepCardView = {2130904049};
    /**
     * It has no initializer, so Java sets it to 0, the only position in DFSleepCardView.
     */
    public static int DFSleepCardView_sleepCardType;

    private R$styleable() {
    }
}
