/*
 * Turns SteamRobotName items into list rows for a multitype RecyclerView adapter. Each row shows
 * an avatar, a name, an optional SteamID line, a main-account badge, cookie and limit text, and a
 * background that marks selection. The binder holds a click listener and a display type from
 * setType. The ViewHolder reads that type each time it binds, so a type change reaches only rows
 * that are bound afterwards. onBindViewHolder hands every item to updateItem, which also installs
 * a click handler that sends the row's position and item to the listener.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.databinding.ItemSteamStockBotBinding;
import cn.fenreria.entity.result.SteamRobotName;
import cn.fenreria.interfaze.OnSelectClickListener;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import me.drakeet.multitype.ItemViewBinder;

public class SteamStockBotViewBinder extends ItemViewBinder<SteamRobotName, SteamStockBotViewBinder.ViewHolder> {
    /**
     * Same value as the code of SteamStockBotEnum.CART_TYPE (1), so either can be passed to
     * setType.
     */
    public static final int CART_TYPE = 1;

    /**
     * May be null; the click handler checks it before calling onSelect.
     */
    private OnSelectClickListener<SteamRobotName> onSteamBotClickListener;


    /**
     * Compared with SteamStockBotEnum codes in updateItem. Only STEAM_BUY (3) changes the output,
     * by adding the country prefix. The default 0 matches no code.
     */
    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public SteamStockBotViewBinder(OnSelectClickListener<SteamRobotName> onSteamBotClickListener) {
        this.onSteamBotClickListener = onSteamBotClickListener;
    }

    /**
     * Codes that setType expects. getCode returns the int that updateItem compares with the
     * binder's type field.
     */
    public enum SteamStockBotEnum {
        CART_TYPE(1),
        BUY(2),
        STEAM_BUY(3),
        ;
        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public int code;

        SteamStockBotEnum(int code) {
            this.code = code;
        }


    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemSteamStockBotBinding binding = ItemSteamStockBotBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SteamRobotName item) {
        holder.updateItem(item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        private final ItemSteamStockBotBinding viewBinding;

        ViewHolder(ItemSteamStockBotBinding viewBinding) {
            super(viewBinding.getRoot());
            this.viewBinding = viewBinding;
        }

        public void updateItem(SteamRobotName item) {
            Context context = viewBinding.getRoot().getContext();
            // A stock uid of "0000" shows the title instead of the user name, falls back to the
            // stock_select drawable and hides the SteamID line.
            if (item.getStockSteamUid().equals("0000")) {
                ImageUtil.loadImage(viewBinding.headView, item.getAvatar(), R.drawable.stock_select);
                CommonUtil.setText(viewBinding.nameView, item.getTitle());
                viewBinding.steamIdView.setVisibility(View.GONE);
            } else {
                // The user name is cut by getTrimText with a limit of 18 before it is shown.
                CommonUtil.setText(viewBinding.nameView, CommonUtil.getTrimText(item.getSteamUserName(), 18));
                ImageUtil.loadImage(viewBinding.headView, item.getAvatar());
                viewBinding.steamIdView.setVisibility(View.VISIBLE);
                // Under STEAM_BUY the country is joined with no separator. Country "CN" and uid
                // "123" give "CNSteamID: 123".
                if (type == SteamStockBotEnum.STEAM_BUY.getCode()) {
                    viewBinding.steamIdView.setText(item.getCountry() + "SteamID: " + item.getStockSteamUid());
                } else {
                    viewBinding.steamIdView.setText("SteamID: " + item.getStockSteamUid());
                }

            }
            // Reset to GONE on every bind so a recycled holder does not keep the badge from an
            // earlier item.
            viewBinding.mainAccountView.setVisibility(View.GONE);
            if (item.getTitle().contains("主账号")) {
                viewBinding.mainAccountView.setVisibility(View.VISIBLE);
            }
            // A non-empty cookie status and limit are joined with "、". Status "A" and limit "B"
            // give "A、B". With no status, the limit text is shown alone.
            if (!TextUtils.isEmpty(item.cookieStatusStr())) {
                String cookieStatus = item.cookieStatusStr();
                String cookieLimitText = cookieStatus;
                if (!TextUtils.isEmpty(item.getSteamLimit())) {
                    cookieLimitText = cookieStatus + "、" + item.getSteamLimit();
                }
                CommonUtil.setTextGone(viewBinding.limitView, cookieLimitText);
            } else {
                CommonUtil.setTextGone(viewBinding.limitView, item.getSteamLimit());
            }

            if (item.isSelected()) {
                viewBinding.itemLayout.setBackgroundResource(R.drawable.rc3_0f8bff0l_bgcolor2ol_bg);
            } else {
                // The unselected background comes from a theme attribute resolved through
                // AppThemeUtils. The selected background is a fixed drawable.
                viewBinding.itemLayout.setBackgroundResource(AppThemeUtils.getAttrId(context, R.attr.rc10BgColor0));
            }

            // Set again on each bind so the closure holds the current item. The position is read
            // when the click happens.
            viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSteamBotClickListener != null) {
                        onSteamBotClickListener.onSelect(getAbsoluteAdapterPosition(), item);
                    }
                    // Any Throwable from click tracking is caught and dropped, so tracking cannot
                    // break the click.
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                }
            });


        }


    }
}
