/*
 * Holds a token string set once at construction, with no getter to read it back.
 */
package com.brivono.merchant.data.session;

public class SessionToken {
    private String token;

    public SessionToken(String token) {
        this.token = token;
    }
}
