/*
 * Injection entry point for SelectJobActivity, implemented by DaggerSelectJobComponent.
 */
package com.brivono.merchant.ui.registeration.signup;

public interface SelectJobComponent {
    void inject(SelectJobActivity target);
}
