package databinding;

import android.view.View;

import app.zalroto.journal.R;

/**
 * View binding of item_file_backup (a backup file row: check icon, name, date, size, path and a
 * progress bar while the file is being written). Views are kept as Object, as the holders cast
 * them. ContentAdapter reads them as checkView/nameView/dateView/sizeView/pathView and
 * calendar.DateListAdapter as statusIcon/nameText/dateText/sizeText/pathText: the same views.
 */
public final class ItemBinding implements i2.a_2 {
    public final View root;
    public final Object checkView;
    public final Object nameView;
    public final Object dateView;
    public final Object sizeView;
    public final Object pathView;
    public final Object progressBar;
    public final Object statusIcon;
    public final Object nameText;
    public final Object dateText;
    public final Object sizeText;
    public final Object pathText;

    public ItemBinding(View root, Object checkView, Object nameView, Object dateView, Object sizeView, Object pathView, Object progressBar) {
        this.root = root;
        this.checkView = this.statusIcon = checkView;
        this.nameView = this.nameText = nameView;
        this.dateView = this.dateText = dateView;
        this.sizeView = this.sizeText = sizeView;
        this.pathView = this.pathText = pathView;
        this.progressBar = progressBar;
    }

    public static ItemBinding bind(View view) {
        return new ItemBinding(view, require(view, R.id.imCheck), require(view, R.id.tvName), require(view, R.id.tvDtCreated),
                require(view, R.id.tvSize), require(view, R.id.tvPath), require(view, R.id.progressBar));
    }

    private static View require(View root, int id) {
        View view = app.work.ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public View getRoot() {
        return root;
    }
}
