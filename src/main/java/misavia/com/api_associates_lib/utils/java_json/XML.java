package misavia.com.api_associates_lib.utils.java_json;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Turns XML text into an org.json.JSONObject keyed by the root element's name. An element with
 * neither attributes nor child elements becomes its trimmed text. Any other element becomes an
 * object: attributes and child elements are keys, and non-empty text goes under "content". A name
 * that repeats within an element collects its values in a JSONArray. Every value stays a string.
 */
public final class XML {

    private XML() {
    }

    public static JSONObject toJSONObject(String string) throws JSONException {
        Document document;
        try {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(string)));
        } catch (Exception e) {
            throw new JSONException(e.toString());
        }
        Element root = document.getDocumentElement();
        JSONObject result = new JSONObject();
        result.accumulate(root.getTagName(), toValue(root));
        return result;
    }

    private static Object toValue(Element element) throws JSONException {
        JSONObject object = new JSONObject();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            object.accumulate(attribute.getNodeName(), attribute.getNodeValue());
        }
        StringBuilder text = new StringBuilder();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                object.accumulate(child.getNodeName(), toValue((Element) child));
            } else if (child.getNodeType() == Node.TEXT_NODE
                    || child.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(child.getNodeValue());
            }
        }
        String content = text.toString().trim();
        if (object.length() == 0) {
            return content;
        }
        if (!content.isEmpty()) {
            object.accumulate("content", content);
        }
        return object;
    }
}
