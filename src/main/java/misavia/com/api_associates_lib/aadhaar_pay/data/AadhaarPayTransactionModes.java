package misavia.com.api_associates_lib.aadhaar_pay.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the transaction child tabs and their data.
 */
public final class AadhaarPayTransactionModes {
    @SerializedName("childTabs")
    @Nullable
    private ArrayList<AadhaarPayChildTabs> childTabs;
    @SerializedName("childTabData")
    @Nullable
    private ChildTabData childTabData;

    public AadhaarPayTransactionModes() {
    }

    @Nullable
    public final ArrayList<AadhaarPayChildTabs> getChildTabs() {
        return childTabs;
    }

    public final void setChildTabs(@Nullable ArrayList<AadhaarPayChildTabs> childTabs) {
        this.childTabs = childTabs;
    }

    @Nullable
    public final ChildTabData getChildTabData() {
        return childTabData;
    }

    public final void setChildTabData(@Nullable ChildTabData childTabData) {
        this.childTabData = childTabData;
    }

    public static final class ChildTabData {
        @SerializedName("withdraw")
        @Nullable
        private Withdraw withdraw;

        public ChildTabData() {
        }

        @Nullable
        public final Withdraw getWithdraw() {
            return withdraw;
        }

        public final void setWithdraw(@Nullable Withdraw withdraw) {
            this.withdraw = withdraw;
        }
    }

    public static final class Withdraw {
        @SerializedName("maxAmount")
        @Nullable
        private Integer maxAmount;
        @SerializedName("minAmount")
        @Nullable
        private Integer minAmount;
        @SerializedName("bankList")
        @Nullable
        private ArrayList<Bank> bankList;

        public Withdraw() {
        }

        @Nullable
        public final Integer getMaxAmount() {
            return maxAmount;
        }

        public final void setMaxAmount(@Nullable Integer maxAmount) {
            this.maxAmount = maxAmount;
        }

        @Nullable
        public final Integer getMinAmount() {
            return minAmount;
        }

        public final void setMinAmount(@Nullable Integer minAmount) {
            this.minAmount = minAmount;
        }

        @Nullable
        public final ArrayList<Bank> getBankList() {
            return bankList;
        }

        public final void setBankList(@Nullable ArrayList<Bank> bankList) {
            this.bankList = bankList;
        }
    }

    public static final class Bank {
        @SerializedName("bankId")
        @Nullable
        private Integer bankId;
        @SerializedName("bankName")
        @Nullable
        private String bankName;

        public Bank() {
        }

        @Nullable
        public final Integer getBankId() {
            return bankId;
        }

        public final void setBankId(@Nullable Integer bankId) {
            this.bankId = bankId;
        }

        @Nullable
        public final String getBankName() {
            return bankName;
        }

        public final void setBankName(@Nullable String bankName) {
            this.bankName = bankName;
        }
    }
}
