/*
 * Serializable holder for one SMS code string, which stays null until setSmsCode is called.
 */
package com.gartezo.communityProperty.model;

import java.io.Serializable;

public class SMSEntity implements Serializable {

    private String smsCode;

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
