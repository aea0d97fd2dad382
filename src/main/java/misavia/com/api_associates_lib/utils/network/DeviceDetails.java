/*
 * Holds one device entry, made of a code, a name and an error text, as Gson fills them from keys
 * of the same names. There are no setters, so the values stay as parsed. Any key the reply leaves
 * out reads back as null from its getter.
 */
package misavia.com.api_associates_lib.utils.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one RD-service device. Serializable as part of DeviceMaster.
 */
public final class DeviceDetails implements Serializable {
    @SerializedName("deviceCode")
    @Nullable
    private String deviceCode;
    @SerializedName("deviceName")
    @Nullable
    private String deviceName;
    @SerializedName("errorMessage")
    @Nullable
    private String errorMessage;

    public DeviceDetails() {
    }

    @Nullable
    public final String getDeviceCode() {
        return deviceCode;
    }

    @Nullable
    public final String getDeviceName() {
        return deviceName;
    }

    @Nullable
    public final String getErrorMessage() {
        return errorMessage;
    }
}
