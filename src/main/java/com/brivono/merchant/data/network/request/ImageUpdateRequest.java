/*
 * Sends an ImageUpdate to UserApi.updateAvatar with the session headers and returns the Avatar the
 * server sends back.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.model.profile.Avatar;
import com.brivono.merchant.data.model.profile.ImageUpdate;
import com.brivono.merchant.data.network.MerchantRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ImageUpdateRequest extends MerchantRequest<ImageUpdate, Avatar> {

    private Retrofit retrofit;

    public ImageUpdateRequest(Retrofit retrofit, PreferenceStorage storage) {
        super();
        this.retrofit = retrofit;
        setSessionManager(storage);
    }

    @Override
    protected Call<Avatar> createCall(ImageUpdate request, Map<String, String> headers, Map<String, String> query, String... pathParams) {
        // Only the headers and the body reach the API; query and path params are dropped, and a
        // new UserApi proxy is made per call.
        return retrofit.create(UserApi.class).updateAvatar(headers, request);
    }
}
