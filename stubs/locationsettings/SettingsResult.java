package locationsettings;

/** Stands in for Play services' LocationSettingsResult: the device's location states. */
public class SettingsResult {
    public final SettingsStates states;

    public SettingsResult(SettingsStates states) {
        this.states = states;
    }
}
