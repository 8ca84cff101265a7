/*
 * Plain holder of two package-private dependencies, which EnterNamePresenterMembersInjector in the
 * same package assigns from outside.
 */
package com.brivono.merchant.ui.registeration.title;

import com.brivono.merchant.data.network.request.ActionRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Named by AppComponent, which fills dataManager and titleRepository. It does nothing else.
 */
public class EnterNamePresenterImpl {

    LocalStorage dataManager;

    ActionRequest titleRepository;
}
