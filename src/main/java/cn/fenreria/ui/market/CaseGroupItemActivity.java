/*
 * Shows one case group handed over through a static field, with only the toolbar title coming from
 * the intent. The list shows the group's own row first, then its entries. Group rows always use
 * the single-group binder. Entries use the product items binder, whose special click rebinds the
 * clicked row. When no group was set, a no-data placeholder shows instead.
 */
package cn.fenreria.ui.market;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityCaseGroupItemBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.CaseItemResult;
import cn.fenreria.provider.CaseViewBinder;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.util.UserInfoManager;

import com.gyf.immersionbar.ImmersionBar;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CaseGroupItemActivity extends SmartActivity {
    public static final String NAME = "name";
    /**
     * Must be set before this activity starts; it is read in onCreateScaffold and cleared in
     * onDestroy once the screen finishes, so a screen recreated after a configuration change reads
     * it again.
     */
    public static CaseItemResult.CaseGroupList data;
    private ActivityCaseGroupItemBinding viewBinding;
    private CommonTitleLayoutBinding titleViewBinding;

    MultiTypeAdapter adapter;

    String name;

    Items items;

    @Override
    protected void setImmersionBar() {
        UserInfoManager.getInstance().isDarkTheme();
        ImmersionBar.with(this)
                .titleBar(viewBinding.statusBarView)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        // This is null when the extra is absent, and it is used only as the toolbar title.
        name = getIntent().getStringExtra(NAME);

        viewBinding = ActivityCaseGroupItemBinding.inflate(getLayoutInflater());
        titleViewBinding = viewBinding.titleLayout;
        titleViewBinding.toolbar.setBackgroundResource(R.color.transparent);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText(name);

        items = new Items();
        adapter = new MultiTypeAdapter(items);

        CaseViewBinder.CaseGroupOneViewBinder caseGroupOneViewBinder = new CaseViewBinder.CaseGroupOneViewBinder();

        // Unlike the multi-group screen, there is no linker here: every group row uses the
        // single-group layout.
        adapter.register(CaseItemResult.CaseGroupList.class, caseGroupOneViewBinder);

        CaseViewBinder.CaseGroupProductItemsViewBinder caseGroupProductItemsViewBinder = new CaseViewBinder.CaseGroupProductItemsViewBinder() {
            @Override
            public void onSpecialClick(int position) {
                super.onSpecialClick(position);
                // Rebinds only the clicked row once the base handler has run.
                adapter.notifyItemChanged(position);
            }
        };
        adapter.register(CaseItemResult.CaseGroupItem.class, caseGroupProductItemsViewBinder);
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());

        viewBinding.itemRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.itemRecyclerview.setAdapter(adapter);

        // The static group is read once per creation, and nothing here reloads it later.
        getCaseData(data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing drops the statically held group; a later launch must set it again or only the
        // placeholder shows. A screen recreated after a configuration change still needs it.
        if (isFinishing()) data = null;
    }

    /**
     * Example: a group with three entries yields four rows, the group then its entries, and a null
     * groupList yields just the group row. A null group adds the placeholder without clearing,
     * which relies on the list still being empty at creation.
     */
    private void getCaseData(CaseItemResult.CaseGroupList data) {
        if (data != null) {
            items.clear();
            items.add(data);
            if (data.groupList != null) {
                items.addAll(data.groupList);
            }
        } else {
            items.add(new DataEmpty1("暂无数据"));
        }
        adapter.notifyDataSetChanged();
    }
}
