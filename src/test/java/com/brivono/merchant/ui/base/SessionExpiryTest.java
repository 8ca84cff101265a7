/*
 * Checks that HomeActivity, started for a signed-in merchant whose stored access and refresh
 * tokens have both been overwritten, ends by starting EnterMobileActivity and leaves no phone
 * number in LocalStorage. Backend.api() runs once for the class before the test, and the test
 * polls every activity started rather than reading only the first.
 */
package com.brivono.merchant.ui.base;

import static com.brivono.merchant.ui.home.home.HomeFragmentTest.waitFor;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.brivono.common.model.AuthTokens;
import com.brivono.merchant.Backend;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.home.HomeActivity;
import com.brivono.merchant.ui.registeration.phone.EnterMobileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @BeforeClass
    public static void standIn() throws Exception {
        Backend.api();
    }

    @Test
    public void aSessionThatCannotBeRefreshedEndsOnEnterMobile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Backend.signedInMerchant(app, true);
        LocalStorage storage = new LocalStorage(app);
        AuthTokens tokens = storage.getToken();
        tokens.setAccessToken("expired");
        tokens.setRefreshToken("expired");
        // The altered tokens are written back before HomeActivity is built, so they are already
        // stored when the activity is created.
        storage.setToken(tokens);

        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // A one-element array lets the lambda below keep the last intent it read, since a lambda
        // may only capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes one intent per call, so each poll moves past any activity
        // started earlier until EnterMobileActivity turns up or waitFor gives up.
        waitFor("enter mobile", () -> (next[0] = shadowOf(home).getNextStartedActivity()) != null
                && EnterMobileActivity.class.getName().equals(next[0].getComponent().getClassName()));
        assertNull(storage.getUserInfo().getPhoneNumber());
    }
}
