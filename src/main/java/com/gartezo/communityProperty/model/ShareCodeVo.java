package com.gartezo.communityProperty.model;


/**
 * Invitation data: the user's invite code (members) or the redirect path of the shop
 * invitation, relative to the client API's address.
 */
public class ShareCodeVo {

    private String inviteCode;
    private String redirectUrl;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
