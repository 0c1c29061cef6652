/*
 * Inflates the add-note dialog layout and returns a binding that holds its card root and six of
 * its child views. inflate looks up nine child IDs in a fixed order through ViewFinder. If every
 * lookup succeeds, it builds the binding from the root and the views it found. Otherwise it
 * throws, naming the first ID it could not find. All fields are final and set once by the
 * constructor, so a kept binding always reads the same view objects.
 */
package app.journal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zalroto.journal.R;
import app.work.ViewFinder;

public final class AddNoteDialogBinding implements i2.a_2 {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final Button addButton;

    @NonNull
    public final AppCompatEditText descriptionInput;

    @NonNull
    public final ImageButton voiceButton;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final TextView listText;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the given views as they are and does no lookup, so all checking happens in inflate.
     */
    public AddNoteDialogBinding(@NonNull CardView rootView, @NonNull Button addButton,
            @NonNull AppCompatEditText descriptionInput,
            @NonNull ImageButton voiceButton, @NonNull ImageView checkIcon,
            @NonNull TextView listText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.descriptionInput = descriptionInput;
        this.voiceButton = voiceButton;
        this.checkIcon = checkIcon;
        this.listText = listText;
        this.titleText = titleText;
    }

    @NonNull
    public static AddNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout parameters and the returned root
        // is not yet a child of parent.
        View root = inflater.inflate(R.layout.dialog_fragment_add_note_description, parent, false);
        // id always holds the ID of the lookup in progress, so after a break it names the view
        // that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below; the return runs
        // only when all nine lookups succeed.
        missingId: {
            // The lookup order decides which ID is reported when several are missing: btnAddDesc
            // is checked first and tvVoiceState last.
            id = R.id.btnAddDesc;
            Button addButton = ViewFinder.findChildView(root, id);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.cardView2;
            CardView cardView2 = ViewFinder.findChildView(root, id);
            if (cardView2 == null) {
                break missingId;
            }

            id = R.id.etSummary;
            AppCompatEditText descriptionInput = ViewFinder.findChildView(root, id);
            if (descriptionInput == null) {
                break missingId;
            }

            id = R.id.ibVoice;
            ImageButton voiceButton = ViewFinder.findChildView(root, id);
            if (voiceButton == null) {
                break missingId;
            }

            id = R.id.imCheckCircle;
            ImageView checkIcon = ViewFinder.findChildView(root, id);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            ConstraintLayout linearLayout2 = ViewFinder.findChildView(root, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.tvList;
            TextView listText = ViewFinder.findChildView(root, id);
            if (listText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = ViewFinder.findChildView(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvVoiceState;
            TextView tvVoiceState = ViewFinder.findChildView(root, id);
            if (tvVoiceState == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a CardView; any other root type
            // fails here with ClassCastException rather than with the missing-view error.
            return new AddNoteDialogBinding((CardView) root, addButton, descriptionInput,
                    voiceButton, checkIcon, listText, titleText);
        }
        // getResourceName returns the full package:type/entry name, so the message names the exact
        // view; for example, it ends in tvTitle when only that lookup returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
