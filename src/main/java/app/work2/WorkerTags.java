package app.work2;

import androidx.work.Logger;

/**
 * Abstract, so it is not instantiated directly; it only holds this tag.
 */
public abstract class WorkerTags {

  public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");
}
