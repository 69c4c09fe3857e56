/*
 * Sends the home screen's buttons to their destinations, with the index field choosing which
 * navigation action the HomeFragment's NavController runs.
 */
package unnamed;

import android.view.View;

import com.ralrotec.ralrotec.R;
import com.ralrotec.ralrotec.ui.HomeFragment;

public final class HomeNavigationClickListener implements View.OnClickListener {
    public final int i;
    public final Object obj;

    public HomeNavigationClickListener(int i, Object obj) {
        this.i = i;
        this.obj = obj;
    }

    @Override
    public void onClick(View view) {
        // 0 opens the card list, 1 the category list, 2 analytics; any other value throws.
        int i = this.i;
        if (i == 0) {
            androidx.navigation.fragment.NavHostFragment.findNavController((HomeFragment) this.obj).navigate(R.id.action_homeFragment_to_cardListFragment, null, null);
        } else if (i == 1) {
            androidx.navigation.fragment.NavHostFragment.findNavController((HomeFragment) this.obj).navigate(R.id.action_homeFragment_to_categoryListFragment, null, null);
        } else if (i == 2) {
            androidx.navigation.fragment.NavHostFragment.findNavController((HomeFragment) this.obj).navigate(R.id.action_homeFragment_to_analyticsFragment, null, null);
        } else {
            throw null;
        }
    }
}
