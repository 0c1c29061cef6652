// Stand-in for androidx.activity.result.ActivityResult under the first commit's obfuscated name, written for this
// project: s = result code, t = data Intent, copied from the real ActivityResult (see e.b_2).
package e;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final int s;
    public final Intent t;

    public a_2(int resultCode, Intent data) {
        this.s = resultCode;
        this.t = data;
    }

    public a_2(ActivityResult result) {
        this(result.getResultCode(), result.getData());
    }
}
