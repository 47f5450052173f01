/*
 * A centred dialog whose list rows are drawn by ProductNameViewBinder instances, each registered
 * for one item class with its value adapter and click callback. Items can be registered, set or
 * added before the body exists; they collect in a list shared with the adapter, and createBody
 * later attaches that adapter and applies any stored tip. After the body exists, each change
 * refreshes the list at once.
 */
package cn.fenreria.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.databinding.DialogTemplate3Binding;
import cn.fenreria.provider.ProductNameViewBinder;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 此 dialog 只放  [标题] + [列表] + [底部有一个提示]
 */
public class TemplateDialog3 extends FrameCenterDialogFragment {

    private DialogTemplate3Binding viewBinding;

    private List<Object> items = new ArrayList<>();
    private MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(items);
    private String tipText;

    /**
     * True once createBody has inflated the layout; until then changes only update the item list
     * and stored tip.
     */
    private boolean isBodyBing() {
        return viewBinding != null;
    }

    /**
     * A null varargs array becomes a null list, so the class is still registered but no items are
     * added.
     */
    @SafeVarargs
    public final <T> void registerData(Class<T> tClass, ProductNameViewBinder.ValueAdapter<T> adapter, ProductNameViewBinder.OnclickItem<T> onclickItem, T... data) {
        List<T> datas = null;
        if (data != null) {
            datas = Arrays.asList(data);
        }
        registerData(tClass, adapter, onclickItem, datas);
    }

    public final <T> void registerData(Class<T> tClass, ProductNameViewBinder.ValueAdapter<T> adapter, ProductNameViewBinder.OnclickItem<T> onclickItem, List<T> data) {
        ProductNameViewBinder<T> binder = new ProductNameViewBinder<>(adapter);
        binder.setOnclickItem(onclickItem);
        doRegister(tClass, data, binder);
    }

    /**
     * With a null class or binder it logs and returns without registering or adding data. Items
     * are appended to what is already there rather than replacing it.
     */
    private <T> void doRegister(Class<T> tClass, List<T> data, ProductNameViewBinder<T> binder) {
        if (tClass == null || binder == null) {
            LogUtil.e(" TemplateDialog3 注册时class或binder为空 bang ->fail done");
            return;
        }
        multiTypeAdapter.register(tClass, binder);
        if (CommonUtil.unEmpty(data)) {
            items.addAll(data);
            if (isBodyBing()) {
                refreshData();
            }
        }
    }

    public void setData(Object... data) {
        List<Object> datas = null;
        if (data != null) {
            datas = Arrays.asList(data);
        }
        setData(datas);
    }

    /**
     * A null or empty list leaves the current items untouched instead of clearing them. Any other
     * list replaces them all.
     */
    public <T> void setData(List<T> data) {
        if (CommonUtil.unEmpty(data)) {
            items.clear();
            items.addAll(data);
            if (isBodyBing()) {
                refreshData();
            }
        }
    }

    /**
     * Appends without an emptiness check, unlike setData.
     */
    public void addData(Object... data) {
        items.addAll(Arrays.asList(data));
        if (isBodyBing()) {
            refreshData();
        }
    }

    public void refreshData() {
        multiTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Stored so that createBody can apply it if the body does not exist yet.
     */
    public void setTipText(String tipText) {
        this.tipText = tipText;
        if (isBodyBing()) {
            CommonUtil.setTextInvisible(viewBinding.tipView, tipText);
        }
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        viewBinding = DialogTemplate3Binding.inflate(inflater, container, false);
        CommonUtil.setTextInvisible(viewBinding.tipView, tipText);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        return viewBinding.getRoot();
    }
}
