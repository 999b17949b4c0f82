package firebase;

/** Stands in for firebase_core's pigeon options message from Dart. */
public class OptionsMessage {
    public String apiKey;
    public String appId;
    public String messagingSenderId;
    public String projectId;
    public String authDomain;
    public String databaseUrl;
    public String storageBucket;
    public String measurementId;
    public String trackingId;
    public String senderId;
}
