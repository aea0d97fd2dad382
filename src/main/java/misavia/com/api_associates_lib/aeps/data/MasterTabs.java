package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one master tab. Aadhaar Pay's AadhaarPayMasterTabs is this class under its own
 * name.
 */
public class MasterTabs {
    @SerializedName("masterTabType")
    @Nullable
    private String masterTabType;
    @SerializedName("masterTabName")
    @Nullable
    private String masterTabName;

    public MasterTabs() {
    }

    @Nullable
    public final String getMasterTabType() {
        return masterTabType;
    }

    @Nullable
    public final String getMasterTabName() {
        return masterTabName;
    }
}
