/*
 * Carries the activity as the screen's view so the view factory can pass it to the presenter.
 */
package com.brivono.merchant.ui.registeration.signup.otherjobs;

public class OtherJobsModule {

    OtherJobsContract.View view;

    public OtherJobsModule(OtherJobsContract.View view) {
        this.view = view;
    }

    public OtherJobsContract.View getView() {
        return view;
    }

}
