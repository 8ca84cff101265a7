package com.brivono.merchant.ui.base;

import android.app.Activity;
import android.content.Intent;

import com.brivono.merchant.ui.registeration.phone.EnterMobileActivity;

/**
 * Sends the user back to phone entry after the session is dropped.
 */
public class SessionRedirector
{
  /**
   * Starts EnterMobileActivity in a fresh task so Back cannot return to screens from the ended
   * session. The flag value is 0x10000000 + 0x00008000 = 268468224.
   */
  public static void redirectToEnterMobile(Activity paramActivity)
  {
    Intent localIntent = new Intent(paramActivity, EnterMobileActivity.class);
    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
    localIntent.setFlags(268468224);
    paramActivity.startActivity(localIntent);
    // Also finishes the calling activity, in case it outlives the cleared task.
    paramActivity.finish();
  }
}
