// Name bridge written for this project: the first commit's name (app/zip cluster) for zip4j's ProgressMonitor.
package progress;

public class ProgressMonitor extends net.lingala.zip4j.progress.ProgressMonitor {
}
