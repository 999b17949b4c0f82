package request;

import com.f1soft.esewasdk.ESewaConfiguration;

/**
 * A request to the payment server: the caller's request data, the Authorization header (login),
 * the token and PIN (confirm) and the URL, absolute or relative to the local server setting.
 */
public final class LoginRequest {
    public final String requestData;
    public final String authorization;
    public final String token;
    public final String url;
    public final String pin;

    /** The login form passes false or null for the arguments this class does not keep. */
    public LoginRequest(String requestData, String authorization, String token, String url, String pin, boolean unused6, String unused7, String unused8, ESewaConfiguration configuration, String unused10) {
        // Only these five values are kept; the configuration and the remaining arguments are
        // dropped.
        this.requestData = requestData;
        this.authorization = authorization;
        this.token = token;
        this.url = url;
        this.pin = pin;
    }
}
