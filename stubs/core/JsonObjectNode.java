// Stand-in for renamed library code that only the support sources use: the members they call.
package core;

import com.google.gson.JsonElement;

public class JsonObjectNode extends JsonNode {
    public JsonObjectNode(JsonElement element) {
        super(element);
    }
}
