/*
 * Binds the item_title_red_notice layout, a RelativeLayout root holding an image view and a count
 * text view. bind looks up the two children and reuses the root as msgLayout, while the inflate
 * overloads create the view and pass it to bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemTitleRedNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView moreCountIv;

  @NonNull
  public final TextView msgCountTv;

  /**
   * Same object as rootView, so getRoot and msgLayout are interchangeable.
   */
  @NonNull
  public final RelativeLayout msgLayout;

  private ItemTitleRedNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView moreCountIv, @NonNull TextView msgCountTv,
      @NonNull RelativeLayout msgLayout) {
    this.rootView = rootView;
    this.moreCountIv = moreCountIv;
    this.msgCountTv = msgCountTv;
    this.msgLayout = msgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleRedNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleRedNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added to it below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_title_red_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleRedNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // more_count_iv is checked before msg_count_tv, so if both are absent the exception names
    // more_count_iv.
    missingId: {
      id = R.id.more_count_iv;
      ImageView moreCountIv = ViewBindings.findChildViewById(rootView, id);
      if (moreCountIv == null) {
        break missingId;
      }

      id = R.id.msg_count_tv;
      TextView msgCountTv = ViewBindings.findChildViewById(rootView, id);
      if (msgCountTv == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root itself fills this field; a root of another
      // type fails with ClassCastException, not the missing-view exception.
      RelativeLayout msgLayout = (RelativeLayout) rootView;

      return new ItemTitleRedNoticeBinding((RelativeLayout) rootView, moreCountIv, msgCountTv,
          msgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
