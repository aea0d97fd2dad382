/*
 * Holds one child tab: its name, type and code, each nullable.
 */
package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one transaction child tab.
 */
public final class ChildTabs {
    @SerializedName("childTabName")
    @Nullable
    private String childTabName;
    /**
     * childTabType and childTabCode are stored as raw strings; nothing here checks them against a
     * known set.
     */
    @SerializedName("childTabType")
    @Nullable
    private String childTabType;
    @SerializedName("childTabCode")
    @Nullable
    private String childTabCode;

    public ChildTabs() {
    }

    @Nullable
    public final String getChildTabName() {
        return childTabName;
    }

    @Nullable
    public final String getChildTabType() {
        return childTabType;
    }

    @Nullable
    public final String getChildTabCode() {
        return childTabCode;
    }
}
