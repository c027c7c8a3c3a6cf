/*
 * Holds the Feedback screen's counter text, input field, submit button and the included title bar.
 * bind looks up counter, input, submit and title_bar in that order, stops at the first missing one
 * and names it in a NullPointerException. The title bar view is then bound by
 * TitleBarBinding.bind, which can fail the same way on its own children. inflate without a parent
 * inflates detached and returns the bound layout.
 */
package app.shared.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvitec.tools.R;

/**
 * Binds R.layout.feedback, the Feedback screen.
 */
public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final EditText input;

  @NonNull
  public final Button submit;

  @NonNull
  public final TitleBarBinding titleBar;

  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView counter,
      @NonNull EditText input, @NonNull Button submit, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.counter = counter;
    this.input = input;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root; with attachToParent true the root
    // is then added to parent by hand.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.counter;
      TextView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // Built only after the title bar view is found; a failure inside names the inner missing id,
      // not title_bar.
      TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

      // Root must be a LinearLayout or the cast throws.
      return new FeedbackBinding((LinearLayout) rootView, counter, input, submit, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
