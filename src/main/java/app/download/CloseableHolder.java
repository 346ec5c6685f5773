package app.download;

import java.io.Closeable;

import concurrent.threads.Closer;

import stream.BufferedResource;
import stream.Resource;
import stream.ResourceHandle;

import transfer.Payload;

/**
 * Holds a resource together with its length.
 * Kind 0 keeps a string key and a buffered resource value;
 * kind 1 keeps a resource handle key and a payload value.
 */
public final class CloseableHolder implements Closeable {
  public final int kind;
  public final Object key;
  public final long length;
  public final Object value;

  /**
   * Builds kind 0, in which value is the resource to be closed.
   */
  public CloseableHolder(String key, long length, BufferedResource value) {
    this.kind = 0;
    this.key = key;
    this.length = length;
    this.value = value;
  }

  /**
   * Builds kind 1, in which key, not value, is the resource to be closed.
   */
  public CloseableHolder(ResourceHandle key, Payload value, long length) {
    this.kind = 1;
    this.key = key;
    this.value = value;
    this.length = length;
  }

  /**
   * Any kind other than 0 is treated as kind 1.
   */
  public final Resource getCloseable() {
    switch (kind) {
      case 0: return (BufferedResource) value;
      default: return (ResourceHandle) key;
    }
  }

  /**
   * Both kinds store the length in the same field, so both branches return it.
   */
  public final long getLength() {
    switch (kind) {
      case 0: return length;
      default: return length;
    }
  }

  @Override
  public final void close() {
    // Closes quietly, so a failure to close does not throw from close().
    Closer.closeQuietly(getCloseable());
  }
}
