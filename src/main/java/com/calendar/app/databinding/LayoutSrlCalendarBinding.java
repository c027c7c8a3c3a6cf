/*
 * Holds the seven child views of the layout_srl_calendar layout so callers can fill them directly.
 * inflate builds the tree detached, adds it to the parent when asked, and passes it to bind. bind
 * looks up each id in field order and builds the binding only when all are found; the first
 * missing id is named in a NullPointerException. The root must itself be a LinearLayout.
 */
package com.calendar.app.databinding;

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
 * Binds R.layout.layout_srl_calendar, the lunar date, festivals, date and 宜/忌 of CalendarDayView.
 */
public final class LayoutSrlCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llYiji;

  @NonNull
  public final TextView tvCalendarDate;

  @NonNull
  public final TextView tvCalendarGz;

  @NonNull
  public final TextView tvCalendarLunar;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvSolarTerm;

  @NonNull
  public final TextView tvYi;

  private LayoutSrlCalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llYiji,
      @NonNull TextView tvCalendarDate, @NonNull TextView tvCalendarGz,
      @NonNull TextView tvCalendarLunar, @NonNull TextView tvJi, @NonNull TextView tvSolarTerm,
      @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.llYiji = llYiji;
    this.tvCalendarDate = tvCalendarDate;
    this.tvCalendarGz = tvCalendarGz;
    this.tvCalendarLunar = tvCalendarLunar;
    this.tvJi = tvJi;
    this.tvSolarTerm = tvSolarTerm;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSrlCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.layout_srl_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSrlCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out here with id still naming the missing view, so only the first
    // absent view in this order is reported.
    missingId: {
      id = R.id.ll_yiji;
      // llYiji is declared a LinearLayout, so a view of another type with this id fails with
      // ClassCastException at this assignment.
      LinearLayout llYiji = rootView.findViewById(id);
      if (llYiji == null) {
        break missingId;
      }

      id = R.id.tv_calendar_date;
      TextView tvCalendarDate = rootView.findViewById(id);
      if (tvCalendarDate == null) {
        break missingId;
      }

      id = R.id.tv_calendar_gz;
      TextView tvCalendarGz = rootView.findViewById(id);
      if (tvCalendarGz == null) {
        break missingId;
      }

      id = R.id.tv_calendar_lunar;
      TextView tvCalendarLunar = rootView.findViewById(id);
      if (tvCalendarLunar == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = rootView.findViewById(id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_solar_term;
      TextView tvSolarTerm = rootView.findViewById(id);
      if (tvSolarTerm == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = rootView.findViewById(id);
      if (tvYi == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws if the root is another view
      // type.
      return new LayoutSrlCalendarBinding((LinearLayout) rootView, llYiji, tvCalendarDate,
          tvCalendarGz, tvCalendarLunar, tvJi, tvSolarTerm, tvYi);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
