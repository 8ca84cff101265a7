/*
 * Declares reads for cash payments, balance, unread-message count and settlements, plus two
 * writes: rejecting one cash payment by its code and deleting cash transactions. Query maps become
 * query parameters. Settlements and transactions arrive wrapped in EntityList, while cash payments
 * arrive as a plain list.
 */
package com.brivono.merchant.data.network.request.api;

import com.brivono.common.model.EntityList;
import com.brivono.merchant.data.model.profile.Counter;
import com.brivono.merchant.data.model.settlement.Settlement;
import com.brivono.merchant.data.settlement.MerchantSummary;
import com.brivono.merchant.data.transaction.Balance;
import com.brivono.merchant.data.transaction.Payment;
import com.brivono.merchant.data.transaction.Transaction;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Payments received, balance, unread messages and settlements.
 */
public interface TransactionApi {

    @GET("transactions/cash")
    Call<List<Payment>> getCashTransactions(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> query);

    /**
     * transactionCode is URL-encoded into the path, and success is known only from the response
     * status because no body comes back.
     */
    @POST("transactions/cash/{transactionCode}/reject")
    Call<Void> rejectPayment(@HeaderMap Map<String, String> headers, @Path("transactionCode") String transactionCode);

    /**
     * This method takes no header map, so it carries only headers that are set outside the call.
     */
    @DELETE("transactions/cash")
    Call<Void> deleteCashTransactions();

    @GET("balance")
    Call<Balance> getAccountBalance(@HeaderMap Map<String, String> headers);

    @GET("messages/unread-count")
    Call<Counter> getMessageCount(@HeaderMap Map<String, String> headers);

    @GET("settlements/summary")
    Call<MerchantSummary> getCompleteHistory(@HeaderMap Map<String, String> headers);

    @GET("settlements")
    Call<EntityList<Settlement>> getRedemptionHistory(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> query);

    @GET("transactions")
    Call<EntityList<Transaction>> getTransactions(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> query);
}
