/*
 * Callbacks a page uses to drive its host: tabs, back navigation, badges and page refreshes.
 */
package com.brivono.merchant.ui.home;

public interface HomeNavigator {

    void onBadgeChanged(int tabIndex, int badgeNumber);

    int getCurrentPage();

    void goBack();

    void selectTab(int tabIndex);

    void refreshTransactions();

    void onMerchantInfoLoaded();

}
