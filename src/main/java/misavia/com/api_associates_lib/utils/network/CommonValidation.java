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
    @SerializedName("aadhaarNoPrefix")
    @Nullable
    private String aadhaarNoPrefix;
    @SerializedName("aadhaarValidation")
    @Nullable
    private Boolean aadhaarValidation;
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
    @SerializedName("twoFAMandatory")
    private boolean twoFAMandatory;
    @SerializedName("isQrScannerRequired")
    private boolean isQrScannerRequired;
    @SerializedName("fastSelectionBank")
    @NotNull
    private ArrayList<FastSelectionBank> fastSelectionBank = new ArrayList<>();
    @SerializedName("fastSelectionAmount")
    @NotNull
    private ArrayList<String> fastSelectionAmount = new ArrayList<>();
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
    @SerializedName("twoFAPopupData")
    @Nullable
    private TwoFAPopupData twoFAPopupData;

    public CommonValidation() {
    }

    @Nullable
    public final String getAadhaarNoPrefix() {
        return aadhaarNoPrefix;
    }

    public final void setAadhaarNoPrefix(@Nullable String aadhaarNoPrefix) {
        this.aadhaarNoPrefix = aadhaarNoPrefix;
    }

    @Nullable
    public final Boolean getAadhaarValidation() {
        return aadhaarValidation;
    }

    public final void setAadhaarValidation(@Nullable Boolean aadhaarValidation) {
        this.aadhaarValidation = aadhaarValidation;
    }

    @Nullable
    public final Integer getAadhaarMaxLength() {
        return aadhaarMaxLength;
    }

    public final void setAadhaarMaxLength(@Nullable Integer aadhaarMaxLength) {
        this.aadhaarMaxLength = aadhaarMaxLength;
    }

    @Nullable
    public final String getMobileNoPrefix() {
        return mobileNoPrefix;
    }

    public final void setMobileNoPrefix(@Nullable String mobileNoPrefix) {
        this.mobileNoPrefix = mobileNoPrefix;
    }

    @Nullable
    public final Integer getMobileMaxLength() {
        return mobileMaxLength;
    }

    public final void setMobileMaxLength(@Nullable Integer mobileMaxLength) {
        this.mobileMaxLength = mobileMaxLength;
    }

    @Nullable
    public final Boolean isLocationRequired() {
        return isLocationRequired;
    }

    public final void setLocationRequired(@Nullable Boolean isLocationRequired) {
        this.isLocationRequired = isLocationRequired;
    }

    @Nullable
    public final Boolean isEkycDone() {
        return isEkycDone;
    }

    public final void setEkycDone(@Nullable Boolean isEkycDone) {
        this.isEkycDone = isEkycDone;
    }

    @Nullable
    public final Boolean isEkycPopupDisplay() {
        return isEkycPopupDisplay;
    }

    public final void setEkycPopupDisplay(@Nullable Boolean isEkycPopupDisplay) {
        this.isEkycPopupDisplay = isEkycPopupDisplay;
    }

    @Nullable
    public final Boolean isEkycMandatory() {
        return isEkycMandatory;
    }

    public final void setEkycMandatory(@Nullable Boolean isEkycMandatory) {
        this.isEkycMandatory = isEkycMandatory;
    }

    @Nullable
    public final Boolean getTwoFARequired() {
        return twoFARequired;
    }

    public final void setTwoFARequired(@Nullable Boolean twoFARequired) {
        this.twoFARequired = twoFARequired;
    }

    @Nullable
    public final Boolean getTwoFATransactionalRequired() {
        return twoFATransactionalRequired;
    }

    public final void setTwoFATransactionalRequired(@Nullable Boolean twoFATransactionalRequired) {
        this.twoFATransactionalRequired = twoFATransactionalRequired;
    }

    public final boolean getTwoFAMandatory() {
        return twoFAMandatory;
    }

    public final void setTwoFAMandatory(boolean twoFAMandatory) {
        this.twoFAMandatory = twoFAMandatory;
    }

    public final boolean isQrScannerRequired() {
        return isQrScannerRequired;
    }

    public final void setQrScannerRequired(boolean isQrScannerRequired) {
        this.isQrScannerRequired = isQrScannerRequired;
    }

    @NotNull
    public final ArrayList<FastSelectionBank> getFastSelectionBank() {
        return fastSelectionBank;
    }

    public final void setFastSelectionBank(
            @NotNull ArrayList<FastSelectionBank> fastSelectionBank) {
        this.fastSelectionBank = fastSelectionBank;
    }

    @NotNull
    public final ArrayList<String> getFastSelectionAmount() {
        return fastSelectionAmount;
    }

    public final void setFastSelectionAmount(@NotNull ArrayList<String> fastSelectionAmount) {
        this.fastSelectionAmount = fastSelectionAmount;
    }

    @Nullable
    public final String getStartTransactionUrl() {
        return startTransactionUrl;
    }

    public final void setStartTransactionUrl(@Nullable String startTransactionUrl) {
        this.startTransactionUrl = startTransactionUrl;
    }

    @Nullable
    public final String getPreTransactionUrl() {
        return preTransactionUrl;
    }

    public final void setPreTransactionUrl(@Nullable String preTransactionUrl) {
        this.preTransactionUrl = preTransactionUrl;
    }

    @Nullable
    public final String getTransactionReportUrl() {
        return transactionReportUrl;
    }

    public final void setTransactionReportUrl(@Nullable String transactionReportUrl) {
        this.transactionReportUrl = transactionReportUrl;
    }

    @Nullable
    public final String getGetReceiptUrl() {
        return getReceiptUrl;
    }

    public final void setGetReceiptUrl(@Nullable String getReceiptUrl) {
        this.getReceiptUrl = getReceiptUrl;
    }

    @Nullable
    public final String getStatusCheckUrl() {
        return statusCheckUrl;
    }

    public final void setStatusCheckUrl(@Nullable String statusCheckUrl) {
        this.statusCheckUrl = statusCheckUrl;
    }

    @Nullable
    public final String getComplaintLetterUrl() {
        return complaintLetterUrl;
    }

    public final void setComplaintLetterUrl(@Nullable String complaintLetterUrl) {
        this.complaintLetterUrl = complaintLetterUrl;
    }

    @Nullable
    public final String getShareReceiptUrl() {
        return shareReceiptUrl;
    }

    public final void setShareReceiptUrl(@Nullable String shareReceiptUrl) {
        this.shareReceiptUrl = shareReceiptUrl;
    }

    @Nullable
    public final String getGetActiveProviderDataUrl() {
        return getActiveProviderDataUrl;
    }

    public final void setGetActiveProviderDataUrl(@Nullable String getActiveProviderDataUrl) {
        this.getActiveProviderDataUrl = getActiveProviderDataUrl;
    }

    @Nullable
    public final String getVerifyAadhaarTwoFAUrl() {
        return verifyAadhaarTwoFAUrl;
    }

    public final void setVerifyAadhaarTwoFAUrl(@Nullable String verifyAadhaarTwoFAUrl) {
        this.verifyAadhaarTwoFAUrl = verifyAadhaarTwoFAUrl;
    }

    @Nullable
    public final TwoFAPopupData getTwoFAPopupData() {
        return twoFAPopupData;
    }

    public final void setTwoFAPopupData(@Nullable TwoFAPopupData twoFAPopupData) {
        this.twoFAPopupData = twoFAPopupData;
    }

    /**
     * The texts of the two 2FA failure popups.
     */
    public static final class TwoFAPopupData implements Serializable {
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

        public final void setFullFailureDialogData(
                @Nullable TwoFADialogData fullFailureDialogData) {
            this.fullFailureDialogData = fullFailureDialogData;
        }

        @Nullable
        public final TwoFADialogData getPartialFailureDialogData() {
            return partialFailureDialogData;
        }

        public final void setPartialFailureDialogData(
                @Nullable TwoFADialogData partialFailureDialogData) {
            this.partialFailureDialogData = partialFailureDialogData;
        }
    }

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

        public final void setTitle(@Nullable String title) {
            this.title = title;
        }

        @Nullable
        public final String getSubtitle() {
            return subtitle;
        }

        public final void setSubtitle(@Nullable String subtitle) {
            this.subtitle = subtitle;
        }

        @Nullable
        public final String getDescription() {
            return description;
        }

        public final void setDescription(@Nullable String description) {
            this.description = description;
        }

        @Nullable
        public final String getProceedBtnTxt() {
            return proceedBtnTxt;
        }

        public final void setProceedBtnTxt(@Nullable String proceedBtnTxt) {
            this.proceedBtnTxt = proceedBtnTxt;
        }

        @Nullable
        public final String getCancelBtnTxt() {
            return cancelBtnTxt;
        }

        public final void setCancelBtnTxt(@Nullable String cancelBtnTxt) {
            this.cancelBtnTxt = cancelBtnTxt;
        }
    }
}
