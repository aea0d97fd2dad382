/*
 * Gson sets the name by reflection; it stays null when the reply lacks childTabName.
 */
package misavia.com.api_associates_lib.aadhaar_pay.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one transaction child tab.
 */
public final class AadhaarPayChildTabs {
    @SerializedName("childTabName")
    @Nullable
    private String childTabName;

    public AadhaarPayChildTabs() {
    }

    @Nullable
    public final String getChildTabName() {
        return childTabName;
    }
}
