/*
 * Fragment base that records at most one analytics page view per created view, using the
 * subclass's page title and the referrer held by a MiddleActivity host. onCreateView clears the
 * upload flag, so a fragment whose view is rebuilt can log again. upLoadPage sets the flag; this
 * class never calls it itself, and hosts reach it through upLoadPageView.
 */
package cn.fenreria.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.fenreria.footmark.YG;

import com.obtaren.ANSAutoPageTracker;
import com.rallerel.island.frame.ScaffoldFragment2;

import java.util.HashMap;
import java.util.Map;

public abstract class MiddleFragment extends ScaffoldFragment2 implements ANSAutoPageTracker {
    private boolean isUpLoad = false;
    /**
     * 设置页面属性，重写该方法
     */
    @Override
    public Map<String, Object> registerPageProperties() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("$title", getPageTitle());
        return properties;
    }

    /**
     * 页面url
     */
    @Override
    public String registerPageUrl() {
        // Simple class name, unlike the fully qualified name MiddleActivity uses.
        return getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reset on each view creation so a recreated view counts as a new page view.
        isUpLoad = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void upLoadPage() {
        if (isUpLoad) {
            return;
        }
        isUpLoad = true;
        if (!TextUtils.isEmpty(getPageTitle())) {
            String referrer = "";
            // Hosts other than MiddleActivity give an empty referrer.
            if (getActivity() instanceof MiddleActivity) {
                referrer = ((MiddleActivity) getActivity()).getAppReferrer();
            }
            YG.trackPageview(getContext(), referrer, getPageTitle());
        }
    }

    public void upLoadPageView(Fragment fragment) {
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).upLoadPage();
        } else if (fragment instanceof MiddleFragment) {
            ((MiddleFragment) fragment).upLoadPage();
        }
    }

    // 获取页面名字
    public String getPageTitle() {
        return "";
    }

}
