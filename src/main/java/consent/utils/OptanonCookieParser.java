package consent.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Parses the Optanon cookie data the consent page hands over (JSON.stringify of otCookieData):
 * either a JSON object with a "groups" field, or a JSON string holding the URL-encoded cookie
 * ("...&groups=C0001%3A1%2CC0002%3A0&...").
 */
public class OptanonCookieParser {

    private final String cookieData;

    public OptanonCookieParser(String cookieData) {
        this.cookieData = cookieData;
    }

    public OptanonCookieData parse() throws JSONException, UnsupportedEncodingException {
        Object value = new JSONTokener(cookieData).nextValue();
        OptanonCookieData data = new OptanonCookieData();
        if (value instanceof JSONObject) {
            data.consentGroups = URLDecoder.decode(((JSONObject) value).getString("groups"), "UTF-8");
        } else if (value instanceof String) {
            for (String field : ((String) value).split("&")) {
                int eq = field.indexOf('=');
                if (eq > 0 && field.substring(0, eq).equals("groups")) {
                    data.consentGroups = URLDecoder.decode(field.substring(eq + 1), "UTF-8");
                }
            }
            if (data.consentGroups == null) {
                throw new JSONException("no groups in cookie " + value);
            }
        } else {
            throw new JSONException("unexpected cookie data " + cookieData);
        }
        return data;
    }
}
