/*
 * Builds the application's dependency graph once, from a single NetworkModule, and hands its parts
 * to screens, services and receivers. The Builder takes the module, build constructs the
 * component, and the constructor runs initialize, which wires every provider and members injector
 * into fields. Shared infrastructure (Context, LocalStorage, Gson, HTTP cache, authenticator,
 * OkHttp client, Retrofit) is wrapped in DoubleCheck, so each piece is made lazily on first use
 * and then reused. Every request provider is built from the same module, Retrofit and LocalStorage
 * providers. Each inject overload then forwards its target to the matching injector, which pulls
 * values from these providers at that moment.
 */
package com.brivono.merchant.ui.base;

import android.content.Context;

import com.google.gson.Gson;
import com.brivono.merchant.data.request.auth.TokenAuthenticator;
import com.brivono.merchant.data.network.request.ActionRequest;
import com.brivono.merchant.data.network.request.ClearDatabaseRequest;
import com.brivono.merchant.data.network.request.DeleteRequest;
import com.brivono.merchant.data.network.request.FetchStatusRequest;
import com.brivono.merchant.data.network.request.FetchSummaryRequest;
import com.brivono.merchant.data.network.request.FileUploadRequest;
import com.brivono.merchant.data.network.request.FilteredQueryRequest;
import com.brivono.merchant.data.network.request.ImageUpdateRequest;
import com.brivono.merchant.data.network.request.LogoutRequest;
import com.brivono.merchant.data.network.request.MerchantInfoRequest;
import com.brivono.merchant.data.network.request.MerchantListRequest;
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
import com.brivono.merchant.data.network.request.AddBankAccountRequest;
import com.brivono.merchant.data.network.request.TransactionPagingRequest;
import com.brivono.merchant.data.network.request.TransferRequest;
import com.brivono.merchant.data.network.request.UnreadCountRequest;
import com.brivono.merchant.data.network.request.UpdateSettingsRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.device.DeviceInfo;
import com.brivono.merchant.receiver.BootReceiver;
import com.brivono.merchant.receiver.BootReceiver_MembersInjector;
import com.brivono.merchant.service.ConnectionService;
import com.brivono.merchant.service.ConnectionService_MembersInjector;
import com.brivono.merchant.service.ServiceDataProvider;
import com.brivono.merchant.service.ServiceDataProvider_MembersInjector;
import com.brivono.merchant.service.firebase.cloudmessaging.MyFirebaseInstanceIdService;
import com.brivono.merchant.service.firebase.cloudmessaging.MyFirebaseInstanceIdService_MembersInjector;
import com.brivono.merchant.service.firebase.cloudmessaging.PhonepayFirebaseMessagingService;
import com.brivono.merchant.service.firebase.cloudmessaging.PhonepayFirebaseMessagingService_MembersInjector;
import com.brivono.merchant.service.onesignal.OSNotificationExtenderService;
import com.brivono.merchant.service.onesignal.OSNotificationExtenderService_MembersInjector;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.home.HomeActivity_MembersInjector;
import com.brivono.merchant.ui.home.history.TransactionHistoryPresenter;
import com.brivono.merchant.ui.home.history.TransactionHistoryPresenter_MembersInjector;
import com.brivono.merchant.ui.home.home.HomePresenter;
import com.brivono.merchant.ui.home.home.HomePresenter_MembersInjector;
import com.brivono.merchant.ui.home.qrcode.QrCodePresenter;
import com.brivono.merchant.ui.home.qrcode.QrCodePresenter_MembersInjector;
import com.brivono.merchant.ui.home.qrcode.presenter.QrCodePresenterFactory;
import com.brivono.merchant.ui.home.setting.SettingPresenter;
import com.brivono.merchant.ui.home.setting.SettingPresenter_MembersInjector;
import com.brivono.merchant.ui.home.setting.sheba.ShebaPresenterImpl;
import com.brivono.merchant.ui.home.setting.sheba.ShebaPresenterImpl_MembersInjector;
import com.brivono.merchant.ui.registeration.phone.EnterMobilePresenter;
import com.brivono.merchant.ui.registeration.phone.EnterMobilePresenter_MembersInjector;
import com.brivono.merchant.ui.registeration.title.EnterNamePresenterImpl;
import com.brivono.merchant.ui.registeration.title.EnterNamePresenterMembersInjector;
import com.brivono.merchant.ui.registeration.signup.verify.VerifySignupPresenter;
import com.brivono.merchant.ui.registeration.signup.verify.VerifySignupPresenter_MembersInjector;
import com.brivono.merchant.ui.services.ChangeServicePresenter;
import com.brivono.merchant.ui.services.ChangeServicePresenter_Factory;
import com.brivono.merchant.ui.splash.SplashPresenter;
import com.brivono.merchant.ui.splash.SplashPresenter_Factory;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent
{
  /**
   * Set to true in the static block and never changed, so the builder null check in the
   * constructor is skipped; build already refuses a missing module before the constructor can run.
   */
  private static final boolean assertionsOff;
  /**
   * Each provider field holds one of two things. A DoubleCheck wrapper runs the wrapped factory on
   * its first get and returns that same object on later gets for the life of this component. A
   * bare factory runs on every get.
   */
  private Provider<Context> contextProvider;
  private Provider<LocalStorage> dataManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<okhttp3.Cache> cacheProvider;
  /**
   * Used only to build the OkHttp client; no other provider or injector in this component receives
   * the authenticator.
   */
  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;
  private Provider<okhttp3.OkHttpClient> okHttpClientProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<TransferRequest> registrationRepositoryProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  /**
   * Members injectors are built once in initialize and reused by every inject call. They keep
   * providers rather than values, so each injection calls get again and receives cached objects
   * from DoubleCheck providers and new ones from bare factories.
   */
  private MembersInjector<PhonePayApp> phonePayAppInjector;
  private MembersInjector<MerchantBaseFragment> merchantBaseFragmentInjector;
  private MembersInjector<MerchantBaseActivity> merchantBaseActivityInjector;
  private MembersInjector<CalligraphyBaseActivity> calligraphyBaseActivityInjector;
  private MembersInjector<OSNotificationExtenderService> notificationExtenderServiceInjector;
  private MembersInjector<MyFirebaseInstanceIdService> myFirebaseInstanceIdServiceInjector;
  private Provider<FetchSummaryRequest> fetchSummaryRequestProvider;
  private MembersInjector<PhonepayFirebaseMessagingService> phonepayFirebaseMessagingServiceInjector;
  private MembersInjector<ServiceDataProvider> serviceDataProviderInjector;
  private Provider<SaveProfileRequest> saveProfileRequestProvider;
  private Provider<FilteredQueryRequest> filteredQueryRequestProvider;
  private MembersInjector<SplashPresenter> splashPresenterInjector;
  private Provider<SettlementRequest> settlementRequestProvider;
  private MembersInjector<EnterMobilePresenter> enterMobilePresenterInjector;
  private Provider<MerchantInfoRequest> merchantInfoRequestProvider;
  private Provider<QueryRequest> queryRequestProvider;
  private MembersInjector<VerifySignupPresenter> verifySignupPresenterInjector;
  private Provider<ActionRequest> actionRequestProvider;
  private MembersInjector<EnterNamePresenterImpl> enterNamePresenterInjector;
  private MembersInjector<QrCodePresenter> qrCodePresenterInjector;
  private Provider<UpdateSettingsRequest> updateSettingsRequestProvider;
  private MembersInjector<com.brivono.merchant.ui.home.qrcode.presenter.QrCodePresenter> qrCodePresenterImplInjector;
  private MembersInjector<HomeActivity> homeActivityInjector;
  private Provider<DeleteRequest> deleteRequestProvider;
  private Provider<UnreadCountRequest> unreadCountRequestProvider;
  private Provider<TransactionPagingRequest> transactionPagingRequestProvider;
  private Provider<ClearDatabaseRequest> clearDatabaseRequestProvider;
  private MembersInjector<HomePresenter> homePresenterInjector;
  private Provider<StatisticsRequest> statisticsRequestProvider;
  private MembersInjector<TransactionHistoryPresenter> transactionHistoryPresenterInjector;
  private Provider<ServiceUpdateRequest> serviceUpdateRequestProvider;
  private Provider<AddBankAccountRequest> addBankAccountRequestProvider;
  private Provider<ServiceListRequest> serviceListRequestProvider;
  private MembersInjector<ShebaPresenterImpl> shebaPresenterInjector;
  private Provider<FileUploadRequest> fileUploadRequestProvider;
  private Provider<ImageUpdateRequest> imageUpdateRequestProvider;
  private Provider<RemovalRequest> removalRequestProvider;
  private Provider<LogoutRequest> logoutRequestProvider;
  private Provider<RefreshRequest> refreshRequestProvider;
  private MembersInjector<SettingPresenter> settingPresenterInjector;
  private Provider<FetchStatusRequest> fetchStatusRequestProvider;
  private MembersInjector<ConnectionService> connectionServiceInjector;
  private MembersInjector<BootReceiver> bootReceiverInjector;
  private Provider<PaymentMethodRequest> paymentMethodRequestProvider;
  private Provider<MerchantListRequest> merchantListRequestProvider;
  private Provider<SettingsUpdateRequest> settingsUpdateRequestProvider;
  private MembersInjector<ChangeServicePresenter> changeServicePresenterInjector;
  static
  {
    assertionsOff = true;
  }
  
  /**
   * Private, so a component is made only through Builder.build, which has already checked that a
   * module is set; initialize runs here, so every field is assigned before the caller receives the
   * component.
   */
  private DaggerAppComponent(Builder builder)
  {
    // With this guard skipped, a null builder would fail only inside initialize, at the first
    // builder.module read.
    if (!assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }
  
  /**
   * Callers chain initialize with a NetworkModule and then build; each call returns a new, empty
   * Builder.
   */
  public static Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Order matters throughout: each create call receives the value a field holds at that moment, so
   * a provider must be assigned before any line that passes it. For example, moving the
   * dataManagerProvider line below the TokenAuthenticator line would hand that factory null. Every
   * module-backed factory here gets the same builder.module.
   */
  private void initialize(Builder builder)
  {
    // Context is set up first because both LocalStorage and DeviceInfo are built from this
    // provider.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.module));
    // The single cached LocalStorage: the authenticator, every request provider and all injectors
    // except the Sheba and ChangeService ones receive this same provider.
    this.dataManagerProvider = DoubleCheck.provider(LocalStorageFactory.createLocalStorageFactory(builder.module, this.contextProvider));
    // Gson and the HTTP cache take only the module, so they just need to come before the OkHttp
    // client and Retrofit lines that consume them.
    this.gsonProvider = DoubleCheck.provider(GsonFactory.createGsonFactory(builder.module));
    this.cacheProvider = DoubleCheck.provider(HttpCacheFactory.createHttpCacheFactory(builder.module));
    // Takes the LocalStorage provider, which is why that provider is assigned two lines earlier.
    this.tokenAuthenticatorProvider = DoubleCheck.provider(TokenAuthenticatorProvider.create(builder.module, this.dataManagerProvider));
    // The OkHttp client needs both the cache and the authenticator, so both must be
    // assigned before this line.
    this.okHttpClientProvider = DoubleCheck.provider(ApiClientFactory.createApiClientFactory(builder.module, this.cacheProvider, this.tokenAuthenticatorProvider));
    // One shared Retrofit, built from Gson and the OkHttp client. Every request factory below is
    // created with this same provider.
    this.retrofitProvider = DoubleCheck.provider(RetrofitProvider.create(builder.module, this.gsonProvider, this.okHttpClientProvider));
    // The cached TransferRequest is shared by the application injector, the Firebase instance-id
    // service injector and the splash wiring, so all three see one object.
    this.registrationRepositoryProvider = DoubleCheck.provider(TransferServiceProvider.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    // Not wrapped in DoubleCheck, so this component adds no caching. Each injection asks
    // DeviceInfoFactory again.
    this.deviceInfoProvider = DeviceInfoFactory.create(builder.module, this.contextProvider);
    // The application, base fragment and base activity injectors all read the same cached
    // LocalStorage, so an activity, its fragments and the application object hold one shared
    // instance.
    this.phonePayAppInjector = AppMembersInjector.create(this.dataManagerProvider, this.registrationRepositoryProvider, this.deviceInfoProvider);
    this.merchantBaseFragmentInjector = BaseFragmentMembersInjector.create(this.dataManagerProvider);
    this.merchantBaseActivityInjector = BaseActivityMembersInjector.create(this.dataManagerProvider);
    this.calligraphyBaseActivityInjector = BaseMembersInjector.create(this.dataManagerProvider);
    // The OneSignal extender and Firebase instance-id services take the bare DeviceInfo provider
    // along with LocalStorage; the instance-id service also gets TransferRequest.
    this.notificationExtenderServiceInjector = OSNotificationExtenderService_MembersInjector.create(this.dataManagerProvider, this.deviceInfoProvider);
    this.myFirebaseInstanceIdServiceInjector = MyFirebaseInstanceIdService_MembersInjector.create(this.dataManagerProvider, this.deviceInfoProvider, this.registrationRepositoryProvider);
    // FetchSummaryRequest is cached and handed to two injectors, the Firebase messaging service on
    // the next line and HomePresenter further down, so both hold the same instance.
    this.fetchSummaryRequestProvider = DoubleCheck.provider(FetchSummaryRequestFactory.createFetchSummaryRequestFactory(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.phonepayFirebaseMessagingServiceInjector = PhonepayFirebaseMessagingService_MembersInjector.create(this.dataManagerProvider, this.deviceInfoProvider, this.fetchSummaryRequestProvider);
    this.serviceDataProviderInjector = ServiceDataProvider_MembersInjector.create(this.dataManagerProvider);
    // SaveProfileRequest is shared the same way, by the splash wiring and by the QrCodePresenter
    // injector.
    this.saveProfileRequestProvider = DoubleCheck.provider(SaveProfileRequestFactory.createSaveProfileRequestFactory(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.filteredQueryRequestProvider = DoubleCheck.provider(FilteredQueryRequestFactory.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    // The splash wiring takes six providers, among them the raw Context provider and the
    // SaveProfileRequest and FilteredQueryRequest providers assigned just above.
    this.splashPresenterInjector = SplashPresenter_Factory.create(this.contextProvider, this.registrationRepositoryProvider, this.saveProfileRequestProvider, this.filteredQueryRequestProvider, this.dataManagerProvider, this.deviceInfoProvider);
    // Registration screens pair LocalStorage with their own cached requests: settlement for
    // EnterMobilePresenter, merchant-info and query for VerifySignupPresenter, and action for
    // EnterNamePresenterImpl.
    this.settlementRequestProvider = DoubleCheck.provider(SettlementServiceProvider.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.enterMobilePresenterInjector = EnterMobilePresenter_MembersInjector.create(this.dataManagerProvider, this.settlementRequestProvider);
    this.merchantInfoRequestProvider = DoubleCheck.provider(MerchantInfoRequestFactory.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.queryRequestProvider = DoubleCheck.provider(QueryServiceProvider.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.verifySignupPresenterInjector = VerifySignupPresenter_MembersInjector.create(this.dataManagerProvider, this.merchantInfoRequestProvider, this.queryRequestProvider);
    this.actionRequestProvider = DoubleCheck.provider(ActionServiceProvider.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.enterNamePresenterInjector = EnterNamePresenterMembersInjector.create(this.dataManagerProvider, this.actionRequestProvider);
    this.qrCodePresenterInjector = QrCodePresenter_MembersInjector.create(this.dataManagerProvider, this.saveProfileRequestProvider);
    this.updateSettingsRequestProvider = DoubleCheck.provider(UpdateSettingsRequestFactory.createUpdateSettingsRequestFactory(builder.module, this.retrofitProvider, this.dataManagerProvider));
    // This QrCodePresenter comes from the qrcode.presenter package and is a different type from
    // the one wired two lines up; it alone receives UpdateSettingsRequest.
    this.qrCodePresenterImplInjector = QrCodePresenterFactory.create(this.dataManagerProvider, this.updateSettingsRequestProvider);
    // HomeActivity needs nothing but LocalStorage.
    this.homeActivityInjector = HomeActivity_MembersInjector.create(this.dataManagerProvider);
    this.deleteRequestProvider = DoubleCheck.provider(DeleteServiceProvider.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.unreadCountRequestProvider = DoubleCheck.provider(UnreadCountRequestFactory.createUnreadCountRequestFactory(builder.module, this.retrofitProvider, this.dataManagerProvider));
    // Unlike its neighbours, this provider is not wrapped in DoubleCheck, so its factory runs
    // again every time HomePresenter is injected, while that injector's five other inputs return
    // cached objects.
    this.transactionPagingRequestProvider = TransactionPagingRequestFactory.create(builder.module, this.retrofitProvider, this.dataManagerProvider);
    this.clearDatabaseRequestProvider = DoubleCheck.provider(ClearDatabaseRequestFactory.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    // All six HomePresenter inputs must already be assigned, which is why the delete,
    // unread-count, paging and clear-database providers are set up directly above it.
    this.homePresenterInjector = HomePresenter_MembersInjector.create(this.dataManagerProvider, this.deleteRequestProvider, this.unreadCountRequestProvider, this.fetchSummaryRequestProvider, this.transactionPagingRequestProvider, this.clearDatabaseRequestProvider);
    this.statisticsRequestProvider = DoubleCheck.provider(StatisticsServiceProvider.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    // TransactionHistoryPresenter needs only the cached statistics request and LocalStorage,
    // passed in that order.
    this.transactionHistoryPresenterInjector = TransactionHistoryPresenter_MembersInjector.create(this.statisticsRequestProvider, this.dataManagerProvider);
    this.serviceUpdateRequestProvider = DoubleCheck.provider(ServiceUpdateServiceProvider.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.addBankAccountRequestProvider = DoubleCheck.provider(SubmitServiceProvider.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.serviceListRequestProvider = DoubleCheck.provider(ServiceListRequestFactory.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    // The Sheba injector takes no LocalStorage, only the service-update, add-bank-account and
    // service-list providers assigned on the three lines above.
    this.shebaPresenterInjector = ShebaPresenterImpl_MembersInjector.create(this.serviceUpdateRequestProvider, this.addBankAccountRequestProvider, this.serviceListRequestProvider);
    // The five providers from here to the refresh line are each used only by the SettingPresenter
    // injector, which also takes LocalStorage as its last input.
    this.fileUploadRequestProvider = DoubleCheck.provider(FileUploadRequestFactory.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.imageUpdateRequestProvider = DoubleCheck.provider(ImageUpdateRequestFactory.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.removalRequestProvider = DoubleCheck.provider(RemovalRequestFactory.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.logoutRequestProvider = DoubleCheck.provider(LogoutServiceProvider.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.refreshRequestProvider = DoubleCheck.provider(RefreshServiceProvider.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.settingPresenterInjector = SettingPresenter_MembersInjector.create(this.fileUploadRequestProvider, this.imageUpdateRequestProvider, this.removalRequestProvider, this.logoutRequestProvider, this.refreshRequestProvider, this.dataManagerProvider);
    // FetchStatusRequest feeds only the ConnectionService injector; BootReceiver after it needs
    // just LocalStorage.
    this.fetchStatusRequestProvider = DoubleCheck.provider(FetchStatusRequestFactory.createFetchStatusRequestFactory(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.connectionServiceInjector = ConnectionService_MembersInjector.create(this.dataManagerProvider, this.fetchStatusRequestProvider);
    this.bootReceiverInjector = BootReceiver_MembersInjector.create(this.dataManagerProvider);
    // The last three request providers feed only the ChangeServicePresenter wiring, which, like
    // the Sheba injector, takes no LocalStorage.
    this.paymentMethodRequestProvider = DoubleCheck.provider(PaymentMethodRequestFactory.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.merchantListRequestProvider = DoubleCheck.provider(MerchantListRequestFactory.createMerchantListRequestFactory(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.settingsUpdateRequestProvider = DoubleCheck.provider(SettingsUpdateRequestFactory.create(builder.module, this.retrofitProvider, this.dataManagerProvider));
    this.changeServicePresenterInjector = ChangeServicePresenter_Factory.create(this.paymentMethodRequestProvider, this.merchantListRequestProvider, this.settingsUpdateRequestProvider);
  }
  
  /**
   * Each inject overload only forwards its target to the injector built for that type in
   * initialize. The injector reads its providers at that moment, so the target's fields hold
   * whatever those providers return then.
   */
  @Override
  public void inject(PhonePayApp paramPhonePayApp)
  {
    // AppMembersInjector rejects a null application with a NullPointerException before touching
    // any provider.
    this.phonePayAppInjector.injectMembers(paramPhonePayApp);
  }
  
  @Override
  public void inject(MerchantBaseFragment paramMerchantBaseFragment)
  {
    // A null fragment likewise throws NullPointerException inside BaseFragmentMembersInjector.
    this.merchantBaseFragmentInjector.injectMembers(paramMerchantBaseFragment);
  }
  
  @Override
  public void inject(MerchantBaseActivity paramMerchantBaseActivity)
  {
    // Reached from MerchantBaseActivity.onCreate, before initView, so base activities have their
    // LocalStorage when they build views.
    this.merchantBaseActivityInjector.injectMembers(paramMerchantBaseActivity);
  }
  
  @Override
  public void inject(OSNotificationExtenderService paramOSNotificationExtenderService)
  {
    this.notificationExtenderServiceInjector.injectMembers(paramOSNotificationExtenderService);
  }
  
  @Override
  public void inject(MyFirebaseInstanceIdService paramMyFirebaseInstanceIdService)
  {
    this.myFirebaseInstanceIdServiceInjector.injectMembers(paramMyFirebaseInstanceIdService);
  }
  
  @Override
  public void inject(PhonepayFirebaseMessagingService paramPhonepayFirebaseMessagingService)
  {
    this.phonepayFirebaseMessagingServiceInjector.injectMembers(paramPhonepayFirebaseMessagingService);
  }
  
  @Override
  public void inject(ServiceDataProvider paramServiceDataProvider)
  {
    this.serviceDataProviderInjector.injectMembers(paramServiceDataProvider);
  }
  
  @Override
  public void inject(SplashPresenter paramSplashPresenter)
  {
    this.splashPresenterInjector.injectMembers(paramSplashPresenter);
  }
  
  @Override
  public void inject(EnterMobilePresenter paramEnterMobilePresenter)
  {
    this.enterMobilePresenterInjector.injectMembers(paramEnterMobilePresenter);
  }
  
  @Override
  public void inject(VerifySignupPresenter paramVerifySignupPresenter)
  {
    this.verifySignupPresenterInjector.injectMembers(paramVerifySignupPresenter);
  }
  
  @Override
  public void inject(EnterNamePresenterImpl paramEnterNamePresenterImpl)
  {
    this.enterNamePresenterInjector.injectMembers(paramEnterNamePresenterImpl);
  }
  
  @Override
  public void inject(HomeActivity paramHomeActivity)
  {
    this.homeActivityInjector.injectMembers(paramHomeActivity);
  }
  
  @Override
  public void inject(ShebaPresenterImpl paramShebaPresenterImpl)
  {
    this.shebaPresenterInjector.injectMembers(paramShebaPresenterImpl);
  }
  
  @Override
  public void inject(ConnectionService paramConnectionService)
  {
    this.connectionServiceInjector.injectMembers(paramConnectionService);
  }
  
  @Override
  public void inject(BootReceiver paramBootReceiver)
  {
    this.bootReceiverInjector.injectMembers(paramBootReceiver);
  }
  
  @Override
  public void inject(ChangeServicePresenter paramChangeServicePresenter)
  {
    this.changeServicePresenterInjector.injectMembers(paramChangeServicePresenter);
  }
  
  /**
   * Collects the one required module. build can be called again on the same builder, and each call
   * gives a new component with its own DoubleCheck caches, so objects are not shared between
   * components.
   */
  public static final class Builder
  {
    /**
     * Null until initialize is called; build checks it before constructing anything.
     */
    private NetworkModule module;
    
    private Builder() {}
    
    /**
     * Fails with IllegalStateException naming NetworkModule if initialize was never called.
     */
    public AppComponent build()
    {
      if (this.module == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
    
    /**
     * Stores the module through checkNotNull, so a null module throws NullPointerException here
     * rather than reaching build. A second call replaces the earlier module, and returning this
     * allows chaining.
     */
    public Builder initialize(NetworkModule paramNetworkModule)
    {
      this.module = Preconditions.checkNotNull(paramNetworkModule);
      return this;
    }
  }
}
