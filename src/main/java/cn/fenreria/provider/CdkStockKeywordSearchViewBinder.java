/*
 * Lists CDK stock keyword search results, one name per row, with an optional permission label.
 * update stores the bound Rows item and shows the label only when getText is non-empty. A single
 * listener, set when the holder is created, reads that stored item on each click. Clicks on the
 * name or the label are routed by the item's apply, permission and poorCredit flags. The target is
 * the permission-apply screen, the seller settings screen, or the onItemClick hook.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.entity.result.CdkKeywordSearchList;
import cn.fenreria.ui.cdk.CdkGoodsApplyPermissionActivity;
import cn.fenreria.ui.cdk.CdkSellerSettingActivity;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import me.drakeet.multitype.ItemViewBinder;

public class CdkStockKeywordSearchViewBinder extends ItemViewBinder<CdkKeywordSearchList.Rows, CdkStockKeywordSearchViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_cdk_stock_keyword_search, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CdkKeywordSearchList.Rows item) {
        holder.update(item);
    }

    /**
     * Empty hook for a name tap that none of the flag cases handles.
     */
    public void onItemClick(CdkKeywordSearchList.Rows item) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView permissionView;
        private TextView textView;

        /**
         * Set in update before the row is shown. The shared click listener reads it, so clicks
         * always act on the item bound last.
         */
        private CdkKeywordSearchList.Rows item;

        private ViewHolder(@NonNull View itemView) {
            super(itemView);
            permissionView = itemView.findViewById(R.id.permissionView);
            textView = itemView.findViewById(R.id.textView);
            // A single listener serves both views and is routed by view id. Each path records
            // click tracking exactly once, either before an early return or at the end.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()){
                        case R.id.permissionView:{
                            // apply == 1 ends the click after tracking, so neither screen opens
                            // and the hook is not called.
                            if (item.apply == 1){
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {}
                                return;
                            }

                            // permission == 1 opens the apply page first. poorCredit is checked
                            // only when permission is not 1. If neither is 1, a label tap does
                            // nothing more.
                            if (item.permission == 1){
                                goAddCdkGoods(itemView.getContext(),item);
                            }else if (item.poorCredit == 1){
                                Intent intent = new Intent(v.getContext(), CdkSellerSettingActivity.class);
                                v.getContext().startActivity(intent);
                            }
                        }
                        break;
                        // Same checks as the label, except the final fallback hands the item to
                        // onItemClick.
                        case R.id.textView:{
                            if (item.apply == 1){
                                try {
                                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                                } catch (Throwable e) {}
                                return;
                            }

                            if (item.permission == 1){
                                goAddCdkGoods(itemView.getContext(),item);
                            }else if(item.poorCredit == 1){
                                Intent intent = new Intent(v.getContext(), CdkSellerSettingActivity.class);
                                v.getContext().startActivity(intent);
                            }else {
                                onItemClick(item);
                            }
                        }
                    }

                    // Tracking failures of any kind are swallowed so they cannot break navigation.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {}
                }
            };
            permissionView.setOnClickListener(listener);
            textView.setOnClickListener(listener);
        }

        private void goAddCdkGoods(Context context, CdkKeywordSearchList.Rows item){
            Intent intent = new Intent();
            intent.setClass(context,CdkGoodsApplyPermissionActivity.class);
            // The whole item is serialized with Gson into the "DATA" extra for the apply screen to
            // read.
            intent.putExtra("DATA",new Gson().toJson(item));
            context.startActivity(intent);
        }

        private void update(CdkKeywordSearchList.Rows item){
            this.item = item;
            // The label is hidden and the margin reset on every bind, so a recycled row does not
            // keep a label from its previous item.
            permissionView.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            layoutParams.leftMargin = 0;

            textView.setText(item.name);
            // A non-empty getText shows the label and adds a 2dp left margin to the name. The
            // margin is changed in place on the existing params.
            if (!TextUtils.isEmpty(item.getText())){
                permissionView.setVisibility(View.VISIBLE);
                layoutParams.leftMargin = ScreenUtils.dpToPx(2);
                permissionView.setText(item.getText());
            }
        }
    }

}
