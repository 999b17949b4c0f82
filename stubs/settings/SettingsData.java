package settings;

/** Stands in for the settings data a SettingsProvider hands out; no member of it is used here. */
public class SettingsData {
}
