/*
 * Holds the state a dispatch task works on: the host, the service it may call, and a record of
 * what it has dispatched. sendToService appends to sent in call order and flush increments
 * flushCount, so a caller can read both after a run.
 */
package app.measurement.dispatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands measurement data to the service, keeping what it handed on in sent; flush() ends a batch.
 */
public class EventHandler {
    /**
     * Public and not final, so it may be null or be replaced after construction.
     */
    public ContentResolver service;
    public final Host host;
    public final List<AppLaunchData> sent = new ArrayList<>();
    public int flushCount = 0;

    public EventHandler(Host host, ContentResolver service) {
        this.host = host;
        this.service = service;
    }

    public void sendToService(ContentResolver service, Object extras, AppLaunchData launchData) {
        sent.add(launchData);
    }

    public void flush() {
        flushCount++;
    }
}
