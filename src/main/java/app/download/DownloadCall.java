/*
 * Declares one exchange: writing and flushing outgoing messages, reading a result, opening a
 * source for a body or a target given its length, and reporting length, error state, finishing or
 * cancelling.
 */
package app.download;

import java.io.IOException;

import stream.ReadSource;
import stream.WriteTarget;

import app.io.error.ErrorState;

import message.OutgoingMessage;

import transfer.IncomingMessage;
import transfer.Result;

public interface DownloadCall {
  void cancel();

  void finish() throws IOException;

  ReadSource openSource(IncomingMessage message);

  ErrorState state();

  Result readResult(boolean flag) throws IOException;

  void write(OutgoingMessage message) throws IOException;

  void flush() throws IOException;

  WriteTarget openTarget(OutgoingMessage message, long length);

  long length(IncomingMessage message);
}
