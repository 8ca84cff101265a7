/*
 * Injects a LoadDocumentActivity; DaggerLoadDocumentInjector implements it.
 */
package com.brivono.merchant.ui.registeration.signup.loaddocument;

public interface LoadDocumentInjector {
  void injectMembers(LoadDocumentActivity activity);
}
