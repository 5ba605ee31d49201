/*
 * Client API envelope: NetworkImpl takes code as the result it passes to the callback, msg is the
 * server text, and data holds the withdrawal fee.
 */
package com.gartezo.communityProperty.model;


/**
 * Client API answer with the withdrawal fee in data.
 */
public class TxHlentity {

    private int code;
    private String msg;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * The withdrawal fee: rate percent of the amount plus baseValue yuan.
     */
    public static class DataEntity {

        private int withdrawalFeeId;
        /**
         * A percent, not a fraction: withdrawing 200 yuan at rate 0.5 with baseValue 2 costs 200 ×
         * 0.5 / 100 + 2 = 3 yuan.
         */
        private double rate;
        private double baseValue;

        public int getWithdrawalFeeId() {
            return withdrawalFeeId;
        }

        public void setWithdrawalFeeId(int withdrawalFeeId) {
            this.withdrawalFeeId = withdrawalFeeId;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public double getBaseValue() {
            return baseValue;
        }

        public void setBaseValue(double baseValue) {
            this.baseValue = baseValue;
        }
    }
}
