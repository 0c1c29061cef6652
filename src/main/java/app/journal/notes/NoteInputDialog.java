package app.journal.notes;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStore;

import app.zalroto.journal.R;

import c.n_2;

import app.journal.support.NoteDraftHolder;

import ja.d0_2;

import k1.f_2;

import watchers.TextChangeWatcher;

import app.journal.binding.AddNoteDialogBinding;

import app.factory.ViewModelFactory;

import app.timeline.DetailViewModel;

import app.speech.SpeechRecognizerManager;

import app.ui.base.TextSearchFragment;

/**
 * Dialog for typing or dictating notes, with a draft kept across dismissals.
 */
public class NoteInputDialog extends TextSearchFragment<AddNoteDialogBinding> {
    public static final int MAX_NOTE_LINES = 0;
    public DetailViewModel viewModel;
    public View rootView;
    public SpeechRecognizerManager speechManager;
    public boolean isRecording;
    public boolean isBulkMode;

    public NoteInputDialog() {
    }

    @Override
    public View B(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Kept in binding so the click listeners and lifecycle methods can reach the views.
        final AddNoteDialogBinding inflate = AddNoteDialogBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflate;
        return inflate.root;
    }

    @Override
    public void C() {
        super.C();
        // Destroyed and nulled so that a later voice tap creates a fresh manager.
        if (this.speechManager != null) {
            this.speechManager.destroy();
            this.speechManager = null;
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Stores whatever text is left so that M can restore it when the dialog reopens.
        NoteDraftHolder.getInstance().draftText = ((AddNoteDialogBinding) this.binding).descriptionInput.getText().toString();
    }

    @Override
    public void H() {
        if (this.speechManager != null) {
            this.speechManager.destroy();
            this.speechManager = null;
        }
        super.V = true;
    }

    @Override
    public void I() {
        final int dimensionPixelSize = this.p().getDimensionPixelSize(R.dimen.note_popup_height);
        final int dimensionPixelSize2 = this.p().getDimensionPixelSize(R.dimen.image_popup_width);
        this.z0.getWindow().setLayout(dimensionPixelSize2, dimensionPixelSize);
        this.z0.getWindow().setBackgroundDrawableResource(R.color.colorTransparent);
        this.z0.getWindow().getAttributes().windowAnimations = R.style.DialogZoomAnimation;
        // 16 is SOFT_INPUT_ADJUST_RESIZE, which resizes the window so the keyboard does not cover
        // the input.
        this.z0.getWindow().setSoftInputMode(16);
        super.V = true;
    }

    @Override
    public void M(final View rootView) {
        this.rootView = rootView;
        final n_2 activity = this.Q();
        final ViewModelFactory factory = this.viewModelFactory;
        final ViewModelStore store = activity.e();
        final f_2 extras = activity.a();
        // Uses the activity's store, so this dialog shares one DetailViewModel with the activity
        // and the other fragments that use the same key.
        final h.d_2 provider = new h.d_2(store, factory, extras);
        final sc.d_2 modelClass = d0_2.A(DetailViewModel.class);
        final String qualifiedName = g8.a_2.y(modelClass);
        // Local and anonymous classes have no qualified name to build the key from.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // The key follows ViewModelProvider's default-key format, so it matches a default lookup
        // of the same class.
        this.viewModel = (DetailViewModel) provider.C(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        final String draftText = NoteDraftHolder.getInstance().draftText;
        // Only a saved draft overwrites the input, so an empty field stays empty.
        if (draftText != null) {
            ((AddNoteDialogBinding) this.binding).descriptionInput.setText((CharSequence)draftText);
        }
        ((AddNoteDialogBinding) this.binding).listText.setOnClickListener((View.OnClickListener)new NoteDialogClickListener(this, 0));
        ((AddNoteDialogBinding) this.binding).checkIcon.setOnClickListener((View.OnClickListener)new NoteDialogClickListener(this, 1));
        ((AddNoteDialogBinding) this.binding).addButton.setOnClickListener((View.OnClickListener)new NoteDialogClickListener(this, 2));
        // Created when the views are set up, and destroyed again in C and H.
        this.speechManager = SpeechRecognizerManager.create(this.k());
        ((AddNoteDialogBinding) this.binding).descriptionInput.requestFocus();
        ((AddNoteDialogBinding) this.binding).descriptionInput.addTextChangedListener(new TextChangeWatcher(2, this));
        ((AddNoteDialogBinding) this.binding).voiceButton.setOnClickListener((View.OnClickListener)new NoteDialogClickListener(this, 3));
    }
}
