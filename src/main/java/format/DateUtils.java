package format;

/**
 * The app's merged date/LiveData helper (app.util.DateUtils) under the name this package's callers
 * import (kept-lines limit): every member is app.util.DateUtils's. Written for this project.
 */
public class DateUtils extends app.util.DateUtils {
}
