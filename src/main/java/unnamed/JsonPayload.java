/*
 * A JSONObject subtype that adds no members and behaves exactly like JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
}
