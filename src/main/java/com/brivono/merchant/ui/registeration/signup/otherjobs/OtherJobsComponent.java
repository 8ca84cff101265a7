/*
 * Declares the one injection call the other jobs screen uses to receive its members.
 */
package com.brivono.merchant.ui.registeration.signup.otherjobs;

public interface OtherJobsComponent {
    void injectMembers(OtherJobsActivity otherJobsActivity);
}
