package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.ItemAgreementBinding;
import cn.fenreria.entity.result.TradeAgreement;
import cn.fenreria.ui.common.CopyWebBrowserActivity;
import cn.fenreria.util.CommonUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Renders one section of a trade agreement from a TradeAgreement.Item. The section shows a title,
 * body text and an optional link for viewing the full agreement. The link appears only when the
 * item has a URL, and tapping it opens CopyWebBrowserActivity with that URL. The Context used for
 * that launch is a field on the binder that each new ViewHolder writes, so all holders read one
 * shared value at click time.
 */
public class AgreementItemViewBinder extends ItemViewBinder<TradeAgreement.Item, AgreementItemViewBinder.ViewHolder> {
    /**
     * Assigned in each ViewHolder constructor and overwritten by the most recently created holder.
     * It is read when a link is tapped, not when the listener is set.
     */
    private Context context;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemAgreementBinding agreementBinding = ItemAgreementBinding.inflate(inflater, parent, false);
        return new ViewHolder(agreementBinding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull TradeAgreement.Item o) {
        viewHolder.update(o);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemAgreementBinding viewBinding;

        public ViewHolder(@NonNull ItemAgreementBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
            context = viewBinding.getRoot().getContext();
        }

        private void update(TradeAgreement.Item item) {
            // setTextGone is used for both title and content, so an item missing either one can
            // hide that view.
            CommonUtil.setTextGone(viewBinding.titleView, item.title);
            CommonUtil.setTextGone(viewBinding.contentView, item.content);

            // With a non-empty agreementName, the label is fixed text plus that name. Otherwise a
            // fixed default label is used, so the view never keeps a recycled row's text.
            if (!TextUtils.isEmpty(item.agreementName)) {
                CommonUtil.setText(viewBinding.checkAgreementView, "查看" + item.agreementName);
            } else {
                viewBinding.checkAgreementView.setText("查看完整协议");
            }

            // The link exists only when agreementUrl is non-empty. For example, an item with a
            // name but an empty URL still gets its label text, but the view is hidden.
            if (!TextUtils.isEmpty(item.agreementUrl)) {
                viewBinding.checkAgreementView.setVisibility(View.VISIBLE);
                viewBinding.checkAgreementView.setOnClickListener(view -> {
                    Intent intent = new Intent(context, CopyWebBrowserActivity.class);
                    // The URL travels under the "extra_url" key, which the browser activity must
                    // read.
                    intent.putExtra("extra_url", item.agreementUrl);
                    context.startActivity(intent);

                    //[start] obtaren 插桩，请勿改动
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view, false);
                    } catch (Throwable e) {
                    }
                    //[end] obtaren 插桩，请勿改动
                });
            } else {
                // Hiding the view and clearing its listener together keeps a recycled holder from
                // opening the previous item's URL.
                viewBinding.checkAgreementView.setVisibility(View.GONE);
                viewBinding.checkAgreementView.setOnClickListener(null);
            }
        }
    }
}
