// Stand-in for renamed library code that only the support sources use: the members they call.
package resource;

import engine.Resource;

public class BytesResult implements Resource {
    private byte[] bytes;

    public BytesResult(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public Object get() {
        return bytes;
    }

    @Override
    public void recycle() {
        bytes = null;
    }
}
