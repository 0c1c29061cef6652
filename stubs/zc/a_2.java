// Name bridge written for this project: the first commit's obfuscated name for kotlin.text.Charsets; a = UTF_8.
package zc;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
