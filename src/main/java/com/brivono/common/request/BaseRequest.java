/*
 * Base for one HTTP endpoint built on Retrofit. execute runs only when state is IDLE. It sets
 * LOADING, merges caller headers with the fixed agent, version and merchant headers, then gets a
 * Call from the subclass's createCall. enqueueCall stores the callback in a field and maps the
 * result back through onSuccess or onError, always returning state to IDLE. The callback field is
 * shared, so cancel clears it and stops delivery of a result that is still in flight.
 */
package com.brivono.common.request;

import com.google.gson.Gson;
import com.brivono.common.model.ErrorResponse;
import com.brivono.common.storage.PreferenceStorage;
import com.brivono.common.util.Logger;

import java.io.IOException;
import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseRequest<T, R> {
    /**
     * Guards execute. LOADED never lasts, because setState turns it straight back into IDLE.
     */
    protected RequestState state = RequestState.IDLE;
    /**
     * These two are changed here only by resetLoadStates.
     */
    protected RequestState loadState = RequestState.IDLE;
    protected RequestState refreshState = RequestState.IDLE;
    private PreferenceStorage sessionManager;
    /**
     * Read when the response arrives, not when the call is made, so clearing it in cancel silences
     * the pending result.
     */
    private ResponseCallback<R> callback;
    /**
     * Built up by addHeader and addHeaders between calls and set to null once handed to
     * createCall.
     */
    private Map<String, String> headers;
    /**
     * The latest call created. onFailure compares against it to ignore calls that were replaced.
     */
    private Call<R> call;
    private Gson gson;

    public BaseRequest() {
        gson = new Gson();
    }

    public ResponseCallback<R> getCallback() {
        return callback;
    }

    protected void resetState() {
        state = RequestState.IDLE;
    }

    protected void resetLoadStates() {
        loadState = RequestState.IDLE;
        refreshState = RequestState.IDLE;
    }

    public void execute(T fields, ResponseCallback<R> callback) {
        execute(fields, null, null, callback);
    }

    public void execute(T fields, Map<String, String> headers, Map<String, String> params, ResponseCallback<R> callback, String... paramsArray) {
        // A call while LOADING is dropped without a word, and its callback is never invoked.
        if (state.equals(RequestState.IDLE)) {
            setState(BaseRequest.RequestState.LOADING);
            // Caller headers go in first, so a fixed key like agent-type overwrites any caller
            // value. A caller map of {"agent-type":"X"} still sends "Android".
            addHeaders(headers);
            addHeader("agent-type", "Android");
            addHeader("version-name", getAppVersionName());
            addHeader("merchant-name", getMerchantName());
            // The map goes with this call, so headers from earlier calls are not sent again.
            call = createCall(fields, this.headers, params, paramsArray);
            this.headers = null;
            Logger.log("__CALL__", call.request().url().toString());
            enqueueCall(call, callback);
        }
    }

    protected void addHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(key, value);
    }

    protected void addHeaders(Map<String, String> headers) {
        if (headers == null) return;
        if (this.headers == null) {
            this.headers = new HashMap<>();
        }
        this.headers.putAll(headers);
    }

    /**
     * Subclasses build the Retrofit call from the fields, the merged headers, the query params and
     * the extra path values.
     */
    protected abstract Call<R> createCall(T fields, Map<String, String> headers, Map<String, String> params, String... paramsArray);

    /**
     * Hook called with the body before the callback, even when no callback is set.
     */
    protected void onSuccess(R response) {
    }

    protected abstract String getMerchantName();

    protected abstract String getAppVersionName();

    protected void enqueueCall(final Call<R> call, ResponseCallback<R> responseCallback) {
        // Runs before the callback field is replaced, so the hook still sees the previous
        // callback.
        prepare();
        callback = responseCallback;
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> controlCall, Response<R> response) {
                Logger.log("__RESPONSE__", controlCall.request().url().toString());
                // Success covers status codes 200 to 299. Any other status goes to the error
                // branch below.
                if (response.isSuccessful()) {
                    R res = response.body();
                    BaseRequest.this.onSuccess(res);
                    // With no callback set, which happens after cancel, the request just goes back
                    // to IDLE without reporting.
                    if (callback != null) {
                        setState(BaseRequest.RequestState.LOADED);
                        callback.onSuccess(res);
                    } else {
                        setState(BaseRequest.RequestState.IDLE);
                    }
                } else {
                    try {
                        // Reading the error body, or Gson meeting bad JSON, may throw; the catch
                        // below turns that into an error with code 0.
                        String errorString = response.errorBody().string();
                        ErrorResponse error = gson.fromJson(errorString, ErrorResponse.class);
                        // Gson returns null for an empty string, so an empty body is sent to the
                        // same fallback as unparsable JSON.
                        if (error == null) throw new IOException("Empty error body");
                        if (callback != null) {
                            callback.onError(error);
                        }
                    } catch (Exception e) {
                        ErrorResponse error = new ErrorResponse();
                        error.setCode(0);
                        // The + "" turns a null exception message into the text "null", so the
                        // message is never null.
                        error.setMessage(e.getMessage() + "");
                        if (callback != null) {
                            callback.onError(error);
                        }
                    }
                    // Reset only after onError, so a handler that calls execute again still finds
                    // LOADING and is ignored.
                    setState(BaseRequest.RequestState.IDLE);
                }
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                // A call cancelled and replaced by a newer one leaves the state and the callback to
                // the newer call.
                if (call != BaseRequest.this.call) return;
                setState(BaseRequest.RequestState.IDLE);
                Logger.log("__FAILURE__", call.request().url().toString() + " \n " + t.getMessage());
                ErrorResponse error = new ErrorResponse();
                // ConnectException is a subclass of IOException, so it must be tested first, or it
                // would get code 1 instead of 4. The codes are 4 for a connect failure, 1 for
                // other I/O, 2 for HttpException and 3 for anything else.
                if (t instanceof ConnectException) {
                    error.setCode(4);
                } else if (t instanceof IOException) {
                    error.setCode(1);

                } else if (t instanceof HttpException) {
                    error.setCode(2);
                } else {
                    error.setCode(3);
                }
                if (callback != null) {
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * Resets every state so that execute can start again; the callback is cleared only if a call
     * was ever created.
     */
    public void cancel() {
        resetState();
        resetLoadStates();
        if (call != null) {
            call.cancel();
            callback = null;
        }
    }

    public void prepare() {
    }

    protected PreferenceStorage getSessionManager() {
        return sessionManager;
    }

    public void setSessionManager(PreferenceStorage sessionManager) {
        this.sessionManager = sessionManager;
    }

    public RequestState getState() {
        return state;
    }

    /**
     * Setting LOADED also resets state to IDLE, so a callback run right after can call execute
     * again.
     */
    protected final void setState(RequestState state) {
        this.state = state;
        if (state.equals(BaseRequest.RequestState.LOADED)) {
            this.resetState();
        }
    }

    public enum RequestState {
        IDLE,
        LOADING,
        LOADED
    }
}
