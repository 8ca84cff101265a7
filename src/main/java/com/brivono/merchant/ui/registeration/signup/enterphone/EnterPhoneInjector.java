/*
 * Fills the injected fields of EnterPhoneRegisterActivity; EnterPhoneComponent implements it.
 */
package com.brivono.merchant.ui.registeration.signup.enterphone;

public interface EnterPhoneInjector {

    void inject(EnterPhoneRegisterActivity activity);
}
