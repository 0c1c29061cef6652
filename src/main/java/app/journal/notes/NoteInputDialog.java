/*
 * Dialog for adding notes by typing or by voice, with a draft that outlives closing. Text left in
 * the description field is stored in AppSettings.name on dismiss and put back in onViewCreated,
 * while a submit clears it. The DetailViewModel comes from the activity's ViewModelStore, so notes
 * go to the instance that the activity's other screens share. The speech manager is created with
 * the view, rebuilt on demand by the voice button, and destroyed in both onDestroyView and
 * onDestroy.
 */
package app.journal.notes;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelStore;

import app.zalroto.journal.R;

import androidx.fragment.app.FragmentActivity;

import app.journal.support.AppSettings;

import androidx.lifecycle.ViewModelProvider;


import widget.TextChangeWatcher;

import app.journal.binding.AddNoteDialogBinding;

import app.factory.ViewModelFactory;

import app.timeline.DetailViewModel;

import app.speech.SpeechRecognizerManager;

import app.ui.base.TextSearchFragment;

public class NoteInputDialog extends TextSearchFragment<AddNoteDialogBinding> {
    public static final int MAX_NOTE_LINES = 0;
    public DetailViewModel viewModel;
    public View rootView;
    public SpeechRecognizerManager speechManager;
    public boolean isRecording;
    public boolean isBulkMode;
    // Set by the speech callbacks (app.support.Bridge) just before they write the description, so the
    // description's watcher (widget.TextChangeWatcher 2) tells their text from typed text.
    public boolean isDescPrese;

    public NoteInputDialog() {
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final android.os.Bundle savedInstanceState) {
        // The binding is kept in the inherited binding field, which the other methods and
        // NoteDialogClickListener read.
        final AddNoteDialogBinding inflate = AddNoteDialogBinding.inflate(layoutInflater, viewGroup);
        this.binding = inflate;
        return inflate.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The manager is released with the view and nulled, so the same check in onDestroy skips a
        // second destroy.
        if (this.speechManager != null) {
            this.speechManager.destroy();
            this.speechManager = null;
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Whatever is still typed becomes the draft; after a submit the field is already empty, so
        // the draft is an empty string.
        AppSettings.getInstance().name = ((AddNoteDialogBinding) this.binding).descriptionInput.getText().toString();
    }

    @Override
    public void onDestroy() {
        if (this.speechManager != null) {
            this.speechManager.destroy();
            this.speechManager = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        final int dimensionPixelSize = this.getResources().getDimensionPixelSize(R.dimen.note_popup_height);
        final int dimensionPixelSize2 = this.getResources().getDimensionPixelSize(R.dimen.image_popup_width);
        // Width comes from image_popup_width and height from note_popup_height, and all window
        // styling is applied before super.onStart shows the dialog.
        this.getDialog().getWindow().setLayout(dimensionPixelSize2, dimensionPixelSize);
        this.getDialog().getWindow().setBackgroundDrawableResource(R.color.colorTransparent);
        this.getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogZoomAnimation;
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes for the keyboard instead of being
        // covered by it.
        this.getDialog().getWindow().setSoftInputMode(16);
        super.onStart();
    }

    @Override
    public void onViewCreated(final View rootView, final android.os.Bundle savedInstanceState) {
        this.rootView = rootView;
        final FragmentActivity activity = this.requireActivity();
        final ViewModelFactory factory = this.searchHelper;
        final ViewModelStore store = activity.getViewModelStore();
        final ViewModelProvider provider = new ViewModelProvider(store, factory);
        final Class<DetailViewModel> modelClass = DetailViewModel.class;
        final String qualifiedName = modelClass.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, and ViewModelProvider
        // rejects such classes with the same message.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // The key equals ViewModelProvider's default key for this class, so this returns the same
        // instance as provider.get(DetailViewModel.class) in any fragment of the activity.
        // searchHelper creates that instance only when the store has none yet.
        this.viewModel = (DetailViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        final String draftText = AppSettings.getInstance().name;
        // A null draft leaves the field alone, but an empty string is still written into it.
        if (draftText != null) {
            ((AddNoteDialogBinding) this.binding).descriptionInput.setText((CharSequence)draftText);
        }
        ((AddNoteDialogBinding) this.binding).listText.setOnClickListener((View.OnClickListener)new NoteDialogClickListener(this, 0));
        ((AddNoteDialogBinding) this.binding).checkIcon.setOnClickListener((View.OnClickListener)new NoteDialogClickListener(this, 1));
        ((AddNoteDialogBinding) this.binding).addButton.setOnClickListener((View.OnClickListener)new NoteDialogClickListener(this, 2));
        // The manager is created up front, so the first voice click needs no creation step; the
        // voice handler rebuilds it only after it has been nulled.
        this.speechManager = SpeechRecognizerManager.create(this.getActivity());
        ((AddNoteDialogBinding) this.binding).descriptionInput.requestFocus();
        ((AddNoteDialogBinding) this.binding).descriptionInput.addTextChangedListener(new TextChangeWatcher(2, this));
        ((AddNoteDialogBinding) this.binding).voiceButton.setOnClickListener((View.OnClickListener)new NoteDialogClickListener(this, 3));
    }
}
