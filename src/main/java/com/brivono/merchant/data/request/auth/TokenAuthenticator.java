/*
 * OkHttp authenticator that, when a response asks for credentials, trades the stored refresh token
 * for a new token pair through UserApi.refreshSession, saves both tokens in LocalStorage, and
 * retries the failed request with a Bearer Authorization header. It builds its own Retrofit with a
 * Gson converter and no custom client, so the refresh call does not pass through this
 * authenticator.
 */
package com.brivono.merchant.data.request.auth;

import com.google.gson.Gson;
import com.brivono.common.model.AuthTokens;
import com.brivono.merchant.data.auth.RefreshTokenRequest;
import com.brivono.merchant.data.auth.TokenResponse;
import com.brivono.merchant.data.network.request.api.UserApi;
import com.brivono.merchant.data.storage.LocalStorage;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TokenAuthenticator implements Authenticator {

    Retrofit retrofit;
    LocalStorage storage;

    public TokenAuthenticator(LocalStorage storage) {
        this.storage = storage;
        // The base URL comes from the merchant.api.url system property, falling back to a built-in
        // default.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .baseUrl(System.getProperty("merchant.api.url", "https://api.merchant-gateway.example/api/v1.0/"))
                .build();
    }

    @Override
    public Request authenticate(Route route, Response priorResponse) throws IOException {
        String refreshToken = storage.getToken().getRefreshToken();
        RefreshTokenRequest refreshRequest = new RefreshTokenRequest();
        refreshRequest.setRefreshToken(refreshToken);
        // Runs synchronously on OkHttp's calling thread; an IOException from the refresh call
        // propagates out of authenticate.
        retrofit2.Response<TokenResponse> response = retrofit.create(UserApi.class).refreshSession(refreshRequest).execute();
        // Only an exact 200 counts as success; any other code returns null, which tells OkHttp to
        // stop retrying and return the prior response.
        if (response.code() == 200) {
            TokenResponse tokenResponse = response.body();
            // Updates the stored token object in place, so fields other than the two tokens are
            // kept.
            AuthTokens token = storage.getToken();
            token.setRefreshToken(tokenResponse.getRefreshToken());
            token.setAccessToken(tokenResponse.getAccessToken());
            storage.setToken(token);
            // Copies the original request and replaces its Authorization header, so OkHttp retries
            // it with the new access token.
            return priorResponse.request().newBuilder().header("Authorization", "Bearer " + tokenResponse.getAccessToken()).build();
        } else return null;
    }
}
