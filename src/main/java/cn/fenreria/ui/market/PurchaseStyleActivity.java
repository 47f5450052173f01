/*
 * Shows the styles passed as a JSON list in the "STYLE" extra in a three-column grid, with single
 * selection, and returns the chosen position in the "INDEX" result extra. onRealCreate parses the
 * list, sets the layouts, binds views, sets the title from "TITLE" and attaches an adapter over
 * the same list. Tapping an item marks only that item selected. The ok view then finishes with
 * RESULT_OK.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.result.ByPurchaseBean;
import cn.fenreria.provider.StyleViewBinder;
import cn.fenreria.util.ListUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.SpaceItemDecoration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

// 求购款式
public class PurchaseStyleActivity extends SmartActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ok_view)
    TextView okView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MultiTypeAdapter adapter;

    /**
     * Shared with the adapter, so selection flags set here appear after notifyDataSetChanged.
     */
    private ArrayList<ByPurchaseBean.Style> styles = new ArrayList<>();
    private Unbinder unbinder;

    @OnClick({R.id.ok_view})
    public void onClick(View view) {
        if (view.getId() == R.id.ok_view) {
            // Stays -1 when no item is selected, including an empty list. Flags can arrive already
            // set in the JSON; with flags at positions 1 and 3, 1 is returned without any tap.
            int index = -1;
            for (int i = 0; i < styles.size(); i++) {
                ByPurchaseBean.Style style = styles.get(i);
                if (style.isSelect) {
                    index = i;
                    break;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("INDEX", index);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onRealCreate.
        unbinder.unbind();
    }

    @Override
    protected void onRealCreate(@Nullable Bundle savedInstanceState) {
        super.onRealCreate(savedInstanceState);
        String stylesStr = getIntent().getStringExtra("STYLE");

        // A missing or empty extra leaves the list empty and the grid blank.
        if (!TextUtils.isEmpty(stylesStr)) {
            Gson gson = new Gson();
            List<ByPurchaseBean.Style> temp = gson.fromJson(stylesStr, new TypeToken<List<ByPurchaseBean.Style>>() {
            }.getType());
            if (ListUtils.isNotEmpty(temp)) {
                styles.addAll(temp);
            }
        }

        setTitleLayout(R.layout.layout_purchase_title);
        setContentLayout(R.layout.activity_purchase_style);
        // Binding comes after both layouts are set so the bound ids can be found.
        unbinder = ButterKnife.bind(this);

        String titleStr = getIntent().getStringExtra("TITLE");

        // A missing title shows as blank text rather than null.
        if (TextUtils.isEmpty(titleStr)) {
            titleStr = "";
        }
        toolbarTitle.setText(titleStr);
        setSupportToolBar(toolbar);

        okView.setText("确定");
        okView.setVisibility(View.VISIBLE);

        adapter = new MultiTypeAdapter(styles);
        adapter.register(ByPurchaseBean.Style.class, new StyleViewBinder(this) {
            @Override
            public void onClick(View view, int position) {
                super.onClick(view, position);
                // Every item is visited, so exactly one flag is true afterwards. Tapping position
                // 2 clears any earlier choice.
                for (int i = 0; i < styles.size(); i++) {
                    ByPurchaseBean.Style style = styles.get(i);
                    if (i == position) {
                        style.isSelect = true;
                    } else {
                        style.isSelect = false;
                    }
                }

                // A full refresh covers both the newly selected item and the one that lost its
                // flag.
                adapter.notifyDataSetChanged();
            }
        });

        // The grid has three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dpToPx(10), true));

        recyclerView.setAdapter(adapter);
    }
}
