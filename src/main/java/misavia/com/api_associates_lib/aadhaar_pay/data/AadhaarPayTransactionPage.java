/*
 * Holds one Aadhaar Pay transaction page as Gson reads and writes it: a list of master tabs under
 * the JSON key "masterTabs" and the tab data under "masterTabData". The binding for the main
 * screen uses the list size to set the pager's page count. It also walks masterTabData down to the
 * current device.
 */
package misavia.com.api_associates_lib.aadhaar_pay.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AadhaarPayTransactionPage {
    @SerializedName("masterTabs")
    @NotNull
    private ArrayList<AadhaarPayMasterTabs> masterTabs;
    @SerializedName("masterTabData")
    @Nullable
    private AadhaarPayMasterTabData masterTabData;

    /**
     * The no-argument form starts with an empty list and a new data object, so both getters return
     * non-null values until a setter or Gson replaces them.
     */
    public AadhaarPayTransactionPage() {
        this(new ArrayList<>(), new AadhaarPayMasterTabData());
    }

    public AadhaarPayTransactionPage(@NotNull ArrayList<AadhaarPayMasterTabs> masterTabs,
            @Nullable AadhaarPayMasterTabData masterTabData) {
        this.masterTabs = masterTabs;
        this.masterTabData = masterTabData;
    }

    @NotNull
    public final ArrayList<AadhaarPayMasterTabs> getMasterTabs() {
        return masterTabs;
    }

    public final void setMasterTabs(@NotNull ArrayList<AadhaarPayMasterTabs> masterTabs) {
        this.masterTabs = masterTabs;
    }

    @Nullable
    public final AadhaarPayMasterTabData getMasterTabData() {
        return masterTabData;
    }

    public final void setMasterTabData(@Nullable AadhaarPayMasterTabData masterTabData) {
        this.masterTabData = masterTabData;
    }
}
