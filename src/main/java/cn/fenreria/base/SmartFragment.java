/*
 * Fragment counterpart of SmartActivity on top of ScaffoldFragment2. It registers empty, loading,
 * network error and server error views, points both retry buttons at requestData, then calls the
 * two subclass hooks in order: onRealCreateView, then onCreateScaffoldView. Other methods give
 * older names to the scaffold's show calls, fill status messages, attach a toolbar to an AppCompat
 * host and start activities from the fragment's context. Unlike the activity, it sets no theme or
 * status bar.
 */
package cn.fenreria.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSearchEmptyBinding;
import cn.fenreria.databinding.UiStatusLayoutLoadingBinding;
import cn.fenreria.databinding.UiStatusLayoutNetworkErrorBinding;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.Objects;

public class SmartFragment extends MiddleFragment {

    private UiStatusLayoutLoadingBinding uiStatusLayoutLoadingBinding;
    private UiStatusLayoutNetworkErrorBinding uiStatusLayoutNetworkErrorBinding;

    private UiStatusLayoutNetworkErrorBinding uiStatusLayoutServerkErrorBinding;
    private ItemSearchEmptyBinding pagerEmptyBinding;





    /**
     * Empty here; subclasses that need a status bar setup override it.
     */
    public void setImmersionBar() {

    }

    @Override
    protected void onCreateScaffoldView(@NonNull View view, @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pagerEmptyBinding = ItemSearchEmptyBinding.inflate(inflater);
        uiStatusLayoutLoadingBinding = UiStatusLayoutLoadingBinding.inflate(inflater);
        uiStatusLayoutNetworkErrorBinding = UiStatusLayoutNetworkErrorBinding.inflate(inflater);
        // A second instance of the network error layout, so the two views can be registered side
        // by side, each with its own retry button.
        uiStatusLayoutServerkErrorBinding = UiStatusLayoutNetworkErrorBinding.inflate(inflater);

        setBlankLayout(pagerEmptyBinding);
        setLoadingLayout(uiStatusLayoutLoadingBinding);
        setNetworkExceptionLayout(uiStatusLayoutNetworkErrorBinding);
        setServerExceptionLayout(uiStatusLayoutServerkErrorBinding);
        // Both retry buttons call requestData, which is empty by default.
        uiStatusLayoutNetworkErrorBinding.tvNetworkErrorRetry.setOnClickListener(onClickListener);
        uiStatusLayoutServerkErrorBinding.tvNetworkErrorRetry.setOnClickListener(onClickListener);
        // The older fragments build their title and body here, once the status layouts are set.
        onRealCreateView(inflater, view, savedInstanceState);
        // This resolves to the three-argument hook below, not back to this method, because the
        // argument count and order differ.
        onCreateScaffoldView(inflater, view, savedInstanceState);
    }

    /**
     * Empty by default; the older fragments set their body layout here, like onRealCreateView.
     */
    protected void onCreateScaffoldView(@NonNull LayoutInflater inflater, @Nullable View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Empty by default; the older fragments set their body layout here. The view is the scaffold
     * root, which holds the body once it is set.
     */
    protected void onRealCreateView(@NonNull LayoutInflater inflater, @Nullable View view, @Nullable Bundle savedInstanceState) {

    }

    protected void setTitleLayout(int layoutId) {
        setTitleBar(layoutId);
    }

    protected void setBodyView(int layoutId) {
        setContentLayout(layoutId);
    }

    public void showRequestingLayout() {
        showLoadingLayout();
    }

    public void showNetworkErrorLayout() {
        showNetworkExceptionLayout();
    }

    public void showRequestFailLayout() {
        showServerExceptionLayout();
    }

    /**
     * Switches back to the body set through setBodyView.
     */
    public void showBodyLayout() {
        showContentLayout();
    }

    public void showNoDataLayout() {
        showBlankLayout();
    }

    /**
     * Goes to showBlankLayout(String) below, which also sets the empty-tips text.
     */
    public void showNoDataLayout(String msg) {
        showBlankLayout(msg);
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            requestData();
            //BASE INSTRUMENT START
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
        } catch (Throwable e) {
        }
        //BASE INSTRUMENT END
        }
    };

    protected void requestData() {

    }

    /**
     * The tips view is looked up through the scaffold after the blank view is shown, and its text
     * is set directly, so the blank layout must contain search_empty_tips_tv.
     */
    public void showBlankLayout(String msg) {
        showBlankLayout();
        TextView tvEmptyComplaints = (TextView) findViewById(R.id.search_empty_tips_tv);
        tvEmptyComplaints.setText(msg);

    }

    public void showNetworkExceptionLayout(String msg) {
        showNetworkExceptionLayout();
        // A null or empty message keeps the layout's own text; any other message replaces it.
        if (msg != null && !msg.isEmpty()) {
            TextView tvMessageError = (TextView) findViewById(R.id.tv_msg_error);
            tvMessageError.setText(msg);
        }
    }

    public void showServerExceptionLayout(String msg) {
        showServerExceptionLayout();
        // Here a missing tv_msg_error is skipped rather than written to.
        TextView tvMessageError = (TextView) findViewById(R.id.tv_msg_error);
        if (Objects.nonNull(tvMessageError)) {
            tvMessageError.setText(msg);
        }
    }

    /**
     * Acts only when the host is an AppCompatActivity; in any other host the toolbar is left
     * untouched.
     */
    protected void setSupportToolBar(Toolbar supportToolBar) {
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            appCompatActivity.setSupportActionBar(supportToolBar);
            // The bar's own title (the app's label) stays off: the page's title is its toolbar_title view.
            appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            // The back icon comes from the theme's backIcon attribute, so it follows the host's
            // current theme.
            supportToolBar.setNavigationIcon(cn.fenreria.util.AppThemeUtils.getAttrDrawable(activity, R.attr.backIcon));
            supportToolBar.setNavigationOnClickListener(v -> {
                // Back finishes the whole host activity, not just this fragment.
                appCompatActivity.finish();
              //BASE INSTRUMENT START
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v,false);
        } catch (Throwable e) {
        }
        //BASE INSTRUMENT END
            });
        }

    }

    protected void goActivity(Class<?> clazz) {
        // getContext is used here, so these helpers should be called while the fragment is
        // attached.
        startActivity(new Intent(getContext(), clazz));
    }

    protected void goActivity(Intent intent) {
        startActivity(intent);
    }

    protected void goActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Empty by default; subclasses override show and hide for their own visibility handling.
     */
    public void show() {

    }

    public void hide() {

    }
}
