// Name bridge written for this project: the first commit's name (app/zip cluster) for the zip4j ProgressMonitor
// one task execution reports to.
package protobuf;

public class TaskExecution extends net.lingala.zip4j.progress.ProgressMonitor {
}
