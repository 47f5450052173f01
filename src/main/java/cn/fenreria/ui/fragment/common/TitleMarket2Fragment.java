/*
 * Provides a market title bar for fragments built on TemplateFragment, with a search field, a
 * dropdown menu label, a clear button, a scan button, a screen icon and a top mallTopWantBuyTv
 * view, each routed to an overridable hook. onCreateScaffoldView wires the clicks, builds the
 * dropdown menu once from getMenuListType and registers the fragment on the default EventBus until
 * onDestroy. A search goes out to KeywordSearchActivity tagged with getPageType. It comes back as
 * a KeywordItem event of the same type, which fills the field and reaches onKeywordSearch(String).
 * Scanning asks for camera permission before opening the capture screen, and the dropdown label
 * changes its arrow and colour while the menu is open.
 */
package cn.fenreria.ui.fragment.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.R;
import cn.fenreria.base.TemplateFragment;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.TitleMarket2Binding;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.ui.dialog.PermissionHelper;
import cn.fenreria.ui.market.HomeCaptureExtActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class TitleMarket2Fragment<C extends ViewBinding> extends TemplateFragment<TitleMarket2Binding, C> {

    /**
     * Set to the first menu item each time the view is built; the selection listener below does
     * not update it.
     */
    protected SelectDropdownMenuDialog.SelectItem currentItem;
    protected SelectDropdownMenuDialog dropdownMenuDialog;
    /**
     * Protected, so a subclass that fills it before the view is created skips createMenuList.
     * Otherwise it is built once and kept across view rebuilds, together with its items' selected
     * flags.
     */
    protected List<SelectDropdownMenuDialog.SelectItem> selectItems;

    @Override
    protected Class<TitleMarket2Binding> getTitleClass() {
        return TitleMarket2Binding.class;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        // The check is needed because this runs every time the view is created, while registration
        // lasts until onDestroy, and EventBus rejects a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        titleBinding.mallScreenIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                onMallScreenIvClick(view);
            }
        });

        titleBinding.mallSearchEdt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                onMallSearchEdtClick(view);
            }
        });

        if (selectItems == null)
            selectItems = SelectDropdownMenuDialog.createMenuList(getMenuListType());

        // With an empty or missing list the label keeps its layout text and currentItem stays
        // null.
        if (CommonUtil.unEmpty(selectItems)) {
            titleBinding.mallPriceTv.setText(selectItems.get(0).getTitle());
            currentItem = selectItems.get(0);
        }

        titleBinding.mallPriceTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                onMallPriceTvClick(v);
            }
        });
        titleBinding.clearSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The field is cleared before the hook runs, so onClearSearchViewClick already
                // sees an empty search field.
                titleBinding.mallSearchEdt.setText("");
                titleBinding.clearSearchView.setVisibility(View.GONE);
                onClearSearchViewClick(v);
            }
        });

        titleBinding.scanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                onScanViewClick(v);
            }
        });

        titleBinding.mallTopWantBuyTv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                onMallTopWantBuyTvClick(v);
            }
        });
    }

    /**
     * Only this overload is an EventBus subscriber, delivered on the main thread so it can write
     * to the title views. Events whose type differs from getPageType are dropped, so each fragment
     * takes only the keywords meant for its own page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        if (keywordItem == null)
            return;
        if (keywordItem.type != getPageType())
            return;
        titleBinding.mallSearchEdt.setText(keywordItem.keyword);
        // The clear button appears only when there is text to clear; a null or empty keyword hides
        // it.
        if (TextUtils.isEmpty(keywordItem.keyword)) {
            titleBinding.clearSearchView.setVisibility(View.GONE);
        } else {
            titleBinding.clearSearchView.setVisibility(View.VISIBLE);
        }
        onKeywordSearch(keywordItem.keyword);
    }


    protected abstract int getPageType();

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void onScanViewClick(View v) {
        // The camera permission result arrives here. If it is granted, the code opens
        // HomeCaptureExtActivity and calls YG.btnClickTrack with the page title. Otherwise a toast
        // says that camera permission is needed to scan.
        Consumer<Permission> consumer = new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    Intent intent = new Intent(getContext(), HomeCaptureExtActivity.class);
                    startActivity(intent);
                    YG.btnClickTrack(getContext(), getPageTitle(), "扫一扫");
                } else {
                    ToastHelper.showToast(getActivity(), "需要摄像头权限才能扫一扫");
                }
            }
        };
        // The helper is built from getActivity(), so this has to run while the fragment is
        // attached to an activity.
        PermissionHelper permissionHelper = new PermissionHelper(getActivity());
        permissionHelper.requestCameraPermission(consumer);
    }

    protected void onMenuSelectItem(SelectDropdownMenuDialog.SelectItem item) {

    }

    protected void onMallPriceTvClick(View view) {
        // Keeps the dialog from opening on an empty menu. A new dialog is made on every tap but
        // shares selectItems, so the selected flags carry over between openings.
        if (selectItems.size() == 0) return;
        dropdownMenuDialog = new SelectDropdownMenuDialog(getContext(), actionListener, selectItems);
        if (!dropdownMenuDialog.isShowing()) {
            dropdownMenuDialog.show(titleBinding.getRoot());
        }
    }

    protected void onMallSearchEdtClick(View view) {
        Intent intent = new Intent(getContext(), KeywordSearchActivity.class);
        // The extra carries the same page type that onKeywordSearch compares against
        // KeywordItem.type.
        intent.putExtra("PAGE_TYPE", getPageType());
        getContext().startActivity(intent);
        // overridePendingTransition applies only to the transition just started, so it must stay
        // directly after startActivity. search_up_in animates the incoming search screen and
        // fake_anim the outgoing one.
        getActivity().overridePendingTransition(R.animator.search_up_in, R.animator.fake_anim);
    }

    /**
     * Reuses the search-field tap with a null view, so overrides of onMallSearchEdtClick must not
     * depend on the view argument.
     */
    @Override
    protected void openSearch() {
        super.openSearch();
        onMallSearchEdtClick(null);
    }

    /**
     * Reuses the screen-icon tap with a null view, so overrides of onMallScreenIvClick must not
     * depend on the view argument.
     */
    @Override
    protected void openFilter() {
        super.openFilter();
        onMallScreenIvClick(null);
    }

    /**
     * Passed to SelectDropdownMenuDialog.createMenuList; subclasses override it to choose which
     * menu the label offers.
     */
    protected int getMenuListType() {
        return -1;
    }

    protected void onMallTopWantBuyTvClick(View view) {

    }

    protected void onMallScreenIvClick(View view) {

    }

    protected void onClearSearchViewClick(View view) {

    }

    public void onKeywordSearch(String keyword) {

    }

    /**
     * Created with the fragment and reads selectItems only when an item is picked. Only entries
     * equal to the pick are flagged selected, then the label shows its title and the subclass hook
     * runs.
     */
    private DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem> actionListener = new DropdownListDialog.OnActionListener<SelectDropdownMenuDialog.SelectItem>() {
        @Override
        public void onSelect(SelectDropdownMenuDialog.SelectItem selectItem) {
            for (int i = 0; i < selectItems.size(); i++) {
                SelectDropdownMenuDialog.SelectItem item = selectItems.get(i);
                if (item.equals(selectItem)) {
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
            titleBinding.mallPriceTv.setText(selectItem.getTitle());
            onMenuSelectItem(selectItem);
        }

        @Override
        public void onHide() {
            super.onHide();
            Drawable drawable = getActivity().getResources().getDrawable(AppThemeUtils.getAttrId(getContext(), R.attr.dropdownMenuArrow));
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // its minimum size; without this the arrow would have zero size and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
            titleBinding.mallPriceTv.setTextColor(AppThemeUtils.getColor(getContext(), R.attr.textColor0));
        }

        @Override
        public void onShow() {
            super.onShow();
            Drawable drawable = getActivity().getResources().getDrawable(R.drawable.wdsp_xsl);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            titleBinding.mallPriceTv.setCompoundDrawables(null, null, drawable, null);
            titleBinding.mallPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.c10A1FF));
        }
    };


}
