// Stand-in for renamed library code (the request-call holder of an OkHttp wrapper).
package app.net;

public class RequestBuilder {
    public RequestBase request;
}
