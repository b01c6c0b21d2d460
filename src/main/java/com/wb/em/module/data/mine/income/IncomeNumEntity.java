/*
 * Holds two day-and-total pairs, integral and balance, read from a response. One nested type
 * serves both. Its values stay strings as received, such as "13", so callers must parse them
 * before doing arithmetic.
 */
package com.wb.em.module.data.mine.income;

public class IncomeNumEntity {

    /**
     * integral : {"day":"0","sum":"0"}
     * balance : {"day":"13","sum":"0"}
     */

    private IntegralBean integral;
    /**
     * Balance reuses IntegralBean because it has the same day and sum shape as integral.
     */
    private IntegralBean balance;

    public IntegralBean getIntegral() {
        return integral;
    }

    public void setIntegral(IntegralBean integral) {
        this.integral = integral;
    }

    public IntegralBean getBalance() {
        return balance;
    }

    public void setBalance(IntegralBean balance) {
        this.balance = balance;
    }

    public static class IntegralBean {
        /**
         * day : 0
         * sum : 0
         */

        private String day;
        private String sum;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }
    }
}
