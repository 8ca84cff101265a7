/*
 * Response carrying the registration step as a raw string, exactly as the JSON supplies it, with
 * no parsing or validation.
 */
package com.brivono.merchant.data.registration;

import com.google.gson.annotations.SerializedName;
import com.brivono.common.model.Entity;

public class RegistrationStepResponse extends Entity {

    @SerializedName("registrationStep")
    private String registrationStep;

    public String getRegistrationStep() {
        return registrationStep;
    }
}
