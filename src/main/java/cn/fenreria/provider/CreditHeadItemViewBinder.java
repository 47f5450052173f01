/*
 * Shows a CreditInfo header row that holds a ViewPager2 of three credit-data fragments under a
 * MagicIndicator title strip. Each ViewHolder builds its fragments, pager adapter and navigator
 * once, in its constructor. Later binds only push the new CreditInfo into every fragment through
 * updateItem. The pager adapter gets its host activity from the enclosing binder's
 * getFragmentActivity, so ViewHolder has to be an inner class to call it during construction.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.adapter.CommonTitleNavigatorAdapter;
import cn.fenreria.adapter.CommonViewPagerAdapter2;
import cn.fenreria.adapter.ViewPager2Helper;
import cn.fenreria.databinding.ItemCreditHeadBinding;
import cn.fenreria.entity.result.CreditInfo;
import cn.fenreria.ui.personal.credit.AbstractCreditDataFragment;
import cn.fenreria.ui.personal.credit.CreditAssetFragment;
import cn.fenreria.ui.personal.credit.CreditIdentityFragment;
import cn.fenreria.ui.personal.credit.CreditOrderFragment;
import cn.fenreria.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CreditHeadItemViewBinder extends ItemViewBinder<CreditInfo, CreditHeadItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected CreditHeadItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemCreditHeadBinding viewBinding = ItemCreditHeadBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CreditInfo item) {
        holder.updateItem(item);
    }

    /**
     * One holder owns one fixed set of fragments, so the tabs are never rebuilt when the row is
     * recycled or rebound.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemCreditHeadBinding viewBinding;
        private Context context;

        private CommonViewPagerAdapter2 commonViewPagerAdapter;
        private CreditInfo creditInfo;
        /**
         * titles and fragments are kept index-aligned: the tab at position i shows fragment i.
         */
        private List<String> titles = new ArrayList<>();
        List<AbstractCreditDataFragment> fragments = new ArrayList<>();
        /**
         * These are insert positions into titles and fragments, so they must stay 0, 1, 2 and be
         * used in that order. List.add(index, e) throws if index is greater than the current size.
         */
        int tabID = 0;
        int tabAsset = 1;
        int tabOrder = 2;

        /**
         * context must be assigned before initTabNav, because the navigator is built from it.
         */
        ViewHolder(ItemCreditHeadBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            this.context = viewBinding.getRoot().getContext();
            initTabNav();
        }

        void initFragment(){
            // The empty check means the lists are filled only once. It also keeps a second call
            // from appending duplicate tabs.
            if(CollectionUtil.isEmpty(fragments)){
                titles.clear();
                titles.add(tabID, "身份证明");
                titles.add(tabAsset, "资产证明");
                titles.add(tabOrder, "守约记录");
                fragments.add(tabID, new CreditIdentityFragment());
                fragments.add(tabAsset, new CreditAssetFragment());
                fragments.add(tabOrder, new CreditOrderFragment());
            }
        }

        void initTabNav() {
            initFragment();
            // initFragment has to run first, because the adapter is handed the fragment list as it
            // stands at this point.
            commonViewPagerAdapter = new CommonViewPagerAdapter2(getFragmentActivity(), fragments);
            viewBinding.viewPager.setAdapter(commonViewPagerAdapter);
            // A limit equal to the page count (3) keeps every created page alive. Data pushed
            // through setData then stays on pages that are not currently shown.
            viewBinding.viewPager.setOffscreenPageLimit(fragments.size());

            CommonNavigator commonNavigator = new CommonNavigator(context);
            // With adjust mode off, titles keep their own widths instead of being spread evenly
            // across the strip.
            commonNavigator.setAdjustMode(false);
            CommonTitleNavigatorAdapter commonTitleNavigatorAdapter =
                    new CommonTitleNavigatorAdapter(titles, viewBinding.viewPager) {
                        @Override
                        public void setSimpleTitleView(Context context, SimplePagerTitleView simplePagerTitleView, int index) {
                            super.setSimpleTitleView(context, simplePagerTitleView, index);
                        }
                    };

            commonTitleNavigatorAdapter
                    .setNormalTitleColor(R.attr.textColor0)
                    .setTitleSize(13)
                    .setLineWidth(13)
                    .setFakeBoldText(true)
                    .setPadding(new Rect(13, 0, 13, 0))
                    .setIndicatorMode(2);
            commonNavigator.setAdapter(commonTitleNavigatorAdapter);
            viewBinding.magicIndicator.setNavigator(commonNavigator);
            // Links pager scrolling back to the indicator, so swipes move the highlighted title.
            ViewPager2Helper.bind(viewBinding.magicIndicator, viewBinding.viewPager);
        }

        /**
         * The same fragment instances are reused on every bind. Rebinding with another CreditInfo
         * replaces their data rather than creating new pages.
         */
        public void updateItem(CreditInfo item) {
            this.creditInfo = item;
            for (AbstractCreditDataFragment fragment : fragments){
                fragment.setData(creditInfo);
            }
        }
    }

    /**
     * The ViewHolder constructor calls this through initTabNav. Whatever it returns is passed to
     * CommonViewPagerAdapter2 as the fragments' host.
     */
    public FragmentActivity getFragmentActivity(){
        return null;
    }

    public FragmentManager getFragmentManager(){
        return null;
    }

}
