package app.tasks.model;

/**
 * Stand-in for the datatransport context of an upload (backend name, priority) written for this
 * project.
 */
public class SyncRequest {
    public String backendName;
    public int priority;
}
