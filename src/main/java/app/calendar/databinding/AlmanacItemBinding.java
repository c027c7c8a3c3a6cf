/*
 * Holds direct references to the ten views of the almanac item layout so callers can set text
 * without repeated lookups. inflate builds the view tree and hands it to bind. bind finds each
 * required child by id in a fixed order and builds the binding only when all ten are present. The
 * first id that is not found stops the search and is named in a NullPointerException, so a layout
 * that drops or renames a view fails at bind time rather than on first use. The root view must
 * itself be a LinearLayout.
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
 * Binds R.layout.almanac_item, the almanac fields and time slots of AlmanacDayView.
 */
public final class AlmanacItemBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; the other fields are its descendants found by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAlmanacJixiong;

  @NonNull
  public final TextView tvAlmanac12shen;

  @NonNull
  public final TextView tvAlmanac28star;

  @NonNull
  public final TextView tvAlmanacCs;

  @NonNull
  public final TextView tvAlmanacJrts;

  @NonNull
  public final TextView tvAlmanacJsyq;

  @NonNull
  public final TextView tvAlmanacPzbj;

  @NonNull
  public final TextView tvAlmanacWx;

  @NonNull
  public final TextView tvAlmanacXsyj;

  @NonNull
  public final TextView tvAlmanacZs;

  private AlmanacItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAlmanacJixiong, @NonNull TextView tvAlmanac12shen,
      @NonNull TextView tvAlmanac28star, @NonNull TextView tvAlmanacCs,
      @NonNull TextView tvAlmanacJrts, @NonNull TextView tvAlmanacJsyq,
      @NonNull TextView tvAlmanacPzbj, @NonNull TextView tvAlmanacWx,
      @NonNull TextView tvAlmanacXsyj, @NonNull TextView tvAlmanacZs) {
    this.rootView = rootView;
    this.llAlmanacJixiong = llAlmanacJixiong;
    this.tvAlmanac12shen = tvAlmanac12shen;
    this.tvAlmanac28star = tvAlmanac28star;
    this.tvAlmanacCs = tvAlmanacCs;
    this.tvAlmanacJrts = tvAlmanacJrts;
    this.tvAlmanacJsyq = tvAlmanacJsyq;
    this.tvAlmanacPzbj = tvAlmanacPzbj;
    this.tvAlmanacWx = tvAlmanacWx;
    this.tvAlmanacXsyj = tvAlmanacXsyj;
    this.tvAlmanacZs = tvAlmanacZs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlmanacItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; the parent still supplies layout parameters, and the view is added by hand
    // below only when asked.
    View root = inflater.inflate(R.layout.almanac_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // only the first missing one in this order is reported.
    missingId: {
      id = R.id.ll_almanac_jixiong;
      LinearLayout llAlmanacJixiong = rootView.findViewById(id);
      if (llAlmanacJixiong == null) {
        break missingId;
      }

      id = R.id.tv_almanac_12shen;
      TextView tvAlmanac12shen = rootView.findViewById(id);
      if (tvAlmanac12shen == null) {
        break missingId;
      }

      id = R.id.tv_almanac_28star;
      TextView tvAlmanac28star = rootView.findViewById(id);
      if (tvAlmanac28star == null) {
        break missingId;
      }

      id = R.id.tv_almanac_cs;
      TextView tvAlmanacCs = rootView.findViewById(id);
      if (tvAlmanacCs == null) {
        break missingId;
      }

      id = R.id.tv_almanac_jrts;
      TextView tvAlmanacJrts = rootView.findViewById(id);
      if (tvAlmanacJrts == null) {
        break missingId;
      }

      id = R.id.tv_almanac_jsyq;
      TextView tvAlmanacJsyq = rootView.findViewById(id);
      if (tvAlmanacJsyq == null) {
        break missingId;
      }

      id = R.id.tv_almanac_pzbj;
      TextView tvAlmanacPzbj = rootView.findViewById(id);
      if (tvAlmanacPzbj == null) {
        break missingId;
      }

      id = R.id.tv_almanac_wx;
      TextView tvAlmanacWx = rootView.findViewById(id);
      if (tvAlmanacWx == null) {
        break missingId;
      }

      id = R.id.tv_almanac_xsyj;
      TextView tvAlmanacXsyj = rootView.findViewById(id);
      if (tvAlmanacXsyj == null) {
        break missingId;
      }

      id = R.id.tv_almanac_zs;
      TextView tvAlmanacZs = rootView.findViewById(id);
      if (tvAlmanacZs == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AlmanacItemBinding((LinearLayout) rootView, llAlmanacJixiong, tvAlmanac12shen,
          tvAlmanac28star, tvAlmanacCs, tvAlmanacJrts, tvAlmanacJsyq, tvAlmanacPzbj, tvAlmanacWx,
          tvAlmanacXsyj, tvAlmanacZs);
    }
    // Turns the numeric id into its package:type/name form so the message names the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
