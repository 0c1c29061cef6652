/*
 * Holds one shared tag string, computed by r_2.f when the class loads.
 */
package app.work2;

import m2.r_2;

public abstract class WorkerTags {

  public static final String TAG = r_2.f("ConstraintTrkngWrkr");
}
