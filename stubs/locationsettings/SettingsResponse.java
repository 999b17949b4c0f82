package locationsettings;

/** Stands in for Play services' LocationSettingsResponse: wraps the settings result. */
public class SettingsResponse {
    public Object result;

    public SettingsResponse(Object result) {
        this.result = result;
    }
}
