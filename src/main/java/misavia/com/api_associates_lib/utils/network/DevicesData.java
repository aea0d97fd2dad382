/*
 * Splits the device entries of a reply into a biometric list and an iris list. Both fields start
 * as empty lists, so a reply that leaves out either key still gives an empty, non-null list.
 */
package misavia.com.api_associates_lib.utils.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Gson model of the device lists per scanner type. Serializable as part of DeviceMaster.
 */
public final class DevicesData implements Serializable {
    @SerializedName("biometric")
    @NotNull
    private ArrayList<DeviceDetails> biometric = new ArrayList<>();
    @SerializedName("iris")
    @NotNull
    private ArrayList<DeviceDetails> iris = new ArrayList<>();

    public DevicesData() {
    }

    /**
     * Returns the held list itself, not a copy, so a caller's change shows in this object.
     */
    @NotNull
    public final ArrayList<DeviceDetails> getBiometric() {
        return biometric;
    }

    @NotNull
    public final ArrayList<DeviceDetails> getIris() {
        return iris;
    }
}
