// Stand-in for Firebase Crashlytics' CrashlyticsReport model, which can't be had here: only the
// session event that SessionFileStore persists.
package model;

public final class CrashReport {

    public static final class Session {

        /** One event of a session: when it happened, its type ("crash", "error"...) and its log text. */
        public static final class Event {
            public final long timestamp;
            public final String type;
            public final String log;

            public Event(long timestamp, String type, String log) {
                this.timestamp = timestamp;
                this.type = type;
                this.log = log;
            }
        }
    }
}
