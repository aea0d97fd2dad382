/*
 * A bank name and id, both strings that are null when absent.
 */
package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one bank of a transaction child tab.
 */
public final class Bank {
    @SerializedName("bankName")
    @Nullable
    private String bankName;
    @SerializedName("bankId")
    @Nullable
    private String bankId;

    public Bank() {
    }

    @Nullable
    public final String getBankName() {
        return bankName;
    }

    @Nullable
    public final String getBankId() {
        return bankId;
    }
}
