package android.support.v4.media;

import android.view.View;

import app.zalroto.journal.R;

/**
 * View binding for list rows (kept under the name its callers use). Views are Object fields in
 * the alphabetical order of their ids; s is the root.
 */
public final class b_2 implements i2.a_2 {
    public Object s;
    public Object u;
    public Object v;
    public Object w;
    public Object x;
    public Object y;
    public Object z;
    public Object A;

    public b_2() {
    }

    /** Built by hand for the timeline day panel (kind 4): root, then the seven views in order. */
    public b_2(View root, Object u, Object v, Object w, Object x, Object y, Object z, Object A, int kind) {
        this.s = root;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
    }

    /** item_view_event_with_journal: a timeline/agenda entry row (w has no id in that layout). */
    public static b_2 c(View view) {
        b_2 binding = new b_2();
        binding.s = view;
        binding.u = require(view, R.id.imExpand);
        binding.v = require(view, R.id.imTick);
        binding.x = require(view, R.id.tvJournal);
        binding.y = require(view, R.id.tvTimeBlock);
        binding.z = require(view, R.id.tvTimeStart);
        binding.A = require(view, R.id.tvTimeSummary);
        return binding;
    }

    private static Object require(View root, int id) {
        View view = app.work.ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /** item_view_attach_image: one attachment row. */
    public static b_2 b(View view) {
        b_2 binding = new b_2();
        binding.s = view;
        binding.u = require(view, R.id.cardAttach);
        binding.v = require(view, R.id.imCheck);
        binding.w = require(view, R.id.imgAttach);
        binding.x = require(view, R.id.tvDtCreated);
        binding.y = require(view, R.id.tvFileMissing);
        binding.z = require(view, R.id.tvPath);
        binding.A = require(view, R.id.tvSize);
        return binding;
    }

    /** bottom_backup (the backup dialogs' action sheet, a CardView that is itself the sheet): u the card, v fbClearSelect, w fbDelete, x fbRestore, y fbShare. */
    public static b_2 a(View view) {
        b_2 binding = new b_2();
        binding.s = view;
        binding.u = view;
        binding.v = require(view, R.id.fbClearSelect);
        binding.w = require(view, R.id.fbDelete);
        binding.x = require(view, R.id.fbRestore);
        binding.y = require(view, R.id.fbShare);
        return binding;
    }
}
