package app.theme;

import android.os.Bundle;

import fragments.BaseFragment;

import java.util.List;

import pages.PageFragmentAdapter;

import theme.Theme;

public final class ThemePagerAdapter extends PageFragmentAdapter {
    /**
     * Must be set before the pager asks for getItemCount, which reads its size.
     */
    public List themes;

    public ThemePagerAdapter(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getItemCount() {
        return themes.size();
    }

    @Override
    public final BaseFragment createFragment(int position) {
        Theme theme = (Theme) themes.get(position);
        BaseFragment fragment = new ThemePageFragment();
        Bundle args = new Bundle();
        // ThemePageFragment finds its theme by matching this name.
        args.putString("uid", theme.name);
        fragment.setArguments(args);
        return fragment;
    }
}
