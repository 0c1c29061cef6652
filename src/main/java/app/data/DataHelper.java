package app.data;

/** The activity data source as the statistics and file lists receive it (see app.journal.timeline.ActivityDataSource). */
public interface DataHelper {
}
