/*
 * Turns a JSON array of gateway objects into GatewayInfo entries appended to the gateways list.
 * Each entry keeps the gateway name and its minimum and maximum amounts, which arrive as strings
 * and are parsed into doubles.
 */
package app.handlers;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GatewayParser {
    public final ArrayList gateways = new ArrayList();

    public static final class GatewayInfo {
        public String name;
        public double minAmount;
        public double maxAmount;
    }

    /**
     * An entry that lacks id, gateway_name, min_amount or max_amount raises JSONException, which
     * is printed and ends the loop. Entries added before it stay in the list and later ones are
     * skipped. A second call appends to the list rather than replacing it.
     */
    public final void addGateways(JSONArray jSONArray) {
        int i = 0;
        try {
            while (i < jSONArray.length()) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                GatewayInfo gatewayInfo = new GatewayInfo();
                jSONObject.getInt("id");
                gatewayInfo.name = jSONObject.getString("gateway_name");
                gatewayInfo.minAmount = Double.parseDouble(jSONObject.getString("min_amount"));
                gatewayInfo.maxAmount = Double.parseDouble(jSONObject.getString("max_amount"));
                this.gateways.add(gatewayInfo);
                i++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
