/*
 * Has the same envelope as MineBankListEntity, with respbody holding loginname and the transaction
 * list. Unlike that class it is not Serializable, so neither the answer nor a transaction can be
 * put into an Intent extra as they are.
 */
package com.gartezo.communityProperty.model;

import java.util.List;

/**
 * Payment API answer with a page of the wallet's transactions (history bills).
 */
public class MineWalletListEntity {

    private String respdesc;
    private String responsecode;
    private RespbodyBean respbody;
    private String resptime;
    private String channel;
    private String sign;
    /**
     * Text, compared in NetworkImpl with "0000"; only that exact string counts as success.
     */
    private String respcode;
    private String temcurrent;

    public String getRespdesc() {
        return respdesc;
    }

    public void setRespdesc(String respdesc) {
        this.respdesc = respdesc;
    }

    public String getResponsecode() {
        return responsecode;
    }

    public void setResponsecode(String responsecode) {
        this.responsecode = responsecode;
    }

    public RespbodyBean getRespbody() {
        return respbody;
    }

    public void setRespbody(RespbodyBean respbody) {
        this.respbody = respbody;
    }

    public String getResptime() {
        return resptime;
    }

    public void setResptime(String resptime) {
        this.resptime = resptime;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getRespcode() {
        return respcode;
    }

    public void setRespcode(String respcode) {
        this.respcode = respcode;
    }

    public String getTemcurrent() {
        return temcurrent;
    }

    public void setTemcurrent(String temcurrent) {
        this.temcurrent = temcurrent;
    }

    /**
     * The page of transactions asked for by firstId/lastId/queryType.
     */
    public static class RespbodyBean {

        private String loginname;
        private List<TranslistBean> translist;

        public String getLoginname() {
            return loginname;
        }

        public void setLoginname(String loginname) {
            this.loginname = loginname;
        }

        public List<TranslistBean> getTranslist() {
            return translist;
        }

        public void setTranslist(List<TranslistBean> translist) {
            this.translist = translist;
        }

        /**
         * One transaction. amount is in fen (1/100 yuan); sysserial is its order number.
         */
        public static class TranslistBean {

            /**
             * Identifies the transaction as its order number; it is kept as text, so leading zeros
             * survive.
             */
            private String sysserial;
            private String transname;
            private String transdate;
            /**
             * Text in fen, so it must be parsed before any arithmetic; for yuan, divide by 100, so
             * "1250" shows as 12.50.
             */
            private String amount;

            public String getSysserial() {
                return sysserial;
            }

            public void setSysserial(String sysserial) {
                this.sysserial = sysserial;
            }

            public String getTransname() {
                return transname;
            }

            public void setTransname(String transname) {
                this.transname = transname;
            }

            public String getTransdate() {
                return transdate;
            }

            public void setTransdate(String transdate) {
                this.transdate = transdate;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }
}
