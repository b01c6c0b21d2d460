/*
 * Holds withdrawal form state: the amount as a string, an integer setting, a payment code and two
 * flags for which payment method is selected.
 */
package com.wb.em.module.data.mine.withdrawal;

public class WithdrawEntity {

    private String money;
    private int ti_set;

    /**
     * Both flags are public and also have accessors, so they can be written either way. This class
     * does not make them mutually exclusive.
     */
    public boolean wxCheck;
    public boolean aliPayCheck;
    private String paymentCode;


    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getTi_set() {
        return ti_set;
    }

    public void setTi_set(int ti_set) {
        this.ti_set = ti_set;
    }

    public boolean isWxCheck() {
        return wxCheck;
    }

    public void setWxCheck(boolean wxCheck) {
        this.wxCheck = wxCheck;
    }

    public boolean isAliPayCheck() {
        return aliPayCheck;
    }

    public void setAliPayCheck(boolean aliPayCheck) {
        this.aliPayCheck = aliPayCheck;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }
}
