/*
 * Wraps the title_msg_v2 layout in an object with one final field per view: a LinearLayout root
 * holding a MagicIndicator, a Toolbar, a right-side TextView and a ViewPager. The inflate
 * overloads build the tree and delegate to bind, which looks up the four children by id and throws
 * naming the first one absent. Callers then use the fields, and getRoot returns the same root that
 * bind received.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleMsgV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final ViewPager viewPager;

  private TitleMsgV2Binding(@NonNull LinearLayout rootView, @NonNull MagicIndicator magicIndicator,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarRightTv, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.toolbarRightTv = toolbarRightTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMsgV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMsgV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, so the
    // returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.title_msg_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMsgV2Binding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the first missing view.
    int id;
    // Checked in the order magicIndicator, toolbar, toolbar_right_tv, viewPager; with the first
    // two present and the right TextView missing, the exception names toolbar_right_tv and
    // viewPager is never searched.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new TitleMsgV2Binding((LinearLayout) rootView, magicIndicator, toolbar, toolbarRightTv,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
