/*
 * Payment row of the grouped list. It wraps a Transaction that is set after construction and
 * reports VIEW_TYPE_PAYMENT. The payment stays null until setPayment is called.
 */
package com.brivono.merchant.ui.home.history.groupedItemAdapter;

import com.brivono.merchant.data.transaction.Transaction;

public class PaymentListItem extends GroupedListItem {

    private Transaction payment;

    public PaymentListItem() {
        super();
    }

    public Transaction getPayment() {
        return payment;
    }

    public void setPayment(Transaction payment) {
        this.payment = payment;
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_PAYMENT;
    }
}
