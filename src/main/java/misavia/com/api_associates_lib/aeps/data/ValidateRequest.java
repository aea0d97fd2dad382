/*
 * Holds an AEPS validation request in a two-part shape: a list of master tabs under the JSON key
 * "masterTabs" and tab data under "masterTabData", with field names mapped for Gson.
 */
package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidateRequest {
    @SerializedName("masterTabs")
    @NotNull
    private ArrayList<MasterTabs> masterTabs;
    @SerializedName("masterTabData")
    @Nullable
    private MasterTabData masterTabData;

    /**
     * Defaults to an empty list and a new data object, so a freshly built request has neither
     * field null.
     */
    public ValidateRequest() {
        this(new ArrayList<>(), new MasterTabData());
    }

    public ValidateRequest(@NotNull ArrayList<MasterTabs> masterTabs, @Nullable MasterTabData masterTabData) {
        this.masterTabs = masterTabs;
        this.masterTabData = masterTabData;
    }

    @NotNull
    public final ArrayList<MasterTabs> getMasterTabs() {
        return masterTabs;
    }

    public final void setMasterTabs(@NotNull ArrayList<MasterTabs> masterTabs) {
        this.masterTabs = masterTabs;
    }

    @Nullable
    public final MasterTabData getMasterTabData() {
        return masterTabData;
    }

    public final void setMasterTabData(@Nullable MasterTabData masterTabData) {
        this.masterTabData = masterTabData;
    }
}
