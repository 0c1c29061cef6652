// Name bridge: the first commit's obfuscated name for WorkManager's androidx.work.Logger (work-runtime 2.3.4):
// f(tag) = tagWithPrefix(tag) (kept-lines limit). Written for this project.
package m2;

import androidx.work.Logger;

public final class r_2 {
    private r_2() {
    }

    public static String f(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
