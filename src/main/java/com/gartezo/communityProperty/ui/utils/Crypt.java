package com.gartezo.communityProperty.ui.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Encodes the pay password before it is sent: the lower-case hex SHA-256 of its UTF-8 bytes.
 */
public class Crypt {

    public static String encode(String password) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
