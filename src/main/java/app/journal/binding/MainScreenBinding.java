/*
 * Holds the views of the main timeline screen and publishes several of them under second names.
 * The constructor stores each argument and copies six parts of the calendar panel binding into
 * fields of the header object. It then fills the alias fields from the same arguments, so an alias
 * and its source always refer to one view. Because header belongs to whoever passed it, building a
 * binding also changes that header's fields; when several bindings share one header, the last one
 * built wins.
 */
package app.journal.binding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.work.CalendarPanelBinding;

import com.google.android.material.appbar.AppBarLayout;

import theme.ThemeCatalog;

public final class MainScreenBinding implements i2.a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ThemeCatalog header;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ImageButton addButton;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final ImageView previewIcon;

    @NonNull
    public final CalendarPanelBinding emptyState;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final TextView title;

    // The same views under the names the timeline classes read them by.
    public final ConstraintLayout root;
    /**
     * appBarContent and root both point at rootView, giving the screen root three names.
     */
    public final ConstraintLayout appBarContent;
    public final ConstraintLayout collapsedHeader;
    public final ConstraintLayout selectionBar;
    public final ImageView cover;
    public final ImageView ibPinned;
    /**
     * agendaList and recyclerView are both the list argument; secondaryList gets no alias.
     */
    public final RecyclerView agendaList;
    public final RecyclerView recyclerView;
    public final TextView dateLabel;
    // ibSetting: hidden while rows are selected (the action sheet is up), shown otherwise.
    public final ImageView emptyView;

    public MainScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ThemeCatalog header,
            @NonNull ConstraintLayout contentLayout, @NonNull CardView card,
            @NonNull ConstraintLayout footer, @NonNull ImageView icon,
            @NonNull ImageButton backButton, @NonNull ImageButton menuButton,
            @NonNull ImageView logo, @NonNull ImageButton addButton,
            @NonNull ImageView emptyIcon, @NonNull ImageView previewIcon,
            @NonNull CalendarPanelBinding emptyState, @NonNull RecyclerView list,
            @NonNull RecyclerView secondaryList, @NonNull TextView title) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.header = header;
        this.contentLayout = contentLayout;
        this.card = card;
        this.footer = footer;
        this.icon = icon;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.logo = logo;
        this.addButton = addButton;
        this.emptyIcon = emptyIcon;
        this.previewIcon = previewIcon;
        // emptyState must be non-null here, since each header copy below reads one of its fields.
        this.emptyState = emptyState;
        // The timeline's observers read the calendar panel's parts through header.
        header.dateChip = emptyState.panelTimeLine;
        header.multiLayout = emptyState.panelQuick;
        header.searchBar = emptyState.panelSearch;
        header.yearCalendar = emptyState.yearCalendar;
        header.calendarPager = emptyState.pager;
        header.titleText = emptyState.tvCurrentYear;
        this.list = list;
        this.secondaryList = secondaryList;
        this.title = title;
        // The alias fields are final and set from the constructor's parameters, so they cannot
        // drift from the primary fields; header's copied fields, by contrast, remain open to
        // reassignment elsewhere.
        this.root = rootView;
        this.appBarContent = rootView;
        // collapsedHeader is the footer and selectionBar the content layout, while cover and
        // emptyView are icon and emptyIcon.
        this.collapsedHeader = footer;
        this.selectionBar = contentLayout;
        this.cover = icon;
        this.ibPinned = logo;
        this.agendaList = list;
        this.recyclerView = list;
        this.dateLabel = title;
        this.emptyView = emptyIcon;
    }
}
