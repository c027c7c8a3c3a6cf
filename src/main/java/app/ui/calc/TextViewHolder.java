/*
 * Plain holder for a row's title and explanation text views.
 */
package app.ui.calc;

import android.widget.TextView;

public class TextViewHolder {
    public TextView title;
    public TextView explanation;
}
