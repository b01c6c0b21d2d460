/*
 * Holds one sign-in entry: a day label in at, such as mon in the sample, and whether that day is
 * signed.
 */
package com.wb.em.module.data.mine.sign;

public class SignEntity {

    /**
     * at : mon
     * is_sign : true
     */

    private String at;
    private boolean is_sign;

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public boolean isIs_sign() {
        return is_sign;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }
}
