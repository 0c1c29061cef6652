package utils;

/**
 * The app's date/LiveData helper as util.DateUtils holds it, under the name this package's callers
 * import (kept-lines limit): every member is util.DateUtils's. Written for this project.
 */
public class DateUtils extends util.DateUtils {
}
