// Stand-in for androidx.core's InputContentInfoCompat API 25 implementation under the first commit's obfuscated
// name, written for this project: wraps the platform InputContentInfo of the same three values.
package r0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class f_2 {
    public final InputContentInfo a;

    public f_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.a = new InputContentInfo(contentUri, description, linkUri);
    }
}
