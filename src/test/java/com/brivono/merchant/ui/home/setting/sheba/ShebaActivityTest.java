/*
 * Drives the account settings screen under Robolectric for one merchant across three fresh
 * activities. The first two passes each type an owner name and IBAN and save. The second pass must
 * first see the first save loaded, then it overwrites it. The third pass only reads, and must show
 * the second owner and the saved IBAN.
 */
package com.brivono.merchant.ui.home.setting.sheba;

import static com.brivono.merchant.Backend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.brivono.merchant.Backend;
import com.brivono.merchant.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShebaActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once per class before any test; its return value is not used here.
        Backend.api();
    }

    @Test
    public void savesAValidIbanThenUpdatesIt() throws Exception {
        // The merchant is signed in before any screen is built, so every pass below works against
        // the same account.
        Backend.signedInMerchant(RuntimeEnvironment.getApplication(), true);
        // Two passes: the first saves with the first owner name, and the second overwrites that
        // save with the second name.
        for (String owner : new String[]{"Ali Rezaei", "Sara Rezaei"}) {
            // A fresh activity each pass; setup() takes it through create, start and resume, so
            // its views exist before findViewById.
            ShebaActivity screen = Robolectric.buildActivity(ShebaActivity.class).setup().get();
            EditText iban = screen.findViewById(R.id.shebaNumberEditText);
            EditText ownerField = screen.findViewById(R.id.accountOwnerEditText);
            // The second time the saved account comes back from the server.
            if (owner.startsWith("Sara")) {
                // Polls until the owner field holds the first pass's name before anything is typed
                // over it.
                await(() -> "Ali Rezaei".equals(ownerField.getText().toString()));
            }
            // Only an IBAN whose check digits match lets the button save.
            iban.setText("IR062960000000100324200002");
            ownerField.setText(owner);
            // The owner is already filled, so the disabled state here depends on the IBAN alone;
            // changing only its last digit next flips it.
            assertFalse(screen.registerButton.isEnabled());
            iban.setText("IR062960000000100324200001");
            assertTrue(screen.registerButton.isEnabled());
            // The click goes to the inner button inside the register control, found by the common
            // module's id.
            screen.findViewById(com.brivono.common.R.id.button).performClick();
            // The activity finishing is the sign that the save completed; the next pass starts
            // only after it.
            await(screen::isFinishing);
        }
        // A third screen with no typing, so everything it shows must have been loaded from the
        // last save.
        ShebaActivity screen = Robolectric.buildActivity(ShebaActivity.class).setup().get();
        EditText ownerField = screen.findViewById(R.id.accountOwnerEditText);
        await(() -> "Sara Rezaei".equals(ownerField.getText().toString()));
        assertEquals("IR062960000000100324200001", ((EditText) screen.findViewById(R.id.shebaNumberEditText)).getText().toString());
    }
}
