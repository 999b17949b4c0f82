/*
 * Single-method interface for anything that can supply a settings.SettingsData object.
 */
package app.data.parcel;

public interface SettingsProvider {
    settings.SettingsData provideSettings();
}
