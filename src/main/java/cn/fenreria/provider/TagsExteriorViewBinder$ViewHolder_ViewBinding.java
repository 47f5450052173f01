/*
 * Looks up the single name text view of a TagsExteriorViewBinder row holder when ButterKnife.bind
 * runs in the holder constructor, and nulls it on unbind. A second unbind throws.
 */
package cn.fenreria.provider;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class TagsExteriorViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private TagsExteriorViewBinder.ViewHolder target;

  public TagsExteriorViewBinder$ViewHolder_ViewBinding(TagsExteriorViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if tv_name is missing from source or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagsExteriorViewBinder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
