/*
 * Holds withdrawal settings: preset amounts, a custom-amount switch, minimum and maximum, and fee
 * values. Every value except the list is kept as text, so callers parse numbers and compare flag
 * strings themselves.
 */
package com.wb.em.module.data.config;

import java.util.List;

/**
 * description：提现配置<br>
 */
public class WithdrawConfigEntity {

    private String ti_method;
    /**
     * May be null until set; the getter returns this same list object, so changes made through it
     * alter this entity.
     */
    private List<String> default_money_lists;    // 默认提现金额
    /**
     * Switch stored as a String, not a boolean.
     */
    private String is_open_custom_money;         // 是否允许自定义金额
    /**
     * Minimum and maximum are text; parse them before comparing with an amount.
     */
    private String min_ti;                       // 提现的最小金额
    private String max_ti;                       // 提现的最大金额
    private String ti_free;                      // 提现手续费
    /**
     * Unlike the other fields it is camelCase, and its accessors follow that spelling.
     */
    private String tiFreeRate;                   // 提现手续费费率

    public String getTi_method() {
        return ti_method;
    }

    public void setTi_method(String ti_method) {
        this.ti_method = ti_method;
    }

    public String getIs_open_custom_money() {
        return is_open_custom_money;
    }

    public void setIs_open_custom_money(String is_open_custom_money) {
        this.is_open_custom_money = is_open_custom_money;
    }

    public List<String> getDefault_money_lists() {
        return default_money_lists;
    }

    /**
     * Stores the list reference passed in, not a copy.
     */
    public void setDefault_money_lists(List<String> default_money_lists) {
        this.default_money_lists = default_money_lists;
    }

    public String getMin_ti() {
        return min_ti;
    }

    public void setMin_ti(String min_ti) {
        this.min_ti = min_ti;
    }

    public String getMax_ti() {
        return max_ti;
    }

    public void setMax_ti(String max_ti) {
        this.max_ti = max_ti;
    }

    public String getTi_free() {
        return ti_free;
    }

    public void setTi_free(String ti_free) {
        this.ti_free = ti_free;
    }

    public String getTiFreeRate() {
        return tiFreeRate;
    }

    public void setTiFreeRate(String tiFreeRate) {
        this.tiFreeRate = tiFreeRate;
    }
}
