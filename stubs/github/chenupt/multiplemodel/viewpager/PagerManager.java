// Small replacement for the multiplemodel library's pager manager, which is not served here,
// written from its caller LessionDetailActivity: it collects the pages' fragments and titles.
package github.chenupt.multiplemodel.viewpager;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PagerManager {
    final List<Fragment> fragments = new ArrayList<>();
    final List<String> titles = new ArrayList<>();

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
