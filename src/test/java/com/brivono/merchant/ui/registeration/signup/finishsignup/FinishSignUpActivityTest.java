/*
 * Checks the last sign-up steps. A merchant is signed in and the draft is left as the earlier
 * screens would leave it. The how-did-you-hear screen stores the choice and starts the finish
 * screen, which registers the merchant and then opens home. The intent the first screen started is
 * used to build the second, so the finish screen receives whatever that screen put in it.
 */
package com.brivono.merchant.ui.registeration.signup.finishsignup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brivono.common.model.AccountDetails;
import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.registeration.signup.Steps;
import com.brivono.merchant.ui.registeration.signup.familiarity.FamiliarityWithPhonepay;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FinishSignUpActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    @Test
    public void howYouHeardOfUsThenTheMerchantIsRegisteredAndHomeOpens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.signedInMerchant(app, false);
        // where the earlier steps leave the sign-up draft
        LocalStorage storage = new LocalStorage(app);
        storage.setRegistrationStep("IDENTIFIER");
        AccountDetails draft = storage.getUserInfoRegister();
        draft.setTitle("Sara's shop");
        storage.setUserInfoRegister(draft);
        storage.setBankAccountId(1L);
        storage.setBankAccountNumber("1234567890");

        FamiliarityWithPhonepay familiarity = Robolectric.buildActivity(FamiliarityWithPhonepay.class).setup().get();
        // The search_net option is the one that stores familiarity method 1, as checked below.
        Steps.click(familiarity.findViewById(R.id.search_net));
        ((EditText) familiarity.findViewById(R.id.familiarityEditText)).setText("an article");
        // The continue control wraps an inner view with id button, and that inner view is the one
        // that takes the click.
        familiarity.findViewById(R.id.continueButton).findViewById(R.id.button).performClick();
        assertEquals(1, storage.getFamiliarityMethod());
        Intent next = shadowOf(familiarity).getNextStartedActivity();

        FinishSignUpActivity finish = Robolectric.buildActivity(FinishSignUpActivity.class, next).setup().get();
        // Registration goes through the backend, so the test waits until the success view shows
        // before it reads storage.
        Backend.await(() -> finish.successSignupView.getVisibility() == View.VISIBLE);
        assertEquals("COMPLETE", storage.getRegistrationStep());
        // Completing copies the draft's title into the stored user info.
        assertEquals("Sara's shop", storage.getUserInfo().getTitle());

        finish.openAppButton.findViewById(R.id.button).performClick();
        Intent home = shadowOf(finish).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Home is told it opens right after registration, and the finish screen closes itself.
        assertTrue(home.getBooleanExtra("IsRegister", false));
        assertTrue(finish.isFinishing());
    }
}
