/*
 * Error body that Gson reads from a failed response; BaseRequest also builds one itself for local
 * failures.
 */
package com.brivono.common.model;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    /**
     * Stays 0 when the JSON has no code. BaseRequest also uses 0 for an error body it could not
     * parse.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
