/*
 * Covers the document upload screen, where the number of documents required depends on the
 * merchant type stored before the screen opens. Type 2 shows both slots and needs both uploads
 * before submit enables and the bank account step starts. Type 1 hides the second slot and can
 * submit after the first. Picker results are fed straight to onActivityResult, so no real gallery
 * or camera runs, and a result without an image must leave the screen unchanged.
 */
package com.brivono.merchant.ui.registeration.signup.loaddocument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brivono.common.model.AccountDetails;
import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.registeration.signup.Steps;
import com.brivono.merchant.ui.registeration.signup.bankaccount.BankAccountActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LoadDocumentActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    @Test
    public void uploadsBothDocumentsATaxiDriverNeeds() throws Exception {
        LoadDocumentActivity activity = documentsOf(2L);
        String description = activity.loadDocumentDescriptionTxt.getText().toString();
        assertTrue(description, description.contains("Driving licence") && description.contains("Vehicle card"));
        assertEquals(View.VISIBLE, activity.layoutLoadPhotoDocumentTwo.getVisibility());

        Steps.click(activity.findViewById(R.id.driver_avatar_button));
        // A request code 5 result carrying the file Uri of a 200 by 200 photo is handed to the
        // screen directly, and the screen uploads it.
        activity.onActivityResult(5, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Steps.photo(200, 200))));
        Backend.await(() -> activity.driverAvatarLoadSuccessButton.getVisibility() == View.VISIBLE);
        // With one of two uploads done, submit stays disabled.
        assertFalse(activity.submitButton.isEnabled());
        Steps.click(activity.findViewById(R.id.driver_avatar_button_document_two));
        activity.onActivityResult(5, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Steps.photo(200, 200))));
        Backend.await(() -> activity.submitButton.isEnabled());

        AccountDetails draft = new LocalStorage(activity).getUserInfoRegister();
        // Each stored document is the uploaded file's URL under the backend's files/ path, and the
        // two slots hold separate uploads.
        assertTrue(draft.getDocumentOne(), draft.getDocumentOne().startsWith(Backend.api() + "files/"));
        assertNotEquals(draft.getDocumentOne(), draft.getDocumentTwo());
        activity.submitButton.findViewById(R.id.button).performClick();
        assertEquals(BankAccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aShopNeedsOnlyTheFirstDocument() throws Exception {
        LoadDocumentActivity activity = documentsOf(1L);
        assertEquals(View.GONE, activity.layoutLoadPhotoDocumentTwo.getVisibility());
        assertFalse(activity.loadDocumentDescriptionTxt.getText().toString().contains("Membership card"));
        // For type 1, the first document's success alone enables submit.
        activity.showDocumentOneSuccess();
        assertTrue(activity.submitButton.isEnabled());
    }

    @Test
    public void aGalleryPickWithNoImageIsIgnored() throws Exception {
        LoadDocumentActivity activity = documentsOf(1L);
        // Request code 4 with a null intent, and with an intent that has no data, are both
        // dropped: nothing starts and submit stays off.
        activity.onActivityResult(4, Activity.RESULT_OK, null);
        activity.onActivityResult(4, Activity.RESULT_OK, new Intent());

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.submitButton.isEnabled());
    }

    /**
     * Signs a merchant in and stores the type before the activity is built. It then waits for the
     * document view to show, which happens once the screen has loaded.
     */
    private static LoadDocumentActivity documentsOf(long merchantTypeId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.signedInMerchant(app, false);
        new LocalStorage(app).setMerchantTypeId(merchantTypeId);
        LoadDocumentActivity activity = Robolectric.buildActivity(LoadDocumentActivity.class).setup().get();
        Backend.await(() -> activity.loadDocumentView.getVisibility() == View.VISIBLE);
        return activity;
    }
}
