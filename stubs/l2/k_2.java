package l2;

import androidx.viewpager2.widget.ViewPager2;

/** ViewPager2's accessibility helper over the pager w (library-role type of library.TypedDelegate). */
public class k_2 {
    public final ViewPager2 w;

    public k_2(ViewPager2 w) {
        this.w = w;
    }
}
