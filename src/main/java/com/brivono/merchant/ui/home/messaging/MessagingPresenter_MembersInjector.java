/*
 * Sets a MessagingPresenter's apiService field from a provider after the presenter has been
 * constructed.
 */
package com.brivono.merchant.ui.home.messaging;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.brivono.merchant.data.network.request.MessageListRequest;

public final class MessagingPresenter_MembersInjector implements MembersInjector<MessagingPresenter> {
  private final Provider<MessageListRequest> apiServiceProvider;

  public MessagingPresenter_MembersInjector(Provider<MessageListRequest> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(MessagingPresenter instance) {
    // Rejects a null presenter with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // With the component's DoubleCheck provider, every presenter from one component shares one
    // MessageListRequest.
    instance.apiService = apiServiceProvider.get();
  }

  public static MembersInjector<MessagingPresenter> create(Provider<MessageListRequest> apiServiceProvider) {
    return new MessagingPresenter_MembersInjector(apiServiceProvider);
  }
}
