/*
 * Holds the child tabs and the data behind them. Each tab shows only its name. The only tab data
 * here is withdraw, with its amount limits and bank list. The nested classes are separate from the
 * AEPS classes of the same names and do not share their shapes.
 */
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

    @Nullable
    public final ChildTabData getChildTabData() {
        return childTabData;
    }

    /**
     * Has only withdraw, whereas AEPS ChildTabData also has deposit and miniState.
     */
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
    }

    /**
     * The limits are Integers, so an absent key gives null rather than 0.
     */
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

        @Nullable
        public final Integer getMinAmount() {
            return minAmount;
        }

        @Nullable
        public final ArrayList<Bank> getBankList() {
            return bankList;
        }
    }

    /**
     * bankId is an Integer here, while AEPS Bank keeps it as a String, so the two types are not
     * interchangeable.
     */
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

        @Nullable
        public final String getBankName() {
            return bankName;
        }
    }
}
