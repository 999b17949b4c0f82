package response;

import account.ResolveResponse;
import status.Result;

/** Stands in for Play services' SignInResponse: the sign-in result and the resolved account. */
public final class Resume {
    public final Result result;
    public final ResolveResponse resolve;

    public Resume(Result result, ResolveResponse resolve) {
        this.result = result;
        this.resolve = resolve;
    }
}
