/*
 * Provides a reusable title bar for fragments built on TemplateFragment, with a search field, a
 * dropdown menu label, a clear button, a scan button and a screen icon, while subclasses supply
 * the content binding C. onCreateScaffoldView wires each title view to a protected hook, fills the
 * dropdown label from a menu list built once from getMenuListType, and registers the fragment on
 * the default EventBus until onDestroy. Tapping the search field opens KeywordSearchActivity
 * tagged with getPageType. A later KeywordItem event carrying the same type fills the field and
 * reaches subclasses through onKeywordSearch(String).
 */
package cn.fenreria.ui.fragment.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

import cn.fenreria.base.TemplateFragment;
import cn.fenreria.database.KeywordItem;
import cn.fenreria.databinding.SearchTitleBinding;
import cn.fenreria.ui.common.DropdownListDialog;
import cn.fenreria.ui.common.KeywordSearchActivity;
import cn.fenreria.ui.common.SelectDropdownMenuDialog;
import cn.fenreria.util.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class SearchTitleFragment<C extends ViewBinding> extends TemplateFragment<SearchTitleBinding, C> {

    /**
     * Set to the first menu item each time the view is built; the selection listener below does
     * not update it.
     */
    protected SelectDropdownMenuDialog.SelectItem currentItem;
    protected SelectDropdownMenuDialog dropdownMenuDialog;
    /**
     * Built only while still null, so a rebuilt view reuses the same list and the selected flags
     * already set on its items.
     */
    private List<SelectDropdownMenuDialog.SelectItem> selectItems;

    @Override
    protected Class<SearchTitleBinding> getTitleClass() {
        return SearchTitleBinding.class;
    }

    @Override
    protected void onCreateScaffoldView(View view, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateScaffoldView(view, inflater, container, savedInstanceState);
        // The check is needed because this runs every time the view is created, while registration
        // lasts until onDestroy, and EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        titleBinding.mallScreenIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                onMallScreenIvClick(view);
            }
        });

        titleBinding.mallSearchView.setOnClickListener(new DebouncingOnClickListener() {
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

        titleBinding.clearTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The field is cleared before the hook runs, so onClearSearchViewClick already
                // sees an empty search field.
                titleBinding.mallSearchView.setText("");
                titleBinding.clearTextView.setVisibility(View.GONE);
                onClearSearchViewClick(v);
            }
        });

        titleBinding.scanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                onScanViewClick(v);
            }
        });

    }

    /**
     * Only this overload is an EventBus subscriber, delivered on the main thread so it can write
     * to the title views. Events whose type differs from getPageType are dropped, so when several
     * such fragments are alive, each one takes only its own keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeywordSearch(KeywordItem keywordItem) {
        if (keywordItem == null)
            return;
        if (keywordItem.type != getPageType())
            return;
        titleBinding.mallSearchView.setText(keywordItem.keyword);
        // The clear button appears only when there is text to clear; a null or empty keyword hides
        // it.
        if (TextUtils.isEmpty(keywordItem.keyword)) {
            titleBinding.clearTextView.setVisibility(View.GONE);
        } else {
            titleBinding.clearTextView.setVisibility(View.VISIBLE);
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
    }

    /**
     * Passed to SelectDropdownMenuDialog.createMenuList; subclasses override it to choose which
     * menu the label offers.
     */
    protected int getMenuListType() {
        return -1;
    }

    protected void onMallScreenIvClick(View view) {

    }

    protected void onClearSearchViewClick(View view) {

    }

    public void onKeywordSearch(String keyword) {

    }

    /**
     * Created with the fragment, before any view exists, and it reads selectItems only when an
     * item is picked. An item is flagged selected only if it equals the pick, so only matching
     * entries stay marked. The label then shows the pick's title before the subclass hook runs.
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
    };


}
