/*
 * Static helpers the registration tests call to reach and drive their screens under Robolectric.
 * installed() registers a device and stores its id, and it is called before a screen is built.
 * await idles the main looper while polling a supplier, and next, verifyScreen and the failure
 * helpers build on it. type, press and typeCode set text or click on views found by id, so the
 * screen's own watchers and listeners run. editWhileTheCodeIsRequested runs
 * failAfterTheFieldIsCleared first, then makes a successful request on the same screen.
 */
package com.brivono.merchant.ui.registeration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.data.model.device.DeviceInfo;
import com.brivono.merchant.data.network.request.api.UserApi;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.ui.registeration.phone.EnterMobileActivity;
import com.brivono.merchant.ui.registeration.signup.verify.VerifySignupActivity;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.function.Supplier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The steps the registration tests share: a registered install, typing, waiting for the stand-in. */
public final class Screens {

    /**
     * Only static helpers; no instances.
     */
    private Screens() {
    }

    /** The install as the start leaves it: the device known to the stand-in, SMS reading allowed. */
    public static LocalStorage installed() throws IOException {
        // A separate Retrofit client against Backend.api(), so the device exists before any screen
        // is built.
        UserApi users = new Retrofit.Builder().baseUrl(Backend.api())
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build().create(UserApi.class);
        LocalStorage storage = new LocalStorage(RuntimeEnvironment.getApplication());
        // A null body makes getDeviceId throw here, so a failed registration fails the test at
        // once.
        storage.setDeviceId(users.registerDevice(new HashMap<String, String>(), new DeviceInfo()).execute().body().getDeviceId());
        // The shadow application reports RECEIVE_SMS as granted to the screens built afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        return storage;
    }

    /** Runs the main looper until the answer shows (up to 10 s). */
    public static <T> T await(Supplier<T> answer) throws InterruptedException {
        // 200 rounds of idling plus a 50 ms sleep, about 10 s.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = answer.get();
            // Both null and Boolean.FALSE mean not yet, so the supplier may return a condition or
            // an object to wait for; any other value, Boolean.TRUE included, is returned.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(50);
        }
        // Reaching here means the supplier never gave an answer within the rounds above.
        throw new AssertionError("no answer in time");
    }

    public static Intent next(Activity activity, Class<?> expected) throws InterruptedException {
        // getNextStartedActivity is null until a start is recorded, which await treats as not yet;
        // each call also takes the recorded start off the queue.
        Intent intent = await(() -> shadowOf(activity).getNextStartedActivity());
        // The check compares class names from the Intent's component.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the inner button of a CompoundProgressButton. */
    public static void press(Activity activity, int id) {
        // The same shared R.id.button is looked up inside whichever control id is given.
        activity.findViewById(id).findViewById(R.id.button).performClick();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types the code into the pin cells one character at a time, as the keyboard does. */
    public static void typeCode(Activity activity, String code) {
        ViewGroup cells = activity.findViewById(R.id.number_pin_layout);
        // Cells are filled left to right with one setText each, so each cell's text watcher runs
        // once.
        for (int i = 0; i < code.length(); i++) ((EditText) cells.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    /** Asks for a code on the login screen and opens the verify screen it starts. */
    public static VerifySignupActivity verifyScreen(String phone) throws InterruptedException {
        EnterMobileActivity mobile = Robolectric.buildActivity(EnterMobileActivity.class).setup().get();
        // The first three characters are dropped and a 0 is put in front; a 13-character phone
        // thus becomes an 11-character field value.
        type(mobile, R.id.mobileNumberEditText, "0" + phone.substring(3));
        press(mobile, R.id.registerNumberButton);
        Intent verify = next(mobile, VerifySignupActivity.class);
        // The extra must hold the full phone, not the typed form.
        assertEquals(phone, verify.getStringExtra("USER_MOBILE"));
        return Robolectric.buildActivity(VerifySignupActivity.class, verify).setup().get();
    }

    /** A code request that fails after its number field was cleared offers no retry. */
    public static void failAfterTheFieldIsCleared(Activity activity, int field, int button) throws Exception {
        View progress = activity.findViewById(button).findViewById(R.id.progress);
        // Sets an outage of one call, so the code request about to be made fails.
        Backend.world("PUT", "outage", "{\"calls\":1}");
        type(activity, field, "09121234567");
        press(activity, button);
        // The field is cleared while the request is still out, so the failure arrives with an
        // empty field.
        type(activity, field, "");
        // Progress gone means the failure has been handled.
        await(() -> progress.getVisibility() == View.GONE);
        // With an empty field the button stays disabled instead of offering a retry.
        assertFalse(activity.findViewById(button).isEnabled());
    }

    /**
     * Edits a number field while its code request is out: a request that fails after the field was
     * cleared offers no retry, and verify gets the number the code went to.
     */
    public static void editWhileTheCodeIsRequested(Activity activity, int field, int button) throws Exception {
        // Leaves the outage used up and the field empty before the successful request.
        failAfterTheFieldIsCleared(activity, field, button);

        // Backend.newPhone supplies the number the code will go to.
        String phone = Backend.newPhone();
        type(activity, field, "0" + phone.substring(3));
        press(activity, button);
        // Typed after the press while the request is out; verify must still get the number the
        // code was sent to.
        type(activity, field, "09120000000");
        assertEquals(phone, next(activity, VerifySignupActivity.class).getStringExtra("USER_MOBILE"));
    }
}
