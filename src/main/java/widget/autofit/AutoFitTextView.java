/*
 * A FrameLayout that attaches an AutoFitTextHelper to each child as it is added, applying the
 * enable flag, minimum size and precision read from the AutofitTextView styleable. Helpers live in
 * a weak map keyed by child view, so lookups by index or by view go through that map, and an entry
 * goes away once its view is no longer strongly reachable.
 */
package widget.autofit;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvitec.tools.R;

import java.util.WeakHashMap;

public class AutoFitTextView extends FrameLayout {
    private boolean autoFitEnabled;
    private float minTextSize;
    private float precision;

    private WeakHashMap<View, AutoFitTextHelper> helpers = new WeakHashMap<View, AutoFitTextHelper>();

    public AutoFitTextView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        boolean autoFitEnabled = true;
        // -1 marks a value as unset; addView applies minTextSize and precision only when they are
        // positive and otherwise keeps the helper's own defaults.
        int minTextSize = -1;
        float precision = -1f;

        if (attrs != null) {

            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.AutofitTextView, defStyle, 0);
            // Indices into R.styleable.AutofitTextView
            autoFitEnabled = typedArray.getBoolean(2, true);
            // The pixel dimension becomes the helper's floor.
            minTextSize = typedArray.getDimensionPixelSize(0, -1);
            precision = typedArray.getFloat(1, -1f);
            typedArray.recycle();
        }

        this.autoFitEnabled = autoFitEnabled;
        this.minTextSize = minTextSize;
        this.precision = precision;
    }

    /**
     * Returns null when the index has no child or that child has no helper.
     */
    public AutoFitTextHelper getHelperAt(int index) {
        return helpers.get(getChildAt(index));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The cast throws ClassCastException for any child that is not a TextView.
        TextView textView = (TextView) child;
        // create already enables the helper, so this call changes something only when
        // autoFitEnabled is false: it detaches the helper's listeners and restores maxTextSize.
        AutoFitTextHelper helper = AutoFitTextHelper.create(textView).setEnabled(autoFitEnabled);

        if (precision > 0) {
            helper.setPrecision(precision);
        }

        if (minTextSize > 0) {
            helper.setMinTextSizeWithUnit(TypedValue.COMPLEX_UNIT_PX, minTextSize);
        }

        helpers.put(textView, helper);
    }

    public AutoFitTextHelper getHelper(TextView child) {
        return helpers.get(child);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }
}
