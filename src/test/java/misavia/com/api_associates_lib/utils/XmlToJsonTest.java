/*
 * Tests the bundled XML.toJSONObject converter on a PidData document. Attributes become keys of
 * the element's object. An element that has attributes and text keeps the text under "content". An
 * element with only text becomes the plain value. Sibling elements with the same name become a
 * JSONArray in document order, while a lone element stays a JSONObject.
 */
package misavia.com.api_associates_lib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import misavia.com.api_associates_lib.utils.java_json.XML;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class XmlToJsonTest {

    /**
     * Skey and Data each carry an attribute plus text, Hmac has text only, and two Param siblings
     * sit under additional_info. The base64 payloads are compared verbatim and never decoded.
     */
    private static final String PID_DATA = "<?xml version=\"1.0\"?>\n"
            + "<PidData>\n"
            + "  <Resp errCode=\"0\" errInfo=\"Capture Success\" fCount=\"1\" qScore=\"80\"/>\n"
            + "  <DeviceInfo dpId=\"TEST.DP\" rdsId=\"TEST.RDS.001\" rdsVer=\"1.0.4\" dc=\"dc-1\""
            + " mi=\"MODEL1\" mc=\"CERT\">\n"
            + "    <additional_info>\n"
            + "      <Param name=\"srno\" value=\"1234567\"/>\n"
            + "      <Param name=\"sysid\" value=\"SYS9\"/>\n"
            + "    </additional_info>\n"
            + "  </DeviceInfo>\n"
            + "  <Skey ci=\"20301231\">c2Vzc2lvbktleQ==</Skey>\n"
            + "  <Hmac>aG1hYw==</Hmac>\n"
            + "  <Data type=\"X\">cGlkQmxvY2s=</Data>\n"
            + "</PidData>";

    @Test
    public void attributesBecomeKeysAndTextGoesUnderContentBesideThem() throws Exception {
        // The root element becomes the single top-level key of the returned object.
        JSONObject pid = XML.toJSONObject(PID_DATA).getJSONObject("PidData");
        assertEquals("0", pid.getJSONObject("Resp").getString("errCode"));
        assertEquals("Capture Success", pid.getJSONObject("Resp").getString("errInfo"));
        assertEquals("TEST.RDS.001", pid.getJSONObject("DeviceInfo").getString("rdsId"));
        assertEquals("20301231", pid.getJSONObject("Skey").getString("ci"));
        assertEquals("c2Vzc2lvbktleQ==", pid.getJSONObject("Skey").getString("content"));
        assertEquals("X", pid.getJSONObject("Data").getString("type"));
        assertEquals("cGlkQmxvY2s=", pid.getJSONObject("Data").getString("content"));
        // Hmac has no attributes, so its text is the value itself and there is no "content" key.
        assertEquals("aG1hYw==", pid.getString("Hmac"));
    }

    @Test
    public void repeatedElementsBecomeAnArrayAndASingleOneAnObject() throws Exception {
        JSONArray params = XML.toJSONObject(PID_DATA).getJSONObject("PidData")
                .getJSONObject("DeviceInfo").getJSONObject("additional_info").getJSONArray("Param");
        // Document order is kept: index 0 is the Param with value 1234567, and index 1 is the one
        // named sysid.
        assertEquals(2, params.length());
        assertEquals("1234567", params.getJSONObject(0).getString("value"));
        assertEquals("sysid", params.getJSONObject(1).getString("name"));

        // A second document with a single Param shows that the JSON type depends on the count.
        // Callers reading Param therefore have to handle both an object and an array.
        JSONObject info = XML.toJSONObject("<DeviceInfo dpId=\"TEST.DP\"><additional_info>"
                + "<Param name=\"serial_number\" value=\"S1\"/></additional_info></DeviceInfo>")
                .getJSONObject("DeviceInfo");
        Object param = info.getJSONObject("additional_info").get("Param");
        assertTrue(param instanceof JSONObject);
        assertEquals("S1", ((JSONObject) param).getString("value"));
    }
}
