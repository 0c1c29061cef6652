/*
 * Routes home-screen clicks by kind. Kind 0 flips the view model's selected tab, kind 1 opens the
 * image picker, and any other kind opens the theme store. Both dialogs receive a HomeCoverCallback
 * bound to this fragment.
 */
package themepicker;

import android.view.View;

import app.zalroto.journal.features.home.HomeFragment;
import app.theme.ThemeStoreDialogFragment;

public final class HomeClickListener implements View.OnClickListener {

    public final int kind;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0 :
                // Tab 1 switches to 2, and 2 or any other value switches to 1.
                if (((Integer) fragment.viewModel.selectedTab.getValue()).intValue() != 1)
                    fragment.viewModel.setSelectedTab(1);
                else fragment.viewModel.setSelectedTab(2);
                break;
            case 1 :
                ImagePickerDialog dialog = new ImagePickerDialog();
                dialog.showIfAbsent(fragment.getChildFragmentManager(), ImagePickerDialog.class.getName());
                dialog.homeCallback = new HomeCoverCallback(fragment);
                break;
            default:
                ThemeStoreDialogFragment themeStoreDialog = new ThemeStoreDialogFragment();
                // The theme store is shown with a null tag, while the image picker uses its class
                // name as the tag.
                themeStoreDialog.showIfAbsent(fragment.getChildFragmentManager(), null);
                themeStoreDialog.themeViewModel = new HomeCoverCallback(fragment);
        }
    }
}
