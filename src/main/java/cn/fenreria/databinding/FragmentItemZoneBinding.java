/*
 * Wraps the fragment_item_zone layout, a LinearLayout root, in references to four LinearLayouts
 * found by the IDs itemLayout0 to itemLayout3. Both inflate overloads pass the inflated root to
 * bind, which looks the four up in index order and throws naming the first one absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentItemZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four item layouts are separate fields, not a list; code that treats them as indexed slots
   * 0 to 3 must map each index to a field itself.
   */
  @NonNull
  public final LinearLayout itemLayout0;

  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final LinearLayout itemLayout2;

  @NonNull
  public final LinearLayout itemLayout3;

  private FragmentItemZoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout0, @NonNull LinearLayout itemLayout1,
      @NonNull LinearLayout itemLayout2, @NonNull LinearLayout itemLayout3) {
    this.rootView = rootView;
    this.itemLayout0 = itemLayout0;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView instead of the inflater, so the returned view is the layout
    // root, not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemZoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because id is set before each search, a break leaves it on the missing view. With
      // itemLayout2 absent, 0 and 1 are found, id becomes itemLayout2's ID and the code below
      // reports it.
      id = R.id.itemLayout0;
      LinearLayout itemLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout0 == null) {
        break missingId;
      }

      id = R.id.itemLayout1;
      LinearLayout itemLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.itemLayout2;
      LinearLayout itemLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout2 == null) {
        break missingId;
      }

      id = R.id.itemLayout3;
      LinearLayout itemLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout3 == null) {
        break missingId;
      }

      return new FragmentItemZoneBinding((LinearLayout) rootView, itemLayout0, itemLayout1,
          itemLayout2, itemLayout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
