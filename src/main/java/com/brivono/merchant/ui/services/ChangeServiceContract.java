/*
 * Declares the two sides of the change-service screen: ViewContract is what ChangeServicePresenter
 * calls on ChangeServiceActivity, and PresenterContract adds nothing beyond ErrorHandler.
 */
package com.brivono.merchant.ui.services;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.merchant.data.city.City;
import com.brivono.merchant.data.model.merchantinfo.MerchantService;

import java.util.List;

public interface ChangeServiceContract {

    interface ViewContract extends MessageView {

        void showCities(List<City> cities);

        void showServices(List<MerchantService> services);

        void appendServices(List<MerchantService> services);

        void showError();

        void showEmpty();

        void hideLoading();

        void showServiceSelected(MerchantService service);

        /**
         * Called with true before a save request, and with false when the request ends either way.
         */
        void setLoading(boolean loading);
    }

    interface PresenterContract extends ErrorHandler {


    }
}
