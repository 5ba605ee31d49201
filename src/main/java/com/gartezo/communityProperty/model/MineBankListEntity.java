/*
 * Mirrors the payment API envelope. respcode and respdesc carry the outcome and respbody carries
 * the cards. The other fields hold response, channel, time and signature text that this class only
 * stores. NetworkImpl sends any answer with a respcode field down its payment branch, where only
 * "0000" counts as success.
 */
package com.gartezo.communityProperty.model;

import java.io.Serializable;
import java.util.List;

/**
 * Payment API answer with the user's bank cards. Serializable all through: a card goes back to
 * WithdrawalActivity as the "BankData" extra.
 */
public class MineBankListEntity implements Serializable {

    /**
     * The text NetworkImpl passes as the callback's data, with code 9, when respcode is not
     * "0000".
     */
    private String respdesc;
    private String responsecode;
    private RespbodyBean respbody;
    private String resptime;
    private String channel;
    private String sign;
    /**
     * A String, matching NetworkImpl's text comparison with "0000"; as an int, the leading zeros
     * would be lost.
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
     * The page of cards asked for by firstId/lastId/queryType.
     */
    public static class RespbodyBean implements Serializable {

        private String loginname;
        /**
         * For the whole answer to serialize, the List instance placed here must itself be
         * Serializable, as well as its elements.
         */
        private List<CardlistBean> cardlist;

        public String getLoginname() {
            return loginname;
        }

        public void setLoginname(String loginname) {
            this.loginname = loginname;
        }

        public List<CardlistBean> getCardlist() {
            return cardlist;
        }

        public void setCardlist(List<CardlistBean> cardlist) {
            this.cardlist = cardlist;
        }

        /**
         * One bound bank card. sysdate, the time it was bound, identifies it for paging and deletion;
         * accno is the full card number.
         */
        public static class CardlistBean implements Serializable {

            /**
             * Holds only Strings, so a card serializes on its own when it is put into an Intent. A
             * new field of a type that is not Serializable would make that fail at runtime.
             */
            private String accno;
            private String bankname;
            private String cardtype;
            /**
             * Passed to BankActivity.deleteItem when a card is deleted. Being a String, it is sent
             * back exactly as it was received.
             */
            private String sysdate;

            public String getAccno() {
                return accno;
            }

            public void setAccno(String accno) {
                this.accno = accno;
            }

            public String getBankname() {
                return bankname;
            }

            public void setBankname(String bankname) {
                this.bankname = bankname;
            }

            public String getCardtype() {
                return cardtype;
            }

            public void setCardtype(String cardtype) {
                this.cardtype = cardtype;
            }

            public String getSysdate() {
                return sysdate;
            }

            public void setSysdate(String sysdate) {
                this.sysdate = sysdate;
            }
        }
    }
}
