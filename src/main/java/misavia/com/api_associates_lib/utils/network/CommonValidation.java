/*
 * Gson creates the object through the no-argument constructor and then sets fields by reflection
 * from the keys named in @SerializedName. The rest of the app reads the values through the
 * getters. The nested TwoFAPopupData holds two TwoFADialogData, one per 2FA failure popup, and
 * each holds five texts. The transactional 2FA flag is the only member with a setter; every other
 * value is fixed once parsing ends.
 */
package misavia.com.api_associates_lib.utils.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the transaction rules and URLs. Serializable, with everything it holds, because
 * it travels in Intent extras and in the 2FA fragment's arguments.
 */
public final class CommonValidation implements Serializable {
    /**
     * Nullable, because Gson leaves a field null when its key is missing from the reply.
     */
    @SerializedName("aadhaarNoPrefix")
    @Nullable
    private String aadhaarNoPrefix;
    /**
     * The boxed Boolean flags can be true, false or null when the key is absent, so every caller
     * must choose what null means.
     */
    @SerializedName("aadhaarValidation")
    @Nullable
    private Boolean aadhaarValidation;
    /**
     * Also boxed, so a missing length stays null rather than becoming 0.
     */
    @SerializedName("aadhaarMaxLength")
    @Nullable
    private Integer aadhaarMaxLength;
    @SerializedName("mobileNoPrefix")
    @Nullable
    private String mobileNoPrefix;
    @SerializedName("mobileMaxLength")
    @Nullable
    private Integer mobileMaxLength;
    @SerializedName("isLocationRequired")
    @Nullable
    private Boolean isLocationRequired;
    @SerializedName("isEkycDone")
    @Nullable
    private Boolean isEkycDone;
    @SerializedName("isEkycPopupDisplay")
    @Nullable
    private Boolean isEkycPopupDisplay;
    @SerializedName("isEkycMandatory")
    @Nullable
    private Boolean isEkycMandatory;
    @SerializedName("twoFARequired")
    @Nullable
    private Boolean twoFARequired;
    @SerializedName("twoFATransactionalRequired")
    @Nullable
    private Boolean twoFATransactionalRequired;
    /**
     * These are primitive booleans, unlike the flags above, so a missing key leaves them false and
     * an absent value cannot be told from false.
     */
    @SerializedName("twoFAMandatory")
    private boolean twoFAMandatory;
    @SerializedName("isQrScannerRequired")
    private boolean isQrScannerRequired;
    /**
     * Gson calls the constructor, so this initializer runs first, and a reply without this key
     * still gives an empty list rather than null.
     */
    @SerializedName("fastSelectionBank")
    @NotNull
    private ArrayList<FastSelectionBank> fastSelectionBank = new ArrayList<>();
    /**
     * The same holds for the amounts: an absent key leaves an empty list.
     */
    @SerializedName("fastSelectionAmount")
    @NotNull
    private ArrayList<String> fastSelectionAmount = new ArrayList<>();
    /**
     * The transaction-step URLs are plain strings and stay null when the reply lacks them, so each
     * caller must check before use.
     */
    @SerializedName("startTransactionUrl")
    @Nullable
    private String startTransactionUrl;
    @SerializedName("preTransactionUrl")
    @Nullable
    private String preTransactionUrl;
    @SerializedName("transactionReportUrl")
    @Nullable
    private String transactionReportUrl;
    @SerializedName("getReceiptUrl")
    @Nullable
    private String getReceiptUrl;
    @SerializedName("statusCheckUrl")
    @Nullable
    private String statusCheckUrl;
    @SerializedName("complaintLetterUrl")
    @Nullable
    private String complaintLetterUrl;
    @SerializedName("shareReceiptUrl")
    @Nullable
    private String shareReceiptUrl;
    @SerializedName("getActiveProviderDataUrl")
    @Nullable
    private String getActiveProviderDataUrl;
    @SerializedName("verifyAadhaarTwoFAUrl")
    @Nullable
    private String verifyAadhaarTwoFAUrl;
    /**
     * Null when the reply carries no popup texts, in which case neither failure dialog has any.
     */
    @SerializedName("twoFAPopupData")
    @Nullable
    private TwoFAPopupData twoFAPopupData;

    /**
     * Gson needs this no-argument constructor, and using it is what lets the list initializers
     * above take effect.
     */
    public CommonValidation() {
    }

    @Nullable
    public final String getAadhaarNoPrefix() {
        return aadhaarNoPrefix;
    }

    @Nullable
    public final Boolean getAadhaarValidation() {
        return aadhaarValidation;
    }

    @Nullable
    public final Integer getAadhaarMaxLength() {
        return aadhaarMaxLength;
    }

    @Nullable
    public final String getMobileNoPrefix() {
        return mobileNoPrefix;
    }

    @Nullable
    public final Integer getMobileMaxLength() {
        return mobileMaxLength;
    }

    @Nullable
    public final Boolean isLocationRequired() {
        return isLocationRequired;
    }

    @Nullable
    public final Boolean isEkycDone() {
        return isEkycDone;
    }

    @Nullable
    public final Boolean isEkycPopupDisplay() {
        return isEkycPopupDisplay;
    }

    @Nullable
    public final Boolean isEkycMandatory() {
        return isEkycMandatory;
    }

    @Nullable
    public final Boolean getTwoFARequired() {
        return twoFARequired;
    }

    @Nullable
    public final Boolean getTwoFATransactionalRequired() {
        return twoFATransactionalRequired;
    }

    /**
     * This is the class's only setter, so this flag is the one value code can change after
     * parsing.
     */
    public final void setTwoFATransactionalRequired(@Nullable Boolean twoFATransactionalRequired) {
        this.twoFATransactionalRequired = twoFATransactionalRequired;
    }

    /**
     * Named get rather than is, so from Kotlin it reads as the property twoFAMandatory.
     */
    public final boolean getTwoFAMandatory() {
        return twoFAMandatory;
    }

    public final boolean isQrScannerRequired() {
        return isQrScannerRequired;
    }

    /**
     * Returns the list itself, not a copy, so a caller's changes are seen by every holder of this
     * object.
     */
    @NotNull
    public final ArrayList<FastSelectionBank> getFastSelectionBank() {
        return fastSelectionBank;
    }

    @NotNull
    public final ArrayList<String> getFastSelectionAmount() {
        return fastSelectionAmount;
    }

    @Nullable
    public final String getStartTransactionUrl() {
        return startTransactionUrl;
    }

    @Nullable
    public final String getPreTransactionUrl() {
        return preTransactionUrl;
    }

    @Nullable
    public final String getTransactionReportUrl() {
        return transactionReportUrl;
    }

    /**
     * From Kotlin this getter reads as the property getReceiptUrl, matching the JSON key.
     */
    @Nullable
    public final String getGetReceiptUrl() {
        return getReceiptUrl;
    }

    @Nullable
    public final String getStatusCheckUrl() {
        return statusCheckUrl;
    }

    @Nullable
    public final String getComplaintLetterUrl() {
        return complaintLetterUrl;
    }

    @Nullable
    public final String getShareReceiptUrl() {
        return shareReceiptUrl;
    }

    @Nullable
    public final String getGetActiveProviderDataUrl() {
        return getActiveProviderDataUrl;
    }

    @Nullable
    public final String getVerifyAadhaarTwoFAUrl() {
        return verifyAadhaarTwoFAUrl;
    }

    @Nullable
    public final TwoFAPopupData getTwoFAPopupData() {
        return twoFAPopupData;
    }

    /**
     * The texts of the two 2FA failure popups.
     */
    public static final class TwoFAPopupData implements Serializable {
        /**
         * Either dialog's texts may be null on their own, so each must be checked separately
         * before a popup is built.
         */
        @SerializedName("fullFailureDialogData")
        @Nullable
        private TwoFADialogData fullFailureDialogData;
        @SerializedName("partialFailureDialogData")
        @Nullable
        private TwoFADialogData partialFailureDialogData;

        public TwoFAPopupData() {
        }

        @Nullable
        public final TwoFADialogData getFullFailureDialogData() {
            return fullFailureDialogData;
        }

        @Nullable
        public final TwoFADialogData getPartialFailureDialogData() {
            return partialFailureDialogData;
        }
    }

    /**
     * Holds the texts of one failure popup: title, subtitle, body, and the proceed and cancel
     * button labels. Each is null when its key is missing.
     */
    public static final class TwoFADialogData implements Serializable {
        @SerializedName("title")
        @Nullable
        private String title;
        @SerializedName("subtitle")
        @Nullable
        private String subtitle;
        @SerializedName("description")
        @Nullable
        private String description;
        @SerializedName("proceedBtnTxt")
        @Nullable
        private String proceedBtnTxt;
        @SerializedName("cancelBtnTxt")
        @Nullable
        private String cancelBtnTxt;

        public TwoFADialogData() {
        }

        @Nullable
        public final String getTitle() {
            return title;
        }

        @Nullable
        public final String getSubtitle() {
            return subtitle;
        }

        @Nullable
        public final String getDescription() {
            return description;
        }

        @Nullable
        public final String getProceedBtnTxt() {
            return proceedBtnTxt;
        }

        @Nullable
        public final String getCancelBtnTxt() {
            return cancelBtnTxt;
        }
    }
}
