/*
 * Keeps the five child views of the calendar toolbar layout so callers can reach them without
 * searching again. bind checks each id in field order and builds the binding only when all are
 * present; the first absent id is named in a NullPointerException. inflate always inflates
 * detached, adds the root to the parent itself when asked, then binds, so the binding's root is
 * the layout's own LinearLayout.
 */
package app.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvitec.tools.R;

/**
 * Binds R.layout.calendar_toolbar, the status bar strip and bar of CalendarToolbar.
 */
public final class CalendarToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout calendarBar;

  @NonNull
  public final View calendarStatusBar;

  @NonNull
  public final ImageView flJumpToday;

  @NonNull
  public final TextView tvCalendarTitle;

  private CalendarToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout calendarBar, @NonNull View calendarStatusBar,
      @NonNull ImageView flJumpToday, @NonNull TextView tvCalendarTitle) {
    this.rootView = rootView;
    this.back = back;
    this.calendarBar = calendarBar;
    this.calendarStatusBar = calendarStatusBar;
    this.flJumpToday = flJumpToday;
    this.tvCalendarTitle = tvCalendarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarToolbarBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break leaves id at the missing view, which the code after the block
    // reports.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calendar_bar;
      LinearLayout calendarBar = rootView.findViewById(id);
      if (calendarBar == null) {
        break missingId;
      }

      id = R.id.calendar_status_bar;
      // calendarStatusBar is typed as a plain View, so any widget with this id satisfies the
      // check.
      View calendarStatusBar = rootView.findViewById(id);
      if (calendarStatusBar == null) {
        break missingId;
      }

      id = R.id.fl_jump_today;
      ImageView flJumpToday = rootView.findViewById(id);
      if (flJumpToday == null) {
        break missingId;
      }

      id = R.id.tv_calendar_title;
      TextView tvCalendarTitle = rootView.findViewById(id);
      if (tvCalendarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CalendarToolbarBinding((LinearLayout) rootView, back, calendarBar,
          calendarStatusBar, flJumpToday, tvCalendarTitle);
    }
    // Converts the numeric id into package:type/name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
