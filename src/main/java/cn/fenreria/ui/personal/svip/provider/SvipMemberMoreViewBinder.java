/*
 * Shows a horizontally scrolling row of extra member privileges and explains each one in a dialog
 * when it is tapped. SvipMemberMoreViewBinder binds a MoreItem by copying its SvipContentBean list
 * into a per-holder MultiTypeAdapter, after first dropping a blind-box entry that has no URL. The
 * inner SvipMembeMoreItemViewBinder draws each bean's HTML name, drawable icon, optional
 * struck-through description and optional corner badge. On tap it matches the bean id against
 * MoreItem.MoreType values, logs the click and opens the matching SimpleDialog. Only the blind-box
 * dialog's confirm button leaves the screen, opening WebBrowserActivity with the bean's url.
 */
package cn.fenreria.ui.personal.svip.provider;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemSvipMoreContentBinding;
import cn.fenreria.databinding.ItemSvipMoreGroupBinding;
import cn.fenreria.footmark.YG;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.svip.entity.MoreItem;
import cn.fenreria.ui.personal.svip.entity.SvipContentBean;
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
     * Spacing in pixels between cells; every ViewHolder constructor rewrites it, and all holders
     * of this binder share it.
     */
    int space;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSvipMoreGroupBinding viewBinding = ItemSvipMoreGroupBinding.inflate(inflater, parent, false);
        return new ViewHolder(viewBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MoreItem item) {
        // Delegates to the holder, whose adapter and decoration were built once in its
        // constructor.
        holder.update(item);
    }

    public void onClickItem(int id) {

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSvipMoreGroupBinding binding;
        private MultiTypeAdapter adapter;
        Items items;

        ViewHolder(ItemSvipMoreGroupBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            items = new Items();
            adapter = new MultiTypeAdapter(items);
            // Horizontal and not reversed, so cells scroll sideways in list order.
            binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(binding.getRoot().getContext(), RecyclerView.HORIZONTAL, false));
            // SvipMembeMoreItemViewBinder is an inner class, so each holder gets its own instance
            // tied to this outer binder.
            adapter.register(SvipContentBean.class, new SvipMembeMoreItemViewBinder());
            // The 6.5dp value is converted once here; at a screen density of 2 it comes to about
            // 13 pixels.
            space = ScreenUtils.dpToPx(6.5f);
            binding.recyclerView.addItemDecoration(new ListItemDecoration(space, false));
            binding.recyclerView.setAdapter(adapter);
        }

        //  设置更多特权数据
        public void update(MoreItem item) {
            // Returns when CommonUtil.unEmpty rejects the list or the list has no entries; the old
            // cells then stay on screen because items is not cleared.
            if (!CommonUtil.unEmpty(item.list) || item.list.size() <= 0) {
                return;
            }

            items.clear();
            // At most one blind-box entry is removed. The loop breaks right after the remove,
            // because continuing a for-each over a list it has just changed would throw
            // ConcurrentModificationException for fail-fast lists such as ArrayList.
            for (SvipContentBean svipContentBean : item.list) {
                //  没有url的时候，需要移除盲盒
                if (svipContentBean.id == MoreItem.MoreType.BLIND_BOX.getType() && TextUtils.isEmpty(svipContentBean.url)) {
                    // This removes the entry from the MoreItem's own list, so it is also gone for
                    // later binds of the same item, not only from this adapter.
                    item.list.remove(svipContentBean);
                    break;
                }
            }
            items.addAll(item.list);
            adapter.notifyDataSetChanged();
        }
    }


    public class SvipMembeMoreItemViewBinder extends ItemViewBinder<SvipContentBean, SvipMembeMoreItemViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected SvipMembeMoreItemViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            ItemSvipMoreContentBinding viewBinding = ItemSvipMoreContentBinding.inflate(inflater, parent, false);
            return new SvipMembeMoreItemViewBinder.ViewHolder(viewBinding);
        }

        @Override
        protected void onBindViewHolder(@NonNull SvipMembeMoreItemViewBinder.ViewHolder holder, @NonNull SvipContentBean bean) {

            // The name is parsed as HTML in legacy mode, so tags inside it render as styled text.
            holder.viewBinding.contentTv.setText(HtmlCompat.fromHtml(bean.name, HtmlCompat.FROM_HTML_MODE_LEGACY));
            // The src field is used directly as a drawable resource id.
            holder.viewBinding.contentIv.setImageResource(bean.src);
            // An empty or null desc hides the view; otherwise the text is shown with a line
            // through it.
            if (TextUtils.isEmpty(bean.desc)) {
                holder.viewBinding.descTv.setVisibility(View.GONE);
            } else {
                holder.viewBinding.descTv.setVisibility(View.VISIBLE);
                holder.viewBinding.descTv.setText(bean.desc);
                holder.viewBinding.descTv.getPaint().setAntiAlias(true);//抗锯齿
                // setFlags replaces the paint's whole flag set with just anti-aliasing and
                // strike-through, so any other paint flags on this view are cleared.
                holder.viewBinding.descTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //中划线/删除

            }
            if (bean.isNewIcon) {
                holder.viewBinding.newIcon.setVisibility(View.VISIBLE);
                // Only a positive resId replaces the badge image; a value of 0 keeps whatever
                // image the layout or a previous bind set.
                if (bean.resId > 0) {
                    holder.viewBinding.newIcon.setImageResource(bean.resId);
                }
                // The cast requires the badge's parent to be a RelativeLayout, or it throws
                // ClassCastException. When margin is null, margins from an earlier bind of a
                // recycled view stay in place.
                if (bean.margin != null) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.viewBinding.newIcon.getLayoutParams();
                    params.topMargin = bean.margin.top;
                    params.leftMargin = bean.margin.left;
                    params.rightMargin = bean.margin.right;
                    params.bottomMargin = bean.margin.bottom;
                }

            } else {
                holder.viewBinding.newIcon.setVisibility(View.GONE);
            }
            // The handler checks bean.id against each MoreType in turn with separate if
            // statements. Each matching case logs the click through YG.btnClickTrack and shows a
            // dialog with a "返回" left button. An id that matches none of them only reaches the
            // click probe at the end.
            holder.viewBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.id == MoreItem.MoreType.ORDER_MSG.getType()) {
                        YG.btnClickTrack(holder.itemView.getContext(), "会员中心", "订单留言");
                        ButtonItem returnButton = new ButtonItem("返回");
                        // The confirm button's own listener does nothing except report the click
                        // to the probe.
                        ButtonItem knowButtons = new ButtonItem("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable throwable) {
                                }

                            }
                        });
                        SimpleDialog.with(holder.itemView.getContext())
                                .setTitle("订单留言")
                                .setMessage("黄金会员用户出售的订单，买家与卖家可在订单详情页相互留言。")
                                .setLeftItem(returnButton)
                                .setRightItem(knowButtons)
                                .show();
                    }
                    if (bean.id == MoreItem.MoreType.RENEW.getType()) {
                        YG.btnClickTrack(holder.itemView.getContext(), "会员中心", "续费会员9.5");
                        ButtonItem returnButton = new ButtonItem("返回");
                        ButtonItem knowButtons = new ButtonItem("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable throwable) {
                                }
                            }
                        });
                        // isNewIcon also acts as the switch between the limited-time 20%-off
                        // renewal text and the regular 5%-off text.
                        if (bean.isNewIcon) {
                            SimpleDialog.with(holder.itemView.getContext())
                                    .setTitle("续费限时8折")
                                    .setMessage("活动期间，黄金会员用户在会员到期日之前续费会员卡，将享受8折特惠！（\"连续12月会员\"\"连续6月会员\"等非单月会员套餐不享受此折扣）")
                                    .setLeftItem(returnButton)
                                    .setRightItem(knowButtons)
                                    .show();
                        } else {
                            SimpleDialog.with(holder.itemView.getContext())
                                    .setTitle("续费9.5折")
                                    .setMessage("黄金会员用户在会员到期日之前，续费会员卡，购买时将享有9.5折专属折扣优惠。")
                                    .setLeftItem(returnButton)
                                    .setRightItem(knowButtons)
                                    .show();
                        }

                    }
                    if (bean.id == MoreItem.MoreType.VIP_ICON.getType()) {
                        YG.btnClickTrack(holder.itemView.getContext(), "会员中心", "尊贵会员标识");
                        ButtonItem returnButton = new ButtonItem("返回");
                        ButtonItem knowButtons = new ButtonItem("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable throwable) {
                                }
                            }
                        });
                        SimpleDialog.with(holder.itemView.getContext())
                                .setTitle("尊贵会员标识")
                                .setMessage("黄金会员用户在会员到期日之前，头像上将带有专属标识。")
                                .setLeftItem(returnButton)
                                .setRightItem(knowButtons)
                                .show();
                    }
                    if (bean.id == MoreItem.MoreType.SPLIT_TICKET.getType()) {
                        YG.btnClickTrack(holder.itemView.getContext(), "会员中心", "拆分提款券");
                        ButtonItem returnButton = new ButtonItem("返回");
                        ButtonItem knowButtons = new ButtonItem("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable throwable) {
                                }
                            }
                        });
                        SimpleDialog.with(holder.itemView.getContext())
                                .setTitle("拆分提款券")
                                .setMessage("对于连续会员周期大于1的黄金会员用户，从第二个周期开始，每个周期内可选择领取50元提款券1张或者领取5元、15元、30元提款券各1张。")
                                .setLeftItem(returnButton)
                                .setRightItem(knowButtons)
                                .show();
                    }
                    if (bean.id == MoreItem.MoreType.BLIND_BOX.getType()) {
                        YG.btnClickTrack(holder.itemView.getContext(), "会员中心", "专属抽盲盒");
                        ButtonItem returnButton = new ButtonItem("返回");
                        // Unlike the other dialogs, the blind-box confirm button ("立即抽取") opens
                        // WebBrowserActivity, passing bean.url under the "extra_url" key.
                        ButtonItem knowButtons = new ButtonItem("立即抽取", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When the bean came through update, this url is normally
                                // non-empty, because update removed the first blind-box entry that
                                // lacked one.
                                Intent intent = new Intent(holder.viewBinding.getRoot().getContext(), WebBrowserActivity.class);
                                intent.putExtra("extra_url", bean.url);
                                holder.viewBinding.getRoot().getContext().startActivity(intent);

                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable throwable) {
                                }
                            }
                        });
                        // FROM_HTML_MODE_COMPACT is used on Android N and later, and legacy mode
                        // below that. Compact mode separates the two <p> paragraphs with one line
                        // break; legacy mode uses two.
                        int flag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                                HtmlCompat.FROM_HTML_MODE_COMPACT :
                                HtmlCompat.FROM_HTML_MODE_LEGACY;
                        Spanned spanned = HtmlCompat.fromHtml("<p>•黄金会员用户，每个会员周期内可免费抽取一次盲盒，赢取丰厚奖励。会员周期内未抽取盲 盒，视为自动放弃。</p><p>•会员周期：若用户当月15日订购，则下月15 日算一个会员周期。</p>", flag);
                        SimpleDialog.with(holder.itemView.getContext())
                                .setTitle("专属抽盲盒")
                                .setMessage(spanned)
                                .setLeftItem(returnButton)
                                .setRightItem(knowButtons)
                                .show();
                    }

                    // Runs after whichever dialog was shown, and also for unmatched ids; any
                    // Throwable from the probe is swallowed.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable throwable) {
                    }
                }
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ItemSvipMoreContentBinding viewBinding;

            ViewHolder(ItemSvipMoreContentBinding itemView) {
                super(itemView.getRoot());
                this.viewBinding = itemView;
            }
        }
    }
}
