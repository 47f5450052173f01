/*
 * Renders one group row of the membership section. The outer binder inflates a group layout that
 * holds a horizontal RecyclerView, and its ViewHolder feeds the MoreItem's list of SvipContentBean
 * entries into a nested MultiTypeAdapter. The nested SvipMembeMoreItemViewBinder draws each
 * entry's HTML name, image, optional struck-through description and optional badge. On a tap it
 * opens an explanatory SimpleDialog, chosen by comparing bean.id with MoreItem.MoreType values.
 * For the blind-box type, that dialog's right button opens the entry's url in WebBrowserActivity,
 * so update() first drops a blind-box entry that has no url.
 */
package cn.fenreria.ui.personal.svip;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSvipMoreContentBinding;
import cn.fenreria.databinding.ItemSvipMoreGroupBinding;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ListItemDecoration;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.util.WrapContentLinearLayoutManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SvipMemberMoreViewBinder extends ItemViewBinder<MoreItem, SvipMemberMoreViewBinder.ViewHolder> {
    /**
     * Item spacing in pixels, stored on the whole binder; each group ViewHolder constructor
     * recomputes it from 6.5 dp and hands it to that row's item decoration.
     */
    int space;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        ItemSvipMoreGroupBinding binding = ItemSvipMoreGroupBinding.inflate(inflater, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull MoreItem item) {
        viewHolder.update(item);
    }


    /**
     * Non-static inner class, so its constructor can write the enclosing binder's space field;
     * each instance owns its own Items list and adapter, which are reused across rebinds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSvipMoreGroupBinding binding;
        private MultiTypeAdapter adapter;
        Items items;

        ViewHolder(ItemSvipMoreGroupBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            this.items = new Items();
            this.adapter = new MultiTypeAdapter(items);
            // Horizontal and not reversed, so a group's entries are laid out in one
            // sideways-scrolling line.
            this.binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this.binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
            // SvipContentBean is the only registered type, so every object put into items must be
            // one; the nested binder is an inner class and is created against this enclosing
            // binder instance.
            this.adapter.register(SvipContentBean.class,new SvipMembeMoreItemViewBinder());
            // 6.5 dp converted to pixels, e.g. roughly 13 px at density 2.0, depending on how
            // ScreenUtils rounds.
            space = ScreenUtils.dpToPx(6.5f);
            // Decoration and adapter are attached once per holder here rather than in update(), so
            // rebinding does not stack extra decorations.
            this.binding.recyclerView.addItemDecoration(new ListItemDecoration(space, false));
            this.binding.recyclerView.setAdapter(this.adapter);
        }

        public void update(MoreItem item) {
            // When this check fails, items is left untouched and the row keeps showing whatever it
            // displayed last.
            if(CommonUtil.unEmpty(item.list) && item.list.size()>0){
                items.clear();
                // Drop the blind box entry when it has no target page
                for (SvipContentBean bean:item.list){
                    // The break right after the removal avoids the ConcurrentModificationException
                    // the for-each loop would throw on its next step, so only the first url-less
                    // blind-box entry is dropped; the removal changes item.list itself, so the
                    // MoreItem no longer holds that entry afterwards.
                    if(bean.id == MoreItem.MoreType.BLIND_BOX.getType() && TextUtils.isEmpty(bean.url)){
                        item.list.remove(bean);
                        break;
                    }
                }
                // items is cleared and refilled, then the whole adapter is refreshed, so rebinding
                // with 4 entries after an earlier 5 leaves exactly 4 views.
                items.addAll(item.list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void onClickItem(int position) {

    }



    /**
     * Binder for the single entries inside a group; all dialog texts and click handling are set up
     * in onBindViewHolder and keyed by bean.id.
     */
    public class SvipMembeMoreItemViewBinder extends ItemViewBinder<SvipContentBean, SvipMembeMoreItemViewBinder.ViewHolder> {


        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
            ItemSvipMoreContentBinding binding = ItemSvipMoreContentBinding.inflate(inflater, viewGroup, false);
            return new ViewHolder(binding);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SvipContentBean bean) {

            // bean.name goes through the single-argument fromHtml, so markup in the name is
            // rendered rather than shown literally; bean.src is used directly as an image resource
            // id.
            holder.viewBinding.contentTv.setText(Html.fromHtml(bean.name));
            holder.viewBinding.contentIv.setImageResource(bean.src);
            // An empty or null desc hides the line with GONE, so it takes no space.
            if(TextUtils.isEmpty(bean.desc)){
                holder.viewBinding.descTv.setVisibility(View.GONE);
            }else{
                holder.viewBinding.descTv.setVisibility(View.VISIBLE);
                holder.viewBinding.descTv.setText(bean.desc);
                holder.viewBinding.descTv.getPaint().setAntiAlias(true);//抗锯齿
                // setFlags replaces every paint flag with strike-through plus anti-alias, so desc
                // appears crossed out; this already includes the anti-alias set on the line above.
                holder.viewBinding.descTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //删除线
            }
            if(bean.isNewIcon){
                holder.viewBinding.newIcon.setVisibility(View.VISIBLE);
                // Only a positive resId replaces the badge image; zero or a negative value keeps
                // whatever drawable the layout or an earlier bind left.
                if(bean.resId > 0){
                    holder.viewBinding.newIcon.setImageResource(bean.resId);
                }
                if(bean.margin!=null){
                    // The cast requires the badge's parent to be a RelativeLayout; all four
                    // margins are copied from bean.margin.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)holder.viewBinding.newIcon.getLayoutParams();
                    layoutParams.topMargin = bean.margin.top;
                    layoutParams.leftMargin = bean.margin.left;
                    layoutParams.rightMargin = bean.margin.right;
                    layoutParams.bottomMargin = bean.margin.bottom;
                }
            }else{
                holder.viewBinding.newIcon.setVisibility(View.GONE);
            }
            // A new listener capturing this bean and holder is attached on every bind; each if
            // below compares bean.id with one MoreType value, and the probe call at the end runs
            // on every tap whether or not a branch matched.
            holder.viewBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(bean.id == MoreItem.MoreType.ORDER_MSG.getType()){
                        // Each branch first passes the section label and the entry's own label to
                        // YG.btnClickTrack, then builds a caption-only left button and a right
                        // button whose listener just reports its own click.
                        YG.btnClickTrack(holder.itemView.getContext(),"会员中心","订单留言");
                        ButtonItem item = new ButtonItem("返回");
                        ButtonItem item1 = new ButtonItem("知道了",new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                // Wrapped in catch Throwable, so any failure of the probe is
                                // swallowed and never interrupts the click.
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {}
                            }
                        });
                        SimpleDialog.with(holder.itemView.getContext())
                                .setTitle("订单留言")
                                .setMessage("黄金会员用户出售的订单，买家与卖家可在订单详情页相互留言。")
                                .setLeftItem(item)
                                .setRightItem(item1)
                                .show();
                    }
                    if(bean.id == MoreItem.MoreType.RENEW.getType()){
                        YG.btnClickTrack(holder.itemView.getContext(),"会员中心","续费会员9.5");
                        ButtonItem item = new ButtonItem("返回");
                        ButtonItem item1 = new ButtonItem("知道了",new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {}
                            }
                        });
                        // isNewIcon, which also controls the badge, picks the text here: with the
                        // badge the limited-time discount dialog is shown, without it the standing
                        // discount dialog.
                        if(bean.isNewIcon){
                            SimpleDialog.with(holder.itemView.getContext())
                                    .setTitle("续费限时8折")
                                    .setMessage("活动期间，黄金会员用户在会员到期日之前续费会员卡，将享受8折特惠！（\"连续12月会员\"\"连续6月会员\"等非单月会员套餐不享受此折扣）")
                                    .setLeftItem(item)
                                    .setRightItem(item1)
                                    .show();
                        }else{
                            SimpleDialog.with(holder.itemView.getContext())
                                    .setTitle("续费9.5折")
                                    .setMessage("黄金会员用户在会员到期日之前，续费会员卡，购买时将享有9.5折专属折扣优惠。")
                                    .setLeftItem(item)
                                    .setRightItem(item1)
                                    .show();
                        }

                    }
                    if(bean.id == MoreItem.MoreType.VIP_ICON.getType()){
                        YG.btnClickTrack(holder.itemView.getContext(),"会员中心","尊贵会员标识");
                        ButtonItem item = new ButtonItem("返回");
                        ButtonItem item1 = new ButtonItem("知道了",new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {}
                            }
                        });
                        SimpleDialog.with(holder.itemView.getContext())
                                .setTitle("尊贵会员标识")
                                .setMessage("黄金会员用户在会员到期日之前，头像上将带有专属标识。")
                                .setLeftItem(item)
                                .setRightItem(item1)
                                .show();
                    }
                    if(bean.id == MoreItem.MoreType.SPLIT_TICKET.getType()){
                        YG.btnClickTrack(holder.itemView.getContext(),"会员中心","拆分提款券");
                        ButtonItem item = new ButtonItem("返回");
                        ButtonItem item1 = new ButtonItem("知道了",new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {}
                            }
                        });
                        SimpleDialog.with(holder.itemView.getContext())
                                .setTitle("拆分提款券")
                                .setMessage("对于连续会员周期大于1的黄金会员用户，从第二个周期开始，每个周期内可选择领取50元提款券1张或者领取5元、15元、30元提款券各1张。")
                                .setLeftItem(item)
                                .setRightItem(item1)
                                .show();
                    }
                    if(bean.id == MoreItem.MoreType.BLIND_BOX.getType()){
                        YG.btnClickTrack(holder.itemView.getContext(),"会员中心","专属抽盲盒");
                        ButtonItem item = new ButtonItem("返回");
                        // Unlike the other dialogs, this right button navigates: it starts
                        // WebBrowserActivity with bean.url under the extra_url key, using the
                        // holder's context.
                        ButtonItem item1 = new ButtonItem("立即抽取",new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(holder.viewBinding.getRoot().getContext(),WebBrowserActivity.class);
                                intent.putExtra("extra_url",bean.url);
                                holder.viewBinding.getRoot().getContext().startActivity(intent);
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {}
                            }
                        });
                        Spanned spanned ;
                        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from
                        // API 24 (N); older devices use the single-argument form on the same two
                        // paragraphs.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            spanned = Html.fromHtml("<p>•黄金会员用户，每个会员周期内可免费抽取一次盲盒，赢取丰厚奖励。会员周期内未抽取盲 盒，视为自动放弃。</p><p>•会员周期：若用户当月15日订购，则下月15 日算一个会员周期。</p>", Html.FROM_HTML_MODE_COMPACT);
                        } else {
                            spanned = Html.fromHtml("<p>•黄金会员用户，每个会员周期内可免费抽取一次盲盒，赢取丰厚奖励。会员周期内未抽取盲 盒，视为自动放弃。</p><p>•会员周期：若用户当月15日订购，则下月15 日算一个会员周期。</p>");
                        }

                        SimpleDialog.with(holder.itemView.getContext())
                                .setTitle("专属抽盲盒")
                                .setMessage(spanned)
                                .setLeftItem(item)
                                .setRightItem(item1)
                                .show();
                    }

                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            });

        }


        class ViewHolder extends RecyclerView.ViewHolder {
            ItemSvipMoreContentBinding viewBinding;

            ViewHolder(@NonNull ItemSvipMoreContentBinding viewBinding) {
                super(viewBinding.getRoot());

                this.viewBinding = viewBinding;
            }
        }
    }

}
