package com.brivono.merchant.ui.home.home;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.merchant.data.transaction.Payment;
import com.brivono.merchant.ui.home.home.payment.PaymentListAdapter;

import java.util.List;

public interface HomeContract {

    interface Presenter extends ErrorHandler {

    }

    interface View extends MessageView {

        /**
         * isGreen is true only for the ready states; resId is a string resource.
         */
        void showServiceStatus(int resId, boolean isGreen);

        void showBalance(long balance);

        void addItem(Payment payment);

        void showState(State state);

        /**
         * The mode tells the list whether to replace, append, or add only when empty.
         */
        void addItems(List<Payment> items, PaymentListAdapter.UpdateMode updateMode);

        void showUnreadCount(int count);

        void removeItem(Payment payment);

        void onIncomeCleared();
    }

    /**
     * Display states of the payment list, switched through showState.
     */
    enum State {

        LOADING,
        DISABLED,
        EMPTY,
        FILLED,
        FAILED
    }
}
