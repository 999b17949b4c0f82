package geolocator;

/** Stands in for the geolocator plugin's ErrorCodes (the two used here). */
public enum LocationErrorCode {
    errorWhileAcquiringPosition("An unexpected error occurred while trying to acquire the device's position."),
    locationServicesDisabled("Location services are disabled. To receive location updates the location services should be enabled.");

    private final String text;

    LocationErrorCode(String text) {
        this.text = text;
    }

    public String description() {
        return text;
    }
}
