/*
 * Response envelope for one transaction, three levels deep: the outer eight-field object, a
 * RespbodyEntity with loginname, and a TransinfoEntity with seven string fields. Callers reach
 * transaction data through getRespbody, then getTransinfo, each of which returns null until the
 * matching setter has run. None of the three classes implements Serializable, so unlike the wallet
 * entities this graph cannot be written with Java serialization.
 */
package com.gartezo.communityProperty.model;

import a.does.not.Exists2;

import android.os.Build;

/**
 * Nested types use the Entity suffix rather than Bean, so code written against
 * BaseEntity.RespbodyBean does not compile against these.
 */
public class MineOrderDetailEntity {

    private String sign;
    private String temcurrent;
    private String respcode;
    private String respdesc;
    /**
     * Null until setRespbody is called; check before chaining into getTransinfo.
     */
    private RespbodyEntity respbody;
    private String responsecode;
    private String channel;
    /**
     * Kept as an opaque string; no time format is parsed or checked.
     */
    private String resptime;

    public MineOrderDetailEntity() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTemcurrent(String temcurrent) {
        this.temcurrent = temcurrent;
    }

    public void setRespcode(String respcode) {
        this.respcode = respcode;
    }

    public void setRespdesc(String respdesc) {
        this.respdesc = respdesc;
    }

    public void setRespbody(RespbodyEntity respbody) {
        this.respbody = respbody;
    }

    public void setResponsecode(String responsecode) {
        this.responsecode = responsecode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setResptime(String resptime) {
        this.resptime = resptime;
    }

    public String getSign() {
        return sign;
    }

    public String getTemcurrent() {
        return temcurrent;
    }

    public String getRespcode() {
        return respcode;
    }

    public String getRespdesc() {
        return respdesc;
    }

    public RespbodyEntity getRespbody() {
        return respbody;
    }

    public String getResponsecode() {
        return responsecode;
    }

    public String getChannel() {
        return channel;
    }

    public String getResptime() {
        return resptime;
    }

    /**
     * Static nested body; every field stays null until its setter runs.
     */
    public static class RespbodyEntity {

        private String loginname;
        private TransinfoEntity transinfo;

        public RespbodyEntity() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        public void setLoginname(String loginname) {
            this.loginname = loginname;
        }

        public void setTransinfo(TransinfoEntity transinfo) {
            this.transinfo = transinfo;
        }

        public String getLoginname() {
            return loginname;
        }

        public TransinfoEntity getTransinfo() {
            return transinfo;
        }

        /**
         * Flat record of seven strings. No field is parsed, so numbers and dates keep whatever
         * text was set.
         */
        public static class TransinfoEntity {

            private String dayfuture;
            private String transtype;
            /**
             * Text, not a number, so arithmetic needs parsing by the caller. For example, "8.00"
             * parsed via new BigDecimal works, but BigDecimal throws NumberFormatException on
             * malformed input and NullPointerException on null.
             */
            private String amount;
            private String title;
            /**
             * Time and date are held in two separate strings; combining them into one moment is
             * left to callers.
             */
            private String transtime;
            private String transdate;
            /**
             * Returned unchanged; nothing here checks it for uniqueness or format.
             */
            private String sysserial;

            public TransinfoEntity() {
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists2.class.toString();
                }
            }

            public void setDayfuture(String dayfuture) {
                this.dayfuture = dayfuture;
            }

            public void setTranstype(String transtype) {
                this.transtype = transtype;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTranstime(String transtime) {
                this.transtime = transtime;
            }

            public void setTransdate(String transdate) {
                this.transdate = transdate;
            }

            public void setSysserial(String sysserial) {
                this.sysserial = sysserial;
            }

            public String getDayfuture() {
                return dayfuture;
            }

            public String getTranstype() {
                return transtype;
            }

            public String getAmount() {
                return amount;
            }

            public String getTitle() {
                return title;
            }

            public String getTranstime() {
                return transtime;
            }

            public String getTransdate() {
                return transdate;
            }

            public String getSysserial() {
                return sysserial;
            }
        }
    }
}
