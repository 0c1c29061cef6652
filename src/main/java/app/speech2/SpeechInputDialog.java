/*
 * Shows a dialog where a note is typed or dictated, and hands the submitted text to a
 * SpeechResultListener. onCreate reads the content, title and hint arguments, and onCreateView
 * uses them to set up the view. onCreateView also attaches ButtonClickListener instances with
 * actions 0 to 2, and onViewCreated gives the add button action 3. Text still in the input on
 * dismiss is saved to AppSettings and put back the next time the view is built. The speech
 * recognizer is created with the view and released in onDestroyView or onDestroy.
 */
package app.speech2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.zalroto.journal.R;

import app.ui.base.BasePresenterFragment;

import app.journal.binding.AddNoteDialogBinding;

import app.journal.support.AppSettings;

import app.speech.SpeechRecognizerManager;

import widget.TextChangeWatcher;

public class SpeechInputDialog extends BasePresenterFragment<AddNoteDialogBinding> {
    public static final int RECORD_AUDIO_REQUEST = 0;
    public SpeechResultListener listener;
    public String content;
    public String title;
    public String hint;
    public boolean isDirty;
    /**
     * This is the list-mode flag that actions 1 and 2 toggle. When it is true, submitted text is
     * split into separate lines.
     */
    public boolean isRecording;
    public SpeechRecognizerManager speechManager;
    public View rootView;

    /**
     * Only content goes into the arguments, so onCreate reads null for title and hint when the
     * dialog is made here.
     */
    public static SpeechInputDialog newInstance(String content) {
        SpeechInputDialog speechInputDialog = new SpeechInputDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        speechInputDialog.setArguments(bundle);
        return speechInputDialog;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.content = getArguments().getString("content");
            this.title = getArguments().getString("title");
            this.hint = getArguments().getString("hint");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = AddNoteDialogBinding.inflate(layoutInflater, viewGroup);
        String name = AppSettings.getInstance().name;
        if (name != null) {
            binding.descriptionInput.setText(name);
        }
        binding.listText.setOnClickListener(new ButtonClickListener(this, 1));
        binding.checkIcon.setOnClickListener(new ButtonClickListener(this, 2));
        // Supplied content replaces the saved draft and hides the list-mode controls, so the text
        // can only be submitted as one string.
        if (content != null) {
            binding.descriptionInput.setText(content);
            binding.checkIcon.setVisibility(View.GONE);
            binding.listText.setVisibility(View.GONE);
        }
        if (title != null) {
            binding.titleText.setText(title);
        }
        if (hint != null) {
            binding.descriptionInput.setHint(hint);
        }
        // Each time the view is created, a new manager is made, which is why onDestroyView
        // releases it.
        speechManager = SpeechRecognizerManager.create(requireActivity());
        binding.descriptionInput.requestFocus();
        binding.descriptionInput.addTextChangedListener(new TextChangeWatcher(1, this));
        binding.voiceButton.setOnClickListener(new ButtonClickListener(this, 0));
        return binding.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (speechManager != null) {
            speechManager.destroy();
            speechManager = null;
        }
    }

    @Override
    public final void onDestroy() {
        // The null check and reset mean this path and onDestroyView can both run without
        // destroying the same manager twice.
        if (speechManager != null) {
            speechManager.destroy();
            speechManager = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        int imagePopupHeight = getResources().getDimensionPixelSize(R.dimen.note_popup_height);
        int imagePopupWidth = getResources().getDimensionPixelSize(R.dimen.image_popup_width);
        getDialog().getWindow().setLayout(imagePopupWidth, imagePopupHeight);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.colorTransparent);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogZoomAnimation;
        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes to keep the input visible above
        // the keyboard.
        getDialog().getWindow().setSoftInputMode(16);
        super.onStart();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        rootView = view;
        binding.addButton.setOnClickListener(new ButtonClickListener(this, 3));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Submitting clears the field before dismissing, so an empty string is stored then. Only
        // closing without submitting leaves a draft behind.
        AppSettings.getInstance().name = binding.descriptionInput.getText().toString();
    }
}
