package widget.autofit;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.pelvitec.tools.R;

import java.util.ArrayList;

/**
 * Shrinks a TextView's text until it fits the view's width within its line limit, and tells
 * listeners when the size changes. The field minTextSize acts as the lowest size allowed.
 * currentTextSize is the size the search starts from.
 */
public class AutoFitTextHelper {

    private static final String TAG = "AutoFitTextHelper";
    private static final boolean DEBUG = false;

    private static final float DEFAULT_PRECISION = 0.5f;
    private static final int DEFAULT_MIN_TEXT_SIZE = 8;
    private final TextPaint textPaint;

    private ArrayList<OnTextSizeChangeListener> listeners;

    private boolean enabled;
    private boolean updating;
    private float maxTextSize;
    private float minTextSize;
    private float currentTextSize;
    private float precision;

    private int maxLines;

    private TextView textView;

    private AutoFitTextHelper(TextView textView) {
        final Context context = textView.getContext();
        final float density = context.getResources().getDisplayMetrics().scaledDensity;
        this.textView = textView;
        this.textPaint = new TextPaint();
        // Must run before currentTextSize is copied from maxTextSize below. The initial value is
        // the view's own text size in pixels.
        this.setMaxTextSize(textView.getTextSize());
        this.maxLines = resolveMaxLines(textView);
        // The floor is 8 sp in pixels. With a scaledDensity of 2.0 that is 16 px.
        this.minTextSize = DEFAULT_MIN_TEXT_SIZE * density;
        this.currentTextSize = maxTextSize;
        this.precision = DEFAULT_PRECISION;
    }

    private TextWatcher textWatcher = new TextChangeWatcher();
    private View.OnLayoutChangeListener layoutListener = new LayoutChangeListener();
    private void setMinTextSize(float minTextSize) {
        if (minTextSize != this.minTextSize) {
            this.minTextSize = minTextSize;
            autoFit();
        }
    }

    private void setMaxTextSize(float maxTextSize) {
        if (this.maxTextSize != maxTextSize) {
            this.maxTextSize = maxTextSize;
        }
    }

    public static void onChanged(final AutoFitTextHelper helper) {
        helper.autoFit();
    }

    /**
     * The updating flag makes setMaxTextSizeWithUnit ignore calls while fitText sets the size.
     * Listeners hear only about a real change in pixel size.
     */
    private void autoFit() {
        float oldTextSize = textView.getTextSize();
        updating = true;
        fitText(textView, textPaint, minTextSize, currentTextSize, maxLines, precision);
        updating = false;
        float newTextSize = textView.getTextSize();
        if (newTextSize != oldTextSize) {
            notifyListeners(newTextSize, oldTextSize);
        }
    }

    /**
     * minTextSize is the floor size in pixels and originSize the starting size. The view is left
     * alone when the line limit is unset or the width is not yet known.
     */
    private static void fitText(TextView textView, TextPaint textPaint, float minTextSize, float originSize,
                                int maxLines, float precision) {
        // Do not resize if the line limit is unset
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            return;
        }

        // Get the text view's dimension
        int textWidth = textView.getWidth();
        // For example, a width of 300 px with 16 px padding on each side leaves 268 px for text.
        textWidth = textWidth - textView.getPaddingLeft() - textView.getPaddingRight();
        if (textWidth <= 0) {
            return;
        }
        CharSequence text = textView.getText();

        // Fix transformation method
        TransformationMethod transformation = textView.getTransformationMethod();
        // Measure the text as it is shown, not as it is stored.
        if (transformation != null) {
            text = transformation.getTransformation(text, textView);
        }

        Context context = textView.getContext();
        Resources system = Resources.getSystem();
        DisplayMetrics displayMetrics = (context != null ? context.getResources() : system).getDisplayMetrics();
        // Create the text view's text paint
        textPaint.set(textView.getPaint());
        // Use the original size when measuring
        textPaint.setTextSize(originSize);

        // Single-line text is checked by measured width, multi-line text by wrapped line count. &&
        // binds tighter than ||. Text that already fits keeps originSize, so this only ever
        // shrinks.
        if (maxLines == 1 && textPaint.measureText(text, 0, text.length()) > textWidth
                || countLines(text, textPaint, originSize, textWidth, displayMetrics) > maxLines) {
            // Binary search for best size
            originSize = binarySearchSize(text, textPaint, textWidth, maxLines, 0, originSize, precision, displayMetrics);
        }

        // minTextSize is the lower bound for the resulting size
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originSize < minTextSize ? minTextSize : originSize);
    }

    public static AutoFitTextHelper create(TextView textView) {
        return createFromAttrs(textView, null, 0);
    }

    public static AutoFitTextHelper create(TextView textView, AttributeSet attrs) {
        return createFromAttrs(textView, attrs, 0);
    }

    /**
     * Recursive bisection over [start, end] in pixels. When the interval is narrower than
     * precision it returns start, the smaller side. With end 40 and precision 0.5, about seven
     * halvings reach that point.
     */
    private static float binarySearchSize(CharSequence text, TextPaint textPaint, float width, int maxLines,
                                         float start, float end, float precision, DisplayMetrics displayMetrics) {
        final float mid = (start + end) / 2;

        int lineCount = 1;
        StaticLayout layout = null;

        float maxLineWidth = 0;
        // COMPLEX_UNIT_PX passes mid through unchanged, so the metrics do not scale it.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, displayMetrics));
        if (maxLines != 1) {
            // The width is cut to whole pixels for the layout.
            layout = new StaticLayout(text, textPaint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
            lineCount = layout.getLineCount();
            maxLineWidth = 0;
        } else {
            maxLineWidth = textPaint.measureText(text, 0, text.length());
        }

        if (lineCount > maxLines) { // If there are more lines than needed shrink more.
            return end - start < precision ? start : binarySearchSize(text,
                    textPaint, width, maxLines, start, mid, precision, displayMetrics);
        } else if (lineCount < maxLines) { // If there are less lines than needed enlarge more.
            return binarySearchSize(text, textPaint, width, maxLines,
                    mid, end, precision, displayMetrics);
        } else { // Find the max line width and the width left to grow out of all lines.
            // In single-line mode maxLineWidth was already measured above.
            if (1 != maxLines) {
                for (int i = 0; i < lineCount; i++) {
                    maxLineWidth = layout.getLineWidth(i) > maxLineWidth ? layout.getLineWidth(i) : maxLineWidth;
                }
            }
            if (end - start < precision) {
                return start;
            } else if (maxLineWidth > width) { // We have overflowed the width but not the height so
                // shrink more.
                return binarySearchSize(text, textPaint, width, maxLines, start, mid, precision, displayMetrics);
            } else if (maxLineWidth < width) { // We have overflown neither and still not using all
                // the available width.
                return binarySearchSize(text, textPaint, width, maxLines, mid, end, precision, displayMetrics);
            } else { // We have found the best text size.
                // Reached only when the widest line exactly equals the width.
                return mid;
            }
        }
    }

    /**
     * Also leaves the paint set to the given size.
     */
    private static int countLines(CharSequence text, TextPaint paint, float size, float width, DisplayMetrics metrics) {
        // Update the text paint object
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, metrics));
        StaticLayout layout = new StaticLayout(text, paint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
        return layout.getLineCount();
    }

    /**
     * Gives 1 for single-line views, the view's own limit on API 16 and up, otherwise -1.
     */
    private static int resolveMaxLines(TextView textView) {
        // -1 means unset
        int maxLines = -1;
        TransformationMethod method = textView.getTransformationMethod();
        boolean singleLine = method != null
                && method instanceof SingleLineTransformationMethod;
        if (singleLine) {
            maxLines = 1;
        } else if (Build.VERSION.SDK_INT >= 16) {
            // Platform allows us to read the value
            maxLines = textView.getMaxLines();
        }
        return maxLines;
    }

    /**
     * Attribute index 0 sets the floor, 1 the precision and 2 enablement. Each defaults to the
     * helper's current value. Enabling comes last, so listeners attach and one fit runs with
     * everything applied.
     */
    public static AutoFitTextHelper createFromAttrs(TextView textView, AttributeSet attrs, int defStyleAttr) {
        AutoFitTextHelper helper = new AutoFitTextHelper(textView);
        boolean enabled = true;
        if (null != attrs) {
            final Context context = textView.getContext();
            // The default is the current floor cut to whole pixels.
            int minTextSize = (int) helper.getMinTextSize();
            float precision = helper.getPrecision();
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.AutofitTextView, defStyleAttr, 0);
            // Indices into R.styleable.AutofitTextView
            enabled = typedArray.getBoolean(2, true);
            minTextSize = typedArray.getDimensionPixelSize(0, minTextSize);
            precision = typedArray.getFloat(1, precision);
            typedArray.recycle();
            helper.setMinTextSizeWithUnit(TypedValue.COMPLEX_UNIT_PX, minTextSize)
                    .setPrecision(precision);
        }
        helper.setEnabled(enabled);
        return helper;
    }

    private void notifyListeners(float newSize, float oldSize) {
        if (listeners == null) {
            return;
        }

        // A listener must not add or remove listeners during the callback, or the ArrayList
        // iteration throws ConcurrentModificationException.
        for (OnTextSizeChangeListener listener : listeners) {
            listener.onTextSizeChanged(newSize, oldSize);
        }
    }

    private void setCurrentTextSize(float currentTextSize) {
        if (currentTextSize != this.currentTextSize) {
            this.currentTextSize = currentTextSize;
            autoFit();
        }
    }
    public void setMaxTextSizeSp(float unit) {
        setMaxTextSizeWithUnit(TypedValue.COMPLEX_UNIT_SP, unit);
    }
    /**
     * Only stores the converted size and does not refit. This size is what disabling restores.
     */
    public void setMaxTextSizeWithUnit(int unit, float size) {
        if (updating) return;
        Context context = textView.getContext();
        Resources res = Resources.getSystem();
        if (context != null) {
            res = context.getResources();
        }
        setMaxTextSize(TypedValue.applyDimension(unit, size, res.getDisplayMetrics()));
    }

    public AutoFitTextHelper addListener(OnTextSizeChangeListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<OnTextSizeChangeListener>();
        }

        listeners.add(listener);
        return this;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public float getCurrentTextSize() {
        return currentTextSize;
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public float getPrecision() {
        return precision;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AutoFitTextHelper removeListener(OnTextSizeChangeListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }

        return this;
    }

    /**
     * Does nothing if the state is unchanged, so the watchers are never added twice. Disabling
     * detaches them and resets the view to maxTextSize.
     */
    public AutoFitTextHelper setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                textView.addTextChangedListener(textWatcher);
                textView.addOnLayoutChangeListener(layoutListener);
                autoFit();
            } else {
                textView.removeTextChangedListener(textWatcher);
                textView.removeOnLayoutChangeListener(layoutListener);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            }
        }
        return this;
    }

    /**
     * A value of 0, a negative value or Integer.MAX_VALUE stops fitText from resizing.
     */
    public AutoFitTextHelper setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            autoFit();
        }
        return this;
    }

    public AutoFitTextHelper setCurrentTextSizeSp(float size) {
        return setCurrentTextSizeWithUnit(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public AutoFitTextHelper setCurrentTextSizeWithUnit(int unit, float size) {
        Context context = textView.getContext();
        Resources res = Resources.getSystem();
        if (context != null) {
            res = context.getResources();
        }
        setCurrentTextSize(TypedValue.applyDimension(unit, size, res.getDisplayMetrics()));
        return this;
    }

    public AutoFitTextHelper setMinTextSizeSp(float size) {
        return setMinTextSizeWithUnit(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Sets the floor size, the lowest size a fit may produce.
     */
    public AutoFitTextHelper setMinTextSizeWithUnit( int unit, float size) {
        Context context = textView.getContext();
        Resources res = Resources.getSystem();
        if (context != null) {
            res = context.getResources();
        }
        setMinTextSize(TypedValue.applyDimension(unit, size, res.getDisplayMetrics()));
        return this;
    }

    public AutoFitTextHelper setPrecision(float precision) {
        if (this.precision != precision) {
            this.precision = precision;
            autoFit();
        }

        return this;
    }
    public interface OnTextSizeChangeListener {
        void onTextSizeChanged(float textSize, float oldTextSize);
    }

    private class TextChangeWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable arg0) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every text change runs a full refit.
            onChanged(AutoFitTextHelper.this);
        }
    }

    private class LayoutChangeListener implements View.OnLayoutChangeListener
    {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            onChanged(AutoFitTextHelper.this);
        }
    }
}
