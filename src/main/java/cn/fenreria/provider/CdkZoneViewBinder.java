/*
 * Shows each zone of CDK goods as a list row with a tappable title and a ViewPager of pages
 * holding up to four goods each. Every page is an ItemFragment managed by the host fragment's
 * child fragment manager. Tapping the title opens CdkTabActivity with the zone serialized as JSON.
 * Tapping a good opens CdkDetailScrollActivity with that page's goods and the tapped index.
 * ItemFragment's lifecycle callbacks and both click handlers also report to ASMProbeHelp, and any
 * Throwable it throws is swallowed.
 */
package cn.fenreria.provider;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonViewPagerAdapter;
import cn.fenreria.entity.result.CdkListResultBean;
import cn.fenreria.entity.result.CdkZoneInfo;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.cdk.CdkTabActivity;
import cn.fenreria.ui.scroll.CdkDetailBean;
import cn.fenreria.ui.scroll.CdkDetailScrollActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class CdkZoneViewBinder extends ItemViewBinder<CdkZoneInfo.Zone, CdkZoneViewBinder.ViewHolder> {
    /**
     * Host fragment, used to start activities and to supply the child fragment manager for each
     * row's page adapter.
     */
    private Fragment fragment;

    public CdkZoneViewBinder(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_cdk_zone, parent, false);
        return new ViewHolder(fragment, view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CdkZoneInfo.Zone data) {
        holder.update(data);
    }

    /**
     * Built once per row view and reused across zones. update replaces the page list in place, so
     * the adapter built in the constructor always sees the current list.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout titleLayout;
        private TextView titleView;
        private ViewPager viewPager;

        /**
         * Zone last bound by update. The title click does nothing while this is null, before the
         * first bind.
         */
        private CdkZoneInfo.Zone zone;
        /**
         * Owned by this holder and shared by reference with itemPageAdapter. It is cleared and
         * refilled on each update, never replaced.
         */
        private List<Fragment> fragmentList = new ArrayList<>();
        private CommonViewPagerAdapter itemPageAdapter;

        public ViewHolder(Fragment fragment, @NonNull View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.titleLayout);
            titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (zone != null) {
                        // The whole zone travels as JSON under the "ZONE" extra, so CdkTabActivity
                        // gets a copy rather than this object.
                        Intent intent = new Intent(fragment.getContext(), CdkTabActivity.class);
                        intent.putExtra("ZONE", new Gson().toJson(zone));
                        fragment.startActivity(intent);

                        YG.btnClickTrack(fragment.getContext(), "CDK", zone.name);
                    }
                    // Analytics failures are ignored
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });

            titleView = itemView.findViewById(R.id.titleView);
            viewPager = itemView.findViewById(R.id.viewPager);
            // Pages live in the host fragment's child fragment manager, so they are tied to that
            // fragment's lifecycle.
            itemPageAdapter = new CommonViewPagerAdapter(fragment.getChildFragmentManager(), fragmentList);
            viewPager.setAdapter(itemPageAdapter);
        }

        private void update(CdkZoneInfo.Zone zone) {
            this.zone = zone;
            titleView.setText(zone.name);

            // Split the zone's goods into pages of four
            fragmentList.clear();
            // Never null when added to, because index 0 always starts a new page first. For 10
            // goods, pages hold 4, 4 and 2 items. An empty list gives no pages.
            List<CdkListResultBean.RowsBean> rowList = null;
            for (int i = 0; i < zone.list.size(); i++) {
                if (i % 4 == 0) {
                    rowList = new ArrayList<>();
                    ItemFragment fragment = new ItemFragment();
                    // The page holds the same list that is filled next, so items added after
                    // setDataList still reach it before it renders in onActivityCreated.
                    fragment.setDataList(rowList);
                    fragmentList.add(fragment);
                }
                rowList.add(zone.list.get(i));
            }
            // Gives each zone's pager a view id offset by its zoneId, so pagers for different
            // zones get different ids. Example: zoneId 5 gives R.id.viewPager + 5.
            viewPager.setId(zone.zoneId + R.id.viewPager);
            itemPageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One page of up to four goods. Its item slots are found in onCreateView and filled by update
     * once the fragment is added.
     */
    public static class ItemFragment extends Fragment {

        private List<CdkListResultBean.RowsBean> dataList;
        /**
         * One slot per item layout, itemLayout0 to itemLayout3, so goods past the fourth on a page
         * are not shown.
         */
        private View[] itemViewArr = new View[4];

        /**
         * Called before the fragment is added, when update returns without rendering;
         * onActivityCreated renders the data later.
         */
        public void setDataList(List<CdkListResultBean.RowsBean> dataList) {
            this.dataList = dataList;
            update();
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index of the tapped slot within this page. itemLayout0 matches no case and keeps
                // 0.
                int position = 0;
                switch (v.getId()) {
                    case R.id.itemLayout1:
                        position = 1;
                        break;
                    case R.id.itemLayout2:
                        position = 2;
                        break;
                    case R.id.itemLayout3:
                        position = 3;
                        break;
                }

                // Only this page's goods are sent, so the position indexes into this list.
                // Example: tapping the third slot sends position 2 with the page's goods ids in
                // order.
                List<CdkDetailBean> list = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    CdkDetailBean bean = new CdkDetailBean();
                    bean.goods_id = dataList.get(i).getId();
                    list.add(bean);
                }

                Intent intent = new Intent(getContext(), CdkDetailScrollActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("goods", new Gson().toJson(list));
                intent.putExtra("ref", "CDK专区");
                startActivity(intent);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        };

        private void update() {
            // Renders only when added and holding data; otherwise it does nothing and waits for
            // the next call.
            if (isAdded() && dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (i < itemViewArr.length) {
                        CdkListResultBean.RowsBean bean = dataList.get(i);
                        // Only slots that hold a good are made visible here. The others keep
                        // whatever visibility the layout gives them.
                        itemViewArr[i].setVisibility(View.VISIBLE);
                        ImageView imageView = itemViewArr[i].findViewById(R.id.item_goods_image);
                        ImageUtil.loadImage(imageView, bean.getIcon_url());
                        TextView titleTv = itemViewArr[i].findViewById(R.id.item_goods_name_tv);
                        CommonUtil.setTextGone(titleTv, bean.getName());

                        TextView bottomPrice = itemViewArr[i].findViewById(R.id.goods_price_bottom_tv);
                        // Prices are turned into strings by concatenation before display.
                        CommonUtil.setTextGone(bottomPrice, bean.getMin_price() + "");
                        TextView topPrice = itemViewArr[i].findViewById(R.id.goods_price_top_tv);
                        CommonUtil.setTextGone(topPrice, bean.getMax_price() + "");
                    }
                }

            }
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_item_zone, container, false);
            // Every slot shares one listener, which tells them apart by view id.
            itemViewArr[0] = view.findViewById(R.id.itemLayout0);
            itemViewArr[0].setOnClickListener(onClickListener);
            itemViewArr[1] = view.findViewById(R.id.itemLayout1);
            itemViewArr[1].setOnClickListener(onClickListener);
            itemViewArr[2] = view.findViewById(R.id.itemLayout2);
            itemViewArr[2].setOnClickListener(onClickListener);
            itemViewArr[3] = view.findViewById(R.id.itemLayout3);
            itemViewArr[3].setOnClickListener(onClickListener);

            return view;
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // Renders here because the views now exist, covering data set before the fragment was
            // added.
            update();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            // Forwards hidden-state changes to analytics. Any Throwable from the tracker is
            // swallowed so a tracking failure cannot break the fragment.
            try {
                ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
            } catch (Throwable e) {}
        }

        @Override
        public void onPause() {
            super.onPause();
            // Reports the pause to analytics after the normal pause handling; tracker errors are
            // ignored.
            try {
                ASMProbeHelp.getInstance().trackFragmentPause(this, false);
            } catch (Throwable e) {}
        }

        @Override
        public void onResume() {
            super.onResume();
            // Reports the resume to analytics after the normal resume handling; tracker errors are
            // ignored.
            try {
                ASMProbeHelp.getInstance().trackFragmentResume(this, false);
            } catch (Throwable e) {}
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Passes the new view and saved state to analytics; tracker errors are ignored.
            try {
                ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
            } catch (Throwable e) {}
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            // Reports visibility changes, as when a pager page is shown or hidden, to analytics;
            // tracker errors are ignored.
            try {
                ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
            } catch (Throwable e) {}
        }
    }
}
