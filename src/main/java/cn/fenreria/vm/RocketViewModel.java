/*
 * Keeps a single shared RocketIconState that records the current fragment name and, for each name,
 * whether it is scrolled. Each setter updates that object and republishes it to
 * rocketStateLiveData. scrollCurrentFragment sends the current name on rocketFragmentLiveData so
 * the matching fragment can react.
 */
package cn.fenreria.vm;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;

public class RocketViewModel extends ViewModel {
    public final MutableLiveData<RocketIconState> rocketStateLiveData = new MediatorLiveData<>();
    public final MutableLiveData<String> rocketFragmentLiveData = new MediatorLiveData<>();
    public final RocketIconState rocketIconState = new RocketIconState();

    /**
     * Does nothing when no current fragment is set or its name is empty.
     */
    public void scrollCurrentFragment() {
        if (!TextUtils.isEmpty(rocketIconState.currentFragment)){
            rocketFragmentLiveData.setValue(rocketIconState.currentFragment);
        }
    }

    /**
     * Stores the scroll flag under the fragment name and makes that fragment current, so isScroll
     * then returns this flag.
     */
    public void setRocketIconState(String currentFragment, boolean scroll) {
        rocketIconState.currentFragment = currentFragment;
        rocketIconState.scrollStateMap.put(currentFragment, scroll);
        rocketStateLiveData.setValue(rocketIconState);
    }
    public void setCurrentFragment(String currentFragment) {
        rocketIconState.currentFragment = currentFragment;
        rocketStateLiveData.setValue(rocketIconState);
    }

    public static class RocketIconState {
        public String currentFragment;
        public HashMap<String, Boolean> scrollStateMap = new HashMap<>();
        /**
         * Returns false when there is no current fragment or no flag stored for it.
         */
        public boolean isScroll() {
            if (currentFragment == null) {
                return false;
            }
            Boolean state = scrollStateMap.get(currentFragment);
            if (state == null) {
                return false;
            }
            return state;
        }
    }
}
