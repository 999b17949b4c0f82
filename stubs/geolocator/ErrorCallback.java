package geolocator;

/** Stands in for the geolocator plugin's ErrorCallback. */
public interface ErrorCallback {
    void onError(LocationErrorCode code);
}
