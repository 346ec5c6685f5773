// Stand-in for renamed library code that only the support sources use: the members they call.
package bind;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import core.JsonArrayNode;
import core.JsonNode;
import core.JsonObjectNode;
import java.io.IOException;
import stream.JsonInput;
import stream.JsonOutput;
import stream.StreamFormatException;

/** Reads and writes JSON values, on Gson's parser. */
public class ElementAdapter {
    public JsonNode readTree(JsonInput in) throws StreamFormatException {
        try {
            JsonElement element = JsonParser.parseReader(in.reader);
            if (element.isJsonArray()) {
                return new JsonArrayNode(element);
            }
            return element.isJsonObject() ? new JsonObjectNode(element) : new JsonNode(element);
        } catch (JsonParseException e) {
            throw new StreamFormatException(e.getMessage());
        }
    }

    public void writeTree(JsonOutput out, Object node) throws IOException {
        out.write(String.valueOf(node));
    }
}
