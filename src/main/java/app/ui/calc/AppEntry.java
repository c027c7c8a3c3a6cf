package app.ui.calc;

import android.graphics.drawable.Drawable;

/**
 * A row of ImageTextAdapter: a name and its icon.
 */
public class AppEntry {
    public String name;
    public Drawable icon;

    public AppEntry(String name, Drawable icon) {
        this.name = name;
        this.icon = icon;
    }
}
