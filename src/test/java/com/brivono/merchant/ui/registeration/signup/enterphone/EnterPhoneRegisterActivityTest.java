/*
 * Runs the first sign-up screens under Robolectric: the phone number is typed, the verification
 * screen is built from the intent the phone screen started, the code the backend issued is typed,
 * and the name screen follows. Robolectric does not launch started activities, so each screen is
 * built by hand from the previous screen's started intent. The second test hands the phone screen
 * to a shared helper that edits the field while the code request is still out.
 */
package com.brivono.merchant.ui.registeration.signup.enterphone;

import static com.brivono.merchant.ui.registeration.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
        // The field takes the local form, where the first three characters of the full number
        // become a 0, so +981234567890 is typed as 01234567890; the verify intent must still carry
        // the full number.
        type(enterPhone, R.id.mobileNumberEditText, "0" + phone.substring(3));
        press(enterPhone, R.id.confirmNumberButton);

        Intent verifyIntent = next(enterPhone, VerifySignupActivity.class);
        assertEquals(phone, verifyIntent.getStringExtra("USER_MOBILE"));
        VerifySignupActivity verify = Robolectric.buildActivity(VerifySignupActivity.class, verifyIntent).setup().get();
        typeCode(verify, Backend.codeSentTo(phone));

        next(verify, EnterNameRegisterActivity.class);
        assertNotNull(storage.getToken().getAccessToken());
        // After verification the token is stored and the saved step is TITLE, the step the name
        // screen handles.
        assertEquals("TITLE", storage.getRegistrationStep());
        EnterNameRegisterActivity enterName = Robolectric.buildActivity(EnterNameRegisterActivity.class).setup().get();
        // A name made only of digits keeps submit disabled, while a name with letters enables it.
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
        editWhileTheCodeIsRequested(Robolectric.buildActivity(EnterPhoneRegisterActivity.class).setup().get(),
                R.id.mobileNumberEditText, R.id.confirmNumberButton);
    }
}
