/*
 * Holds a bank id and a logo URL as Gson reads them, each null when the reply leaves its key out.
 * The id is a boxed Integer, so an absent id stays null instead of turning into 0.
 */
package misavia.com.api_associates_lib.utils.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one quick-pick bank. Serializable as part of CommonValidation.
 */
public final class FastSelectionBank implements Serializable {
    @SerializedName("bankId")
    @Nullable
    private Integer bankId;
    @SerializedName("bankLogoUrl")
    @Nullable
    private String bankLogoUrl;

    public FastSelectionBank() {
    }

    @Nullable
    public final Integer getBankId() {
        return bankId;
    }

    @Nullable
    public final String getBankLogoUrl() {
        return bankLogoUrl;
    }
}
