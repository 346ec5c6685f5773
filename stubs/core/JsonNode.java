// Stand-in for renamed library code that only the support sources use: the members they call.
package core;

import com.google.gson.JsonElement;

/** A parsed JSON value; toString() gives its JSON text. */
public class JsonNode {
    public final JsonElement element;

    public JsonNode(JsonElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
