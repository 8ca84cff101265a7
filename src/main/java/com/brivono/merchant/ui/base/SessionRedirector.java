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
   * session.
   */
  public static void redirectToEnterMobile(Activity activity)
  {
    Intent intent = new Intent(activity, EnterMobileActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    activity.startActivity(intent);
    // Also finishes the calling activity, in case it outlives the cleared task.
    activity.finish();
  }
}
