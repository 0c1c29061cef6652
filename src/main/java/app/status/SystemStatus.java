package app.status;

import platform.StatusSource;

/**
 * A singleton that fetches the current status code from StatusSource on each call.
 */
public final class SystemStatus {
    public static final SystemStatus INSTANCE = new SystemStatus();

    public final int getCode() {
        return StatusSource.current();
    }
}
