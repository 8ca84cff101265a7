package com.brivono.merchant.data.session;

import com.brivono.merchant.data.transaction.Payment;

/**
 * Mutable holder for the current Payment; it stays null until setPayment is called.
 */
public class SessionData {
    private Payment payment;

    public Payment getPayment() {
        return payment;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }
}
