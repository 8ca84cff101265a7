package com.brivono.merchant.ui.registeration.signup.enterphone;

import static com.brivono.merchant.ui.registeration.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.registeration.signup.entername.EnterNameRegisterActivity;
import com.brivono.merchant.ui.registeration.signup.loadfacephoto.LoadFacePhotoActivity;
import com.brivono.merchant.ui.registeration.signup.verify.VerifySignupActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnterPhoneRegisterActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    @Test
    public void aNewMerchantVerifiesThePhoneAndGivesTheName() throws Exception {
        LocalStorage storage = installed();
        String phone = Backend.newPhone();
        EnterPhoneRegisterActivity enterPhone = Robolectric.buildActivity(EnterPhoneRegisterActivity.class).setup().get();
        type(enterPhone, R.id.mobileNumberEditText, "0" + phone.substring(3));
        press(enterPhone, R.id.confirmNumberButton);

        Intent verifyIntent = next(enterPhone, VerifySignupActivity.class);
        assertEquals(phone, verifyIntent.getStringExtra("USER_MOBILE"));
        VerifySignupActivity verify = Robolectric.buildActivity(VerifySignupActivity.class, verifyIntent).setup().get();
        typeCode(verify, Backend.codeSentTo(phone));

        next(verify, EnterNameRegisterActivity.class);
        assertNotNull(storage.getToken().getAccessToken());
        assertEquals("TITLE", storage.getRegistrationStep());
        EnterNameRegisterActivity enterName = Robolectric.buildActivity(EnterNameRegisterActivity.class).setup().get();
        type(enterName, R.id.userNameEditText, "1234");
        assertFalse(enterName.findViewById(R.id.submitButton).isEnabled());
        type(enterName, R.id.userNameEditText, "Shop 7");
        assertTrue(enterName.findViewById(R.id.submitButton).isEnabled());
        press(enterName, R.id.submitButton);

        next(enterName, LoadFacePhotoActivity.class);
        assertEquals("Shop 7", storage.getUserInfoRegister().getTitle());
    }

    @Test
    public void anEditWhileTheCodeIsRequestedChangesNeitherTheNumberNorARetry() throws Exception {
        installed();
        EnterPhoneRegisterActivity enterPhone = Robolectric.buildActivity(EnterPhoneRegisterActivity.class).setup().get();
        View button = enterPhone.findViewById(R.id.confirmNumberButton);
        // The request fails after the field was cleared: an empty field is not offered again.
        Backend.world("PUT", "outage", "{\"calls\":1}");
        type(enterPhone, R.id.mobileNumberEditText, "09121234567");
        press(enterPhone, R.id.confirmNumberButton);
        type(enterPhone, R.id.mobileNumberEditText, "");
        await(() -> button.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertFalse(button.isEnabled());

        // Another number typed while the code goes out: verify gets the number the code went to.
        String phone = Backend.newPhone();
        type(enterPhone, R.id.mobileNumberEditText, "0" + phone.substring(3));
        press(enterPhone, R.id.confirmNumberButton);
        type(enterPhone, R.id.mobileNumberEditText, "09120000000");
        assertEquals(phone, next(enterPhone, VerifySignupActivity.class).getStringExtra("USER_MOBILE"));
    }
}
