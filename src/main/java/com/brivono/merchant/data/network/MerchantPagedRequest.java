/*
 * Base for requests that extend BaseRequest rather than AuthenticatedRequest, supplying a fixed
 * merchant name and app version string.
 */
package com.brivono.merchant.data.network;

import com.brivono.common.request.BaseRequest;

public abstract class MerchantPagedRequest<T, R> extends BaseRequest<T, R> {
    @Override
    protected String getMerchantName() {
        return "Merchant";
    }

    @Override
    protected String getAppVersionName() {
        return "2.0.0";
    }
}
