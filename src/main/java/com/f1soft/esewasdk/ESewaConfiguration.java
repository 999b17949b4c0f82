package com.f1soft.esewasdk;

import java.io.Serializable;

/**
 * The merchant's client id and secret key and the environment ("live", "test", "IR" or "local")
 * the payment runs against; each setter returns the configuration so calls chain.
 */
public final class ESewaConfiguration implements Serializable {
    /**
     * Serializable so the configuration can travel as an intent extra between screens.
     */
    private String clientId;
    private String secretKey;
    private String environment;

    public ESewaConfiguration clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public ESewaConfiguration secretKey(String secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    /**
     * Any string is accepted unchecked. The payment screen later copies it onto the payment.
     */
    public ESewaConfiguration environment(String environment) {
        this.environment = environment;
        return this;
    }

    public String getClientId() {
        return clientId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getEnvironment() {
        return environment;
    }
}
