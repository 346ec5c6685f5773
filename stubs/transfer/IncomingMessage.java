// Stand-in for renamed library code that only the support sources use: the members they call.
package transfer;

public interface IncomingMessage {
}
