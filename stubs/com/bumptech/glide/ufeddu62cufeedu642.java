// Stand-in for renamed library code that only the support sources use: the members they call.
package com.bumptech.glide;

import java.io.IOException;
import media.MediaType;
import stream.BufferedSink;

/** A request body: contentLength, contentType and writeTo under their renamed names. */
public abstract class ufeddu62cufeedu642 {
    public abstract long غﻝزث() throws IOException;

    public abstract MediaType ﺹﻅﻍز();

    public abstract void ﻙﺫتك(BufferedSink sink) throws IOException;
}
