// Stand-in for Firebase Crashlytics' settings.SettingsController, which can't be had here: it
// holds fixed settings instead of fetching them; only the session event limit is read.
package settings;

public class SettingsController implements SettingsProvider {

    public static final class Settings {
        public final SessionSettings sessionSettings;

        public Settings(SessionSettings sessionSettings) {
            this.sessionSettings = sessionSettings;
        }
    }

    public static final class SessionSettings {
        /** How many normal-priority events a session keeps on disk. */
        public final int maxEvents;

        public SessionSettings(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }

    private final Settings settings;

    public SettingsController(int maxEvents) {
        this.settings = new Settings(new SessionSettings(maxEvents));
    }

    public Settings getSettings() {
        return settings;
    }
}
