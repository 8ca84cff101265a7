package com.brivono.merchant.data.session;

import com.brivono.merchant.data.transaction.Payment;

/**
 * Mutable holder for the current Payment; it stays null until setSession is called.
 */
public class SessionData {
    private Payment session;

    public Payment getSession() {
        return session;
    }

    public void setSession(Payment session) {
        this.session = session;
    }
}
