/*
 * Gives typed access to the title_my_order layout: a Toolbar root holding a search LinearLayout, a
 * MagicIndicator and two ImageViews. inflate turns the layout into a view tree and passes its root
 * to bind. bind resolves the four children by id and fails with the name of the first one absent.
 * The root Toolbar is stored both as the value of getRoot and as the toolbar field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleMyOrderBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final Toolbar toolbar;

  private TitleMyOrderBinding(@NonNull Toolbar rootView, @NonNull LinearLayout linearSearch,
      @NonNull MagicIndicator magicIndicator, @NonNull ImageView searchIv,
      @NonNull ImageView titleIv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.linearSearch = linearSearch;
    this.magicIndicator = magicIndicator;
    this.searchIv = searchIv;
    this.titleIv = titleIv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleMyOrderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the id of the first missing view.
    int id;
    // The order is linear_search, magicIndicator, search_iv, title_iv. If the layout has
    // linear_search but lacks magicIndicator, id still equals R.id.magicIndicator when the block
    // is left, and that is the name reported.
    missingId: {
      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      // Not looked up, because the root is the toolbar; this cast, repeated in the constructor
      // call, needs the root to be a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new TitleMyOrderBinding((Toolbar) rootView, linearSearch, magicIndicator, searchIv,
          titleIv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
