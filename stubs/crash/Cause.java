package crash;

/** Value type of the crash-report builder role merged into MultiLayoutBinding (written for this project; no reporting). */
public class Cause {
}
