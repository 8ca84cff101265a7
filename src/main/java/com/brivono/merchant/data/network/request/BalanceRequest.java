/*
 * Fetches the list of merchant types as an EntityList through UserApi.getMerchantTypes, using the
 * paged request base. Only headers are sent: there is no body, and queryParams and args are left
 * out of the call.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.model.EntityList;
import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.merchanttype.MerchantType;
import com.brivono.merchant.data.network.MerchantPagedRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class BalanceRequest extends MerchantPagedRequest<Void, EntityList<MerchantType>> {

    private Retrofit retrofit;

    public BalanceRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<EntityList<MerchantType>> createCall(Void request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // Retrofit.create builds the UserApi proxy each time a call is made.
        return retrofit.create(UserApi.class).getMerchantTypes(inputHeaders);
    }
}
