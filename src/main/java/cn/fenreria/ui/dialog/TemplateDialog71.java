/*
 * A centered dialog fragment that lists key/value/unit rows supplied by the caller. addItem
 * appends to dataList, and createBody wraps that list in a MultiTypeAdapter that renders each Item
 * with Dialog7ItemViewBinder and separates the rows with a transparent divider. addItem does not
 * notify the adapter, so items should be added before the body is created.
 */
package cn.fenreria.ui.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.fenreria.R;
import cn.fenreria.databinding.DialogTemplate71Binding;
import cn.fenreria.provider.Dialog7ItemViewBinder;
import cn.fenreria.util.ListItemDivider;

import java.util.ArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

public class TemplateDialog71 extends FrameCenterDialogFragment {

    private DialogTemplate71Binding viewBinding;

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * Shared with the adapter created in createBody, so rows added before that call are shown.
     */
    private final ArrayList<Item> dataList=new ArrayList<>();

    @Override
    public View createBody(LayoutInflater inflater, ViewGroup parent) {
        viewBinding= DialogTemplate71Binding.inflate(inflater,parent,false);
        super.setTitleGravity(Gravity.LEFT);
        // A new adapter is built each time the body is created, always over the same dataList.
        multiTypeAdapter=new MultiTypeAdapter(dataList);
        multiTypeAdapter.register(Item.class,new Dialog7ItemViewBinder());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A transparent divider drawable adds spacing between rows rather than a visible line.
        viewBinding.recyclerView.addItemDecoration(new ListItemDivider(ContextCompat.getDrawable(getContext(),R.drawable.divider_transparent_20)));
        viewBinding.recyclerView.setAdapter(multiTypeAdapter);
        return viewBinding.getRoot();
    }

    /**
     * Only appends to the list; after the body exists, the new row appears only when the adapter
     * is next refreshed.
     */
    public void addItem(Item item){
        dataList.add(item);
    }



    public static class Item{
        public String key;
        public String value;
        public String unit;
        public boolean isLightColor;
        public boolean isSameColor;

        /**
         * The unit defaults to an empty string, and both color flags stay false.
         */
        public Item(String key, String value) {
            this(key, value, "");
        }

        public Item(String key, String value, String unit) {
            this.key = key;
            this.value = value;
            this.unit = unit;
        }

        /**
         * The two flags are passed to the view binder to style the row.
         */
        public Item(String key, String value, String unit, boolean isLightColor, boolean isSameColor) {
            this.key = key;
            this.value = value;
            this.unit = unit;
            this.isLightColor = isLightColor;
            this.isSameColor = isSameColor;
        }
    }
}
