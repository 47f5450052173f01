/*
 * Bottom dialog with two tabs for the Steam tokens of one account: one takes new tokens as text,
 * the other lists the account's existing tokens. The host sets the item and a confirm callback
 * before showing it, then pushes the token query result through setSteamTokensBaseResult. list is
 * shared with the adapter, so a result that arrives before the view exists is kept and shown once
 * createBody builds the adapter. Confirming sends the typed text through the callback, and the
 * dialog stays open until the host dismisses it.
 */
package cn.fenreria.ui.personal.steam.balance;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.databinding.DialogTokenManagerBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.DataEmpty1;
import cn.fenreria.entity.result.SteamBalanceList;
import cn.fenreria.entity.result.SteamBalanceSaleParam;
import cn.fenreria.entity.result.SteamTokens;
import cn.fenreria.provider.DataEmptyViewBinder1;
import cn.fenreria.provider.SteamTokenViewBinder;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.dialog.DialogButton;
import cn.fenreria.ui.dialog.FrameBottomDialogFragment;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ToastHelper;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class TokenMangerDialog extends FrameBottomDialogFragment {
    private DialogTokenManagerBinding binding;
    private MultiTypeAdapter adapter;
    private final List<Object> list = new ArrayList<>();
    private SteamBalanceList.Item item;
    private OnConfirmListener<SteamBalanceSaleParam> onAddTokensConfirmListener;

    public void setOnAddTokensConfirmListener(SteamBalanceList.Item item, OnConfirmListener<SteamBalanceSaleParam> onAddTokensConfirmListener) {
        this.item = item;
        this.onAddTokensConfirmListener = onAddTokensConfirmListener;
    }

    /**
     * A failed result leaves the list unchanged. On success the list is rebuilt; with no rows it
     * holds a single DataEmpty1, so the empty-state binder is shown.
     */
    public void setSteamTokensBaseResult(BaseResult<SteamTokens> result) {
        if (result.isSuccess()) {
            list.clear();
            if (CommonUtil.unEmpty(result.getData().rows)) {
                list.addAll(result.getData().rows);
            } else {
                list.add(new DataEmpty1());
            }
            // adapter is null until createBody runs, which then picks up the filled list.
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup container) {
        binding = DialogTokenManagerBinding.inflate(inflater, container, false);
        //设置监听
        binding.addListView.setOnClickListener(onClickListener);
        binding.tokenListView.setOnClickListener(onClickListener);
        binding.helpIconView.setOnClickListener(onClickListener);
        binding.helpTextView.setOnClickListener(onClickListener);

        // Starts with the add button that belongs to the input tab; the tab listener swaps it when
        // the tab changes.
        setOkButton(okButton);
        setTitleText("令牌管理");

        //设置适配器
        adapter = new MultiTypeAdapter(list);
        adapter.register(SteamTokens.Item.class, new SteamTokenViewBinder());
        adapter.register(DataEmpty1.class, new DataEmptyViewBinder1());
        binding.tokenRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.tokenRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return binding.getRoot();
    }

    /**
     * Builds the request from the item's steamUid and the typed text. Empty text only shows a
     * toast and sends nothing, and nothing happens at all when no listener was set.
     */
    private final DialogButton okButton = new DialogButton("确定") {
        @Override
        public void onClick(DialogFragment dialog, View view) {
            if (onAddTokensConfirmListener != null) {
                SteamBalanceSaleParam param = new SteamBalanceSaleParam();
                param.steamUid = item.steamUid;
                param.tokens = binding.editView.getText().toString();
                if (TextUtils.isEmpty(param.tokens)) {
                    ToastHelper.showToast(getContext(), "令牌不能为空");
                    return;
                }
                onAddTokensConfirmListener.onConfirm(param);
            }
        }
    };


    private final DialogButton cancelButton = new DialogButton("关闭");

    /**
     * The two tab headers swap the content, the indicator and the bottom button: addListView shows
     * the input with okButton, and tokenListView shows the list with cancelButton.
     */
    private final View.OnClickListener onClickListener = view -> {
        if (view == binding.addListView) {
            binding.contentLayout0.setVisibility(View.VISIBLE);
            binding.tokenRecyclerView.setVisibility(View.GONE);
            binding.indicatorView0.setVisibility(View.VISIBLE);
            binding.indicatorView1.setVisibility(View.GONE);
            setOkButton(okButton);
        } else if (view == binding.tokenListView) {
            binding.contentLayout0.setVisibility(View.GONE);
            binding.tokenRecyclerView.setVisibility(View.VISIBLE);
            binding.indicatorView0.setVisibility(View.GONE);
            binding.indicatorView1.setVisibility(View.VISIBLE);
            setOkButton(cancelButton);
        } else if (view == binding.helpIconView || view == binding.helpTextView) {
            // Opens the item's tokenHelp value in WebBrowserActivity under the extra_url key.
            Intent intent = new Intent(getContext(), WebBrowserActivity.class);
            intent.putExtra("extra_url", item.tokenHelp);
            startActivity(intent);
        }
        // Tracking errors are caught so they cannot affect the click.
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(view, false);
        } catch (Throwable e) {}
    };
}
