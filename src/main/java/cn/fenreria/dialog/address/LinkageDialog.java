package cn.fenreria.dialog.address;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import cn.fenreria.databinding.DialogLinkageBinding;
import cn.fenreria.dialog.address.adapter.LinkageItemAdapter;

/**
 * A bottom dialog for a choice over linked levels (such as province, city, district): one tab
 * and one list per level. Picking an entry shows its name on its tab and opens the next level
 * with the entry's children; picking on the last level (or an entry without children) reports
 * the picked entries and closes.
 */
public class LinkageDialog extends Dialog {

    public interface IOnLinkageSelectListener {
        void onLinkageSelect(LinkageItem... items);
    }

    /**
     * Sets the dialog up: levels, data, titles, height and listener.
     */
    public static class Builder {
        private final Context context;
        private final int levels;
        private List<? extends LinkageItem> data;
        private String title;
        private String[] tabTitles;
        private int contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private IOnLinkageSelectListener listener;

        public Builder(Context context, int levels) {
            this.context = context;
            this.levels = Math.max(1, levels);
        }

        public Builder setLinkageData(List<? extends LinkageItem> data) {
            this.data = data;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder tabTitle(String... tabTitles) {
            this.tabTitles = tabTitles;
            return this;
        }

        public Builder setContentHeight(int contentHeight) {
            this.contentHeight = contentHeight;
            return this;
        }

        public Builder setOnLinkageSelectListener(IOnLinkageSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public LinkageDialog build() {
            return new LinkageDialog(this);
        }
    }

    private final Builder builder;
    private final LinkageItem[] selected;
    private final List<LinkageItemAdapter> adapters = new ArrayList<>();
    private final List<RecyclerView> pages = new ArrayList<>();
    private DialogLinkageBinding viewBinding;
    private int visibleLevels = 1;

    private LinkageDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        this.selected = new LinkageItem[builder.levels];
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DialogLinkageBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        if (builder.title != null) {
            setTitle(builder.title);
        }
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = builder.contentHeight;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
        viewBinding.ivClose.setOnClickListener(v -> dismiss());

        for (int level = 0; level < builder.levels; level++) {
            final int currentLevel = level;
            LinkageItemAdapter adapter = new LinkageItemAdapter(getContext());
            adapter.setOnItemClickListener((position, item) -> onPicked(currentLevel, item));
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            adapters.add(adapter);
            pages.add(recyclerView);
        }
        adapters.get(0).setData(builder.data);

        viewBinding.vpLinkage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return visibleLevels;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                if (page.getParent() != null) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        viewBinding.tlLinkageTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewBinding.vpLinkage.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        refreshTabs(0);
    }

    private String tabTitle(int level) {
        if (selected[level] != null) {
            return selected[level].getLinkageName();
        }
        if (builder.tabTitles != null && level < builder.tabTitles.length) {
            return builder.tabTitles[level];
        }
        return "请选择";
    }

    private void refreshTabs(int current) {
        // The pager learns its new page count first: selecting a tab below moves the pager.
        viewBinding.vpLinkage.getAdapter().notifyDataSetChanged();
        TabLayout tabLayout = viewBinding.tlLinkageTitle;
        tabLayout.removeAllTabs();
        for (int level = 0; level < visibleLevels; level++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle(level)), level == current);
        }
        viewBinding.vpLinkage.setCurrentItem(current, false);
    }

    private void onPicked(int level, LinkageItem item) {
        selected[level] = item;
        for (int i = level + 1; i < selected.length; i++) {
            selected[i] = null;
        }
        boolean last = level == builder.levels - 1 || item.getChildSize() == 0;
        if (last) {
            if (builder.listener != null) {
                builder.listener.onLinkageSelect(selected.clone());
            }
            dismiss();
            return;
        }
        adapters.get(level + 1).setData(item.getLinkageChildren());
        visibleLevels = level + 2;
        refreshTabs(level + 1);
    }
}
