/*
 * Keeps the two text views of the yi_ji layout for direct use. inflate inflates detached, adds the
 * root to the parent when asked, then binds. bind looks up tvAlmanacJi, then tvAlmanacYi, and
 * builds the binding only when both exist. If either is absent, the first one missing is named in
 * a NullPointerException, and a root that is not a LinearLayout fails the cast.
 */
package app.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvitec.tools.R;

/**
 * Binds R.layout.yi_ji, the 宜 and 忌 of YiJiView.
 */
public final class YiJiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlmanacJi;

  @NonNull
  public final TextView tvAlmanacYi;

  private YiJiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlmanacJi,
      @NonNull TextView tvAlmanacYi) {
    this.rootView = rootView;
    this.tvAlmanacJi = tvAlmanacJi;
    this.tvAlmanacYi = tvAlmanacYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YiJiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yi_ji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YiJiBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing view's id for the message
    // below.
    missingId: {
      id = R.id.tv_almanac_ji;
      TextView tvAlmanacJi = rootView.findViewById(id);
      if (tvAlmanacJi == null) {
        break missingId;
      }

      id = R.id.tv_almanac_yi;
      TextView tvAlmanacYi = rootView.findViewById(id);
      if (tvAlmanacYi == null) {
        break missingId;
      }

      return new YiJiBinding((LinearLayout) rootView, tvAlmanacJi, tvAlmanacYi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
