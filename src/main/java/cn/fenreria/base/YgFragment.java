/*
 * Fragment side of page-view tracking. upLoadPage sends at most one page view per view creation,
 * and onCreateView clears the flag. Page properties and the page URL come from getPageTitle and
 * the simple class name.
 */
package cn.fenreria.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obtaren.ANSAutoPageTracker;
import com.obtaren.ObtarenAgent;
import com.rallerel.island.network.ScaffoldFragment;

import java.util.HashMap;
import java.util.Map;

public abstract class YgFragment extends ScaffoldFragment implements ANSAutoPageTracker {
    /**是否上传了pageview*/
    private boolean isUpLoad = false;
    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String,Object> map = new HashMap<>();
        map.put("$title", getPageTitle());
        return map;
    }

    @Override
    public String registerPageUrl() {
        return getClass().getSimpleName();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Clearing the flag lets a fragment whose view is rebuilt, for example on return from the
        // back stack, report again.
        isUpLoad = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    public void upLoadPage(){
        if(!isUpLoad){
            isUpLoad = true;
            String title = getPageTitle();
            // An empty title still sets isUpLoad, so nothing is sent until the view is recreated.
            if(!TextUtils.isEmpty(title)){
                ObtarenAgent.pageView(getContext(), title);
            }

        }
    }
    /**
     * Dispatches in the same way as SmartClipboardActivity.upLoadPageView.
     */
    public void upLoadPageView(Fragment fragment){

        //当fragment是BaseFragment或者YgFragment时，主动上传pageview
        if(fragment instanceof BaseFragment){
            ((BaseFragment)fragment).upLoadPage();
        }else if(fragment instanceof YgFragment){
            ((YgFragment)fragment).upLoadPage();
        }
    }
    public String getPageTitle(){
        return "";
    }
}
