/*
 * Maps a query string to an activity lookup on ActivityQueries, used as the switchMap function for
 * the search and subscription LiveData.
 */
package app.search;

import app.journal.timeline.ActivityQueries;
import kotlin.jvm.functions.Function1;

public final class SubstringLimiter implements Function1 {
    public final int mode;
    public final ActivityQueries source;

    public SubstringLimiter(ActivityQueries activityDao, int i) {
        this.mode = i;
        this.source = activityDao;
    }

    @Override
    public final Object invoke(Object o) {
        // Null or empty queries load recent activities, and others search. Mode 0 caps results at
        // 12 and every other mode at 120. For example, mode 0 with "" calls
        // loadRecentActivities(12), and mode 1 with "run" calls searchActivities("run", 120).
        String query = (String) o;
        ActivityQueries activityDao = this.source;
        switch (this.mode) {
            case 0:
                if (query == null || query.length() == 0) {
                    return activityDao.loadRecentActivities(12);
                }
                return activityDao.searchActivities(query, 12);
            default:
                if (query == null || query.length() == 0) {
                    return activityDao.loadRecentActivities(120);
                }
                return activityDao.searchActivities(query, 120);
        }
    }
}
