package misavia.com.api_associates_lib.utils.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the scanner types and RD-service devices on offer. Serializable, with everything
 * it holds, because it travels in Intent extras and in the 2FA fragment's arguments.
 */
public final class DeviceMaster implements Serializable {
    @SerializedName("currentDevice")
    @Nullable
    private String currentDevice;
    @SerializedName("devices")
    @Nullable
    private Devices devices;
    @SerializedName("scannerTypes")
    @NotNull
    private ArrayList<String> scannerTypes = new ArrayList<>();

    public DeviceMaster() {
    }

    @Nullable
    public final String getCurrentDevice() {
        return currentDevice;
    }

    public final void setCurrentDevice(@Nullable String currentDevice) {
        this.currentDevice = currentDevice;
    }

    @Nullable
    public final Devices getDevices() {
        return devices;
    }

    @NotNull
    public final ArrayList<String> getScannerTypes() {
        return scannerTypes;
    }

    public static final class Devices implements Serializable {
        @SerializedName("devicesData")
        @Nullable
        private DevicesData devicesData;

        public Devices() {
        }

        @Nullable
        public final DevicesData getDevicesData() {
            return devicesData;
        }
    }
}
