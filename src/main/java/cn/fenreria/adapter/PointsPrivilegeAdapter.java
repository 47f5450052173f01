/*
 * Renders a privilege comparison table from one list that mixes HeaderItem and RowItem objects.
 * getItemViewType picks the layout from each element's class, and onBindViewHolder casts the
 * element to match the holder it receives. A row has a name column and three value columns. Each
 * value column shows an icon when an icon URL is given and text otherwise, takes an optional
 * background color string, and opens WebBrowserActivity with its URL under extra_url when one is
 * set. Color strings go through Color.parseColor, and when parsing fails the error is printed and
 * that color is skipped.
 */
package cn.fenreria.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenreria.R;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.util.ImageUtil;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;

public class PointsPrivilegeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    private final LayoutInflater layoutInflater;
    /**
     * Holds both kinds of item in display order; the list is used as given, so a caller that
     * changes it must make the matching notify call.
     */
    private final ArrayList<Object> dataList;

    public PointsPrivilegeAdapter(Context context, ArrayList<Object> dataList) {
        this.layoutInflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        Object object = dataList.get(position);
        if(object instanceof HeaderItem){
            return Type.HEADER;
        }else if(object instanceof RowItem){
            return Type.ROW;
        }
        // Any other element type falls through to the default type 0, which matches neither HEADER
        // nor ROW.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == Type.HEADER){
            View view = layoutInflater.inflate(R.layout.item_points_privilege_header, parent, false);
            return new HeaderViewHolder(view);
        }else if(viewType == Type.ROW){
            View view = layoutInflater.inflate(R.layout.item_points_privilege_row, parent, false);
            return new RowViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class was chosen from this same element's type, so each cast matches the
        // element at this position.
        if(holder instanceof HeaderViewHolder){
            ((HeaderViewHolder) holder).bind((HeaderItem) dataList.get(position));
        }else if(holder instanceof RowViewHolder){
            ((RowViewHolder) holder).bind((RowItem) dataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView tvCurrentVip, tvNextVip;

        public HeaderViewHolder(View view) {
            super(view);
            tvCurrentVip = view.findViewById(R.id.tvCurrentVip);
            tvNextVip = view.findViewById(R.id.tvNextVip);
        }

        public void bind(HeaderItem item) {
            // An empty title leaves whatever text the view already shows.
            if(!TextUtils.isEmpty(item.currentVipTitle)){
                tvCurrentVip.setText(item.currentVipTitle);
            }
            if(!TextUtils.isEmpty(item.nextVipTitle)){
                tvNextVip.setText(item.nextVipTitle);
            }

            // col2Color colors the current-grade cell and col3Color the next-grade cell; a string
            // that Color.parseColor rejects, such as a misspelled name, is logged and the
            // background is left unchanged.
            if(!TextUtils.isEmpty(item.col2Color)){
                try {
                    tvCurrentVip.setBackgroundColor(Color.parseColor(item.col2Color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if(!TextUtils.isEmpty(item.col3Color)){
                try {
                    tvNextVip.setBackgroundColor(Color.parseColor(item.col3Color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    static class RowViewHolder extends RecyclerView.ViewHolder {


        TextView tvPrivilegeName, tvCurrentValue, tvNextValue, tvCol4Value;
        ImageView ivCurrentValue, ivNextValue, ivCol4Value;

        View flCurrentValue, flNextValue, flCol4Value;
        public RowViewHolder(View view) {
            super(view);

            tvPrivilegeName = view.findViewById(R.id.tvPrivilegeName);
            tvCurrentValue = view.findViewById(R.id.tvCurrentValue);
            tvNextValue = view.findViewById(R.id.tvNextValue);
            tvCol4Value = view.findViewById(R.id.tvCol4Value);
            ivCurrentValue = view.findViewById(R.id.ivCurrentValue);
            ivNextValue = view.findViewById(R.id.ivNextValue);
            ivCol4Value = view.findViewById(R.id.ivCol4Value);
            flCurrentValue = view.findViewById(R.id.flCurrentValue);
            flNextValue = view.findViewById(R.id.flNextValue);
            flCol4Value = view.findViewById(R.id.flCol4Value);
        }

        public void bind(RowItem item) {

            if(!TextUtils.isEmpty(item.col1Text)){
                tvPrivilegeName.setText(item.col1Text);
            }else {
                tvPrivilegeName.setText("");
            }

            // The three value columns share one binding routine, and each passes its own text
            // view, icon, container and the matching col2, col3 or col4 fields.
            bindColumn(tvCurrentValue, ivCurrentValue, flCurrentValue, item.col2Text, item.col2IconUrl, item.col2Url, item.col2Color);
            bindColumn(tvNextValue, ivNextValue, flNextValue, item.col3Text, item.col3IconUrl, item.col3Url, item.col3Color);
            bindColumn(tvCol4Value, ivCol4Value, flCol4Value, item.col4Text, item.col4IconUrl, item.col4Url, item.col4Color);

            if(!TextUtils.isEmpty(item.col1Color)){
                try {
                    tvPrivilegeName.setBackgroundColor(Color.parseColor(item.col1Color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The listener is cleared when there is no URL, because holders are recycled and would
            // otherwise keep the link of an earlier row.
            if(!TextUtils.isEmpty(item.col1Url)){
                tvPrivilegeName.setOnClickListener(v -> {
                    Intent intent = new Intent(v.getContext(), WebBrowserActivity.class);
                    intent.putExtra("extra_url", item.col1Url);
                    v.getContext().startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                });
            }else {
                tvPrivilegeName.setOnClickListener(null);
            }
        }

        /**
         * The parameters are one column's text view, icon view and container view, followed by
         * that column's text, icon URL, link URL and color. The icon takes priority over text:
         * with a non-empty icon URL, the text view is hidden and the image is loaded into the icon
         * view.
         */
        private void bindColumn(TextView tvPrivilegeName, ImageView ivCurrentValue, View ivNextValue, String col2Text, String col2IconUrl, String col2Url, String col2Color) {
            if(!TextUtils.isEmpty(col2IconUrl)){
                tvPrivilegeName.setVisibility(View.GONE);
                ivCurrentValue.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(ivCurrentValue, col2IconUrl);
            }else {
                tvPrivilegeName.setVisibility(View.VISIBLE);
                ivCurrentValue.setVisibility(View.GONE);

                if(!TextUtils.isEmpty(col2Text)){
                    tvPrivilegeName.setText(col2Text);
                }else {
                    // The text is set to empty rather than skipped, so a recycled cell does not
                    // show an older row's value.
                    tvPrivilegeName.setText("");
                }
            }

            if(!TextUtils.isEmpty(col2Color)){
                try {
                    // The background color and the click target are both the container, so the
                    // whole cell is colored and tappable whether it shows text or an icon.
                    ivNextValue.setBackgroundColor(Color.parseColor(col2Color));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if(!TextUtils.isEmpty(col2Url)){
                ivNextValue.setOnClickListener(v -> {
                    Intent intent = new Intent(v.getContext(), WebBrowserActivity.class);
                    intent.putExtra("extra_url", col2Url);
                    v.getContext().startActivity(intent);
                    try {
                        ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                    } catch (Throwable e) {
                    }
                });
            }else {
                ivNextValue.setOnClickListener(null);
            }
        }

    }

    /**
     * The types start at 1, so neither collides with the default 0 that getItemViewType returns
     * for other objects.
     */
    private static class Type{
        public static final int HEADER = 1;
        public static final int ROW = 2;
    }

    public static class HeaderItem {
        public String currentVipTitle,col2Color, nextVipTitle, col3Color, col1Color;
    }

    /**
     * col1 is the name column and col2 to col4 are the value columns; each column has text, color,
     * link and icon fields.
     */
    public static class RowItem {
        public String col1Text,col1Color,col1Url,col1IconUrl,col2Text,col2Color,col2Url,col2IconUrl,col3Text,col3Color,col3Url,col3IconUrl,col4Text,col4Color,col4Url,col4IconUrl;
    }
}
