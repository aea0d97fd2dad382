package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of the limits and banks of each transaction child tab.
 */
public final class ChildTabData {
    @SerializedName("withdraw")
    @Nullable
    private TabDetail withdraw;
    @SerializedName("deposit")
    @Nullable
    private TabDetail deposit;
    @SerializedName("miniState")
    @Nullable
    private TabDetail miniState;

    public ChildTabData() {
    }

    @Nullable
    public final TabDetail getWithdraw() {
        return withdraw;
    }

    public final void setWithdraw(@Nullable TabDetail withdraw) {
        this.withdraw = withdraw;
    }

    @Nullable
    public final TabDetail getDeposit() {
        return deposit;
    }

    public final void setDeposit(@Nullable TabDetail deposit) {
        this.deposit = deposit;
    }

    @Nullable
    public final TabDetail getMiniState() {
        return miniState;
    }

    public final void setMiniState(@Nullable TabDetail miniState) {
        this.miniState = miniState;
    }

    /**
     * bankInfo maps a bank id to its modes (BALANCE, MINISTATE) and their state (ACTIVE).
     */
    public static final class TabDetail {
        @SerializedName("maxAmount")
        @Nullable
        private Integer maxAmount;
        @SerializedName("minAmount")
        @Nullable
        private Integer minAmount;
        @SerializedName("bankList")
        @Nullable
        private ArrayList<Bank> bankList;
        @SerializedName("bankInfo")
        @Nullable
        private HashMap<String, HashMap<String, String>> bankInfo;

        public TabDetail() {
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

        @Nullable
        public final HashMap<String, HashMap<String, String>> getBankInfo() {
            return bankInfo;
        }

        public final void setBankInfo(@Nullable HashMap<String, HashMap<String, String>> bankInfo) {
            this.bankInfo = bankInfo;
        }
    }
}
