package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import rdservice.RdServiceStandIn;

/** The stand-in server's money and report rules, over HTTP with the library's encryption. */
public class AepsServerTest {

    private static final String AADHAAR = "638291047578"; // 800.00 at bank 1 in server-data.json

    private AepsServer server;
    private JsonObject agent;

    @Before
    public void start() throws Exception {
        server = new AepsServer().start(0);
        agent = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/server-data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("agents").get(0).getAsJsonObject();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void withdrawalPastTheBalanceIsRefusedAndOneWithinItDebits() throws Exception {
        assertEquals("800.00", transact("BALANCE", "0").get("accountBal").getAsString());

        JsonObject refused = transact("WITHDRAW", "1000");
        assertEquals("FAILED", refused.get("txnStatus").getAsString());
        assertEquals("800.00", transact("BALANCE", "0").get("accountBal").getAsString());

        JsonObject paid = transact("WITHDRAW", "300");
        assertEquals("SUCCESS", paid.get("txnStatus").getAsString());
        assertEquals("500.00", transact("BALANCE", "0").get("accountBal").getAsString());
    }

    @Test
    public void reportFiltersByStatus() throws Exception {
        String failedId = transact("WITHDRAW", "5000").get("txnId").getAsString();
        String today = LocalDate.now().toString();
        for (String status : new String[] {"SUCCESS", "FAILED"}) {
            JsonObject params = new JsonObject();
            params.addProperty("fromDate", today);
            params.addProperty("toDate", today);
            params.addProperty("transType", "ALL");
            params.addProperty("transactionStatus", status);
            params.addProperty("agentId", agent.get("agentId").getAsString());
            JsonArray rows = call("api/v2/aeps/report", params).getAsJsonArray("data");
            assertFalse(rows.size() == 0);
            boolean hasFailed = false;
            for (JsonElement row : rows) {
                assertEquals(status, row.getAsJsonObject().get("status").getAsString());
                hasFailed |= row.getAsJsonObject().get("pwCashOutTransNo").getAsString().equals(failedId);
            }
            assertEquals(status.equals("FAILED"), hasFailed);
        }
    }

    /** Pre-transaction, a capture from the RD stand-in, then start-transaction; gives the receipt. */
    private JsonObject transact(String type, String amount) throws Exception {
        JsonObject pre = new JsonObject();
        pre.addProperty("merchantCode", agent.get("merchantCode").getAsString());
        pre.addProperty("bankId", "1");
        pre.addProperty("transactionType", type);
        pre.addProperty("device", "mantra");
        pre.addProperty("counterCode", agent.get("agentId").getAsString());
        pre.addProperty("agentId", agent.get("agentId").getAsString());
        JsonObject nodes = call("api/v2/aeps/preTransaction", pre).getAsJsonObject("data").getAsJsonObject("pidBlockNodes");
        String options = "<PidOptions ver=\"1.0\"><Opts fCount=\"" + nodes.get("fCount").getAsString() + "\" fType=\""
                + nodes.get("fType").getAsString() + "\" iCount=\"0\" iType=\"0\" pCount=\"0\" pType=\"0\" format=\"0\" pidVer=\"2.0\""
                + " timeout=\"10000\" otp=\"\" env=\"P\" wadh=\"\" posh=\"UNKNOWN\"/></PidOptions>";
        String pid = RdServiceStandIn.capture(options);
        String data = pid.substring(pid.indexOf("<Data"));
        JsonObject start = new JsonObject();
        start.addProperty("customerMobileNo", "8826451937");
        start.addProperty("customerAadhaarNo", AADHAAR);
        start.addProperty("bankId", "1");
        start.addProperty("amount", amount);
        start.addProperty("formType", type);
        start.addProperty("service", "AEPS");
        start.addProperty("agentId", agent.get("agentId").getAsString());
        start.addProperty("merchantCode", agent.get("merchantCode").getAsString());
        start.addProperty("refCode", "0");
        start.addProperty("piddata", data.substring(data.indexOf('>') + 1, data.indexOf("</Data>")));
        start.addProperty("bioData", Base64.getMimeEncoder().encodeToString(pid.getBytes(StandardCharsets.UTF_8)));
        JsonObject reply = call("api/v2/aeps/startTransaction", start);
        assertEquals(200, reply.get("status").getAsInt());
        return reply.getAsJsonObject("data").getAsJsonObject("response");
    }

    /** One encrypted call, as the library makes it; gives the decrypted {status, message, data}. */
    private JsonObject call(String path, JsonObject params) throws Exception {
        JsonObject header = new JsonObject();
        header.addProperty("merchantId", agent.get("merchantCode").getAsString());
        header.addProperty("Timestamp", "2025-01-01 10:00:00");
        header.addProperty("merchantKey", agent.get("merchantKey").getAsString());
        JsonObject body = new JsonObject();
        body.addProperty("enc_parameters", AepsServer.encrypt(params.toString(), agent.get("strContentSecretKey").getAsString()));
        body.addProperty("enc_header", AepsServer.encrypt(header.toString(), agent.get("headerKey").getAsString()));
        body.addProperty("lib_version_code", "41");
        body.addProperty("lib_version_name", "5.2");
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        String enc = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("data").getAsString();
        JsonObject reply = JsonParser.parseString(AepsServer.decrypt(enc, agent.get("strContentSecretKey").getAsString()))
                .getAsJsonObject();
        assertTrue(reply.has("status"));
        return reply;
    }
}
