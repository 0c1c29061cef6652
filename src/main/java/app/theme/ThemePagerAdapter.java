/*
 * Pages the theme store. Each entry of themes becomes one ThemePageFragment, given the theme's
 * name under "uid", which that fragment uses to find its theme.
 */
package app.theme;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import theme.Theme;

public final class ThemePagerAdapter extends FragmentStateAdapter {
    /**
     * Must be set before the pager asks for the count, since getItemCount reads its size.
     */
    public List themes;

    public ThemePagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount() {
        return themes.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Theme theme = (Theme) themes.get(position);
        Fragment fragment = new ThemePageFragment();
        Bundle args = new Bundle();
        args.putString("uid", theme.name);
        fragment.setArguments(args);
        return fragment;
    }
}
