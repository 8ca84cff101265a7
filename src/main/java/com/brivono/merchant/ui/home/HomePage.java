/*
 * Hooks each pager page implements, so the host can notify and query it.
 */
package com.brivono.merchant.ui.home;

public interface HomePage {

	void onPageVisibilityChanged(int fromPage, int toPage);

	void refresh();

	void onMerchantInfoLoaded();

	void onUnreadCountChanged(int page);

	boolean hasPendingRequest();
}
