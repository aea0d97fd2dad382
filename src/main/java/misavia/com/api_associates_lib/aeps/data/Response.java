/*
 * Carries the fields of one transaction result, filled by Gson from the keys in @SerializedName
 * and read back only through the getters. Every value except miniStatementData is a String,
 * amounts and balances included, so callers get the reply's text and must parse it before any
 * arithmetic. Keys the reply lacks leave their fields null.
 */
package misavia.com.api_associates_lib.aeps.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of a transaction's result as the receipt shows it.
 */
public final class Response {
    @SerializedName("aadhaar")
    @Nullable
    private String aadhaar;
    @SerializedName("accountBal")
    @Nullable
    private String accountBal;
    @SerializedName("accountNo")
    @Nullable
    private String accountNo;
    @SerializedName("aepsMode")
    @Nullable
    private String aepsMode;
    @SerializedName("availableBalance")
    @Nullable
    private String availableBalance;
    @SerializedName("balanceEnquiryStatus")
    @Nullable
    private String balanceEnquiryStatus;
    @SerializedName("bank")
    @Nullable
    private String bank;
    @SerializedName("cardNumber")
    @Nullable
    private String cardNumber;
    @SerializedName("customerMobileNo")
    @Nullable
    private String customerMobileNo;
    @SerializedName("matmReqId")
    @Nullable
    private String matmReqId;
    /**
     * responseCode and responseMsg are stored as received; nothing in this class maps codes to
     * outcomes or checks them against txnStatus.
     */
    @SerializedName("responseCode")
    @Nullable
    private String responseCode;
    @SerializedName("responseMsg")
    @Nullable
    private String responseMsg;
    /**
     * Kept as text like the other reference fields, so any leading zeros in the value survive,
     * which a numeric type would drop.
     */
    @SerializedName("rrn")
    @Nullable
    private String rrn;
    @SerializedName("stan")
    @Nullable
    private String stan;
    @SerializedName("terminalId")
    @Nullable
    private String terminalId;
    @SerializedName("transactionDateTime")
    @Nullable
    private String transactionDateTime;
    /**
     * A JSON number here still reads into this String, because Gson's string adapter accepts
     * numbers; the field then holds the number's literal text, such as 100 or 100.5.
     */
    @SerializedName("txnAmt")
    @Nullable
    private String txnAmt;
    @SerializedName("txnId")
    @Nullable
    private String txnId;
    @SerializedName("txnStatus")
    @Nullable
    private String txnStatus;
    @SerializedName("uidaiAuthCode")
    @Nullable
    private String uidaiAuthCode;
    @SerializedName("agentId")
    @Nullable
    private String agentId;
    @SerializedName("bcLocation")
    @Nullable
    private String bcLocation;
    @SerializedName("bcName")
    @Nullable
    private String bcName;
    /**
     * Typed Object because its shape varies: Gson gives a LinkedTreeMap for a JSON object, an
     * ArrayList for an array and a String for a string, so readers branch on the runtime type.
     */
    @SerializedName("miniStatementData")
    @Nullable
    private Object miniStatementData;

    /**
     * Gson builds the instance through this constructor, so each field starts null until a
     * matching key sets it.
     */
    public Response() {
    }

    @Nullable
    public final String getAadhaar() {
        return aadhaar;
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
    public final String getAepsMode() {
        return aepsMode;
    }

    @Nullable
    public final String getAvailableBalance() {
        return availableBalance;
    }

    @Nullable
    public final String getBalanceEnquiryStatus() {
        return balanceEnquiryStatus;
    }

    @Nullable
    public final String getBank() {
        return bank;
    }

    @Nullable
    public final String getCardNumber() {
        return cardNumber;
    }

    @Nullable
    public final String getCustomerMobileNo() {
        return customerMobileNo;
    }

    @Nullable
    public final String getMatmReqId() {
        return matmReqId;
    }

    @Nullable
    public final String getResponseCode() {
        return responseCode;
    }

    @Nullable
    public final String getResponseMsg() {
        return responseMsg;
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
    public final String getTerminalId() {
        return terminalId;
    }

    @Nullable
    public final String getTransactionDateTime() {
        return transactionDateTime;
    }

    @Nullable
    public final String getTxnAmt() {
        return txnAmt;
    }

    @Nullable
    public final String getTxnId() {
        return txnId;
    }

    @Nullable
    public final String getTxnStatus() {
        return txnStatus;
    }

    @Nullable
    public final String getUidaiAuthCode() {
        return uidaiAuthCode;
    }

    @Nullable
    public final String getAgentId() {
        return agentId;
    }

    @Nullable
    public final String getBcLocation() {
        return bcLocation;
    }

    @Nullable
    public final String getBcName() {
        return bcName;
    }

    @Nullable
    public final Object getMiniStatementData() {
        return miniStatementData;
    }
}
