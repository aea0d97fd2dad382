/*
 * Holds the withdraw, deposit and mini-statement tab data. All three use the same TabDetail shape,
 * with its own limits, bank list and per-bank modes. Any of them may be null when the reply omits
 * it.
 */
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

    @Nullable
    public final TabDetail getDeposit() {
        return deposit;
    }

    @Nullable
    public final TabDetail getMiniState() {
        return miniState;
    }

    /**
     * bankInfo maps a bank id to its modes (BALANCE, MINISTATE) and their state (ACTIVE).
     */
    public static final class TabDetail {
        /**
         * The limits are Integers, so an absent key gives null rather than 0.
         */
        @SerializedName("maxAmount")
        @Nullable
        private Integer maxAmount;
        @SerializedName("minAmount")
        @Nullable
        private Integer minAmount;
        @SerializedName("bankList")
        @Nullable
        private ArrayList<Bank> bankList;
        /**
         * Reading one mode takes three lookups, and each can miss: the map may be null, the bank
         * id may have no entry, and the mode may have no entry. The keys are strings, the same
         * type as Bank.getBankId().
         */
        @SerializedName("bankInfo")
        @Nullable
        private HashMap<String, HashMap<String, String>> bankInfo;

        public TabDetail() {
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

        @Nullable
        public final HashMap<String, HashMap<String, String>> getBankInfo() {
            return bankInfo;
        }
    }
}
