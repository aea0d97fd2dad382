/*
 * Holds the result of one transaction as plain strings for the receipt. Amounts, balances, codes
 * and times all stay text, and nothing here parses or checks them. Gson's String adapter also
 * reads JSON numbers and booleans as text, so a numeric txnamt still fills the field. Keys must
 * match exactly, since Gson compares them case-sensitively. Each field is null when its key is
 * missing.
 */
package misavia.com.api_associates_lib.aadhaar_pay.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of a transaction's result as the receipt shows it.
 */
public final class AadhaarPayResponse {
    /**
     * Read from the JSON key "aadhar", spelled as written.
     */
    @SerializedName("aadhar")
    @Nullable
    private String aadhar;
    @SerializedName("accountBal")
    @Nullable
    private String accountBal;
    @SerializedName("accountNo")
    @Nullable
    private String accountNo;
    @SerializedName("aadhaarPayMode")
    @Nullable
    private String aadhaarPayMode;
    @SerializedName("availableBalance")
    @Nullable
    private String availableBalance;
    @SerializedName("bank")
    @Nullable
    private String bank;
    @SerializedName("customerMobileNo")
    @Nullable
    private String customerMobileNo;
    /**
     * responsecode and responsemsg use all-lowercase keys, while txnStatus uses camel case; each
     * key has to match the server exactly.
     */
    @SerializedName("responsecode")
    @Nullable
    private String responsecode;
    @SerializedName("responsemsg")
    @Nullable
    private String responsemsg;
    @SerializedName("rrn")
    @Nullable
    private String rrn;
    @SerializedName("stan")
    @Nullable
    private String stan;
    @SerializedName("terminalid")
    @Nullable
    private String terminalid;
    /**
     * timestamp and transactionDateTime are separate keys, both kept unparsed.
     */
    @SerializedName("timestamp")
    @Nullable
    private String timestamp;
    @SerializedName("transactionDateTime")
    @Nullable
    private String transactionDateTime;
    /**
     * txnamt is the amount as text; the withdraw limits in the transaction modes are Integers, so
     * any comparison needs a parse.
     */
    @SerializedName("txnamt")
    @Nullable
    private String txnamt;
    @SerializedName("txnid")
    @Nullable
    private String txnid;
    @SerializedName("txnStatus")
    @Nullable
    private String txnStatus;
    @SerializedName("uidaiauthcode")
    @Nullable
    private String uidaiauthcode;
    @SerializedName("agentId")
    @Nullable
    private String agentId;
    @SerializedName("bclocation")
    @Nullable
    private String bclocation;
    /**
     * bcName is camel case, while bclocation is all lowercase.
     */
    @SerializedName("bcName")
    @Nullable
    private String bcName;

    public AadhaarPayResponse() {
    }

    @Nullable
    public final String getAadhar() {
        return aadhar;
    }

    @Nullable
    public final String getAccountBal() {
        return accountBal;
    }

    @Nullable
    public final String getAccountNo() {
        return accountNo;
    }

    @Nullable
    public final String getAadhaarPayMode() {
        return aadhaarPayMode;
    }

    @Nullable
    public final String getAvailableBalance() {
        return availableBalance;
    }

    @Nullable
    public final String getBank() {
        return bank;
    }

    @Nullable
    public final String getCustomerMobileNo() {
        return customerMobileNo;
    }

    @Nullable
    public final String getResponsecode() {
        return responsecode;
    }

    @Nullable
    public final String getResponsemsg() {
        return responsemsg;
    }

    @Nullable
    public final String getRrn() {
        return rrn;
    }

    @Nullable
    public final String getStan() {
        return stan;
    }

    @Nullable
    public final String getTerminalid() {
        return terminalid;
    }

    @Nullable
    public final String getTimestamp() {
        return timestamp;
    }

    @Nullable
    public final String getTransactionDateTime() {
        return transactionDateTime;
    }

    @Nullable
    public final String getTxnamt() {
        return txnamt;
    }

    @Nullable
    public final String getTxnid() {
        return txnid;
    }

    @Nullable
    public final String getTxnStatus() {
        return txnStatus;
    }

    @Nullable
    public final String getUidaiauthcode() {
        return uidaiauthcode;
    }

    @Nullable
    public final String getAgentId() {
        return agentId;
    }

    @Nullable
    public final String getBclocation() {
        return bclocation;
    }

    @Nullable
    public final String getBcName() {
        return bcName;
    }
}
