/*
 * Serves pager pages from two parallel lists that callers fill directly: fragments entry i is page
 * i and titles entry i is its title.
 */
package app.serverlist.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RegionPagerAdapter extends FragmentPagerAdapter {
    
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    
    public RegionPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    
    /**
     * The count comes from fragments alone, so titles needs at least as many entries or
     * getPageTitle throws IndexOutOfBoundsException.
     */
    @Override
    public int getCount() {
        return fragments.size();
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
    
    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    
}
