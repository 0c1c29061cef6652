package calendar;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.WorkInfo;

import listeners.DismissClickListener;

/**
 * Static helpers shared by many screens: inflating an item layout, and showing a confirmation
 * dialog whose negative button only dismisses it (the code tells DismissClickListener which
 * screen the dialog belongs to).
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Inflates layout with the context of view into root. */
    public static View inflate(View view, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(view.getContext()).inflate(layout, root, attachToRoot);
    }

    /** Adds the negative button noRes (dismiss only, screen code) and shows the dialog. */
    public static AlertDialog show(int code, AlertDialog.Builder builder, int noRes) {
        return builder.setNegativeButton(noRes, new DismissClickListener(code)).show();
    }

    public static AlertDialog showDialog(int code, AlertDialog.Builder builder, int noRes) {
        return show(code, builder, noRes);
    }

    public static AlertDialog showWithNegativeButton(int code, AlertDialog.Builder builder, int noRes) {
        return show(code, builder, noRes);
    }

    public static AlertDialog showConfirmDialog(int code, AlertDialog.Builder builder, int noRes) {
        return show(code, builder, noRes);
    }

    /** Name of a work state kept as an int: 0 is none, n is the n-th WorkInfo.State. */
    public static String stateName(int state) {
        return state == 0 ? "null" : WorkInfo.State.values()[state - 1].name();
    }

    /** The span that draws a text style code (styles.SpanStyles, for SpannableRowBuilder). */
    public static android.text.style.CharacterStyle styleFor(styles.SpanStyles style) {
        switch (style) {
            case UNDERLINE:
                return new android.text.style.UnderlineSpan();
            case STRIKETHROUGH:
                return new android.text.style.StrikethroughSpan();
            default:
                return new android.text.style.StyleSpan(style.ordinal());
        }
    }
}
