/*
 * Base screen that implements MessageView for its subclasses: onCreate starts crash reporting and
 * builds one spinner dialog, which showProgress shows or hides and onPause dismisses. Messages
 * appear as short toasts near the top of the screen. The ErrorHandler a subclass returns from
 * getErrorHandler is released when the activity is destroyed and also each time it launches
 * another activity.
 */
package com.brivono.common.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.brivono.common.util.CommonUtils;

import io.fabric.sdk.android.Fabric;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity implements MessageView {
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Init crashlytics
        Fabric.with(this, new Crashlytics.Builder().core(new CrashlyticsCore.Builder()
                .disabled(false).build()).build());

        // One dialog per activity instance is built here and reused by every showProgress call;
        // tapping outside it does not close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(com.brivono.common.R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing on pause means a spinner never stays up over a screen the user has left; it
        // must be shown again after resume if still needed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply the default font configured in
        // BaseApplication to this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void showToast(String toast) {
        if (!CommonUtils.isEmpty(toast)) {
            Toast t = Toast.makeText(this, toast, Toast.LENGTH_SHORT);
            // The toast sits 64 dp below the top edge, converted to pixels for the screen's
            // density.
            t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, CommonUtils.dpToPx(64));
            t.show();
        }
    }

    @Override
    public void showErrorResource(int res) {
        // Skipped once the activity is finishing, so late error callbacks do not show over a
        // closing screen.
        if (!isFinishing()) {
            String toast = getString(res);
            if (!CommonUtils.isEmpty(toast)) {
                Toast t = Toast.makeText(this, toast, Toast.LENGTH_SHORT);
                t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, CommonUtils.dpToPx(64));
                t.show();
            }
        }
    }

    @Override
    public void showProgress(boolean show) {
        if (!isFinishing() && progressDialog != null) {
            // Each branch acts only on a real state change, so repeated show or hide calls do
            // nothing.
            if (show && !progressDialog.isShowing()) {
                progressDialog.show();
            } else if (!show && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void onErrorRecovery() {
        //do nothing
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A subclass may return null from getErrorHandler, meaning there is nothing to release.
        if(getErrorHandler() != null){
            getErrorHandler().release();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if(getErrorHandler() != null){
            getErrorHandler().release();
        }
    }
}
