// Stand-in for renamed library code (the request call of an OkHttp wrapper): sends its request.
package app.net;

import com.app.utils.ResponseBodyParser;

import network.HttpRequest2;

public class RequestBuilder {
    public RequestBase request;

    /** Sends the request on OkHttp; the answer reaches the parser on the main thread. */
    public void enqueue(ResponseBodyParser parser) {
        HttpRequest2.enqueue(request.newCall(request.createBody()).request, parser);
    }
}
