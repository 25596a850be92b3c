package com.evtavo.mannu.web_service.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The member's dashboard figures (Dashboard); Version is the app version, checked by the server for
 * updates.
 */
public class DashBoardInfoRequest extends LoginRequest {

    /**
     * Sent with the fields inherited from LoginRequest: MethodName, UserID, Password and
     * IPAddress.
     */
    @SerializedName("Version")
    @Expose
    private String Version;

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }
}
