/*
 * Holds the About screen's views, with the included title bar kept as its own binding. bind looks
 * up privacy_policy, title_bar, user_agreement and version in that order. The title bar view is
 * passed straight to TitleBarBinding.bind, which checks its own children. The first id found
 * missing, at either level, is named in a NullPointerException and no binding is built. The
 * one-argument inflate inflates with no parent and attaches nothing.
 */
package app.shared.main.databinding;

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
 * Binds R.layout.about_us, the About screen.
 */
public final class AboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView version;

  private AboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView privacyPolicy,
      @NonNull TitleBarBinding titleBar, @NonNull TextView userAgreement,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.privacyPolicy = privacyPolicy;
    this.titleBar = titleBar;
    this.userAgreement = userAgreement;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not the parent; it is added to the
    // parent below only when asked.
    View root = inflater.inflate(R.layout.about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // Throws if the included layout lacks back or title, or its root is not a LinearLayout,
      // before the remaining lookups run.
      TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

      id = R.id.user_agreement;
      TextView userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      return new AboutUsBinding((LinearLayout) rootView, privacyPolicy, titleBar, userAgreement,
          version);
    }
    // id still holds the first missing view's id, converted here to package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
