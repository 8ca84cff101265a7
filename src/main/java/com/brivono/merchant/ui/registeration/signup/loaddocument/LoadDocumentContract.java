/*
 * Declares the presenter and view roles for the document upload screen, and the four screen states
 * the view can be told to show.
 */
package com.brivono.merchant.ui.registeration.signup.loaddocument;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.merchant.data.model.document.DocumentRequirements;

public interface LoadDocumentContract {

  /**
   * The presenter side adds only the ErrorHandler role here.
   */
  interface Presenter extends ErrorHandler {
  }

  interface View extends MessageView {


    void showDocumentInfo(DocumentRequirements documentRequirements);

    void showState(LoadDocumentContract.DocumentState documentState);

    void showDocumentOne(String avatarPath);
    void showDocumentTwo(String avatarPath);

    void showDocumentOneSuccess();

    void showDocumentOneError();

    void showDocumentTwoSuccess();

    void showDocumentTwoError();
  }

  /**
   * EMPTY has no branch in LoadDocumentActivity.showState.
   */
  enum DocumentState {LOADING, EMPTY, FILLED, FAILED}

}
