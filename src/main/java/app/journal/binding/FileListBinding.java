/*
 * Inflates dialog_fragment_file_list detached from its parent and resolves each child by id
 * through FragmentAttachmentsBinding.require, which throws a NullPointerException naming the
 * missing id. The action sheet card is found under the root first, then its four rows are looked
 * up under the card, so rows outside the card are not matched. Unlike the image manager, this
 * binding keeps the sheet in the local Sheet class instead of an android.support.v4.media.b_2.
 */
package app.journal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.zalroto.journal.R;

/**
 * Binding of the file manager dialog: search, sort button, the file list and the bottom action
 * sheet (the same include as the image manager).
 */
public final class FileListBinding implements i2.a_2 {
    /** The action sheet: its card and the four action rows. */
    public static final class Sheet {
        /**
         * These fields are Object-typed, so readers must cast them before using them as views.
         */
        public Object card;
        public Object clearButton;
        public Object deleteButton;
        public Object shareButton;
        public Object sendButton;
    }

    public final View root;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView fileCountText;
    public final ImageButton sortButton;
    public final SearchView searchView;
    public final Sheet bottomSheet;

    public FileListBinding(View root, RecyclerView recyclerView, TextView titleText, TextView fileCountText,
                           ImageButton sortButton, SearchView searchView, Sheet bottomSheet) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.fileCountText = fileCountText;
        this.sortButton = sortButton;
        this.searchView = searchView;
        this.bottomSheet = bottomSheet;
    }

    public static FileListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the returned root is the inflated layout itself, not parent.
        View root = inflater.inflate(R.layout.dialog_fragment_file_list, parent, false);
        View card = FragmentAttachmentsBinding.require(root, R.id.actionSheet);
        Sheet sheet = new Sheet();
        sheet.card = card;
        sheet.clearButton = FragmentAttachmentsBinding.require(card, R.id.llClear);
        sheet.deleteButton = FragmentAttachmentsBinding.require(card, R.id.llDelete);
        sheet.shareButton = FragmentAttachmentsBinding.require(card, R.id.llShare);
        sheet.sendButton = FragmentAttachmentsBinding.require(card, R.id.llSendToNote);
        // Each require call infers its view type from the constructor parameter it fills, so a
        // view of a changed type surfaces as a ClassCastException here.
        return new FileListBinding(root, FragmentAttachmentsBinding.require(root, R.id.recyclerView),
                FragmentAttachmentsBinding.require(root, R.id.titleText), FragmentAttachmentsBinding.require(root, R.id.fileCountText),
                FragmentAttachmentsBinding.require(root, R.id.sortButton), FragmentAttachmentsBinding.require(root, R.id.searchView), sheet);
    }
}
