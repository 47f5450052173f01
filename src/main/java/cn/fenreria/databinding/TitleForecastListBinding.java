/*
 * Binds a forecast-list title layout with a LinearLayout root, a MagicIndicator and two right-side
 * TextViews. The inflate overloads produce the view tree and pass it to bind. bind finds the three
 * children by id, in order, and builds a holder with final fields. A missing child stops bind with
 * a NullPointerException naming that child's id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TitleForecastListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  private TitleForecastListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvRight1,
      @NonNull TextView tvRight2) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleForecastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleForecastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params. Attaching happens below, and
    // only with attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.title_forecast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleForecastListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view's id is reported below.
    int id;
    // Only the first missing view is reported. If tv_right1 and tv_right2 are both absent, the
    // break after tv_right1 means the message names tv_right1 alone.
    missingId: {
      // This layout uses the id magic_indicator. That is a different constant from
      // R.id.magicIndicator used by other bindings, so a view carrying only magicIndicator does
      // not satisfy this lookup.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_right1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_right2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      // All three children were found by this point. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new TitleForecastListBinding((LinearLayout) rootView, magicIndicator, tvRight1,
          tvRight2);
    }
    // The numeric id is converted to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
