package com.f1soft.esewasdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One payment: price, product name and id, the merchant's callback URL and optional extra
 * properties; the payment screen sets the environment from the configuration.
 */
public final class ESewaPayment implements Serializable {
    private final String productPrice;
    private final String productName;
    private final String productId;
    private final String callbackUrl;
    /**
     * A raw HashMap, turned into a JSON object inside requestData.
     */
    private final HashMap properties;
    /**
     * No constructor sets this. The payment screen sets it from the configuration before login.
     */
    private String environment;

    public ESewaPayment(String productPrice, String productName, String productId, String callbackUrl) {
        // An empty map, so requestData always carries a properties object.
        this(productPrice, productName, productId, callbackUrl, new HashMap());
    }

    public ESewaPayment(String productPrice, String productName, String productId, String callbackUrl, HashMap properties) {
        this.productPrice = productPrice;
        this.productName = productName;
        this.productId = productId;
        this.callbackUrl = callbackUrl;
        this.properties = properties;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    /** The request data the login and confirm requests carry: this payment and the merchant's keys. */
    public String requestData(ESewaConfiguration configuration) {
        Map<String, Object> data = new HashMap<>();
        data.put("productPrice", productPrice);
        data.put("productName", productName);
        data.put("productId", productId);
        data.put("callbackUrl", callbackUrl);
        // Each property value goes into the JSON as the map holds it.
        data.put("properties", new JSONObject(properties));
        data.put("clientId", configuration.getClientId());
        data.put("secretKey", configuration.getSecretKey());
        // Keys come from a HashMap, so their order in the JSON text is not fixed.
        return new JSONObject(data).toString();
    }
}
