/*
 * Fetches the city list and a city's services page by page, saves the chosen service, and passes
 * each outcome to the view. Three injected request objects do the network work; the constructor
 * fills them through the app component before any request method can run. lastService is the
 * paging cursor shared across calls: each non-empty page moves it to its last item. A failed or
 * null city or service load ends in view.showError, while a failed save only shows a message.
 */
package com.brivono.merchant.ui.services;

import android.content.Context;

import com.brivono.common.base.BaseErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.request.ResponseCallback;
import com.brivono.merchant.data.city.City;
import com.brivono.merchant.data.model.merchantinfo.MerchantService;
import com.brivono.merchant.data.network.request.MerchantListRequest;
import com.brivono.merchant.data.network.request.PaymentMethodRequest;
import com.brivono.merchant.data.network.request.SettingsUpdateRequest;
import com.brivono.merchant.ui.base.PhonePayApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChangeServicePresenter extends BaseErrorHandler implements ChangeServiceContract.PresenterContract {

    /**
     * Injected request objects, used in turn for the city list, a city's service pages and saving
     * the choice.
     */
    @Inject
    PaymentMethodRequest cityRepository;
    @Inject
    MerchantListRequest serviceRepository;

    @Inject
    SettingsUpdateRequest selectionStore;
    ChangeServiceContract.ViewContract view;
    Context context;

    /**
     * Null until a page arrives; a value left from an earlier city does no harm, because a
     * non-append request ignores it.
     */
    MerchantService lastService;

    public ChangeServicePresenter(Context context, ChangeServiceContract.ViewContract view) {
        this.context = context;
        this.view = view;
        // The three request fields stay null until this injection runs.
        PhonePayApp.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void release() {
        cityRepository.cancel();
    }

    @Override
    public MessageView getView() {
        return view;
    }

    public void loadCities() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "1000");
        cityRepository.execute(null, null, params, new ResponseCallback<List<City>>(null) {


            @Override
            public void onSuccess(List<City> response) {

                if (response != null) {
                    view.showCities(response);
                } else {
                    view.showError();
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {

                // handleError decides first; only when it returns false is the server's message
                // shown, and in both cases showError closes the screen.
                if (!handleError(errorResponse)) {
                    view.showToast(errorResponse.getMessage());
                }
                view.showError();
            }
        });
    }

    public void selectCity(City city, boolean append) {
        // Only a first page shows the progress bar; appended pages load without it.
        if (!append)
            view.hideLoading();
        loadServices(city, append);
    }

    private void loadServices(City city, final boolean append) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "1000");
        // Paging cursor: the id of the last service received, or empty for a city's first page.
        params.put("lastServiceId", append && lastService != null ? lastService.getServiceId() : "");
        // The city id goes to the request as its last argument, so city must not be null.
        serviceRepository.execute(null, null, params, new ResponseCallback<List<MerchantService>>(null) {


            @Override
            public void onSuccess(List<MerchantService> response) {

                if (response != null) {
                    if (response.size() > 0) {
                        // Example: if a page ends with the service whose id is 42, the next
                        // appended request sends lastServiceId 42.
                        lastService = response.get(response.size() - 1);
                        if (!append) {
                            view.showServices(response);
                        } else {
                            view.appendServices(response);
                        }
                    } else {
                        // An empty appended page means the list has ended and is ignored; an empty
                        // first page shows the empty view.
                        if (!append) {
                            view.showEmpty();
                        }
                    }
                } else {
                    view.showError();
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {

                if (!handleError(errorResponse)) {
                    view.showToast(errorResponse.getMessage());
                }
                view.showError();
            }
        }, city.getCityId());
    }

    public void saveService(final MerchantService service) {

        // The dialog goes up before the request and comes down in both callbacks, before any
        // result reaches the view.
        view.setLoading(true);
        selectionStore.execute(service, new ResponseCallback<Void>(null) {

            @Override
            public void onSuccess(Void response) {

                view.setLoading(false);
                // Passes back the same service object that was sent, which the activity returns to
                // its caller.
                view.showServiceSelected(service);
            }

            @Override
            public void onError(ErrorResponse error) {

                // On failure the screen stays open, so another service can be chosen.
                view.setLoading(false);
                if (!handleError(error)) {
                    view.showToast(error.getMessage());
                }

            }
        });
    }
}
