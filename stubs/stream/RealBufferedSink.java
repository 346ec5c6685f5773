// Stand-in for renamed library code that only the support sources use: the members they call.
package stream;

/** Collects writes and passes them on to its sink at flush(). */
public class RealBufferedSink implements BufferedSink {
    private final BufferedSink sink;
    private final Buffer buffer = new Buffer();

    public RealBufferedSink(BufferedSink sink) {
        this.sink = sink;
    }

    @Override
    public void write(Buffer source, long count) {
        buffer.bytes.write(source.bytes.toByteArray(), 0, (int) count);
    }

    public void flush() {
        Buffer out = new Buffer();
        out.bytes.write(buffer.bytes.toByteArray(), 0, buffer.bytes.size());
        sink.write(out, out.bytes.size());
        buffer.bytes.reset();
    }
}
