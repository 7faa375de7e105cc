// Stand-in for Firebase Crashlytics' settings.SettingsProvider, which can't be had here.
package settings;

public interface SettingsProvider {
}
