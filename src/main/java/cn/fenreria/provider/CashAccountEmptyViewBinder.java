/*
 * Binds the CashAccountEmpty placeholder row, whose zfb frame starts account binding. Tapping it
 * sends unlogged users to login. Users with a phone number go to the bind listener, and everyone
 * else gets a dialog leading to IdAuthActivity. Each branch then reports the tap to the
 * click-tracking probe.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.databinding.CashAccountEmptyBinding;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.interfaze.AlipayBindClickListener;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.info.IdAuthActivity;
import cn.fenreria.ui.personal.wallet.CashAccountEmpty;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class CashAccountEmptyViewBinder extends ItemViewBinder<CashAccountEmpty, CashAccountEmptyViewBinder.ViewHolder>{

    /**
     * Supplied by the constructor and may be null, in which case a tap by a user with a phone
     * number does nothing.
     */
    AlipayBindClickListener bindClickListener;

    public CashAccountEmptyViewBinder(AlipayBindClickListener bindClickListener){
        this.bindClickListener = bindClickListener;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without a parent, so the root has no RecyclerView layout params; the ViewHolder
        // constructor sets them.
        CashAccountEmptyBinding inflate = CashAccountEmptyBinding.inflate(inflater);
        return new ViewHolder(inflate);
    }

    /**
     * Public so a subclass can replace the prompt. The dialog's right button starts IdAuthActivity
     * from the given context, and the left button only carries a cancel label.
     */
    public void onItemClick(Context context){
        SimpleDialog.with(context)
                .setTitle("温馨提示")
                .setMessage("请先设置您的手机号")
                .setLeftItem(new ButtonItem("取消"))
                .setRightItem(new ButtonItem("前往绑定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, IdAuthActivity.class);
                        context.startActivity(intent);
                        try {
                            ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                        }catch (Throwable throwable){}
                    }
                })).show();
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CashAccountEmpty item) {
        Context context = holder.viewBinding.getRoot().getContext();
        // An empty desc leaves tvTitle with whatever text it already holds.
        if (!TextUtils.isEmpty(item.desc)) {
            holder.viewBinding.tvTitle.setText(item.desc);
        }
        holder.viewBinding.frameZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果没有登录
                if (UserInfoManager.getInstance().isUnLogin()) {
                    UserInfoManager.getInstance().goLogin();
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                    }catch (Throwable throwable){}
                    return;
                }

                LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();

                // Binding requires both a non-null login result and a non-empty phone; a missing
                // result shows the dialog just like a missing phone.
                if (loginResult != null && !TextUtils.isEmpty(loginResult.getPhone()) ){
                    if(bindClickListener != null){
                        bindClickListener.bind();
                    }
                }else{
                    onItemClick(context);
                }

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(view,false);
                }catch (Throwable throwable){}
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CashAccountEmptyBinding viewBinding;
        ViewHolder(CashAccountEmptyBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;

            try {
                // Forces full-width, wrap-content sizing for the parentless inflated root; an
                // exception here is only logged.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                this.viewBinding.getRoot().setLayoutParams(layoutParams);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
