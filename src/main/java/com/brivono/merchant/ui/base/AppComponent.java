/*
 * Lists every class that receives injection: services, a boot receiver, the base activity and
 * fragment, the application, one activity and several presenters. Java chooses among these
 * overloads by the argument's declared type at compile time, so the caller's reference type
 * decides which method runs.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.receiver.BootReceiver;
import com.brivono.merchant.service.ConnectionService;
import com.brivono.merchant.service.ServiceDataProvider;
import com.brivono.merchant.service.firebase.cloudmessaging.MyFirebaseInstanceIdService;
import com.brivono.merchant.service.firebase.cloudmessaging.PhonepayFirebaseMessagingService;
import com.brivono.merchant.service.onesignal.OSNotificationExtenderService;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.home.setting.sheba.ShebaPresenterImpl;
import com.brivono.merchant.ui.registeration.phone.EnterMobilePresenter;
import com.brivono.merchant.ui.registeration.title.EnterNamePresenterImpl;
import com.brivono.merchant.ui.registeration.signup.verify.VerifySignupPresenter;
import com.brivono.merchant.ui.services.ChangeServicePresenter;
import com.brivono.merchant.ui.splash.SplashPresenter;

/**
 * Application dependency graph; each method injects the fields of its argument.
 */
public interface AppComponent {

    void inject(ConnectionService service);

    void inject(ServiceDataProvider serviceDataProvider);

    void inject(MyFirebaseInstanceIdService myFirebaseInstanceIdService);

    void inject(PhonepayFirebaseMessagingService phonepayFirebaseMessagingService);

    void inject(OSNotificationExtenderService service);

    void inject(BootReceiver receiver);

    /**
     * An instance passed through this overload has only the members declared for
     * MerchantBaseActivity and its supertypes injected, not members added by a subclass.
     */
    void inject(MerchantBaseActivity activity);

    void inject(MerchantBaseFragment fragment);

    /**
     * PhonePayApp.onCreate calls this right after building the component, before it reads its
     * preferences, dataFactory and repository fields.
     */
    void inject(PhonePayApp app);

    void inject(HomeActivity activity);

    void inject(ShebaPresenterImpl presenter);

    void inject(EnterMobilePresenter presenter);

    void inject(EnterNamePresenterImpl presenter);

    void inject(VerifySignupPresenter verifyPresenter);

    void inject(ChangeServicePresenter changeServicePresenter);

    void inject(SplashPresenter splashPresenter);
}
