package app.tasks;

/**
 * Stand-in for the datatransport uploader written for this project: holds its scheduler.
 */
public class SyncRunner {
    public Object scheduler;
}
