// Stand-in for renamed library code that only the support sources use: the members they call.
package kotlinx.coroutines.internal;

/** Thrown when a message is built with required fields missing. */
public class ufeafu638ufe95u62d_2 extends RuntimeException {
}
