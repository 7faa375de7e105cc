// Stand-in for the Firebase Analytics (app measurement) internal service interface that
// AppMeasurementSdk calls into, which can't be had here. bridge.ServiceBridge implements it over
// engine.ServiceCore.
package common;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface EventService {

    void endSession(String name);

    void beginSession(String name);

    void setProperty(Bundle property);

    List getEntries(String origin, String namePrefix);

    Map getProperties(String origin, String namePrefix, boolean includeInternal);

    void clearEntry(String name, String clearEventName, Bundle clearEventParams);

    void logEvent(String origin, String name, Bundle params);

    long nextEventId();

    int getMaxEntries(String origin);

    String getCurrentName();

    String getInstanceId();

    String getCurrentLabel();

    String getAppId();
}
