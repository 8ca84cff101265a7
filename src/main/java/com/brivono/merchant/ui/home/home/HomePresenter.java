package com.brivono.merchant.ui.home.home;

import android.os.Handler;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.request.ResponseCallback;
import com.brivono.common.model.ErrorResponse;
import com.brivono.merchant.R;
import com.brivono.merchant.data.database.AppDatabase;
import com.brivono.merchant.data.model.profile.Counter;
import com.brivono.merchant.data.transaction.Balance;
import com.brivono.merchant.data.transaction.Payment;
import com.brivono.merchant.data.network.request.ClearDatabaseRequest;
import com.brivono.merchant.data.network.request.DeleteRequest;
import com.brivono.merchant.data.network.request.FetchSummaryRequest;
import com.brivono.merchant.data.network.request.TransactionPagingRequest;
import com.brivono.merchant.data.network.request.UnreadCountRequest;
import com.brivono.merchant.data.session.ConnectionState;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.home.home.payment.PaymentListAdapter;

import java.util.List;

/**
 * Drives the home screen: balance, connection status, payment paging, deletion and income
 * clearing. Results are written to view.
 */
public class HomePresenter extends BaseErrorHandler implements HomeContract.Presenter {

    // set once a page comes back empty; further loads are skipped until the list is cleared
    private boolean reachedEnd;
    public HomeContract.View view;

    /**
     * The repository fields stay null until HomePresenter_MembersInjector runs, which
     * HomePresenter_Factory does right after construction.
     */
    LocalStorage dataManager;

    DeleteRequest transactionRepository;

    UnreadCountRequest balanceRepository;

    FetchSummaryRequest serviceRepository;

    TransactionPagingRequest historyRepository;

    ClearDatabaseRequest incomeRepository;

    public HomePresenter(HomeContract.View view) {
        this.view = view;
    }

    @Override
    public void reset() {
        loadBalance();
    }

    @Override
    public MessageView getView() {
        return view;
    }

    @Override
    public void release() {
        transactionRepository.cancel();
        balanceRepository.cancel();
        historyRepository.cancel();
        serviceRepository.cancel();
        incomeRepository.cancel();
    }

    public void clearIncome(){
        incomeRepository.execute(null, new ResponseCallback<Void>(this) {
            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                view.onIncomeCleared();
            }

            @Override
            public void onError(ErrorResponse error) {
                if(!handleError(error))
                    view.showError(error.getMessage());
            }
        });
    }

    public void loadBalance() {
        // If loading fails, the balance held in dataManager is shown, so the screen still gets a
        // figure.
        balanceRepository.execute(null, new ResponseCallback<Balance>(this) {
            @Override
            public void onSuccess(Balance balance) {
                view.showProgress(false);
                view.showBalance(balance.getBalance());
            }

            @Override
            public void onError(ErrorResponse error) {
                // A message is shown only for errors the base handler does not take.
                if(!handleErrorQuietly(error, true))
                    view.showError(error.getMessage());
                view.showBalance(getBalance());
            }
        });
    }

    public void onConnectionStateChanged(ConnectionState state){
        // Statuses not listed here leave the displayed status unchanged. CONNECTED and READY look
        // the same.
        switch (state.getStatus()){
            case WAITING_TO_CONNECT:
                view.showServiceStatus(R.string.connection_service_waiting_to_connect, false);
                break;
            case CONNECTING:
                view.showServiceStatus(R.string.connection_service_connecting, false);
                break;
            case CONNECTED:
                view.showServiceStatus(R.string.connection_service_ready, true);
                break;
            case READY:
                view.showServiceStatus(R.string.connection_service_ready, true);
                break;
            case LOST_CONNECTION:
                view.showServiceStatus(R.string.connection_service_lost_connection, false);
                break;
        }
    }

    public void loadUnreadCount() {
        serviceRepository.execute(null, new ResponseCallback<Counter>(this) {
            @Override
            public void onSuccess(Counter data) {
                super.onSuccess(data);
                view.showUnreadCount(data.getCount());
            }

            @Override
            public void onError(ErrorResponse error) {
                if(!handleError(error))
                    view.showToast(error.getMessage());
            }
        });
    }

    public void deleteTransaction(Payment payment, final PaymentListAdapter.ResultCallback resultCallback) {
        transactionRepository.execute(null, null, null, new ResponseCallback<Void>(this) {
            @Override
            public void onSuccess(Void data) {
                resultCallback.onResult(true);
                view.removeItem(payment);
                // On success the local copy is removed by transaction code and the balance is
                // reloaded.
                AppDatabase.getInstance().paymentDao().deleteByCode(payment.getTransactionCode());
                loadBalance();
            }

            @Override
            public void onError(ErrorResponse error) {
                resultCallback.onResult(true);
                if(!handleError(error))
                    view.showError(error.getMessage());
            }
        }, payment.getTransactionCode() + "");
    }

    /**
     * This value is the fallback that loadBalance shows when its request fails.
     */
    public long getBalance() {
        return this.dataManager.getBalance();
    }

    public int getHomeNotificationsCount() {
        return this.dataManager.getHomeNotificationsCount();
    }
    public void loadItems(final PaymentListAdapter.UpdateMode updateMode, final boolean showErrors) {
        // ADD_ITEMS_AFTER_CLEAR restarts paging. The end flag and cursor are reset before the
        // reachedEnd check, so a cleared list always loads again.
        if (updateMode.equals(PaymentListAdapter.UpdateMode.ADD_ITEMS_AFTER_CLEAR)) {
            reachedEnd = false;

            historyRepository.setLastTransactionId("");
        }

        if (reachedEnd)
            return;

        view.showState(HomeContract.State.LOADING);
        // new Handler() binds to the calling thread's Looper, so call this from a thread that has
        // one. The request starts 100 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                historyRepository.execute(null, null, null, new ResponseCallback<List<Payment>>(HomePresenter.this) {
                    @Override
                    public void onSuccess(List<Payment> data) {
                        super.onSuccess(data);


                        if (data.size() > 0) {
                            // An empty cursor means this is the first page, which replaces the
                            // list. Later pages are appended.
                            if (historyRepository.getLastTransactionId().equals(""))
                                view.addItems(data, PaymentListAdapter.UpdateMode.ADD_ITEMS_AFTER_CLEAR);
                            else
                                view.addItems(data, PaymentListAdapter.UpdateMode.ADD_PAGINATION_ITEMS);

                            // The cursor becomes the last item's transaction code. For example,
                            // codes 105, 104, 103 set it to "103" for the next request.
                            historyRepository.setLastTransactionId(String.valueOf(data.get(data.size() -1).getTransactionCode()));
                            view.showState(HomeContract.State.FILLED);
                        } else {
                            // Once a page comes back empty, loads stop until the next
                            // ADD_ITEMS_AFTER_CLEAR.
                            reachedEnd = true;
                            view.showState(HomeContract.State.EMPTY);
                        }
                    }

                    @Override
                    public void onError(ErrorResponse error) {
                        view.showState(HomeContract.State.FAILED);

                        // With showErrors false, a failed load still shows FAILED but posts no
                        // message.
                        if(!handleErrorQuietly(error, true) && showErrors)
                            view.showError(error.getMessage());
                    }

                    @Override
                    public void onComplete(List<Payment> data) {
                        super.onComplete(data);
                        // A non-empty result here is passed as ADD_ONLY_IF_LIST_IS_EMPTY. An empty
                        // one shows EMPTY.
                        if (data.size() > 0){
                            view.addItems(data, PaymentListAdapter.UpdateMode.ADD_ONLY_IF_LIST_IS_EMPTY);
                            view.showState(HomeContract.State.FILLED);
                        }else
                            view.showState(HomeContract.State.EMPTY);

                    }
                });
            }
        }, 100);

    }
}
