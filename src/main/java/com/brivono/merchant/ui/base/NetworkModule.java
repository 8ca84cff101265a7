/*
 * Holds the application Context and builds the networking stack, plus one request object per API
 * call. The pieces chain together. A LocalStorage feeds TokenAuthenticator. That authenticator and
 * a disk Cache under the context's cache directory configure the OkHttpClient. The client and a
 * Gson produce the Retrofit. Each provideXxxRequest method wraps a Retrofit and a LocalStorage in
 * a new object. The module keeps nothing it builds, so sharing across calls is up to callers such
 * as the factories in this package.
 */
package com.brivono.merchant.ui.base;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.BalanceRequest;
import com.brivono.merchant.data.network.request.BankAccountsRequest;
import com.brivono.merchant.data.network.request.CardRequest;
import com.brivono.merchant.data.network.request.ClearDatabaseRequest;
import com.brivono.merchant.data.network.request.DeleteRequest;
import com.brivono.merchant.data.network.request.FetchByIdRequest;
import com.brivono.merchant.data.network.request.FetchStatusRequest;
import com.brivono.merchant.data.network.request.FetchSummaryRequest;
import com.brivono.merchant.data.network.request.FileUploadRequest;
import com.brivono.merchant.data.network.request.FilteredQueryRequest;
import com.brivono.merchant.data.network.request.ImageUpdateRequest;
import com.brivono.merchant.data.network.request.LogoutRequest;
import com.brivono.merchant.data.network.request.MerchantInfoRequest;
import com.brivono.merchant.data.network.request.MerchantListRequest;
import com.brivono.merchant.data.network.request.MessageListRequest;
import com.brivono.merchant.data.network.request.NotificationRequest;
import com.brivono.merchant.data.network.request.PaymentMethodRequest;
import com.brivono.merchant.data.network.request.QueryRequest;
import com.brivono.merchant.data.network.request.RefreshRequest;
import com.brivono.merchant.data.network.request.RemovalRequest;
import com.brivono.merchant.data.network.request.SaveProfileRequest;
import com.brivono.merchant.data.network.request.ServiceListRequest;
import com.brivono.merchant.data.network.request.ServiceUpdateRequest;
import com.brivono.merchant.data.network.request.SettingsUpdateRequest;
import com.brivono.merchant.data.network.request.SettlementRequest;
import com.brivono.merchant.data.network.request.StatisticsRequest;
import com.brivono.merchant.data.network.request.SubmitRequest;
import com.brivono.merchant.data.network.request.AddBankAccountRequest;
import com.brivono.merchant.data.network.request.TransactionPagingRequest;
import com.brivono.merchant.data.network.request.TransactionRequest;
import com.brivono.merchant.data.network.request.TransferRequest;
import com.brivono.merchant.data.network.request.UnreadCountRequest;
import com.brivono.merchant.data.network.request.UpdateSettingsRequest;
import com.brivono.merchant.data.network.request.ActionRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.device.DeviceInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Most methods have no access modifier, so only code in com.brivono.merchant.ui.base can call
 * them. The exceptions are provideLocalStorage and provideMessageListRequest, which are public.
 */
public class NetworkModule {
    /**
     * Set once by the constructor and read by getAppContext and provideHttpCache. It is not final,
     * but nothing in this class reassigns it.
     */
    private Context context;

    public NetworkModule(Context context){
        // Stores the reference exactly as given, with no null check and no switch to the
        // application context.
        this.context=context;
    }

    /**
     * Uses the Context argument, not the stored field, so the caller decides which context backs
     * storage.
     */
    public LocalStorage provideLocalStorage(Context context) {
        return new LocalStorage(context);
    }

    /**
     * Package-private accessor used by ContextFactory. It returns the constructor argument
     * unchanged, including null.
     */
    Context getAppContext() {
        return context;
    }

    /**
     * Plain Gson with default settings, so JSON field names must match the request and response
     * classes as written.
     */
    Gson provideGson() {
        return new GsonBuilder().create();
    }

    /**
     * A disk cache in the context's cache directory, capped at 10 × 1024 × 1024 = 10,485,760 bytes
     * (10 MiB). A null stored context makes this throw NullPointerException.
     */
    Cache provideHttpCache() {
        return new Cache(context.getCacheDir(), 10 * 1024 * 1024);
    }

    /**
     * The authenticator gets exactly the LocalStorage passed here, so it shares whichever storage
     * instance the caller supplies.
     */
    TokenAuthenticator provideTokenAuthenticator(LocalStorage dataManager) {
        return new TokenAuthenticator(dataManager);
    }

    /**
     * Assembles the client that provideRetrofit expects. The cache and authenticator must come
     * from the two methods above.
     */
    OkHttpClient provideOkHttpClient(Cache cache, TokenAuthenticator tokenAuthenticator) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

        Dispatcher dispatcher = new Dispatcher();
        // Allows only one asynchronously enqueued call in flight at a time, and later enqueued
        // calls wait in the dispatcher's queue. Synchronous execute() calls are not limited by
        // this setting.
        dispatcher.setMaxRequests(1);
        httpClient.dispatcher(dispatcher);

        // Lets OkHttp store and serve HTTP-cacheable responses from the 10 MiB directory built in
        // provideHttpCache.
        httpClient.cache(cache);
        // OkHttp consults the authenticator when a response demands authentication, such as HTTP
        // 401. TokenAuthenticator then returns a new request to retry, or null to give up.
        httpClient.authenticator(tokenAuthenticator);
        httpClient.retryOnConnectionFailure(true);
        // Only connection setup is bounded, at 15 seconds. Read and write timeouts stay at
        // OkHttp's defaults.
        httpClient.connectTimeout(15L, TimeUnit.SECONDS);

        return httpClient.build();
    }

    /**
     * The base URL comes from the merchant.api.url system property and falls back to a built-in
     * default. Retrofit rejects a base URL that does not end in a slash, so any override needs
     * one.
     */
    Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("merchant.api.url", "https://api.merchant-gateway.example/api/v1.0/"))
                .client(client)
                .build();
    }

    /**
     * Each provideXxxRequest method below follows one pattern: it builds a new request object from
     * the given Retrofit and LocalStorage and caches nothing. Repeated calls therefore never
     * return the same instance.
     */
    TransferRequest provideTransferRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new TransferRequest(retrofit, dataManager);
    }

    FilteredQueryRequest provideFilteredQueryRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new FilteredQueryRequest(retrofit, dataManager);
    }

    SaveProfileRequest provideSaveProfileRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new SaveProfileRequest(retrofit, dataManager);
    }

    SettlementRequest provideSettlementRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new SettlementRequest(retrofit, dataManager);
    }

    MerchantInfoRequest provideMerchantInfoRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new MerchantInfoRequest(retrofit, dataManager);
    }

    QueryRequest provideQueryRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new QueryRequest(retrofit, dataManager);
    }

    ActionRequest provideActionRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new ActionRequest(retrofit, dataManager);
    }

    UpdateSettingsRequest provideUpdateSettingsRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new UpdateSettingsRequest(retrofit, dataManager);
    }

    DeleteRequest provideDeleteRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new DeleteRequest(retrofit, dataManager);
    }

    UnreadCountRequest provideUnreadCountRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new UnreadCountRequest(retrofit, dataManager);
    }

    FetchSummaryRequest provideFetchSummaryRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new FetchSummaryRequest(retrofit, dataManager);
    }

    FetchStatusRequest provideFetchStatusRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new FetchStatusRequest(retrofit, dataManager);
    }

    StatisticsRequest provideStatisticsRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new StatisticsRequest(retrofit, dataManager);
    }

    TransactionRequest provideTransactionRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new TransactionRequest(retrofit, dataManager);
    }

    NotificationRequest provideNotificationRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new NotificationRequest(retrofit, dataManager);
    }

    AddBankAccountRequest provideAddBankAccountRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new AddBankAccountRequest(retrofit, dataManager);
    }

    ServiceUpdateRequest provideServiceUpdateRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new ServiceUpdateRequest(retrofit, dataManager);
    }

    ServiceListRequest provideServiceListRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new ServiceListRequest(retrofit, dataManager);
    }

    RefreshRequest provideRefreshRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new RefreshRequest(retrofit, dataManager);
    }

    FileUploadRequest provideFileUploadRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new FileUploadRequest(retrofit, dataManager);
    }

    RemovalRequest provideRemovalRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new RemovalRequest(retrofit, dataManager);
    }

    ImageUpdateRequest provideImageUpdateRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new ImageUpdateRequest(retrofit, dataManager);
    }

    LogoutRequest provideLogoutRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new LogoutRequest(retrofit, dataManager);
    }

    PaymentMethodRequest providePaymentMethodRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new PaymentMethodRequest(retrofit, dataManager);
    }

    MerchantListRequest provideMerchantListRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new MerchantListRequest(retrofit, dataManager);
    }

    SettingsUpdateRequest provideSettingsUpdateRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new SettingsUpdateRequest(retrofit, dataManager);
    }

    TransactionPagingRequest provideTransactionPagingRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new TransactionPagingRequest(retrofit, dataManager);
    }

    ClearDatabaseRequest provideClearDatabaseRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new ClearDatabaseRequest(retrofit, dataManager);
    }

    /**
     * Unlike the neighbouring request providers, this one is public, so code outside this package
     * can call it.
     */
    public MessageListRequest provideMessageListRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new MessageListRequest(retrofit, dataManager);
    }

    /**
     * Builds DeviceInfo from the argument, not the stored context. DeviceInfoFactory passes in
     * whatever its Context provider yields.
     */
    DeviceInfo provideDeviceInfo(Context context) {
        return new DeviceInfo(context);
    }

    BalanceRequest provideBalanceRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new BalanceRequest(retrofit, dataManager);
    }

    CardRequest provideCardRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new CardRequest(retrofit, dataManager);
    }

    FetchByIdRequest provideFetchByIdRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new FetchByIdRequest(retrofit, dataManager);
    }

    /**
     * Called by BankAccountsRequestFactory.get(). The card, image update, payment method, service
     * list, settings update, transaction paging, clear database and filtered query providers are
     * likewise called by their factories.
     */
    BankAccountsRequest provideBankAccountsRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new BankAccountsRequest(retrofit, dataManager);
    }

    SubmitRequest provideSubmitRequest(Retrofit retrofit, LocalStorage dataManager) {
        return new SubmitRequest(retrofit, dataManager);
    }

}
