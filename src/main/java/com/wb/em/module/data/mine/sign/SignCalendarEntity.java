package com.wb.em.module.data.mine.sign;

/**
 * One cell of the sign-in calendar: its date ("yyyy-MM-dd"), the day number shown and whether the
 * user signed in on that day.
 */
public class SignCalendarEntity {

    /**
     * Full date, unique per cell; showValue holds only the day number, which repeats across
     * months.
     */
    private String date;
    private String showValue;
    private boolean signIn;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getShowValue() {
        return showValue;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }

    public boolean isSignIn() {
        return signIn;
    }

    public void setSignIn(boolean signIn) {
        this.signIn = signIn;
    }
}
