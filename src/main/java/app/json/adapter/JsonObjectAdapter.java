/*
 * Bridges org.json JSONObject values and the stream library's tree nodes for writing to a
 * JsonOutput and reading from a JsonInput. Both directions go through text. On write, the object's
 * string form is parsed into a tree by the shared element adapter, which then writes it. On read,
 * a tree is parsed and its string form is handed to the JSONObject constructor.
 */
package app.json.adapter;

import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

import stream.JsonInput;
import stream.JsonOutput;
import stream.StreamFormatException;

import bind.Adapters;
import bind.ElementAdapter;

import core.JsonNode;
import core.JsonObjectNode;
import core.ValueAdapter;

public final class JsonObjectAdapter extends ValueAdapter {

    public static final ElementAdapter adapterFactory = Adapters.ELEMENT;


    @Override
    public final void write(JsonOutput jsonWriter, Object o) throws IOException {
        // The cast comes before the null check. A null reference casts without error, but a
        // non-JSONObject argument throws ClassCastException.
        JSONObject jsonObject = (JSONObject) o;
        if (jsonObject == null) {
            jsonWriter.writeNull();
        } else {
            String json = jsonObject.toString();
            StringReader reader = new StringReader(json);
            // Reparsing the object's string form gives the element adapter a tree it can emit
            // through the given writer.
            adapterFactory.writeTree(jsonWriter, adapterFactory.readTree(new JsonInput(reader)));
        }

    }


    @Override
    public final Object read(JsonInput jsonReader)
            throws MalformedURLException, UnknownHostException, StreamFormatException {
        JsonNode jsonElement = (JsonNode) adapterFactory.readTree(jsonReader);
        // Arrays, primitives and any other node type give null. Only an object node is rebuilt,
        // and a JSONException during that rebuild is printed and also returns null.
        if (jsonElement instanceof JsonObjectNode) {
            JSONObject result;
            try {
                result = new JSONObject(jsonElement.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                result = null;
            }

            return result;
        } else {
            return null;
        }
    }
}
