package misavia.com.api_associates_lib.aadhaar_pay.data;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of a transaction's result as the receipt shows it.
 */
public final class AadhaarPayResponse {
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
    @SerializedName("timestamp")
    @Nullable
    private String timestamp;
    @SerializedName("transactionDateTime")
    @Nullable
    private String transactionDateTime;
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
    @SerializedName("bcName")
    @Nullable
    private String bcName;

    public AadhaarPayResponse() {
    }

    @Nullable
    public final String getAadhar() {
        return aadhar;
    }

    public final void setAadhar(@Nullable String aadhar) {
        this.aadhar = aadhar;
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
    public final String getAadhaarPayMode() {
        return aadhaarPayMode;
    }

    public final void setAadhaarPayMode(@Nullable String aadhaarPayMode) {
        this.aadhaarPayMode = aadhaarPayMode;
    }

    @Nullable
    public final String getAvailableBalance() {
        return availableBalance;
    }

    public final void setAvailableBalance(@Nullable String availableBalance) {
        this.availableBalance = availableBalance;
    }

    @Nullable
    public final String getBank() {
        return bank;
    }

    public final void setBank(@Nullable String bank) {
        this.bank = bank;
    }

    @Nullable
    public final String getCustomerMobileNo() {
        return customerMobileNo;
    }

    public final void setCustomerMobileNo(@Nullable String customerMobileNo) {
        this.customerMobileNo = customerMobileNo;
    }

    @Nullable
    public final String getResponsecode() {
        return responsecode;
    }

    public final void setResponsecode(@Nullable String responsecode) {
        this.responsecode = responsecode;
    }

    @Nullable
    public final String getResponsemsg() {
        return responsemsg;
    }

    public final void setResponsemsg(@Nullable String responsemsg) {
        this.responsemsg = responsemsg;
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
    public final String getTerminalid() {
        return terminalid;
    }

    public final void setTerminalid(@Nullable String terminalid) {
        this.terminalid = terminalid;
    }

    @Nullable
    public final String getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(@Nullable String timestamp) {
        this.timestamp = timestamp;
    }

    @Nullable
    public final String getTransactionDateTime() {
        return transactionDateTime;
    }

    public final void setTransactionDateTime(@Nullable String transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    @Nullable
    public final String getTxnamt() {
        return txnamt;
    }

    public final void setTxnamt(@Nullable String txnamt) {
        this.txnamt = txnamt;
    }

    @Nullable
    public final String getTxnid() {
        return txnid;
    }

    public final void setTxnid(@Nullable String txnid) {
        this.txnid = txnid;
    }

    @Nullable
    public final String getTxnStatus() {
        return txnStatus;
    }

    public final void setTxnStatus(@Nullable String txnStatus) {
        this.txnStatus = txnStatus;
    }

    @Nullable
    public final String getUidaiauthcode() {
        return uidaiauthcode;
    }

    public final void setUidaiauthcode(@Nullable String uidaiauthcode) {
        this.uidaiauthcode = uidaiauthcode;
    }

    @Nullable
    public final String getAgentId() {
        return agentId;
    }

    public final void setAgentId(@Nullable String agentId) {
        this.agentId = agentId;
    }

    @Nullable
    public final String getBclocation() {
        return bclocation;
    }

    public final void setBclocation(@Nullable String bclocation) {
        this.bclocation = bclocation;
    }

    @Nullable
    public final String getBcName() {
        return bcName;
    }

    public final void setBcName(@Nullable String bcName) {
        this.bcName = bcName;
    }
}
