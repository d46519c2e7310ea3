/*
 * Creates a ParsedItem from a JSON object within a parse context.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonItemFactory {

    ParsedItem fromJson(ParseContext item, JSONObject source) throws JSONException;

}
