// Stand-in for renamed library code that only the support sources use: the members they call.
package core;

import com.google.gson.JsonElement;

public class JsonArrayNode extends JsonNode {
    public JsonArrayNode(JsonElement element) {
        super(element);
    }
}
