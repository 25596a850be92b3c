package com.evtavo.mannu.web_service.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One district choice of a state, as the server names it: a city.
 */
public class GetDistrictResponse {

    /**
     * The keys are CityID and CityName even though the entries are districts. They must stay as
     * the server sends them.
     */
    @SerializedName("CityID")
    @Expose
    private int CityID;

    @SerializedName("CityName")
    @Expose
    private String CityName;

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }
}
