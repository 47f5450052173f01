/*
 * Holds the body state and two flags. The body state starts as LOADING, so an observing screen
 * shows its loading layout first. isActive combines the flags and is true only while the screen is
 * visible and its parameters are marked changed.
 */
package com.rallerel.island.frame;

import androidx.lifecycle.MutableLiveData;

/**
 * 描述：脚手架的ViewModel
 **/
public abstract class ScaffoldViewModel extends BaseViewModel {
    public MutableLiveData<LayoutState> bodyLiveData = new MutableLiveData<>(LayoutState.LOADING);

    private boolean isVisible = true;
    private boolean isParamChanged = true;

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isParamChanged() {
        return isParamChanged;
    }

    public void setParamChanged(boolean paramChanged) {
        isParamChanged = paramChanged;
    }

    protected boolean isActive() {
        return isVisible() && isParamChanged();
    }
}
