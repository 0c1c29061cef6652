package app.tasks;

/**
 * Stand-in for the datatransport synchronization "critical section" written for this project:
 * a unit of work run once (Firebase datatransport is not served).
 */
public interface Work {
    Object run();
}
