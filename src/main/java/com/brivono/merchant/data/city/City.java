/*
 * Holds a city's id and title as read by Gson. toString returns the title, so a city prints as its
 * name.
 */
package com.brivono.merchant.data.city;

import com.google.gson.annotations.SerializedName;

public class City {

    @SerializedName("cityId")
    private String cityId;
    @SerializedName("cityTitle")
    private String cityTitle;

    public String getCityId() {
        return cityId;
    }

    public String getCityTitle() {
        return cityTitle;
    }

    @Override
    public String toString() {
        return cityTitle;
    }
}
