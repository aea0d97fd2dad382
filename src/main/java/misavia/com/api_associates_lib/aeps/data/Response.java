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
    @SerializedName("responseCode")
    @Nullable
    private String responseCode;
    @SerializedName("responseMsg")
    @Nullable
    private String responseMsg;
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
    @SerializedName("miniStatementData")
    @Nullable
    private Object miniStatementData;

    public Response() {
    }

    @Nullable
    public final String getAadhaar() {
        return aadhaar;
    }

    public final void setAadhaar(@Nullable String aadhaar) {
        this.aadhaar = aadhaar;
    }

    @Nullable
    public final String getAccountBal() {
        return accountBal;
    }

    public final void setAccountBal(@Nullable String accountBal) {
        this.accountBal = accountBal;
    }

    @Nullable
    public final String getAccountNo() {
        return accountNo;
    }

    public final void setAccountNo(@Nullable String accountNo) {
        this.accountNo = accountNo;
    }

    @Nullable
    public final String getAepsMode() {
        return aepsMode;
    }

    public final void setAepsMode(@Nullable String aepsMode) {
        this.aepsMode = aepsMode;
    }

    @Nullable
    public final String getAvailableBalance() {
        return availableBalance;
    }

    public final void setAvailableBalance(@Nullable String availableBalance) {
        this.availableBalance = availableBalance;
    }

    @Nullable
    public final String getBalanceEnquiryStatus() {
        return balanceEnquiryStatus;
    }

    public final void setBalanceEnquiryStatus(@Nullable String balanceEnquiryStatus) {
        this.balanceEnquiryStatus = balanceEnquiryStatus;
    }

    @Nullable
    public final String getBank() {
        return bank;
    }

    public final void setBank(@Nullable String bank) {
        this.bank = bank;
    }

    @Nullable
    public final String getCardNumber() {
        return cardNumber;
    }

    public final void setCardNumber(@Nullable String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Nullable
    public final String getCustomerMobileNo() {
        return customerMobileNo;
    }

    public final void setCustomerMobileNo(@Nullable String customerMobileNo) {
        this.customerMobileNo = customerMobileNo;
    }

    @Nullable
    public final String getMatmReqId() {
        return matmReqId;
    }

    public final void setMatmReqId(@Nullable String matmReqId) {
        this.matmReqId = matmReqId;
    }

    @Nullable
    public final String getResponseCode() {
        return responseCode;
    }

    public final void setResponseCode(@Nullable String responseCode) {
        this.responseCode = responseCode;
    }

    @Nullable
    public final String getResponseMsg() {
        return responseMsg;
    }

    public final void setResponseMsg(@Nullable String responseMsg) {
        this.responseMsg = responseMsg;
    }

    @Nullable
    public final String getRrn() {
        return rrn;
    }

    public final void setRrn(@Nullable String rrn) {
        this.rrn = rrn;
    }

    @Nullable
    public final String getStan() {
        return stan;
    }

    public final void setStan(@Nullable String stan) {
        this.stan = stan;
    }

    @Nullable
    public final String getTerminalId() {
        return terminalId;
    }

    public final void setTerminalId(@Nullable String terminalId) {
        this.terminalId = terminalId;
    }

    @Nullable
    public final String getTransactionDateTime() {
        return transactionDateTime;
    }

    public final void setTransactionDateTime(@Nullable String transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    @Nullable
    public final String getTxnAmt() {
        return txnAmt;
    }

    public final void setTxnAmt(@Nullable String txnAmt) {
        this.txnAmt = txnAmt;
    }

    @Nullable
    public final String getTxnId() {
        return txnId;
    }

    public final void setTxnId(@Nullable String txnId) {
        this.txnId = txnId;
    }

    @Nullable
    public final String getTxnStatus() {
        return txnStatus;
    }

    public final void setTxnStatus(@Nullable String txnStatus) {
        this.txnStatus = txnStatus;
    }

    @Nullable
    public final String getUidaiAuthCode() {
        return uidaiAuthCode;
    }

    public final void setUidaiAuthCode(@Nullable String uidaiAuthCode) {
        this.uidaiAuthCode = uidaiAuthCode;
    }

    @Nullable
    public final String getAgentId() {
        return agentId;
    }

    public final void setAgentId(@Nullable String agentId) {
        this.agentId = agentId;
    }

    @Nullable
    public final String getBcLocation() {
        return bcLocation;
    }

    public final void setBcLocation(@Nullable String bcLocation) {
        this.bcLocation = bcLocation;
    }

    @Nullable
    public final String getBcName() {
        return bcName;
    }

    public final void setBcName(@Nullable String bcName) {
        this.bcName = bcName;
    }

    @Nullable
    public final Object getMiniStatementData() {
        return miniStatementData;
    }

    public final void setMiniStatementData(@Nullable Object miniStatementData) {
        this.miniStatementData = miniStatementData;
    }
}
