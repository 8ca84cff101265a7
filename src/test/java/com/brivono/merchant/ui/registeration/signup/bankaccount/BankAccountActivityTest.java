/*
 * Walks the bank account step of sign-up. Once the form shows, the test opens the bank picker
 * dialog, picks the second bank, types an account number and submits. It then checks what
 * LocalStorage kept and that the familiarity step opened next.
 */
package com.brivono.merchant.ui.registeration.signup.bankaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.registeration.signup.Steps;
import com.brivono.merchant.ui.registeration.signup.familiarity.FamiliarityWithPhonepay;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BankAccountActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    @Test
    public void picksABankFromTheListAndKeepsTheAccount() throws Exception {
        // The merchant must be signed in before the screen is built.
        Backend.signedInMerchant(RuntimeEnvironment.getApplication(), false);
        BankAccountActivity activity = Robolectric.buildActivity(BankAccountActivity.class).setup().get();
        // Waits for bankAccountView to show before anything is clicked.
        Backend.await(() -> activity.bankAccountView.getVisibility() == View.VISIBLE);

        // Steps.click opens the picker through its Butter Knife binding.
        Steps.click(activity.findViewById(R.id.selectBankButton));
        // The picker is a dialog, so its list is taken from the latest dialog shown.
        RecyclerView banks = ShadowDialog.getLatestDialog().findViewById(R.id.bankAccountsRecyclerView);
        // Forced layout so the dialog's RecyclerView creates its three rows.
        banks.measure(0, 0);
        banks.layout(0, 0, 1000, 2000);
        assertEquals(3, banks.getAdapter().getItemCount());
        // The second row, index 1, is the bank picked.
        banks.getChildAt(1).findViewById(R.id.item_bank_account).performClick();
        assertEquals("Trade Bank", activity.bankTitleTextView.getText().toString());
        // A picked bank alone does not enable submit.
        assertFalse(activity.submitBankAccountButton.isEnabled());

        // A 13-digit account number enables it.
        activity.edittextEnterBankAccount.setText("1234567890123");
        assertTrue(activity.submitBankAccountButton.isEnabled());
        // Clicks the inner button of the submit control directly, without idling the looper.
        activity.submitBankAccountButton.findViewById(R.id.button).performClick();
        LocalStorage storage = new LocalStorage(activity);
        // The second bank's id, 2, and the typed number are stored.
        assertEquals(2L, (long) storage.getBankAccountId());
        assertEquals("1234567890123", storage.getBankAccountNumber());
        // The familiarity step is the next activity started.
        assertEquals(FamiliarityWithPhonepay.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
