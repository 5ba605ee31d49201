/*
 * Serializable response envelope with the same eight fields as BaseEntity, whose body carries a
 * loginname and a nested AccountinfoBean of thirteen string fields. No member calls another: each
 * getter or setter touches exactly one field. Callers reach the data by walking getRespbody, then
 * getAccountinfo, then a field getter. Because all three levels implement Serializable, the whole
 * graph can be written and read back with Java serialization.
 */
package com.gartezo.communityProperty.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared at any level, so changing fields in any nested class breaks
 * reading of copies serialized before the change.
 */
public class MainWalletEntity implements Serializable {

    private String respdesc;
    private String responsecode;
    /**
     * Null until set. Callers must check it, and then getAccountinfo, before reading account
     * values, or a NullPointerException follows.
     */
    private RespbodyBean respbody;
    private String resptime;
    private String channel;
    private String sign;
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
     * Same shape as MineMoneyEntity.RespbodyBean, but the types are distinct, so one cannot be
     * assigned to the other.
     */
    public static class RespbodyBean implements Serializable {

        private String loginname;
        /**
         * Holds the thirteen account values; null unless setAccountinfo was called.
         */
        private AccountinfoBean accountinfo;

        public AccountinfoBean getAccountinfo() {
            return accountinfo;
        }

        public void setAccountinfo(AccountinfoBean accountinfo) {
            this.accountinfo = accountinfo;
        }

        public String getLoginname() {
            return loginname;
        }

        public void setLoginname(String loginname) {
            this.loginname = loginname;
        }

        /**
         * Every value is kept as a String, so no numeric format, sign or range is enforced here;
         * that work falls on the code that reads it.
         */
        public static class AccountinfoBean implements Serializable {

            /**
             * A string, so any date format it carries is not checked or parsed here.
             */
            private String validdate;
            private String cardnum;
            private String creditbal;
            private String credittotalbal;
            /**
             * Balances and points arrive as text. For example, a value of "12.50" must be parsed
             * by the caller, such as with new BigDecimal, which throws NumberFormatException on
             * non-numeric text and NullPointerException on null.
             */
            private String accbal;
            /**
             * Kept separately from accbal; no relation between the two is computed or checked
             * here.
             */
            private String acchisbal;
            private String advertisepoint;
            private String pointbal;
            private String advertisehispoint;
            /**
             * Stored apart from cardnum; nothing links or checks the two values.
             */
            private String svccardnum;
            private String pointhisbal;
            private String sharehispoint;
            private String sharepoint;

            public String getValiddate() {
                return validdate;
            }

            public void setValiddate(String validdate) {
                this.validdate = validdate;
            }

            public String getCreditbal() {
                return creditbal;
            }

            public void setCreditbal(String creditbal) {
                this.creditbal = creditbal;
            }

            public String getCredittotalbal() {
                return credittotalbal;
            }

            public void setCredittotalbal(String credittotalbal) {
                this.credittotalbal = credittotalbal;
            }

            public String getAdvertisepoint() {
                return advertisepoint;
            }

            public void setAdvertisepoint(String advertisepoint) {
                this.advertisepoint = advertisepoint;
            }

            public String getCardnum() {
                return cardnum;
            }

            public void setCardnum(String cardnum) {
                this.cardnum = cardnum;
            }

            public String getPointbal() {
                return pointbal;
            }

            public void setPointbal(String pointbal) {
                this.pointbal = pointbal;
            }

            public String getAdvertisehispoint() {
                return advertisehispoint;
            }

            public void setAdvertisehispoint(String advertisehispoint) {
                this.advertisehispoint = advertisehispoint;
            }

            public String getSvccardnum() {
                return svccardnum;
            }

            public void setSvccardnum(String svccardnum) {
                this.svccardnum = svccardnum;
            }

            public String getPointhisbal() {
                return pointhisbal;
            }

            public void setPointhisbal(String pointhisbal) {
                this.pointhisbal = pointhisbal;
            }

            public String getSharehispoint() {
                return sharehispoint;
            }

            public void setSharehispoint(String sharehispoint) {
                this.sharehispoint = sharehispoint;
            }

            public String getSharepoint() {
                return sharepoint;
            }

            public void setSharepoint(String sharepoint) {
                this.sharepoint = sharepoint;
            }

            public String getAccbal() {
                return accbal;
            }

            public void setAccbal(String accbal) {
                this.accbal = accbal;
            }

            public String getAcchisbal() {
                return acchisbal;
            }

            public void setAcchisbal(String acchisbal) {
                this.acchisbal = acchisbal;
            }
        }
    }
}
