/*
 * Renders TextItem rows with a title and an explanation and shows dimmed items with a smaller gray
 * title. Inflated rows are reused through a holder kept in the view tag.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import app.ui.calc.TextItem;
import app.ui.calc.TextViewHolder;

import com.pelvitec.tools.R;

import java.util.List;

public class TitleExplanAdapter extends ArrayAdapter<TextItem> {
    private int layoutResId;
    private Context context;

    public TitleExplanAdapter(Context context, int textViewResourceId, List<TextItem> objects) {
        super(context, textViewResourceId, objects);
        layoutResId = textViewResourceId;
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        TextItem item = getItem(position);
        TextViewHolder holder;
        // Only a fresh row is inflated and searched; a recycled row gets its holder back from the
        // tag set here.
        if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
                holder = new TextViewHolder();
                holder.title = convertView.findViewById(R.id.text_title);
                holder.explanation = convertView.findViewById(R.id.text_explan);
                convertView.setTag(holder);
        } else {
            holder = (TextViewHolder)convertView.getTag();
        }
        // A null item leaves the recycled row's previous text and style in place.
        if (item != null) {
            holder.explanation.setText(item.explanation);
            holder.title.setText(item.title);
            // Both branches set size and color because a recycled row may still carry the other
            // style; setTextSize(float) takes scaled pixels, so 12 and 14 are sp.
            if (item.dimmed) {
                holder.title.setTextSize(12);
                holder.title.setTextColor(Color.GRAY);
            } else {
                holder.title.setTextSize(14);
                holder.title.setTextColor(Color.BLACK);
            }
        }
        return convertView;
    }
}
