package misavia.com.api_associates_lib.aadhaar_pay.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one master tab.
 */
public final class AadhaarPayMasterTabs {
    @SerializedName("masterTabType")
    @Nullable
    private String masterTabType;
    @SerializedName("masterTabName")
    @Nullable
    private String masterTabName;

    public AadhaarPayMasterTabs() {
    }

    @Nullable
    public final String getMasterTabType() {
        return masterTabType;
    }

    public final void setMasterTabType(@Nullable String masterTabType) {
        this.masterTabType = masterTabType;
    }

    @Nullable
    public final String getMasterTabName() {
        return masterTabName;
    }

    public final void setMasterTabName(@Nullable String masterTabName) {
        this.masterTabName = masterTabName;
    }
}
