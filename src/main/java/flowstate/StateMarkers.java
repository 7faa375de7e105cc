package flowstate;

import markers.Marker;

public final class StateMarkers {
    /** Stored in place of a null state value. */
    public static final Marker NULL_VALUE = new Marker("NULL");
}
