/*
 * Sort options pushed into the statistics view model's sortOrder stream.
 */
package app.ui;

public enum SortOrder {
    NEWEST_DATE,
    OLDEST_DATE,
    LARGEST,
    SMALLEST,
    A_TO_Z,
    Z_TO_A,
    TIME_STAMP,
    ORDER;
}
