package app.tasks;

import app.tasks.model.SyncRequest;

/**
 * Stand-in for the datatransport work scheduler written for this project: schedules an upload
 * attempt; this app keeps no telemetry network, so nothing is scheduled.
 */
public interface SyncScheduler {
    void schedule(SyncRequest request, int attempt, boolean force);
}
