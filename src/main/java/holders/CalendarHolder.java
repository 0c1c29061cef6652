package holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.zalroto.journal.R;

/**
 * View binding used under one name for two layouts: the bottom sheet of resource actions
 * (bind, variant 0) and the received-notes dialog (inflate, variant 3). Views are Object fields.
 */
public final class CalendarHolder implements i2.a_2 {
    public final int variant;
    public Object root;
    public Object content;
    public Object card;
    public Object clearButton;
    public Object deleteButton;
    public Object shareButton;
    public Object action;
    public Object firstAction;
    public Object secondAction;
    public Object thirdAction;
    public Object fourthAction;
    public Object recyclerView;
    public Object primary;
    public Object secondary;
    public Object title;
    public Object summaryText;

    public CalendarHolder(int variant) {
        this.variant = variant;
    }

    private static View require(View root, int id) {
        View view = app.work.ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /** The bottom sheet card with the clear / delete / send-to-note / share rows. */
    public static CalendarHolder bind(View card) {
        CalendarHolder holder = new CalendarHolder(0);
        holder.root = holder.content = holder.card = card;
        holder.clearButton = holder.firstAction = require(card, R.id.fbClearSelect);
        holder.deleteButton = holder.secondAction = require(card, R.id.fbDelete);
        holder.action = holder.thirdAction = require(card, R.id.fbToNote);
        holder.shareButton = holder.fourthAction = require(card, R.id.fbShare);
        return holder;
    }

    /** The dialog that lists received notes with import and cancel buttons. */
    public static CalendarHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.dialog_fragment_note_share, parent, false);
        CalendarHolder holder = new CalendarHolder(3);
        holder.root = view;
        holder.recyclerView = require(view, R.id.rvNotes);
        holder.primary = require(view, R.id.btnImport);
        holder.secondary = require(view, R.id.btnCancel);
        holder.title = require(view, R.id.tvTitle);
        holder.summaryText = require(view, R.id.tvSummary);
        return holder;
    }
}
