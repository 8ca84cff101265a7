/*
 * Shows the merchant's payment QR code, merchant code, payment link and current service, and lets
 * the user enlarge the code or pick another service. initView builds the injection component with
 * this fragment as the view, and onCreateView then asks the presenter to load. The presenter
 * drives the screen through showState and showMerchantInfo. A change of service comes back through
 * onActivityResult and is written into the presenter's held MerchantInfo. The page can also
 * request a load when the home pager moves to page 1.
 */
package com.brivono.merchant.ui.home.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.util.CommonUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.data.model.merchantinfo.MerchantInfo;
import com.brivono.merchant.data.model.merchantinfo.MerchantService;
import com.brivono.merchant.ui.base.MerchantBaseFragment;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.home.HomeNavigator;
import com.brivono.merchant.ui.home.HomePage;
import com.brivono.merchant.ui.home.qrcode.qrcode.QrCodeDialog;
import com.brivono.merchant.ui.services.ChangeServiceActivity;

import javax.inject.Inject;

import net.glxn.qrgen.android.QRCode;

public class QrCodeFragment extends MerchantBaseFragment implements HomePage, QrCodeContract.View {

    public static QrCodeFragment newInstance() {
        return new QrCodeFragment();
    }

    /**
     * Set by QrCodeFragment_MembersInjector when initView runs; it is a new presenter bound to
     * this fragment as its view.
     */
    @Inject
    QrCodePresenter presenter;

    @BindView(R.id.merchantInfoFailedView)
    View merchantInfoFailedView;

    @BindView(R.id.qrcode)
    ImageView merchantInfoQrImage;

    @BindView(R.id.merchant_code)
    TextView merchantInfoCode;

    @BindView(R.id.subtitle)
    TextView merchantInfoSubtitle;

    @BindView(R.id.loadingView)
    View merchantInfoloading;

    @BindView(R.id.currentServiceTitle)
    TextView currentServiceTitle;
    @BindView(R.id.currentServiceAmount)
    TextView currentServiceAmount;

    private HomeNavigator listener;

    @BindView(R.id.changeServiceLl)
    View changeServiceLl;

    @BindView(R.id.click_changeservice)
    View clickChangeService;
    @BindView(R.id.qrcode_url_pay)
    TextView txtQrcodeUrlPay;

    @BindView(R.id.qrcode_txt_easypay)
    TextView txtQrcodeEasypay;

    /**
     * Holds the length of the last payment link prefix passed to setUrlTextSize.
     */
    private int textLength;
    /**
     * Stays null until showMerchantInfo runs, so tapping the QR image does nothing before merchant
     * info has been shown.
     */
    private String qrText;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host need not implement HomeNavigator. If it doesn't, listener stays null and
        // showMerchantInfo skips onMerchantInfoLoaded.
        try {
            listener = (HomeNavigator) context;
        } catch (final ClassCastException e) {
        }
    }

    @OnClick(R.id.click_changeservice)
    public void changeService() {
        final Intent intent = new Intent(getContext(), ChangeServiceActivity.class);
        // The screen opens only when the presenter holds fetched or set info; a cached render
        // alone leaves this null, and then the tap does nothing.
        if (presenter.getMerchantInfo() != null) {
            intent.putExtra("BUNDLE_CURRENT_SERVICE", presenter.getMerchantInfo().getMerchantServiceInfo());
            // Request code 256 and the extra key must match the values that onActivityResult
            // checks and reads.
            startActivityForResult(intent, 256);
        }
    }

    @OnClick(R.id.qrcode)
    public void showDialogQrcode() {
        if (qrText != null) {
            // The dialog shows the same text that showMerchantInfo encoded into the on-screen
            // image.
            new QrCodeDialog(getActivity(), qrText) {
                @Override
                public boolean dispatchTouchEvent(MotionEvent ev) {
                    dismiss(); // any touch closes the dialog
                    return false;
                }

                @Override
                public void onCancelled() {

                }
            }.show();
        }
    }

    @OnClick(R.id.loadingRetryText)
    public void onRetryloadingMerchantInfoClicked() {
        // Retry just repeats the load, and the presenter skips the load once it holds merchant
        // info.
        presenter.reset();
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        switch (requestCode) {
            // Only the result of the change-service screen started in changeService is handled,
            // and only when it returns RESULT_OK with extras.
            case 256:
                if (resultCode == Activity.RESULT_OK) {
                    final Bundle extras = data.getExtras();
                    if (extras != null) {
                        MerchantService currentOrder = extras.getParcelable("BUNDLE_CURRENT_SERVICE");
                        // The held MerchantInfo takes the chosen service. setMerchantInfo also
                        // writes it to local storage, and once it is held loadMerchantInfo stops
                        // fetching.
                        MerchantInfo preferences = presenter.getMerchantInfo();
                        preferences.setMerchantServiceInfo(currentOrder);
                        if (currentOrder != null) {
                            showCurrentService(currentOrder);
                            presenter.setMerchantInfo(preferences);
                        }
                    }
                }

                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrcode_display, container, false);
        ButterKnife.bind(this, view);

        // Until merchant info arrives, the image shows a QR bitmap of a fixed text;
        // showMerchantInfo replaces it, and both use 380 dp squares.
        final Bitmap bitmap = QRCode.from("phonepay").withSize(CommonUtils.dpToPx(380), CommonUtils.dpToPx(380)).bitmap();
        merchantInfoQrImage.setImageBitmap(bitmap);

        // The presenter must already be injected here, so initView has to have run before the view
        // is created.
        presenter.reset();
        return view;
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return presenter;
    }

    // QrCodeContract.View Implementation
    @Override
    public void showMerchantInfo(MerchantInfo merchantInfo) {
        // The QR content is the merchant's QR code id; the same id is kept in qrText for the
        // enlarged dialog.
        final Bitmap bitmap = QRCode.from(merchantInfo.getQrCodeId()).withSize(CommonUtils.dpToPx(380), CommonUtils.dpToPx(380)).bitmap();
        qrText = merchantInfo.getQrCodeId();
        merchantInfoQrImage.setImageBitmap(bitmap);
        merchantInfoCode.setText(merchantInfo.getMerchantCode());

        // The size is chosen from the full prefix, before the scheme is stripped below; a null
        // prefix instead hides the easy-pay label and leaves the link text as it was.
        setUrlTextSize(merchantInfo.getMerchantPaymentLinkPrefix());
        // Removes any http or https scheme so that only the rest of the link is displayed.
        if(merchantInfo.getMerchantPaymentLinkPrefix()!=null)
            txtQrcodeUrlPay.setText(merchantInfo.getMerchantPaymentLinkPrefix().replace("https://","")
                    .replace("http://",""));

        if (merchantInfo.getMerchantServiceInfo() != null) {
            // The change-service row is shown only when the merchant has more than one service.
            if (merchantInfo.getMerchantServiceInfo().isMerchantHasOneService()) {
                changeServiceLl.setVisibility(View.GONE);
            } else {
                changeServiceLl.setVisibility(View.VISIBLE);
            }
            currentServiceTitle.setText("" + merchantInfo.getMerchantServiceInfo().getTitle());
            currentServiceAmount.setText(merchantInfo.getMerchantServiceInfo().getPrice() + " تومان");
        }
        // listener is null when the host activity isn't a HomeNavigator.
        if (listener != null) {
            listener.onMerchantInfoLoaded();
        }
    }

    /**
     * Picks the link text size in sp from the prefix length: under 12 gives 32, 12–16 gives 27,
     * 17–21 gives 22, 22–26 gives 17, and 27 or more gives 13. For example, a 15-character prefix
     * gets 27.
     */
    private void setUrlTextSize(String url){
        if(url!=null){
            textLength=url.length();
            if(textLength<12){
                txtQrcodeUrlPay.setTextSize(32);
            }else if(textLength<17){
                txtQrcodeUrlPay.setTextSize(27);
            }else if(textLength<22){
                txtQrcodeUrlPay.setTextSize(22);
            }else if(textLength<27){
                txtQrcodeUrlPay.setTextSize(17);
            }else {
                txtQrcodeUrlPay.setTextSize(13);
            }
        }else{
            // This hide sticks because the presenter calls showState(ENABLED), which shows the
            // label, before it calls showMerchantInfo.
            txtQrcodeEasypay.setVisibility(View.GONE);
        }

    }

    /**
     * Unlike showMerchantInfo, this always makes the change-service row visible, whatever the
     * number of services; a null service is ignored.
     */
    public void showCurrentService(MerchantService currentOrder) {
        if (currentOrder != null) {
            changeServiceLl.setVisibility(View.VISIBLE);
            currentServiceTitle.setText("" + currentOrder.getTitle());
            currentServiceAmount.setText(currentOrder.getPrice() + " تومان");
        }

    }

    @Override
    public void initView() {
        // Builds a fresh component for each call, so each call also replaces the presenter with a
        // new one that holds no merchant info.
        DaggerQrCodeComponent.builder()
                .viewModule(new QrCodeViewModule(this))
                .baseComponent(new NetworkModule(getActivity()))
                .build()
                .inject(this);
    }


    @Override
    public void refresh() {

    }

    @Override
    public void onMerchantInfoLoaded() {

    }

    @Override
    public void onPageVisibilityChanged(int fromPage, int toPage) {

        // A move to page 1 triggers a load. presenter may still be null if the change is reported
        // before injection, and loading is a no-op once info is held.
        if (toPage == 1 && presenter != null) {
            // This is the only trigger for loading on a page change; other pages leave the
            // presenter alone.
            presenter.loadMerchantInfo();
        }
    }

    @Override
    public void onUnreadCountChanged(int page) {

    }

    @Override
    public boolean hasPendingRequest() {
        return false;
    }

    @Override
    public void showState(QrCodeContract.ViewState state) {

        switch (state) {
            case LOADING:
                // Loading only takes over the screen while the QR image is hidden, so once a
                // cached or earlier result has been shown, a reload leaves that content in place.
                if (merchantInfoQrImage.getVisibility() != View.VISIBLE) {
                    merchantInfoloading.setVisibility(View.VISIBLE);
                    merchantInfoFailedView.setVisibility(View.GONE);
                    merchantInfoQrImage.setVisibility(View.GONE);
                    merchantInfoCode.setVisibility(View.GONE);
                    txtQrcodeEasypay.setVisibility(View.GONE);
                    txtQrcodeUrlPay.setVisibility(View.GONE);
                    merchantInfoSubtitle.setVisibility(View.GONE);
                }
                break;
            case ENABLED:
                merchantInfoloading.setVisibility(View.GONE);
                merchantInfoFailedView.setVisibility(View.GONE);
                merchantInfoQrImage.setVisibility(View.VISIBLE);
                // ENABLED restores full opacity, since DISABLED may have dimmed the image.
                merchantInfoQrImage.setAlpha(1f);
                merchantInfoSubtitle.setText(getString(R.string.qrcode_subtitle));
                merchantInfoCode.setVisibility(View.VISIBLE);
                txtQrcodeEasypay.setVisibility(View.VISIBLE);
                txtQrcodeUrlPay.setVisibility(View.VISIBLE);
                merchantInfoSubtitle.setVisibility(View.VISIBLE);
                break;
            case DISABLED:
                merchantInfoloading.setVisibility(View.GONE);
                merchantInfoFailedView.setVisibility(View.GONE);
                merchantInfoQrImage.setVisibility(View.VISIBLE);
                // An inactive merchant still sees the QR image, dimmed to 40% opacity, with the
                // code and link hidden and the off message in the subtitle.
                merchantInfoQrImage.setAlpha(0.4f);
                txtQrcodeEasypay.setVisibility(View.GONE);
                txtQrcodeUrlPay.setVisibility(View.GONE);
                merchantInfoCode.setVisibility(View.GONE);
                merchantInfoSubtitle.setVisibility(View.VISIBLE);
                merchantInfoSubtitle.setText(getString(R.string.qrcode_message_off));
                break;
            case FAILED:
                // As with LOADING, the failure view replaces the content only while no QR image is
                // showing, so a failed refresh keeps cached info visible.
                if (merchantInfoQrImage.getVisibility() != View.VISIBLE) {
                    merchantInfoloading.setVisibility(View.GONE);
                    merchantInfoFailedView.setVisibility(View.VISIBLE);
                    merchantInfoQrImage.setVisibility(View.GONE);
                    merchantInfoCode.setVisibility(View.GONE);
                    txtQrcodeEasypay.setVisibility(View.GONE);
                    txtQrcodeUrlPay.setVisibility(View.GONE);
                    merchantInfoSubtitle.setVisibility(View.GONE);
                }
                break;
        }
    }
}
