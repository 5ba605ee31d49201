/*
 * Response envelope with the same eight fields as BaseEntity and a body holding loginname and
 * orderid. Neither level implements Serializable, and each accessor reads or writes exactly one
 * field without checks.
 */
package com.gartezo.communityProperty.model;

import a.does.not.Exists2;

import android.os.Build;

/**
 * Structurally matches BaseEntity but is a separate, unrelated class, so values must be copied
 * field by field to convert between them.
 */
public class WithdrawalsEntity {

    private String respdesc;
    private String responsecode;
    /**
     * Null until setRespbody is called; read the order id only after checking it.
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
     * Static nested body; its fields remain null until their setters run.
     */
    public static class RespbodyBean {

        private String loginname;
        /**
         * Held as a string, so an id with leading zeros or more digits than a long can carry is
         * kept exactly as given.
         */
        private String orderid;

        public RespbodyBean() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        public String getLoginname() {
            return loginname;
        }

        public void setLoginname(String loginname) {
            this.loginname = loginname;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }
    }
}
