/*
 * Binds each AppEntry's name and icon into a list row and reuses inflated rows through a holder
 * stored as the view's tag, so a recycled row skips the child lookups.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import app.ui.calc.AppEntry;
import app.ui.calc.ItemViewHolder;

import com.pelvitec.tools.R;

import java.util.List;

public class ImageTextAdapter extends ArrayAdapter<AppEntry> {
    private int layoutResId;

    public ImageTextAdapter(Context context, int textViewResourceId, List<AppEntry> objects) {
        super(context, textViewResourceId, objects);
        layoutResId = textViewResourceId;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        AppEntry item = getItem(position);
        ItemViewHolder holder;
        // A row is inflated and searched only when none is recycled; otherwise the holder set as
        // the tag below is read back.
        if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
                holder = new ItemViewHolder();
                holder.title = convertView.findViewById(R.id.text_title);
                // The icon id comes from a different R class than the title's.
                holder.icon = convertView.findViewById(com.necer.R.id.image);
                convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder)convertView.getTag();
        }
        // A null item leaves the recycled row showing whatever it displayed before.
        if (item != null) {
            holder.title.setText(item.name);
            holder.icon.setImageDrawable(item.icon);
        }
        return convertView;
    }
}
