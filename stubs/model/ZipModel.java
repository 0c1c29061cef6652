// Name bridge written for this project: the first commit's name (app/zip cluster) for zip4j's ZipModel
// (getZipFile/setZipFile ... are the real ones).
package model;

public class ZipModel extends net.lingala.zip4j.model.ZipModel {
}
