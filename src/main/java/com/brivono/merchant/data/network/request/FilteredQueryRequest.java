/*
 * Queries UserApi.getForceUpdate for a VersionInfo, passing three positional string arguments
 * along with the headers.
 */
package com.brivono.merchant.data.network.request;

import com.brivono.common.model.update.VersionInfo;
import com.brivono.common.storage.PreferenceStorage;
import com.brivono.merchant.data.network.MerchantPagedRequest;
import com.brivono.merchant.data.network.request.api.UserApi;

import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.Map;

public class FilteredQueryRequest extends MerchantPagedRequest<Void, VersionInfo> {

    private Retrofit retrofit;

    public FilteredQueryRequest(Retrofit retrofit, PreferenceStorage sessionManager) {
        this.retrofit = retrofit;
        setSessionManager(sessionManager);
    }

    @Override
    protected Call<VersionInfo> createCall(Void request, Map<String, String> inputHeaders, Map<String, String> queryParams, String... args) {
        // Needs at least three args, passed in order as the three string parameters of
        // getForceUpdate. Fewer throws ArrayIndexOutOfBoundsException, and any beyond the third
        // are ignored.
        return retrofit.create(UserApi.class).getForceUpdate(inputHeaders, args[0], args[1], args[2]);
    }
}
