// Stand-in written for this project: Material's clear-text end icon of a TextInputLayout (a package-private
// textfield internal of material 1.2.1, so no bridge is possible) under the name calendar.SwitchClickListener
// (kind 26) uses: editText is the field to clear, refreshIconState() redraws the layout's end icon state.
package p9;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class SearchBar {
    public final TextInputLayout layout;
    public EditText editText;

    public SearchBar(TextInputLayout layout) {
        this.layout = layout;
        this.editText = layout != null ? layout.getEditText() : null;
    }

    public void refreshIconState() {
        if (layout != null) {
            layout.refreshDrawableState();
        }
    }
}
