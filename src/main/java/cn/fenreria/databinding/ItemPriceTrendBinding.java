/*
 * Holds typed references to the views of the item_price_trend layout, whose root is an
 * EasySwipeMenuLayout. The inflate overloads create that layout and pass its root to bind, which
 * looks up six required children by id in a fixed order and hands them to the private constructor.
 * If any is missing, bind throws a NullPointerException naming the first absent id. The root must
 * also be an EasySwipeMenuLayout, or the final cast fails.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemPriceTrendBinding implements ViewBinding {
    @NonNull
    private final EasySwipeMenuLayout rootView;

    @NonNull
    public final ImageView btnArrow;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageButton deleteTv;

    @NonNull
    public final AppCompatCheckBox goodsCheck;

    @NonNull
    public final RecyclerView goodsPaint;

    @NonNull
    public final LinearLayout right;

    private ItemPriceTrendBinding(
        @NonNull EasySwipeMenuLayout rootView,
        @NonNull ImageView btnArrow,
        @NonNull ConstraintLayout content,
        @NonNull ImageButton deleteTv,
        @NonNull AppCompatCheckBox goodsCheck,
        @NonNull RecyclerView goodsPaint,
        @NonNull LinearLayout right
    ) {
        this.rootView = rootView;
        this.btnArrow = btnArrow;
        this.content = content;
        this.deleteTv = deleteTv;
        this.goodsCheck = goodsCheck;
        this.goodsPaint = goodsPaint;
        this.right = right;
    }

    @Override
    @NonNull
    public EasySwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPriceTrendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPriceTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the view afterwards lets the parent resolve layout params
        // without the inflater attaching; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_price_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPriceTrendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_arrow;
            ImageView btnArrow = ViewBindings.findChildViewById(rootView, id);
            if (btnArrow == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.deleteTv;
            ImageButton deleteTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteTv == null) {
                break missingId;
            }

            id = R.id.goods_check;
            AppCompatCheckBox goodsCheck = ViewBindings.findChildViewById(rootView, id);
            if (goodsCheck == null) {
                break missingId;
            }

            id = R.id.goods_paint;
            RecyclerView goodsPaint = ViewBindings.findChildViewById(rootView, id);
            if (goodsPaint == null) {
                break missingId;
            }

            id = R.id.right;
            LinearLayout right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            // Reached only with all six views found; the root is cast here rather than looked up
            // by id.
            return new ItemPriceTrendBinding((EasySwipeMenuLayout) rootView, btnArrow, content, deleteTv, goodsCheck,
                    goodsPaint, right);
        }
        // Converts the stored id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
