/*
 * Holds one head-to-head record as three final ints: the user's score, the partner's score and a
 * date. The date encoding is whatever callers pass in. No equals or hashCode is defined, so two
 * records with the same values are still different objects.
 */
package com.zenvavo.app.bean;

public final class PKRecordItemData {
    private final int userScore;
    private final int partnerScore;
    private final int date;

    public PKRecordItemData(int userScore, int partnerScore, int date) {
        this.userScore = userScore;
        this.partnerScore = partnerScore;
        this.date = date;
    }

    public final int getDate() {
        return date;
    }

    public final int getPartnerScore() {
        return partnerScore;
    }

    public final int getUserScore() {
        return userScore;
    }
}
