package app.util;

import java.security.MessageDigest;

import app.digest.ByteSink;
import app.digest.WriterSource;

/**
 * Pairs a digest with a byte sink that is handed out through getRegistry.
 */
public final class DigestWrapper implements WriterSource {
    public final MessageDigest digest;
    public final ByteSink registry = new ByteSink();

    public DigestWrapper(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final ByteSink getRegistry() {
        return this.registry;
    }
}
