/*
 * Base for requests that extend AuthenticatedRequest, supplying the same fixed merchant name and
 * app version string to the request pipeline.
 */
package com.brivono.merchant.data.network;

import com.brivono.common.request.AuthenticatedRequest;

public abstract class MerchantRequest<T, R> extends AuthenticatedRequest<T, R> {
    @Override
    protected String getMerchantName() {
        return "Merchant";
    }

    @Override
    protected String getAppVersionName() {
        return "2.0.0";
    }
}
