/*
 * Bridges org.json JSONArray values and the stream library's tree nodes, so an array can be
 * written to a JsonOutput and read back from a JsonInput. Writing turns the array into text,
 * parses that text into a tree with the shared element adapter, and writes the tree. Reading
 * parses a tree and rebuilds a JSONArray from the tree's text.
 */
package app.json.adapter;

import java.io.IOException;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import org.json.JSONArray;
import org.json.JSONException;

import stream.JsonInput;
import stream.JsonOutput;
import stream.StreamFormatException;

import bind.Adapters;
import bind.ElementAdapter;

import core.JsonArrayNode;
import core.JsonNode;
import core.ValueAdapter;

public final class JsonArrayAdapter extends ValueAdapter {

    public static final ElementAdapter adapterFactory = Adapters.ELEMENT;

    @Override
    public final void write(JsonOutput jsonWriter, Object o) throws IOException {
        // A null reference passes the cast and reaches the null branch. Any argument that is not a
        // JSONArray throws ClassCastException here.
        JSONArray jsonArray = (JSONArray) o;
        if (jsonArray == null)
            jsonWriter.writeNull();
        else {
            String json = jsonArray.toString();
            StringReader reader = new StringReader(json);
            adapterFactory.writeTree(jsonWriter, adapterFactory.readTree(new JsonInput(reader)));
        }
    }

    @Override
    public final Object read(JsonInput jsonReader)
            throws MalformedURLException, UnknownHostException, StreamFormatException {
        JsonNode jsonElement = (JsonNode) adapterFactory.readTree(jsonReader);
        // Any node that is not a JsonArrayNode yields null instead of an exception. A
        // JSONException while rebuilding is printed and also yields null.
        if (jsonElement instanceof JsonArrayNode) {
            JSONArray array;
            try {array = new JSONArray(jsonElement.toString());} catch (JSONException e) {e.printStackTrace();
                array = null;
            }return array; } else
            return null;
    }
}
