// A plain stand-in for an RD-service fingerprint or iris app (a device outside the library). Given
// a capture intent's PID_OPTIONS it returns a PID_DATA block built from them; a failed or cancelled
// capture can be asked for too. No sensor and no real biometric: the Data block is a plain Pid XML
// in Base64, and Skey and the fingerprint bytes are random.
package rdservice;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

public final class RdServiceStandIn {

    public enum Mode { OK, FAIL, CANCEL }

    private static final SecureRandom RANDOM = new SecureRandom();

    private RdServiceStandIn() {
    }

    /**
     * PID_DATA for the options: OK gives Resp errCode 0 with DeviceInfo, Skey, Hmac and Data; FAIL
     * gives a Resp with an error code and errInfo only; CANCEL gives null (no PID_DATA).
     */
    public static String capture(String pidOptions, Mode mode, String rdPackage) {
        if (mode == Mode.CANCEL) return null;
        Element opts;
        try {
            opts = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(pidOptions))).getDocumentElement()
                    .getElementsByTagName("Opts").item(0);
        } catch (Exception e) {
            return "<PidData><Resp errCode=\"710\" errInfo=\"Invalid PID_OPTIONS\"/></PidData>";
        }
        int fCount = number(opts, "fCount");
        int iCount = number(opts, "iCount");
        String counts = " fCount=\"" + fCount + "\" fType=\"" + opts.getAttribute("fType") + "\" iCount=\"" + iCount
                + "\" iType=\"" + opts.getAttribute("iType") + "\" pCount=\"" + number(opts, "pCount")
                + "\" pType=\"" + opts.getAttribute("pType") + "\"";
        if (mode == Mode.FAIL) {
            return "<PidData><Resp errCode=\"720\" errInfo=\"Capture timed out\"" + counts + "/></PidData>";
        }
        String ts = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
        StringBuilder pid = new StringBuilder("<Pid ts=\"" + ts + "\" ver=\"" + opts.getAttribute("pidVer")
                + "\" wadh=\"" + opts.getAttribute("wadh") + "\"><Bios>");
        for (int i = 0; i < fCount; i++) pid.append("<Bio type=\"FMR\" posh=\"").append(opts.getAttribute("posh")).append("\">").append(random(64)).append("</Bio>");
        for (int i = 0; i < iCount; i++) pid.append("<Bio type=\"IIR\" posh=\"UNKNOWN\">").append(random(64)).append("</Bio>");
        pid.append("</Bios></Pid>");
        byte[] block = pid.toString().getBytes(StandardCharsets.UTF_8);
        String[] device = device(rdPackage);
        // Morpho's PID carries no additional_info: the library takes its serial from the INFO step.
        String additional = rdPackage.equals("com.scl.rdservice") ? ""
                : "<additional_info><Param name=\"srno\" value=\"" + device[3] + "\"/><Param name=\"sysid\" value=\""
                + device[3] + "-ANDROID\"/><Param name=\"ts\" value=\"" + ts + "\"/></additional_info>";
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>"
                + "<PidData>"
                + "<Resp errCode=\"0\" errInfo=\"Capture Success\"" + counts + " nmPoints=\"38\" qScore=\"72\"/>"
                + "<DeviceInfo dpId=\"" + device[0] + "\" rdsId=\"" + device[1] + "\" rdsVer=\"1.0.6\" mi=\"" + device[2]
                + "\" mc=\"" + random(48) + "\" dc=\"" + device[3].toLowerCase(Locale.US) + "-dc\">" + additional + "</DeviceInfo>"
                + "<Skey ci=\"20301231\">" + random(256) + "</Skey>"
                + "<Hmac>" + Base64.getEncoder().encodeToString(sha256(block)) + "</Hmac>"
                + "<Data type=\"" + ("0".equals(opts.getAttribute("format")) ? "X" : "P") + "\">"
                + Base64.getEncoder().encodeToString(block) + "</Data>"
                + "</PidData>";
    }

    /** DEVICE_INFO as the INFO action returns it; the library reads DeviceInfo nested in DeviceInfo. */
    public static String deviceInfo(String rdPackage) {
        String[] device = device(rdPackage);
        return "<DeviceInfo><DeviceInfo dpId=\"" + device[0] + "\" rdsId=\"" + device[1] + "\" rdsVer=\"1.0.6\" mi=\""
                + device[2] + "\" mc=\"" + random(48) + "\" dc=\"" + device[3].toLowerCase(Locale.US) + "-dc\">"
                + "<additional_info><Param name=\"serial_number\" value=\"" + device[3] + "\"/></additional_info>"
                + "</DeviceInfo></DeviceInfo>";
    }

    /**
     * The result the RD app hands back for an intent the library started: INFO gets DEVICE_INFO
     * (DNC when FAIL), CAPTURE gets PID_DATA built from the intent's PID_OPTIONS, CANCEL gets
     * RESULT_CANCELED.
     */
    public static Instrumentation.ActivityResult answer(Intent intent, Mode mode) {
        if (mode == Mode.CANCEL) return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, null);
        String rdPackage = intent.getPackage() == null ? "" : intent.getPackage();
        Intent data = new Intent();
        if (intent.getAction() != null && intent.getAction().endsWith(".INFO")) {
            if (mode == Mode.FAIL) data.putExtra("DNC", "Device not connected");
            else data.putExtra("DEVICE_INFO", deviceInfo(rdPackage));
        } else {
            data.putExtra("PID_DATA", capture(intent.getStringExtra("PID_OPTIONS"), mode, rdPackage));
        }
        return new Instrumentation.ActivityResult(Activity.RESULT_OK, data);
    }

    /** dpId, rdsId, model and serial number of the device behind an RD package. */
    private static String[] device(String rdPackage) {
        switch (rdPackage) {
            case "com.scl.rdservice":
                return new String[] {"MORPHO.SmartChip", "SCL.AND.001", "MSO1300E3", "SCL0047781"};
            case "com.acpl.registersdk":
                return new String[] {"ACPL.FM220", "ACPL.AND.001", "FM220U", "ACPL0031457"};
            case "com.mantra.mis100v2.rdservice":
                return new String[] {"MANTRA.MSIPL", "MANTRA.AND.002", "MIS100V2", "2221I009312"};
            default:
                return new String[] {"MANTRA.MSIPL", "MANTRA.AND.001", "MFS100", "2314I012345"};
        }
    }

    private static int number(Element opts, String name) {
        try {
            return (int) Double.parseDouble(opts.getAttribute(name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getEncoder().encodeToString(b);
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
