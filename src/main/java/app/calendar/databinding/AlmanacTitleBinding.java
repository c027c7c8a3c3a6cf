/*
 * Holds references to the seven child views of the almanac title layout, found once so callers can
 * update them directly. inflate builds the tree and passes it to bind, which looks up each id in
 * the order the fields are declared. bind constructs the binding only when every view is found.
 * The first missing id ends the search and is named in a NullPointerException, so a renamed or
 * removed view fails at bind time. vAlmanacHs is typed as a plain View, so any widget with that id
 * satisfies it.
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
 * Binds R.layout.almanac_title, the holiday marker, lunar date and solar term of AlmanacTitleView.
 */
public final class AlmanacTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAlmanacLeft;

  @NonNull
  public final TextView btnAlmanacRight;

  @NonNull
  public final TextView tvAlmanacHs;

  @NonNull
  public final TextView tvAlmanacLunar;

  @NonNull
  public final TextView tvAlmanacLunarCn;

  @NonNull
  public final TextView tvAlmanacSolarTerm;

  @NonNull
  public final View vAlmanacHs;

  private AlmanacTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlmanacLeft,
      @NonNull TextView btnAlmanacRight, @NonNull TextView tvAlmanacHs,
      @NonNull TextView tvAlmanacLunar, @NonNull TextView tvAlmanacLunarCn,
      @NonNull TextView tvAlmanacSolarTerm, @NonNull View vAlmanacHs) {
    this.rootView = rootView;
    this.btnAlmanacLeft = btnAlmanacLeft;
    this.btnAlmanacRight = btnAlmanacRight;
    this.tvAlmanacHs = tvAlmanacHs;
    this.tvAlmanacLunar = tvAlmanacLunar;
    this.tvAlmanacLunarCn = tvAlmanacLunarCn;
    this.tvAlmanacSolarTerm = tvAlmanacSolarTerm;
    this.vAlmanacHs = vAlmanacHs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root instead of the parent; the parent,
    // when given, only supplies layout parameters until addView below.
    View root = inflater.inflate(R.layout.almanac_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacTitleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the missing view, skipping the constructor and
    // reaching the exception.
    missingId: {
      id = R.id.btn_almanac_left;
      TextView btnAlmanacLeft = rootView.findViewById(id);
      if (btnAlmanacLeft == null) {
        break missingId;
      }

      id = R.id.btn_almanac_right;
      TextView btnAlmanacRight = rootView.findViewById(id);
      if (btnAlmanacRight == null) {
        break missingId;
      }

      id = R.id.tv_almanac_hs;
      TextView tvAlmanacHs = rootView.findViewById(id);
      if (tvAlmanacHs == null) {
        break missingId;
      }

      id = R.id.tv_almanac_lunar;
      TextView tvAlmanacLunar = rootView.findViewById(id);
      if (tvAlmanacLunar == null) {
        break missingId;
      }

      id = R.id.tv_almanac_lunar_cn;
      TextView tvAlmanacLunarCn = rootView.findViewById(id);
      if (tvAlmanacLunarCn == null) {
        break missingId;
      }

      id = R.id.tv_almanac_solar_term;
      TextView tvAlmanacSolarTerm = rootView.findViewById(id);
      if (tvAlmanacSolarTerm == null) {
        break missingId;
      }

      id = R.id.v_almanac_hs;
      View vAlmanacHs = rootView.findViewById(id);
      if (vAlmanacHs == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws.
      return new AlmanacTitleBinding((LinearLayout) rootView, btnAlmanacLeft, btnAlmanacRight,
          tvAlmanacHs, tvAlmanacLunar, tvAlmanacLunarCn, tvAlmanacSolarTerm, vAlmanacHs);
    }
    // getResourceName turns the id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
