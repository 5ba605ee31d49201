/*
 * Plain mutable bean for a response envelope: eight fields, seven of them strings plus a nested
 * body holding loginname and orderid. Every getter and setter reads or writes exactly one field
 * with no checks, conversion or defaults, so any field that is never set stays null.
 */
package com.gartezo.communityProperty.model;

public class BaseEntity {

    private String respdesc;
    private String responsecode;
    /**
     * Null until setRespbody runs, so callers must check it before reading the body's fields.
     */
    private RespbodyBean respbody;
    private String resptime;
    private String channel;
    private String sign;
    /**
     * Stored apart from responsecode; nothing here keeps the two values in step.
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
     * Static, so a body can be built on its own and attached later with setRespbody.
     */
    public static class RespbodyBean {

        private String loginname;
        private String orderid;

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getLoginname() {
            return loginname;
        }

        public void setLoginname(String loginname) {
            this.loginname = loginname;
        }
    }
}
