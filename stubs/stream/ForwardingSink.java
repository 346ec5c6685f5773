// Stand-in for renamed library code that only the support sources use: the members they call.
package stream;

/** A sink that hands every write on to another. */
public class ForwardingSink implements BufferedSink {
    public final BufferedSink delegate;

    public ForwardingSink(BufferedSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long count) {
        delegate.write(source, count);
    }
}
