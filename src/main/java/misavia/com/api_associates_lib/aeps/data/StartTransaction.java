/*
 * Holds the start-transaction reply: the result nests as a Response under the response key, beside
 * flags for the mini-statement table and for the two-factor step.
 */
package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the start-transaction reply.
 */
public final class StartTransaction {
    /**
     * Null when the reply lacks the key, so callers check it before reading any Response field.
     */
    @SerializedName("response")
    @Nullable
    private Response response;
    /**
     * An Object, as in ReportDetails, so a JSON object arrives as a LinkedTreeMap and an array as
     * an ArrayList.
     */
    @SerializedName("miniStateTableHeader")
    @Nullable
    private Object miniStateTableHeader;
    @SerializedName("isHeaderAvailable")
    private boolean isHeaderAvailable;
    @SerializedName("hasMultipleColumns")
    private boolean hasMultipleColumns;
    @SerializedName("twoFABtnLabel")
    @Nullable
    private String twoFABtnLabel;
    /**
     * False when the key is absent, because Gson leaves a primitive at its default.
     */
    @SerializedName("isTwoFARequired")
    private boolean isTwoFARequired;
    @SerializedName("providerId")
    @Nullable
    private String providerId;

    public StartTransaction() {
    }

    @Nullable
    public final Response getResponse() {
        return response;
    }

    @Nullable
    public final Object getMiniStateTableHeader() {
        return miniStateTableHeader;
    }

    public final boolean isHeaderAvailable() {
        return isHeaderAvailable;
    }

    public final boolean getHasMultipleColumns() {
        return hasMultipleColumns;
    }

    @Nullable
    public final String getTwoFABtnLabel() {
        return twoFABtnLabel;
    }

    public final boolean isTwoFARequired() {
        return isTwoFARequired;
    }

    @Nullable
    public final String getProviderId() {
        return providerId;
    }
}
