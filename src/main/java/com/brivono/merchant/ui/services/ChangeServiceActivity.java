/*
 * Lets the user pick a city, then one of that city's services, and hands the chosen service back
 * to the caller as an activity result. onCreate starts the city load through
 * ChangeServicePresenter, and the presenter calls back showCities. Choosing a city, or the only
 * city, runs presenter.selectCity. Its first page comes back through showServices or showEmpty,
 * and later pages come through appendServices as the list scrolls. Tapping a service saves it
 * through the presenter, and RESULT_OK is set only after a save succeeds; the close button, or
 * back while the city popup is closed, ends with RESULT_CANCELED.
 */
package com.brivono.merchant.ui.services;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.util.CommonUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.data.city.City;
import com.brivono.merchant.data.model.merchantinfo.MerchantService;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.ui.home.history.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

public class ChangeServiceActivity extends MerchantBaseActivity implements ServiceListAdapter.OnServiceClickListener, ChangeServiceContract.ViewContract, CityAdapter.OnCityClickListener {

    /**
     * Bound to the city-area switcher; showCities advances it once with showNext when the cities
     * arrive.
     */
    @BindView(R.id.changeServiceCityViewSwitcher)
    ViewSwitcher changeServiceViewSwitcher;
    @BindView(R.id.changeServicesRl)
    RecyclerView changeServicesRl;
    @BindView(R.id.cityName)
    TextView cityName;
    /**
     * Bound to the list switcher; one of its children is changeServicePb, and hideLoading and
     * showServices flip between that progress bar and the list by checking the current child's id.
     */
    @BindView(R.id.changeServiceListViewSwitcher)
    ViewSwitcher viewSwitcher;
    @BindView(R.id.cityRl)
    RelativeLayout cityRl;
    ChangeServicePresenter presenter;
    ServiceListAdapter serviceAdapter;
    @BindView(R.id.changeCityIb)
    View changeCityIb;
    /**
     * Null until showCities builds it, so changeCity and onBackPressed check for null before using
     * it.
     */
    ListPopupWindow cityPopup;

    @BindView(R.id.changeServicePb)
    ProgressBar changeServicePb;
    /**
     * Passed to each new ServiceListAdapter, which uses it to decide which row shows the check
     * image.
     */
    MerchantService currentService;

    @BindView(R.id.closeChangeService)
    ImageButton closeChangeService;
    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.searchServices)
    EditText searchServices;

    @Override
    public void initView() {
    }

    /**
     * Set by onCityClick; the scroll listener passes it back to selectCity to fetch more pages of
     * the same city.
     */
    City selectedCity;

    /**
     * Holds the dialog made by the latest setLoading(true), which setLoading(false) dismisses.
     */
    ProgressDialog progressDialog;
    @BindView(R.id.emptyServiceView)
    LinearLayout emptyServiceView;
    @BindView(R.id.changeMerchantServiceLl)
    LinearLayout changeMerchantServiceLl;

    /**
     * True while the search box holds text; the scroll listener reads it to stop paging during a
     * search.
     */
    boolean isSearching;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_service);
        ButterKnife.bind(this);

        presenter = new ChangeServicePresenter(this, this);
        presenter.loadCities();
        Bundle bundle = getIntent().getExtras();
        // Without extras the current service gets an empty id, so the screen works when opened
        // with no current service; the same key carries the chosen service back in
        // showServiceSelected.
        if (bundle != null)
            currentService = bundle.getParcelable("BUNDLE_CURRENT_SERVICE");
        else {

            currentService = new MerchantService();
            currentService.setServiceId("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return presenter;
    }

    @Override
    public void showCities(List<City> cities) {

        cityName.setText("لطفا شهر خود را انتخاب کنید");
        changeServiceViewSwitcher.showNext();
        // The popup has to exist before the single-city branch below, because onCityClick
        // dismisses it.
        cityPopup = new ListPopupWindow(this);
        final CityAdapter cityAdapter = new CityAdapter(this, (ArrayList<City>) cities);
        cityPopup.setAdapter(cityAdapter);
        cityPopup.setAnchorView(cityRl);
        cityPopup.setHeight(CommonUtils.dpToPx(200));

        cityAdapter.setListener(this);
        // With exactly one city, it is chosen at once and the change button is hidden, which also
        // makes changeCity ignore taps; with zero or several cities the user opens the popup.
        if (cities.size() == 1) {
            onCityClick(cities.get(0));
            changeCityIb.setVisibility(View.GONE);
        } else
            changeCityIb.setVisibility(View.VISIBLE);

    }


    @Override
    public void showServices(List<MerchantService> services) {

        // An empty list changes nothing here; for an empty first page the presenter calls
        // showEmpty instead.
        if (services.size() > 0) {
            viewSwitcher.setVisibility(View.VISIBLE);
            // Flips only when the progress bar is current, so a repeated call cannot flip back to
            // it.
            if (viewSwitcher.getCurrentView().getId() == R.id.changeServicePb) {
                viewSwitcher.showNext();
            }
            // A fresh adapter per city drops the earlier city's rows and any filter on them.
            serviceAdapter = new ServiceListAdapter(services, currentService, this);
            changeServicesRl.setAdapter(serviceAdapter);
            final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            changeServicesRl.setLayoutManager(mLayoutManager);
            // The previous city's listener goes, so one listener asks for this city's pages.
            changeServicesRl.clearOnScrollListeners();
            // onLoadMore asks for the next page of selectedCity with append set, unless a search
            // is active.
            changeServicesRl.addOnScrollListener(new EndlessScrollListener(mLayoutManager, 10) {

                @Override
                public void onLoadMore() {
                    if (!isSearching)
                        presenter.selectCity(selectedCity, true);
                }
            });
            serviceAdapter.setListener(this);
        }


    }

    @Override
    public void appendServices(List<MerchantService> services) {

        // Pages that arrive before a first page has made an adapter are dropped.
        if (serviceAdapter != null) {
            serviceAdapter.addServices(services);
        }
    }

    @Override
    public void showError() {

        // The presenter calls this after any failed or null city or service load, so such a
        // failure closes the screen.
        showToast("خطا در دریافت اطلاعات");
        finish();

    }

    @Override
    public void showEmpty() {

        viewSwitcher.setVisibility(View.GONE);
        emptyServiceView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {

        // Shows the progress bar: the switcher is made visible and flipped back to changeServicePb
        // unless it is already current. The presenter calls this before fetching a city's first
        // page.
        viewSwitcher.setVisibility(View.VISIBLE);
        if (viewSwitcher.getCurrentView().getId() != R.id.changeServicePb) {
            viewSwitcher.showPrevious();
        }
    }

    @Override
    public void showServiceSelected(MerchantService service) {

        Intent intent = new Intent();
        intent.putExtra("BUNDLE_CURRENT_SERVICE", service);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setLoading(boolean loading) {

        // The dialog cannot be cancelled, so the user waits for the save to finish either way.
        if (loading) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage(getString(R.string.change_service_txt_));
            progressDialog.show();
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onCityClick(City city) {

        // selectedCity is set before the first page loads, because the scroll listener reuses it
        // for later pages.
        this.selectedCity = city;
        cityName.setText(city.getCityTitle());
        cityPopup.dismiss();
        presenter.selectCity(city, false);
    }

    @OnClick(R.id.cityRl)
    public void changeCity(View view) {
        // Taps do nothing before the cities load or while the button is hidden; otherwise each tap
        // toggles the popup.
        if (cityPopup != null && changeCityIb.getVisibility() == View.VISIBLE) {
            if (cityPopup.isShowing()) {
                cityPopup.dismiss();
            } else {
                cityPopup.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (cityPopup != null && cityPopup.isShowing()) {
            cityPopup.dismiss();

        } else {
            closeChangeService();
        }
    }

    @Override
    public void onServiceClick(MerchantService service) {

        // The screen closes only after the presenter reports success through showServiceSelected.
        presenter.saveService(service);
    }

    @OnClick(R.id.closeChangeService)
    public void closeChangeService() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @OnTextChanged(R.id.searchServices)
    public void searchServices(CharSequence s) {

        // Typing before an adapter exists is ignored and leaves isSearching unchanged. Example:
        // typing one letter sets isSearching to true, and clearing the box sets it back to false.
        if (serviceAdapter != null) {
            serviceAdapter.getFilter().filter(s);
            isSearching = s.length() > 0;
        }
    }
}
