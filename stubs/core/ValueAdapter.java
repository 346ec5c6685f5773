// Stand-in for renamed library code that only the support sources use: the members they call.
package core;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import stream.JsonInput;
import stream.JsonOutput;
import stream.StreamFormatException;

public abstract class ValueAdapter {
    public abstract void write(JsonOutput out, Object value) throws IOException;

    public abstract Object read(JsonInput in) throws MalformedURLException, UnknownHostException, StreamFormatException;
}
