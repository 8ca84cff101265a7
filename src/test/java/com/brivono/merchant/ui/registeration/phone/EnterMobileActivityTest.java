/*
 * Tests the mobile-number login screen through the Screens helpers. One test runs a full login
 * that ends on HomeActivity with a stored session. Another shows that input which is not a mobile
 * number is refused. The third runs the shared edit-during-request check. Each test calls
 * installed() before building a screen, so the device id is stored first.
 */
package com.brivono.merchant.ui.registeration.phone;

import static com.brivono.merchant.ui.registeration.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.network.request.api.UserApi;
import com.brivono.merchant.data.registration.account.MerchantAccount;
import com.brivono.merchant.data.registration.UserProfile;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.registeration.signup.verify.VerifySignupActivity;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class EnterMobileActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class before any test.
        Backend.api();
    }

    @Test
    public void aMerchantLogsInWithTheCodeSentAndLandsHome() throws Exception {
        // A merchant that finished sign-up, on an install that has no session yet.
        UserProfile merchant = Backend.signedInMerchant(RuntimeEnvironment.getApplication(), false);
        // Completes the merchant's registration with its own access token through a direct
        // Retrofit call, so the login below finds an account that finished sign-up.
        new Retrofit.Builder().baseUrl(Backend.api()).addConverterFactory(GsonConverterFactory.create(new Gson())).build()
                .create(UserApi.class).registerMerchant(Collections.singletonMap("Authorization",
                        "Bearer " + merchant.getToken().getAccessToken()), new MerchantAccount()).execute();
        // The session is cleared after registering, so the login must obtain a fresh token.
        new LocalStorage(RuntimeEnvironment.getApplication()).clearSession();
        // installed() runs after the clear, and its storage is the one checked at the end.
        LocalStorage storage = installed();

        // verifyScreen types the merchant's number on the login screen and returns the verify
        // screen it started.
        VerifySignupActivity verify = verifyScreen(merchant.getPhoneNumber());
        // Backend.codeSentTo gives the code issued for that phone; no press follows, so the full
        // code alone must lead on.
        typeCode(verify, Backend.codeSentTo(merchant.getPhoneNumber()));

        // Home must be the next screen started by verify.
        next(verify, HomeActivity.class);
        // After login the storage holds a token, the step COMPLETE and the same phone number.
        assertNotNull(storage.getToken().getAccessToken());
        assertEquals("COMPLETE", storage.getRegistrationStep());
        assertEquals(merchant.getPhoneNumber(), storage.getUserInfo().getPhoneNumber());
    }

    @Test
    public void onlyAMobileNumberIsSent() throws Exception {
        installed();
        EnterMobileActivity activity = Robolectric.buildActivity(EnterMobileActivity.class).setup().get();
        // Seven characters keep the button disabled.
        type(activity, R.id.mobileNumberEditText, "0912123");
        assertFalse(activity.findViewById(R.id.registerNumberButton).isEnabled());

        // Eleven characters enable the button, yet this value is refused on click.
        type(activity, R.id.mobileNumberEditText, "12345678901");
        press(activity, R.id.registerNumberButton);
        // The refusal shows this toast and starts no screen.
        assertEquals(activity.getString(R.string.please_enter_correct_number), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEditWhileTheCodeIsRequestedChangesNeitherTheNumberNorARetry() throws Exception {
        installed();
        // The screen is built after installed(), and the two ids are its number field and register
        // control.
        editWhileTheCodeIsRequested(Robolectric.buildActivity(EnterMobileActivity.class).setup().get(),
                R.id.mobileNumberEditText, R.id.registerNumberButton);
    }
}
