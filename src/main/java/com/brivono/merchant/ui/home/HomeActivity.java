/*
 * Runs the merchant home screen: a five-page ViewPager of fragments and a four-tab bottom
 * navigation bar kept in step with it. onCreate reads the launch extras, binds views, injects
 * localStorage and registers for EventBus events. It then builds the fragments before the tabs and
 * pager, since setupViewPager hands the fragments array to the adapter. Pages reach the activity
 * through the HomeNavigator methods, and the activity reaches each page through HomePage casts on
 * the fragments array. Tab taps move the pager, and pager changes move the tab highlight.
 */
package com.brivono.merchant.ui.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.onesignal.shortcutbadger.ShortcutBadger;
import com.brivono.common.base.ErrorHandler;
import com.brivono.common.ui.widget.bottomnavigation.BottomNavigation;
import com.brivono.common.ui.widget.bottomnavigation.BottomNavigationItem;
import com.brivono.common.ui.widget.bottomnavigation.notification.BadgeNotification;
import com.brivono.common.util.KeyboardUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.data.session.SessionMarker;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.service.ConnectionService;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.ui.base.PhonePayApp;
import com.brivono.merchant.ui.home.home.HomeFragment;
import com.brivono.merchant.ui.home.messaging.MessagingFragment;
import com.brivono.merchant.ui.home.qrcode.QrCodeFragment;
import com.brivono.merchant.ui.home.setting.SettingFragment;
import com.brivono.merchant.ui.home.transaction.TransactionFragment;
import com.brivono.merchant.ui.registeration.signup.terms.TermsDialog;
import com.brivono.merchant.ui.splash.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends MerchantBaseActivity implements HomeNavigator {

    HomePagerAdapter pagerAdapter;
    /**
     * Pages by fixed index: 0 SettingFragment, 1 QrCodeFragment, 2 MessagingFragment, 3
     * HomeFragment, 4 TransactionFragment. Every cast to HomePage in this class relies on each
     * entry implementing it.
     */
    Fragment[] fragments;

    @BindView(R.id.bottom_navigation)
    BottomNavigation bottomNav;
    @BindView(R.id.vpPager)
    ViewPager viewPager;
    /**
     * Injected in onCreate and null before that, which the check in onDestroy allows for.
     */
    LocalStorage localStorage;
    /**
     * Set to the opening page in setupViewPager, so the first page change reports leaving it.
     */
    private int lastPage;
    private final Handler handler = new Handler();
    /**
     * Last positive badge number stored by onBadgeChanged, so the messaging page hears only of
     * changes.
     */
    private int unreadCount;
    /**
     * Copied from the IsRegister extra at the start of onCreate and read later by the delayed
     * showSignUpDialog.
     */
    private boolean isRegister = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRegisterExtra();

        // A restore from saved state is sent back through SplashActivity. finish() only schedules
        // closing, so the setup below still runs on this instance.
        if (savedInstanceState != null) {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
        setContentView(R.layout.activity_home);

        ButterKnife.bind(this);
        // Injection fills localStorage, which clearTabBadge and onDestroy read.
        PhonePayApp.getInstance().getAppComponent().inject(this);
        EventBus.getDefault().register(this);

        // Start page for both the pager and the tabs. It defaults to 3, the HomeFragment page,
        // which is also where back navigation returns.
        int position = getIntent().getIntExtra("POSITION", 3);
        // The messaging page is told to open its messages only when the activity starts on page 2.
        initFragments(position == 2);
        setupBottomNav(position);
        setupViewPager(position);

        // Waits 1000 ms, and shows the dialog only when the "IsRegister" extra was true. onDestroy
        // removes it if still pending.
        handler.postDelayed(this::showSignUpDialog, 1000);
    }

    private void showSignUpDialog() {
        if (isRegister) {
            new TermsDialog(this) {
                @Override
                public void onAccept() {

                }
            }.show();
        }
    }

    @Override
    public void initView() {

    }

    private void readRegisterExtra() {
        isRegister = getIntent().getBooleanExtra("IsRegister", false);
    }

    /**
     * A page with a pending request swallows the back press. Otherwise, back from any page but 3
     * goes to page 3, and only on page 3 does the default handling run. For example, on page 1 the
     * first back goes to 3 and the second leaves. Before the fragments or the pager exist, the
     * default runs directly.
     */
    @Override
    public void onBackPressed() {
        if (fragments != null && fragments.length > 0 && viewPager != null) {

            HomePage currentFragment = (HomePage) fragments[viewPager.getCurrentItem()];
            if (!currentFragment.hasPendingRequest()) {
                if (viewPager.getCurrentItem() == 3) {
                    super.onBackPressed();
                } else {
                    viewPager.setCurrentItem(3);
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Moving the pager to a new page reaches onPageSelected in the listener from setupViewPager,
     * which updates the tab highlight and notifies every page.
     */
    public void selectPage(int pageIndex) {
        viewPager.setCurrentItem(pageIndex);
    }

    /**
     * Tabs are added in the order profile, QR code, message, transaction, so nav index n matches
     * fragments[n] for 0 to 3, and fragments[4] has no tab. An icon starts in its on state only
     * when position equals its nav index; for example, the default 3 lights the transaction icon.
     */
    private void setupBottomNav(int position) {
        BottomNavigationItem firstTab = new BottomNavigationItem(R.string.navigation_home_tab_1, position == 3 ? R.drawable.nic_transaction_on : R.drawable.nic_transaction_off, R.color.color_21);
        BottomNavigationItem secondTab = new BottomNavigationItem(R.string.navigation_home_tab_2, position == 1 ? R.drawable.nic_qrcode_on : R.drawable.nic_qrcode_off, R.color.color_21);
        BottomNavigationItem thirdTab = new BottomNavigationItem(R.string.navigation_home_tab_3, position == 0 ? R.drawable.nic_profile_on : R.drawable.nic_profile_off, R.color.color_21);
        BottomNavigationItem fourthTab = new BottomNavigationItem(R.string.navigation_home_tab_4, position == 2 ? R.drawable.ic_message_on : R.drawable.ic_message_off, R.color.color_21);

        bottomNav.addItem(thirdTab);
        bottomNav.addItem(secondTab);
        bottomNav.addItem(fourthTab);
        bottomNav.addItem(firstTab);
        bottomNav.setCurrentItem(position);
        bottomNav.setInactiveColor(Color.parseColor("#747474"));
        bottomNav.setAccentColor(getResources().getColor(R.color.color_21));
        bottomNav.setDefaultBackgroundColor(Color.parseColor("#ffffff"));
        bottomNav.setTitleState(BottomNavigation.TitleState.ALWAYS_SHOW);
        // Each case lights the tapped tab's icon, turns the other three off and moves the pager to
        // the same index. Tabs 2 and 3 also clear their badge first.
        bottomNav.setOnTabSelectedListener((position1, wasSelected) -> {
            switch (position1) {
                case 0:
                    bottomNav.getItem(0).setDrawable(R.drawable.nic_profile_on);
                    bottomNav.getItem(2).setDrawable(R.drawable.ic_message_off);
                    bottomNav.getItem(1).setDrawable(R.drawable.nic_qrcode_off);
                    bottomNav.getItem(3).setDrawable(R.drawable.nic_transaction_off);
                    selectPage(0);
                    break;
                case 1:
                    bottomNav.getItem(0).setDrawable(R.drawable.nic_profile_off);
                    bottomNav.getItem(1).setDrawable(R.drawable.nic_qrcode_on);
                    bottomNav.getItem(3).setDrawable(R.drawable.nic_transaction_off);
                    bottomNav.getItem(2).setDrawable(R.drawable.ic_message_off);
                    selectPage(1);
                    break;
                case 2:
                    clearTabBadge(2);
                    bottomNav.getItem(2).setDrawable(R.drawable.ic_message_on);
                    bottomNav.getItem(1).setDrawable(R.drawable.nic_qrcode_off);
                    bottomNav.getItem(0).setDrawable(R.drawable.nic_profile_off);
                    bottomNav.getItem(3).setDrawable(R.drawable.nic_transaction_off);
                    selectPage(2);
                    break;
                case 3:
                    clearTabBadge(3);
                    bottomNav.getItem(2).setDrawable(R.drawable.ic_message_off);
                    bottomNav.getItem(0).setDrawable(R.drawable.nic_profile_off);
                    bottomNav.getItem(1).setDrawable(R.drawable.nic_qrcode_off);
                    bottomNav.getItem(3).setDrawable(R.drawable.nic_transaction_on);
                    selectPage(3);
                    break;
            }
            return true;
        });

        // Replaces the white background set above.
        bottomNav.setDefaultBackgroundColor(0x00000FFF);
    }

    private void initFragments(boolean openMessages) {
        fragments = new Fragment[5];
        fragments[0] = SettingFragment.newInstance();
        fragments[1] = QrCodeFragment.newInstance();
        fragments[2] = MessagingFragment.newInstance(openMessages);
        fragments[3] = HomeFragment.newInstance();
        fragments[4] = TransactionFragment.newInstance();
    }

    private void setupViewPager(int initialPage) {
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps all five pages attached, whichever page is current.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(initialPage);
        lastPage = initialPage;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // The keyboard is hidden on every page except 3.
                if (position != 3) {
                    KeyboardUtils.hideKeyboard(HomeActivity.this);
                }
                bottomNav.setCurrentItem(position);
                // Every page, not just the two involved, receives the (from, to) pair, e.g. (3, 4)
                // when moving from home to the transactions page. lastPage changes only after all
                // pages have been told.
                for (Fragment fragment : fragments) {
                    HomePage homePage = (HomePage) fragment;
                    homePage.onPageVisibilityChanged(lastPage, position);
                }
                lastPage = position;
            }
        });
    }

    /**
     * Delivered on the main thread when a SessionMarker event is posted, through the registration
     * made in onCreate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignOutEvent(SessionMarker marker) {
        stopConnectionService();
    }

    /**
     * Sends ConnectionService a COMMAND extra through startService instead of stopping the
     * service.
     */
    private void stopConnectionService() {
        Intent disconnectIntent = new Intent(HomeActivity.this, ConnectionService.class);
        disconnectIntent.putExtra("COMMAND", "COMMAND_DISCONNECT");
        startService(disconnectIntent);
    }

    /**
     * Clears the given tab's badge text, and also resets the stored home notification count and
     * the launcher icon badge to 0, whichever tab is passed. It needs localStorage to be injected.
     */
    public void clearTabBadge(int tabIndex) {
        bottomNav.setNotificationText("", tabIndex);
        localStorage.resetHomeNotificationsCount();
        ShortcutBadger.applyCount(getApplicationContext(), 0);
    }

    @Override
    public int getCurrentPage() {
        return viewPager.getCurrentItem();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void selectTab(int tabIndex) {
        selectPage(tabIndex);
    }

    /**
     * A positive number shows a red badge with white text on tabIndex. unreadCount is one value
     * shared by all tabs, and the messaging page is notified only when the number differs from it:
     * 0 then 3 notifies, a second 3 does not. Zero or less clears the badge and unreadCount only
     * for tab 2; for other tabs it does nothing.
     */
    @Override
    public void onBadgeChanged(int tabIndex, int badgeNumber) {
        if (badgeNumber > 0) {
            BadgeNotification badge = new BadgeNotification.Builder()
                    .setText("" + badgeNumber)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.red))
                    .setTextColor(ContextCompat.getColor(this, R.color.white))
                    .build();
            bottomNav.setNotification(badge, tabIndex);
            if (badgeNumber != unreadCount && fragments != null && fragments.length > 0) {
                unreadCount = badgeNumber;
                (((HomePage) fragments[2])).onUnreadCountChanged(2);
            }
        } else {
            if (tabIndex == 2) {
                bottomNav.setNotificationText("", 2);
                unreadCount = 0;
            }
        }
    }

    /**
     * Calls refresh on the page at index 4.
     */
    @Override
    public void refreshTransactions() {
        // Skipped while the activity is finishing or before initFragments has filled the array.
        if (!isFinishing() && fragments != null && fragments.length > 0) {
            (((HomePage) fragments[4])).refresh();
        }
    }

    /**
     * Calls onMerchantInfoLoaded on the page at index 3.
     */
    @Override
    public void onMerchantInfoLoaded() {
        if (!isFinishing() && fragments != null && fragments.length > 0) {
            (((HomePage) fragments[3])).onMerchantInfoLoaded();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // Pairs with the register call in onCreate, so sign-out events stop reaching this
        // instance.
        EventBus.getDefault().unregister(this);
        // the connection service keeps running only when the stored settings ask for it
        if (localStorage != null && !localStorage.getSettings().isServiceEnabled()) {
            stopService(new Intent(this, ConnectionService.class));
        }
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return null;
    }
}
