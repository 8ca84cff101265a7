/*
 * Tests the sign-up verification screen. A wrong code shows the server's error text, a code that
 * arrives by SMS is read only from the service's own message, and after the countdown the code can
 * be resent by a call. Each SMS is delivered as an SMS_RECEIVED broadcast built by sms(). Time is
 * moved on with the main looper's idleFor instead of real waiting.
 */
package com.brivono.merchant.ui.registeration.signup.verify;

import static com.brivono.merchant.ui.registeration.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivono.merchant.Backend;
import com.brivono.merchant.R;
import com.brivono.merchant.ui.registeration.signup.entername.EnterNameRegisterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VerifySignupActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.api();
    }

    private static String text(VerifySignupActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** An SMS as the phone's radio hands it on: a GSM deliver PDU with the body in UCS-2. */
    private static void sms(String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        // The body is encoded as UTF-16BE, two bytes per character.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        // The header's last byte carries the body's byte count, so a 10-character body gives 20.
        pdu.write(new byte[]{0, 4, 4, (byte) 0x81, 0x01, 0x00, 0, 8, 0x42, 0x10, 0x10, 0x21, 0, 0, 0, (byte) text.length}, 0, 16);
        pdu.write(text, 0, text.length);
        Bundle extras = new Bundle();
        // The receiver gets the PDUs as an array under the pdus extra, here with a single entry.
        extras.putSerializable("pdus", new Object[]{pdu.toByteArray()});
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtras(extras));
        // Running the main looper delivers the broadcast before sms returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() throws Exception {
        installed();
        String phone = Backend.newPhone();
        VerifySignupActivity verify = verifyScreen(phone);
        // Whichever of 000000 and 111111 differs from the issued code is typed, so the code is
        // certain to be wrong.
        typeCode(verify, Backend.codeSentTo(phone).equals("000000") ? "111111" : "000000");

        await(() -> verify.findViewById(R.id.error_text).getVisibility() == View.VISIBLE);
        assertEquals("کد تایید اشتباه است", text(verify, R.id.error_text));
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void theCodeIsReadFromTheServicesSms() throws Exception {
        installed();
        String phone = Backend.newPhone();
        VerifySignupActivity verify = verifyScreen(phone);
        String code = Backend.codeSentTo(phone);
        String service = verify.getString(R.string.phonepay_name_sms_half_space) + "\n" + verify.getString(R.string.phonepay_register_sms);

        // A message without the service's header is ignored. So is one with the header but with
        // the code's first character dropped.
        sms("Your code: " + code);
        sms(service + ": " + code.substring(1));
        assertNull(shadowOf(verify).getNextStartedActivity());

        sms(service + ": " + code);
        next(verify, EnterNameRegisterActivity.class);
    }

    @Test
    public void whenTheCountdownEndsACodeCanBeResentByCall() throws Exception {
        installed();
        String phone = Backend.newPhone();
        VerifySignupActivity verify = verifyScreen(phone);
        View resend = verify.findViewById(R.id.resendLayout);
        // The countdown runs for the 120 s the stand-in gave with the code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(115));
        assertEquals(View.GONE, resend.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, resend.getVisibility());
        assertEquals(View.GONE, verify.findViewById(R.id.counterTextView).getVisibility());

        verify.findViewById(R.id.resendCallLayout).performClick();
        // The progress view on the verify button going hidden marks the resend request as
        // finished.
        await(() -> verify.findViewById(R.id.verifyPhoneNumberButton).findViewById(R.id.progress).getVisibility() == View.GONE);
        // The backend's record for this phone shows that the new code was sent by call.
        assertTrue(Backend.world("GET", "phones/" + phone + "/code", null).contains("\"type\":\"call\""));
        assertEquals(View.GONE, resend.getVisibility());
        // The countdown restarted from the new code's expiry and ends again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals(View.VISIBLE, resend.getVisibility());

        typeCode(verify, Backend.codeSentTo(phone));
        next(verify, EnterNameRegisterActivity.class);
    }
}
