// A small working stand-in for the provider's AEPS and Aadhaar Pay server, on 127.0.0.1. It serves
// the library's fixed paths, the URLs its master data hands out and the files its replies point to.
// Requests and replies are encrypted as Utility does (OpenSSL-format AES-256), and every reply is
// computed from state seeded from stubs/server/server-data.json: agents, customer accounts and a
// transaction ledger. Runs alone too: main(port [, data file]).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.ssl.OpenSSL;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.xml.parsers.DocumentBuilderFactory;

public class AepsServer {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String EKYC_AADHAAR_KEY = "AADHAAR_ENCRYPTION_KEY";

    private final JsonObject seed;
    private final String seedText;
    private final List<Agent> agents = new ArrayList<>();
    private final List<Account> accounts = new ArrayList<>();
    private final List<Entry> ledger = new ArrayList<>();
    private final List<String> sentMessages = new ArrayList<>();
    private final Map<String, String> refreshes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextTxn = 1000000001L;
    private long nextEkyc = 5001L;
    private HttpServer http;

    static final class Provider {
        String provider;
        String bioMetricFormat;
        boolean failFirstVerify;
        transient int failures;
    }

    static final class Agent {
        String agentId, name, location, terminalId, merchantCode, merchantKey, headerKey, strContentSecretKey;
        String aadhaarNumber, mobileNo;
        boolean ekycDone, ekycMandatory, twoFARequired;
        List<Provider> providers = new ArrayList<>();
        transient Set<String> verified = new HashSet<>();
        transient EkycRequest ekyc;
    }

    /** The agent's eKYC in progress: ids handed out, the OTP sent and whether it was verified. */
    static final class EkycRequest {
        String primaryKeyId, merchantTxnId, encodeFPTxnId, otp, aadhaar;
        boolean otpVerified;
    }

    static final class Account {
        String aadhaarNumber, bankId, accountNo, name, mobileNo;
        BigDecimal balance;
    }

    static final class Entry {
        String txnId, agentId, service, mode, status, aadhaarNumber, bankId, customerMobileNo, responseCode, responseMsg, time;
        BigDecimal amount, balance;
        int daysAgo;
    }

    /** A decrypted reply: status 200 is success, anything else is shown as message. */
    private static final class Reply {
        final int status;
        final String message;
        final Object data;

        Reply(int status, String message, Object data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }
    }

    public AepsServer() throws IOException {
        this(Paths.get(System.getProperty("aeps.serverData", "stubs/server/server-data.json")));
    }

    public AepsServer(Path dataFile) throws IOException {
        seedText = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        seed = JsonParser.parseString(seedText).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("agents")) agents.add(GSON.fromJson(e, Agent.class));
        for (JsonElement e : seed.getAsJsonArray("accounts")) accounts.add(GSON.fromJson(e, Account.class));
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : seed.getAsJsonArray("ledger")) {
            Entry entry = GSON.fromJson(e, Entry.class);
            LocalTime at = LocalTime.parse(entry.time);
            // Today's rows keep their order within the part of the day that has passed, so at any hour they come before new ones.
            if (entry.daysAgo == 0) at = LocalTime.ofSecondOfDay((long) at.toSecondOfDay() * now.toLocalTime().toSecondOfDay() / 86400);
            entry.time = now.toLocalDate().minusDays(entry.daysAgo).atTime(at).format(DATE_TIME);
            ledger.add(entry);
            nextTxn = Math.max(nextTxn, Long.parseLong(entry.txnId.substring(3)) + 1);
        }
    }

    public static void main(String[] args) throws IOException {
        AepsServer server = args.length > 1 ? new AepsServer(Paths.get(args[1])) : new AepsServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("AEPS stand-in server at " + server.url());
    }

    public synchronized AepsServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The text messages the server "sent" (eKYC OTPs), each as "mobile: text". */
    public synchronized List<String> sentMessages() {
        return new ArrayList<>(sentMessages);
    }

    // ---- crypto, as Utility.encrypt/decrypt ----

    private static String encrypt(String plain, String key) {
        try {
            return new String(OpenSSL.encrypt("AES256", key.toCharArray(), plain.getBytes(StandardCharsets.UTF_8)),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decrypt(String encrypted, String key) throws Exception {
        return new String(OpenSSL.decrypt("AES256", key.toCharArray(), encrypted.trim().getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
    }

    // ---- transport ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            JsonObject body = JsonParser.parseString(
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            Agent agent = identify(str(body, "enc_header"));
            if (agent == null) {
                sendJson(ex, 401, error("Unknown merchant or wrong merchant keys"));
                return;
            }
            JsonObject params;
            try {
                String plain = decrypt(str(body, "enc_parameters"), agent.strContentSecretKey);
                JsonElement parsed = JsonParser.parseString(plain);
                params = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            } catch (Exception e) {
                sendJson(ex, 400, error("enc_parameters cannot be decrypted with the merchant's key"));
                return;
            }
            Reply reply;
            synchronized (this) {
                reply = route(path, agent, params);
            }
            if (reply == null) {
                sendJson(ex, 404, error("No such service: " + path));
                return;
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("status", reply.status);
            payload.addProperty("message", reply.message);
            payload.add("data", reply.data instanceof JsonElement ? (JsonElement) reply.data : GSON.toJsonTree(reply.data));
            JsonObject out = new JsonObject();
            out.addProperty("data", encrypt(GSON.toJson(payload), agent.strContentSecretKey));
            sendJson(ex, 200, out);
        } catch (Exception e) {
            sendJson(ex, 500, error(e.toString()));
        } finally {
            ex.close();
        }
    }

    private Agent identify(String encHeader) {
        for (Agent a : agents) {
            try {
                JsonObject header = JsonParser.parseString(decrypt(encHeader, a.headerKey)).getAsJsonObject();
                if (a.merchantCode.equals(str(header, "merchantId")) && a.merchantKey.equals(str(header, "merchantKey"))) {
                    return a;
                }
            } catch (Exception ignored) {
                // not this agent's header key
            }
        }
        return null;
    }

    private Reply route(String path, Agent agent, JsonObject p) {
        String agentId = p.has("agentId") ? str(p, "agentId") : str(p, "AgentId");
        if (!agentId.isEmpty() && !agentId.equals(agent.agentId)) {
            return new Reply(403, "Agent " + agentId + " does not belong to merchant " + agent.merchantCode, null);
        }
        switch (path) {
            case "/api/v2/aeps/getAepsMasterInfo":
                // The library reads this data with toString(), so it goes as JSON text.
                return new Reply(200, "Success", new JsonPrimitive(GSON.toJson(master(agent, "AEPS"))));
            case "/api/v2/aadhaarpay/mb/getAadhaarPayMobileMasterInfo":
                return new Reply(200, "Success", master(agent, "AADHAARPAY"));
            case "/api/v2/ekyc/sendOtp":
                return ekycSendOtp(agent, p);
            case "/api/v2/ekyc/resendOtp":
            case "/api/v2/ekyc/validateOtp":
            case "/api/v2/ekyc/biometric":
                return ekycStep(agent, p, path.substring(path.lastIndexOf('/') + 1));
            default:
        }
        String service = path.startsWith("/api/v2/aeps/") ? "AEPS" : path.startsWith("/api/v2/aadhaarpay/") ? "AADHAARPAY" : null;
        if (service == null) return null;
        switch (path.substring(path.indexOf('/', "/api/v2/".length()) + 1)) {
            case "preTransaction": return preTransaction(agent, p, service);
            case "startTransaction": return startTransaction(agent, p, service);
            case "report": return report(agent, p, service);
            case "statusCheck": return statusCheck(agent, p, service);
            case "shareReceipt": return shareReceipt(agent, p, service);
            case "twofa/activeProviders": return activeProviders(agent, p, service);
            case "twofa/verify": return verifyTwoFA(agent, p, service);
            default: return null;
        }
    }

    // ---- master data ----

    private JsonObject master(Agent agent, String service) {
        String base = url();
        JsonObject m = JsonParser.parseString(seedText.replace("{base}", base)).getAsJsonObject()
                .getAsJsonObject(service.equals("AEPS") ? "aepsMaster" : "aadhaarPayMaster");
        JsonObject transaction = m.getAsJsonObject("masterTabData").getAsJsonObject("transaction");
        JsonObject cv = transaction.getAsJsonObject("commonValidation");
        boolean pending = twoFAPending(agent, service);
        cv.addProperty("twoFARequired", pending);
        cv.addProperty("twoFATransactionalRequired", pending);
        cv.addProperty("isEkycDone", agent.ekycDone);
        cv.addProperty("isEkycPopupDisplay", !agent.ekycDone);
        cv.addProperty("isEkycMandatory", agent.ekycMandatory);
        JsonArray fast = new JsonArray();
        JsonArray bankList = new JsonArray();
        JsonObject bankInfo = new JsonObject();
        for (JsonElement e : seed.getAsJsonArray("banks")) {
            JsonObject bank = e.getAsJsonObject();
            String id = str(bank, "bankId");
            JsonObject logo = new JsonObject();
            logo.addProperty("bankId", Integer.parseInt(id));
            logo.addProperty("bankLogoUrl", base + "logos/" + id + ".png");
            fast.add(logo);
            JsonObject item = new JsonObject();
            if (service.equals("AEPS")) item.addProperty("bankId", id);
            else item.addProperty("bankId", Integer.parseInt(id));
            item.addProperty("bankName", str(bank, "bankName"));
            bankList.add(item);
            JsonObject modes = new JsonObject();
            modes.addProperty("BALANCE", bank.get("balance").getAsBoolean() ? "ACTIVE" : "INACTIVE");
            modes.addProperty("MINISTATE", bank.get("miniStatement").getAsBoolean() ? "ACTIVE" : "INACTIVE");
            bankInfo.add(id, modes);
        }
        cv.add("fastSelectionBank", fast);
        JsonObject tabData = transaction.getAsJsonObject("transactionModes").getAsJsonObject("childTabData");
        for (Map.Entry<String, JsonElement> tab : tabData.entrySet()) {
            tab.getValue().getAsJsonObject().add("bankList", bankList);
            if (tab.getKey().equals("miniState")) tab.getValue().getAsJsonObject().add("bankInfo", bankInfo);
        }
        return m;
    }

    /** The seeded master data's transaction part of the service, as read (without the served URLs). */
    private JsonObject seedTransaction(String service) {
        return seed.getAsJsonObject(service.equals("AEPS") ? "aepsMaster" : "aadhaarPayMaster").getAsJsonObject("masterTabData")
                .getAsJsonObject("transaction");
    }

    private boolean twoFAMandatory(String service) {
        return seedTransaction(service).getAsJsonObject("commonValidation").get("twoFAMandatory").getAsBoolean();
    }

    private boolean twoFAPending(Agent agent, String service) {
        if (!agent.twoFARequired) return false;
        for (Provider pr : agent.providers) {
            if (!agent.verified.contains(service + ":" + pr.provider)) return true;
        }
        return false;
    }

    // ---- transactions ----

    private Reply preTransaction(Agent agent, JsonObject p, String service) {
        if (!agent.merchantCode.equals(str(p, "merchantCode"))) {
            return new Reply(403, "Merchant code does not match", null);
        }
        String type = str(p, "transactionType").toUpperCase();
        if (!allowedModes(service).contains(type)) return new Reply(400, "Transaction type " + type + " is not offered", null);
        if (bankName(str(p, "bankId")) == null) return new Reply(400, "Please select a valid bank", null);
        if (!bankOffers(str(p, "bankId"), type)) return new Reply(400, bankName(str(p, "bankId")) + " does not offer " + type, null);
        if (!knownDevice(str(p, "device"))) return new Reply(400, "Device " + str(p, "device") + " is not supported", null);
        JsonObject pre = seed.getAsJsonObject("preTransaction");
        JsonObject data = new JsonObject();
        data.add("pidBlockNodes", pre.get("pidBlockNodes"));
        data.add("bioMetricFormat", pre.get("bioMetricFormat"));
        data.add("providerID", pre.get("providerID"));
        data.addProperty("bcAgentId", agent.agentId);
        data.addProperty("bcName", agent.name);
        data.addProperty("bcLocation", agent.location);
        data.addProperty("bcMobileNo", agent.mobileNo);
        return new Reply(200, "Success", data);
    }

    private static Set<String> allowedModes(String service) {
        Set<String> modes = new HashSet<>();
        modes.add("WITHDRAW");
        if (service.equals("AEPS")) {
            modes.add("DEPOSIT");
            modes.add("BALANCE");
            modes.add("MINISTATE");
        }
        return modes;
    }

    private boolean knownDevice(String device) {
        JsonObject data = seedTransaction("AEPS").getAsJsonObject("deviceMaster").getAsJsonObject("devices").getAsJsonObject("devicesData");
        for (JsonElement d : data.getAsJsonArray("biometric")) {
            if (str(d.getAsJsonObject(), "deviceName").equals(device)) return true;
        }
        for (JsonElement d : data.getAsJsonArray("iris")) {
            if ((str(d.getAsJsonObject(), "deviceName") + "IRIS").equals(device)) return true;
        }
        return false;
    }

    private Reply startTransaction(Agent agent, JsonObject p, String service) {
        String mode = str(p, "formType").toUpperCase();
        if (!allowedModes(service).contains(mode)) return new Reply(400, "Transaction type " + mode + " is not offered", null);
        String bank = bankName(str(p, "bankId"));
        if (bank == null) return new Reply(400, "Please select a valid bank", null);
        if (!bankOffers(str(p, "bankId"), mode)) return new Reply(400, bank + " does not offer " + mode, null);
        boolean money = mode.equals("WITHDRAW") || mode.equals("DEPOSIT");
        if (mode.equals("WITHDRAW") && twoFAMandatory(service) && twoFAPending(agent, service)) {
            return new Reply(400, "Complete two-factor authentication before a withdrawal", null);
        }
        BigDecimal amount;
        try {
            amount = money ? new BigDecimal(str(p, "amount")) : BigDecimal.ZERO;
        } catch (NumberFormatException e) {
            return new Reply(400, "Please enter a valid amount", null);
        }
        if (money) {
            JsonObject limits = childTab(service, mode.equals("WITHDRAW") ? "withdraw" : "deposit");
            BigDecimal min = limits.get("minAmount").getAsBigDecimal();
            BigDecimal max = limits.get("maxAmount").getAsBigDecimal();
            if (amount.compareTo(min) < 0 || amount.compareTo(max) > 0) {
                return new Reply(400, "Amount must be between " + min + " and " + max, null);
            }
        }
        if (!goodCapture(p)) return new Reply(400, "Biometric data is not valid, please capture again", null);

        Entry e = new Entry();
        e.txnId = "TXN" + nextTxn++;
        e.agentId = agent.agentId;
        e.service = service;
        e.mode = mode;
        e.aadhaarNumber = str(p, "customerAadhaarNo");
        e.bankId = str(p, "bankId");
        e.customerMobileNo = str(p, "customerMobileNo");
        e.amount = amount.setScale(2, RoundingMode.HALF_UP);
        e.time = LocalDateTime.now().format(DATE_TIME);
        Account account = account(e.aadhaarNumber, e.bankId);
        if (account == null) {
            e.status = "FAILED";
            e.responseCode = "52";
            e.responseMsg = "No account linked to this Aadhaar number at " + bank;
        } else if (mode.equals("WITHDRAW") && amount.compareTo(account.balance) > 0) {
            e.status = "FAILED";
            e.responseCode = "51";
            e.responseMsg = "Insufficient balance in account";
        } else {
            if (mode.equals("WITHDRAW")) account.balance = account.balance.subtract(amount);
            if (mode.equals("DEPOSIT")) account.balance = account.balance.add(amount);
            e.status = "SUCCESS";
        }
        if (account != null) e.balance = account.balance;
        ledger.add(e);

        JsonObject data = new JsonObject();
        data.add("response", response(e));
        if (service.equals("AEPS")) {
            if (statementHeader(e.bankId)) data.add("miniStateTableHeader", miniStatementHeader());
            data.addProperty("isHeaderAvailable", statementHeader(e.bankId));
            data.addProperty("hasMultipleColumns", true);
        }
        data.addProperty("twoFABtnLabel", "Complete 2FA");
        data.addProperty("isTwoFARequired", twoFAPending(agent, service));
        data.addProperty("providerId", seed.getAsJsonObject("preTransaction").get("providerID").getAsString());
        return new Reply(200, e.status.equals("SUCCESS") ? "Transaction successful" : e.responseMsg, data);
    }

    private JsonObject childTab(String service, String name) {
        return seedTransaction(service).getAsJsonObject("transactionModes").getAsJsonObject("childTabData").getAsJsonObject(name);
    }

    private Account account(String aadhaar, String bankId) {
        for (Account a : accounts) {
            if (a.aadhaarNumber.equals(aadhaar) && a.bankId.equals(bankId)) return a;
        }
        return null;
    }

    private JsonObject bank(String bankId) {
        for (JsonElement e : seed.getAsJsonArray("banks")) {
            if (str(e.getAsJsonObject(), "bankId").equals(bankId)) return e.getAsJsonObject();
        }
        return null;
    }

    private String bankName(String bankId) {
        JsonObject bank = bank(bankId);
        return bank == null ? null : str(bank, "bankName");
    }

    private boolean bankOffers(String bankId, String mode) {
        JsonObject bank = bank(bankId);
        if (bank == null) return false;
        if (mode.equals("BALANCE")) return bank.get("balance").getAsBoolean();
        if (mode.equals("MINISTATE")) return bank.get("miniStatement").getAsBoolean();
        return true;
    }

    /** The receipt of an entry, as the AEPS Response or the AadhaarPayResponse. */
    private JsonObject response(Entry e) {
        Agent agent = agent(e.agentId);
        Account account = account(e.aadhaarNumber, e.bankId);
        String code = e.responseCode != null ? e.responseCode : e.status.equals("SUCCESS") ? "00" : e.status.equals("PENDING") ? "91" : "05";
        String msg = e.responseMsg != null ? e.responseMsg
                : e.status.equals("SUCCESS") ? "Transaction successful" : e.status.equals("PENDING") ? "Awaiting response from bank" : "Transaction declined";
        String balance = e.balance == null ? "NA" : e.balance.setScale(2, RoundingMode.HALF_UP).toPlainString();
        String rrn = String.format("%012d", Math.floorMod((long) e.txnId.hashCode() * 7919L, 1000000000000L));
        String auth = Integer.toHexString(e.txnId.hashCode() * 31 + 17).toUpperCase();
        JsonObject r = new JsonObject();
        boolean aeps = e.service.equals("AEPS");
        r.addProperty(aeps ? "aadhaar" : "aadhar", mask(e.aadhaarNumber));
        r.addProperty("accountBal", balance);
        r.addProperty("availableBalance", balance);
        r.addProperty("accountNo", account == null ? "NA" : mask(account.accountNo));
        r.addProperty(aeps ? "aepsMode" : "aadhaarPayMode", e.mode);
        r.addProperty("bank", bankName(e.bankId));
        r.addProperty("customerMobileNo", e.customerMobileNo);
        r.addProperty(aeps ? "responseCode" : "responsecode", code);
        r.addProperty(aeps ? "responseMsg" : "responsemsg", msg);
        r.addProperty("rrn", rrn);
        r.addProperty("stan", rrn.substring(6));
        r.addProperty(aeps ? "terminalId" : "terminalid", agent == null ? "" : agent.terminalId);
        r.addProperty("transactionDateTime", e.time);
        r.addProperty(aeps ? "txnAmt" : "txnamt", e.amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        r.addProperty(aeps ? "txnId" : "txnid", e.txnId);
        r.addProperty("txnStatus", e.status);
        r.addProperty(aeps ? "uidaiAuthCode" : "uidaiauthcode", e.status.equals("SUCCESS") ? auth : "NA");
        r.addProperty("agentId", e.agentId);
        r.addProperty(aeps ? "bcLocation" : "bclocation", agent == null ? "" : agent.location);
        r.addProperty("bcName", agent == null ? "" : agent.name);
        if (aeps) {
            r.addProperty("balanceEnquiryStatus", e.mode.equals("BALANCE") || e.mode.equals("MINISTATE") ? e.status : "NA");
            r.add("miniStatementData", e.mode.equals("MINISTATE") && account != null ? miniStatement(e) : new JsonArray());
        } else {
            r.addProperty("timestamp", e.time);
        }
        return r;
    }

    private static JsonObject miniStatementHeader() {
        JsonObject h = new JsonObject();
        h.addProperty("date", "Date");
        h.addProperty("txnType", "Type");
        h.addProperty("amount", "Amount");
        h.addProperty("narration", "Narration");
        return h;
    }

    /** The last five successful debits and credits of the entry's account before it, newest first. */
    private JsonArray miniStatement(Entry upTo) {
        List<Entry> moves = new ArrayList<>();
        for (Entry e : ledger) {
            if (e != upTo && e.aadhaarNumber.equals(upTo.aadhaarNumber) && e.bankId.equals(upTo.bankId)
                    && e.status.equals("SUCCESS") && (e.mode.equals("WITHDRAW") || e.mode.equals("DEPOSIT"))
                    && e.time.compareTo(upTo.time) <= 0) {
                moves.add(e);
            }
        }
        moves.sort((a, b) -> b.time.compareTo(a.time));
        JsonArray rows = new JsonArray();
        for (Entry e : moves.subList(0, Math.min(5, moves.size()))) {
            JsonObject row = new JsonObject();
            row.addProperty("date", e.time.substring(0, 10));
            row.addProperty("txnType", e.mode.equals("DEPOSIT") ? "CR" : "DR");
            row.addProperty("amount", e.amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
            row.addProperty("narration", (e.service.equals("AEPS") ? "AEPS " : "AADHAAR PAY ") + e.mode + " " + e.txnId);
            if (statementHeader(upTo.bankId)) {
                rows.add(row);
            } else {
                JsonArray cells = new JsonArray();
                for (Map.Entry<String, JsonElement> cell : row.entrySet()) cells.add(cell.getValue());
                rows.add(cells);
            }
        }
        return rows;
    }

    /** Whether the bank's mini statement comes as rows under a header, or as bare lists of cells. */
    private boolean statementHeader(String bankId) {
        JsonObject bank = bank(bankId);
        return bank == null || !bank.has("statementHeader") || bank.get("statementHeader").getAsBoolean();
    }

    private static String mask(String number) {
        if (number == null || number.length() <= 4) return number;
        return "X".repeat(number.length() - 4) + number.substring(number.length() - 4);
    }

    private Agent agent(String agentId) {
        for (Agent a : agents) {
            if (a.agentId.equals(agentId)) return a;
        }
        return null;
    }

    // ---- report, status, receipts ----

    private Reply report(Agent agent, JsonObject p, String service) {
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(str(p, "fromDate"));
            to = LocalDate.parse(str(p, "toDate"));
        } catch (Exception e) {
            return new Reply(400, "Please choose valid dates", null);
        }
        String type = service.equals("AEPS") ? str(p, "transType") : "ALL";
        String status = str(p, "transactionStatus");
        JsonArray rows = new JsonArray();
        List<Entry> found = new ArrayList<>();
        for (Entry e : ledger) {
            LocalDate day = LocalDate.parse(e.time.substring(0, 10));
            if (e.agentId.equals(agent.agentId) && e.service.equals(service) && !day.isBefore(from) && !day.isAfter(to)
                    && (type.isEmpty() || type.equalsIgnoreCase("ALL") || type.equalsIgnoreCase(e.mode))
                    && (status.isEmpty() || status.equalsIgnoreCase("ALL") || status.equalsIgnoreCase(e.status))) {
                found.add(e);
            }
        }
        found.sort((a, b) -> b.time.compareTo(a.time));
        for (Entry e : found) rows.add(row(e));
        return new Reply(200, rows.size() == 0 ? "No transactions found" : "Success", rows);
    }

    /** One report row; its receipt travels as JSON text, empty while the bank has not answered. */
    private JsonObject row(Entry e) {
        JsonObject row = new JsonObject();
        row.addProperty("entry_date", e.time);
        row.addProperty("pwCashOutTransNo", e.txnId);
        row.addProperty("amount", e.amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.addProperty(e.service.equals("AEPS") ? "mobileNo" : "customer_mobile_no", e.customerMobileNo);
        row.addProperty("status", e.status);
        row.addProperty("isGetStatusRequired", e.status.equals("PENDING"));
        row.addProperty("response", e.status.equals("PENDING") ? "" : GSON.toJson(response(e)));
        if (statementHeader(e.bankId)) row.add("miniStateTableHeader", miniStatementHeader());
        row.addProperty("isHeaderAvailable", statementHeader(e.bankId));
        row.addProperty("hasMultipleColumns", true);
        return row;
    }

    private Entry entry(Agent agent, String txnId, String service) {
        for (Entry e : ledger) {
            if (e.txnId.equals(txnId) && e.agentId.equals(agent.agentId) && e.service.equals(service)) return e;
        }
        return null;
    }

    private Reply statusCheck(Agent agent, JsonObject p, String service) {
        Entry e = entry(agent, str(p, "transactionId"), service);
        if (e == null) return new Reply(404, "Transaction " + str(p, "transactionId") + " not found", null);
        JsonObject result = new JsonObject();
        result.addProperty("message", "Transaction " + e.txnId + " is " + e.status);
        result.add("response", row(e));
        JsonObject data = new JsonObject();
        data.add("result", result);
        return new Reply(200, "Success", data);
    }

    private Reply shareReceipt(Agent agent, JsonObject p, String service) {
        Entry e = entry(agent, str(p, "transactionId"), service);
        if (e == null) return new Reply(404, "Transaction " + str(p, "transactionId") + " not found", null);
        if (e.status.equals("PENDING")) return new Reply(400, "The receipt is not generated yet", null);
        JsonObject data = new JsonObject();
        if (str(p, "shareType").equalsIgnoreCase("MESSAGE")) {
            data.addProperty("responseAction", String.join("\n", receiptLines(e)));
        } else {
            data.addProperty("responseAction", url() + "receipts/" + e.txnId + ".pdf");
        }
        return new Reply(200, "Success", data);
    }

    private List<String> receiptLines(Entry e) {
        JsonObject r = response(e);
        List<String> lines = new ArrayList<>();
        lines.add((e.service.equals("AEPS") ? "AEPS " : "Aadhaar Pay ") + "receipt");
        for (Map.Entry<String, JsonElement> f : r.entrySet()) {
            if (f.getValue().isJsonPrimitive()) lines.add(f.getKey() + ": " + f.getValue().getAsString());
        }
        return lines;
    }

    // ---- two-factor authentication of the agent ----

    /** Makes the agent's next two-factor call answer "force-refresh", reloading after reloadTime seconds ("0": on the button). */
    public synchronized void forceRefresh(String agentId, String reloadTime) {
        refreshes.put(agentId, reloadTime);
    }

    private Reply refresh(Agent agent) {
        String reloadTime = refreshes.remove(agent.agentId);
        JsonObject data = new JsonObject();
        data.addProperty("title", "Update available");
        data.addProperty("message", "Your settings have changed. Please reload the screen.");
        data.addProperty("buttonText", "Reload");
        data.addProperty("reloadTime", reloadTime);
        return new Reply(200, "force-refresh", data);
    }

    private Reply activeProviders(Agent agent, JsonObject p, String service) {
        if (refreshes.containsKey(agent.agentId)) return refresh(agent);
        if (!agent.aadhaarNumber.equals(str(p, "aadhaarNumber"))) {
            return new Reply(400, "This Aadhaar number is not registered for agent " + agent.agentId, null);
        }
        JsonArray list = new JsonArray();
        for (Provider pr : agent.providers) {
            JsonObject o = new JsonObject();
            o.addProperty("provider", pr.provider);
            o.addProperty("verified", agent.verified.contains(service + ":" + pr.provider));
            o.addProperty("errorMessage", "");
            o.addProperty("bioMetricFormat", pr.bioMetricFormat);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("activeProviders", list);
        data.add("pidBlockNodes", seed.getAsJsonObject("preTransaction").get("pidBlockNodes"));
        return new Reply(200, "Success", data);
    }

    private Reply verifyTwoFA(Agent agent, JsonObject p, String service) {
        if (refreshes.containsKey(agent.agentId)) return refresh(agent);
        if (!agent.aadhaarNumber.equals(str(p, "aadhaarNumber"))) {
            return new Reply(400, "This Aadhaar number is not registered for agent " + agent.agentId, null);
        }
        Provider provider = null;
        for (Provider pr : agent.providers) {
            if (pr.provider.equals(str(p, "providerCode"))) provider = pr;
        }
        if (provider == null) return new Reply(400, "Unknown provider " + str(p, "providerCode"), null);
        JsonObject data = new JsonObject();
        if (!goodCapture(p)) {
            data.addProperty("status", "failed");
            data.addProperty("responseMessage", "Biometric data is not valid, please capture again");
        } else if (provider.failFirstVerify && provider.failures == 0) {
            provider.failures++;
            data.addProperty("status", "failed");
            data.addProperty("responseMessage", "Fingerprint did not match at " + provider.provider + ", please retry");
        } else {
            agent.verified.add(service + ":" + provider.provider);
            data.addProperty("status", "success");
            data.addProperty("responseMessage", "Verified at " + provider.provider);
        }
        return new Reply(200, "Success", data);
    }

    // ---- eKYC of the agent ----

    private Reply ekycSendOtp(Agent agent, JsonObject p) {
        if (agent.ekycDone) return new Reply(400, "eKYC is already done for agent " + agent.agentId, null);
        if (!agent.aadhaarNumber.equals(str(p, "customerAadhaarNo"))) {
            return new Reply(400, "This Aadhaar number is not registered for agent " + agent.agentId, null);
        }
        EkycRequest r = new EkycRequest();
        r.primaryKeyId = "PK" + nextEkyc;
        r.merchantTxnId = "EKYC" + nextEkyc++;
        r.aadhaar = agent.aadhaarNumber;
        agent.ekyc = r;
        newOtp(agent);
        JsonObject ekyc = seed.getAsJsonObject("ekyc");
        JsonObject data = new JsonObject();
        data.add("DATA", ekycData(r));
        data.addProperty("merchantTxnId", r.merchantTxnId);
        data.add("bioMetricFormat", ekyc.get("bioMetricFormat"));
        data.add("pidBlockNodes", ekyc.get("pidBlockNodes"));
        data.addProperty("bcMobileNumber", mask(agent.mobileNo));
        return new Reply(200, "OTP sent to " + mask(agent.mobileNo), data);
    }

    /** A new OTP and fingerprint-transaction id, "sent" to the agent's mobile. */
    private void newOtp(Agent agent) {
        EkycRequest r = agent.ekyc;
        r.otp = String.format("%06d", random.nextInt(1000000));
        r.encodeFPTxnId = Long.toHexString(random.nextLong()).toUpperCase();
        r.otpVerified = false;
        String text = r.otp + " is the OTP for the eKYC of agent " + agent.agentId;
        // The OTP is only kept in sentMessages and printed to standard output; no text message
        // leaves this process, unlike a real eKYC, where the OTP is delivered to the mobile number
        // by SMS.
        sentMessages.add(agent.mobileNo + ": " + text);
        System.out.println("SMS to " + agent.mobileNo + ": " + text);
    }

    private static JsonObject ekycData(EkycRequest r) {
        JsonObject d = new JsonObject();
        d.addProperty("primaryKeyId", r.primaryKeyId);
        d.addProperty("encodeFPTxnId", r.encodeFPTxnId);
        return d;
    }

    private Reply ekycStep(Agent agent, JsonObject p, String step) {
        EkycRequest r = agent.ekyc;
        if (r == null || !r.primaryKeyId.equals(str(p, "primaryKeyId")) || !r.encodeFPTxnId.equals(str(p, "encodeFPTxnId"))
                || !r.merchantTxnId.equals(str(p, "merchant_txnId"))) {
            return new Reply(400, "No eKYC request of this agent is in progress, please start again", null);
        }
        JsonObject data = new JsonObject();
        switch (step) {
            case "resendOtp":
                newOtp(agent);
                data.add("DATA", ekycData(r));
                return new Reply(200, "OTP sent again to " + mask(agent.mobileNo), data);
            case "validateOtp":
                if (!r.otp.equals(str(p, "otp"))) return new Reply(400, "Invalid OTP", null);
                r.otpVerified = true;
                data.add("DATA", ekycData(r));
                return new Reply(200, "OTP verified", data);
            default:
                if (!r.otpVerified) return new Reply(400, "Please verify the OTP first", null);
                String aadhaar;
                try {
                    aadhaar = decrypt(str(p, "aadhar_encrypted"), EKYC_AADHAAR_KEY);
                } catch (Exception e) {
                    aadhaar = "";
                }
                if (!aadhaar.equals(r.aadhaar)) return new Reply(400, "Aadhaar number does not match the eKYC request", null);
                if (!goodCapture(p)) return new Reply(400, "Biometric data is not valid, please capture again", null);
                agent.ekycDone = true;
                agent.ekyc = null;
                data.addProperty("ekycStatus", "DONE");
                return new Reply(200, "eKYC completed successfully", data);
        }
    }

    // ---- capture check ----

    /**
     * A capture is good when bioData holds a well-formed PidData block with Resp errCode 0, a
     * DeviceInfo, Skey with ci, Hmac and Data, and the Data content is the piddata sent beside it.
     */
    static boolean goodCapture(JsonObject p) {
        try {
            String xml = new String(Base64.getMimeDecoder().decode(str(p, "bioData")), StandardCharsets.UTF_8);
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
            Element root = doc.getDocumentElement();
            Element resp = child(root, "Resp");
            Element info = child(root, "DeviceInfo");
            Element skey = child(root, "Skey");
            Element hmac = child(root, "Hmac");
            Element data = child(root, "Data");
            // Only the shape of the PidData block and the match between its Data text and piddata
            // decide the result here; nothing is decrypted and no fingerprint is compared, whereas
            // a real Aadhaar authentication has UIDAI decrypt the PID block and match the
            // biometric against the enrolled record.
            return root.getTagName().equals("PidData") && resp != null && resp.getAttribute("errCode").equals("0")
                    && info != null && !info.getAttribute("dpId").isEmpty()
                    && skey != null && !skey.getAttribute("ci").isEmpty() && !skey.getTextContent().trim().isEmpty()
                    && hmac != null && !hmac.getTextContent().trim().isEmpty()
                    && data != null && !data.getTextContent().trim().isEmpty()
                    && data.getTextContent().trim().equals(str(p, "piddata"));
        } catch (Exception e) {
            return false;
        }
    }

    private static Element child(Element parent, String name) {
        for (org.w3c.dom.Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && ((Element) n).getTagName().equals(name)) return (Element) n;
        }
        return null;
    }

    // ---- files ----

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] body = null;
        String type = null;
        synchronized (this) {
            if (path.startsWith("/receipts/") && path.endsWith(".pdf")) {
                String txnId = path.substring("/receipts/".length(), path.length() - 4);
                for (Entry e : ledger) {
                    if (e.txnId.equals(txnId) && !e.status.equals("PENDING")) body = pdf(receiptLines(e));
                }
                type = "application/pdf";
            } else if (path.startsWith("/logos/") && path.endsWith(".png")) {
                JsonObject bank = bank(path.substring("/logos/".length(), path.length() - 4));
                if (bank != null) body = png(str(bank, "logoColor"));
                type = "image/png";
            } else if (path.startsWith("/files/") && seed.getAsJsonObject("files").has(path.substring(7))) {
                String name = path.substring(7);
                JsonObject f = seed.getAsJsonObject("files").getAsJsonObject(name);
                if (name.endsWith(".pdf")) {
                    List<String> lines = new ArrayList<>();
                    lines.add(str(f, "title"));
                    lines.add("");
                    lines.add(str(f, "text"));
                    body = pdf(lines);
                    type = "application/pdf";
                } else if (name.endsWith(".png")) {
                    body = png(str(f, "color"));
                    type = "image/png";
                } else {
                    body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(f, "title") + "</title></head><body><h1>"
                            + str(f, "title") + "</h1><p>" + str(f, "text") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                }
            }
        }
        if (body == null) {
            sendJson(ex, 404, error("Not found: " + path));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A one-page PDF that shows the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 18 TL\n");
        for (String line : lines) {
            String safe = line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(safe).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A 96x48 PNG of one solid colour given as #RRGGBB. */
    static byte[] png(String color) throws IOException {
        int rgb = Integer.parseInt(color.substring(1), 16);
        int w = 96;
        int h = 48;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * (1 + w * 3) + 1 + x * 3;
                raw[i] = (byte) (rgb >> 16);
                raw[i + 1] = (byte) (rgb >> 8);
                raw[i + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) idat.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int32(data.length));
        out.write(t);
        out.write(data);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) {
        return new byte[] {(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    // ---- helpers ----

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error_message", message);
        return o;
    }

    private static void sendJson(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
