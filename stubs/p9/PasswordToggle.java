// Stand-in written for this project: Material's password-toggle end icon of a TextInputLayout (a package-private
// textfield internal of material 1.2.1) under the name calendar.SwitchClickListener (kind 28) uses: textView is
// the password field, refreshIconState() redraws the layout's end icon state.
package p9;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggle {
    public final TextInputLayout layout;
    public EditText textView;

    public PasswordToggle(TextInputLayout layout) {
        this.layout = layout;
        this.textView = layout != null ? layout.getEditText() : null;
    }

    public void refreshIconState() {
        if (layout != null) {
            layout.refreshDrawableState();
        }
    }
}
