/*
 * Pairs the transaction child tabs with their data as two nested parsed values.
 */
package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the transaction child tabs and their data.
 */
public final class TransactionModes {
    /**
     * Null when the key is missing and empty when the reply sends an empty array, so a reader must
     * tell the two apart or treat both as no tabs.
     */
    @SerializedName("childTabs")
    @Nullable
    private ArrayList<ChildTabs> childTabs;
    @SerializedName("childTabData")
    @Nullable
    private ChildTabData childTabData;

    public TransactionModes() {
    }

    @Nullable
    public final ArrayList<ChildTabs> getChildTabs() {
        return childTabs;
    }

    @Nullable
    public final ChildTabData getChildTabData() {
        return childTabData;
    }
}
