/*
 * Plain holder for a row's title text and icon image views.
 */
package app.ui.calc;

import android.widget.ImageView;
import android.widget.TextView;

public class ItemViewHolder {
    public TextView title;
    public ImageView icon;
}
