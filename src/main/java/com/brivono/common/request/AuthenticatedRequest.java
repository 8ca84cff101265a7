/*
 * Adds a bearer token from the session manager to each request before BaseRequest builds and sends
 * the call.
 */
package com.brivono.common.request;

import java.util.Map;

public abstract class AuthenticatedRequest<T, R> extends BaseRequest<T, R> {
    @Override
    public void execute(T fields, ResponseCallback<R> callback) {
        execute(fields, null, null, callback);
    }

    @Override
    public void execute(T fields, Map<String, String> headers, Map<String, String> params, ResponseCallback<R> callback, String... paramsArray) {
        // Added before super.execute so that it lands in the header map that the base class merges
        // and passes to createCall. setSessionManager must have been called first, and its token
        // must be present.
        addHeader("Authorization", "Bearer " + getSessionManager().getToken().getAccessToken());
        super.execute(fields, headers, params, callback, paramsArray);
    }
}
