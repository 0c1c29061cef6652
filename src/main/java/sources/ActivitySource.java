package sources;

/**
 * Marker interface of the attachment repository (app.journal.timeline.ActivityDataSource
 * implements it; callers cast to ActivityDataSource).
 */
public interface ActivitySource extends app.data.DataHelper {
}
