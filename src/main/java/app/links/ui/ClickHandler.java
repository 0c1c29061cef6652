/*
 * Click listener for the links dialog whose type, fixed at construction, picks the action: 0 opens
 * the sort popup, 1 runs deleteSelected on the fragment, 2 asks for confirmation before deleting,
 * 3 shares the selected items, and any other value opens a subscription picker. Selection state is
 * read from the fragment's adapter, and results flow back through the fragment or
 * LinkActionHandler.
 */
package app.links.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.util.List;



import app.journal.data.ItemKey;

import themepicker.DialogClickListener;



import calendar.DialogHelper;

import app.journal.core.AppServices;

import app.journal.support.ExportFormatter;

import app.subscription.fragment.SubscriptionFragment;

final
public class ClickHandler implements View.OnClickListener {
    public final int type;
    public final LinksDialogFragment f;

    public ClickHandler(LinksDialogFragment f, int type) {
        this.type = type;
        this.f = f;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PopupMenu calendarHolder = new PopupMenu(f.requireContext(), view);
                calendarHolder.getMenuInflater().inflate(app.zalroto.journal.R.menu.sort_menu_link, calendarHolder.getMenu());
                calendarHolder.show();
                // Menu choices go to LinkActionHandler, which turns them into sort orders on the
                // fragment's view model.
                calendarHolder.setOnMenuItemClickListener(new LinkActionHandler(f));
                break;
            case 1:
                f.deleteSelected();
                break;
            case 2:
                // Deletion is left to the DialogClickListener on the yes button, which receives
                // the fragment; DialogHelper gets the builder together with code 14 and the no
                // string.
                DialogHelper.showDialog(14,
                        new AlertDialog.Builder(f.requireContext())
                                .setMessage("Delete ?")
                                .setPositiveButton(app.zalroto.journal.R.string.yes, new DialogClickListener(4, f)),
                        app.zalroto.journal.R.string.no);
                break;
            case 3:
                StringBuilder stringBuilder = new StringBuilder();
                List<ItemKey> list = (List<ItemKey>) f.adapter.selected.getValue();
                // One selected item is shared using its summary and url through
                // shareTextWithSubject; two or more are joined into a single text by
                // ExportFormatter; an empty selection shares nothing.
                if (list.size() == 1) {
                    AppServices.getInstance(f.getContext()).shareTextWithSubject(list.get(0).summary, list.get(0).url);
                } else if (list.size() > 1) {
                    list.forEach(new ExportFormatter(1, stringBuilder));
                    AppServices.getInstance(f.getContext()).shareText(stringBuilder.toString());
                }
                break;
            default:
                SubscriptionFragment subscriptionFragment = SubscriptionFragment.newInstance();
                subscriptionFragment.show(f.getParentFragmentManager(), SubscriptionFragment.class.getName());
                // The selection is not read here; LinkActionHandler.onSelected reads it when an
                // item is picked.
                subscriptionFragment.dateSelectListener = new LinkActionHandler(f);
                break;
        }
    }
}
