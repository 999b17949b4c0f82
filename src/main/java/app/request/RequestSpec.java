package app.request;

/** What a request asks for; DEFAULT is the request made when none is given. */
public final class RequestSpec {
    /**
     * One shared instance. RequestSpec has no equals, so any test against it goes by identity.
     */
    public static final RequestSpec DEFAULT = new RequestSpec();
}
