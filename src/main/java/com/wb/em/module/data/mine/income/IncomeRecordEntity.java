package com.wb.em.module.data.mine.income;

/**
 * One row of the points log (integral/lists) or the balance log (withdraw/balance_log).
 */
public class IncomeRecordEntity {

    private String type_zh;
    /**
     * Kept as text, so sign and decimals stay as sent.
     */
    private String number;
    private String created_at;

    public String getType_zh() {
        return type_zh;
    }

    public String getNumber() {
        return number;
    }

    public String getCreated_at() {
        return created_at;
    }
}
