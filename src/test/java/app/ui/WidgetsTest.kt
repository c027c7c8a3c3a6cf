/*
 * Checks UI pieces that work without the calendar. It covers CalculatorBinding's view lookup and
 * its error for a missing view, and AutoFitTextView shrinking a child's text and telling
 * listeners. It also checks how the two list adapters fill and reuse rows, and Quote's price
 * setters.
 */
package app.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View.MeasureSpec
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import app.calc.ui.CalculatorBinding
import app.model.quote.Quote
import app.ui.adapter.ImageTextAdapter
import app.ui.adapter.TitleExplanAdapter
import app.ui.calc.AppEntry
import app.ui.calc.TextItem
import com.pelvitec.tools.R
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import widget.autofit.AutoFitTextView

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun calculatorBindingBindsTheLayoutAndNamesTheFirstMissingView() {
        val binding = CalculatorBinding.inflate(LayoutInflater.from(context))
        // The root view is itself the layoutCalc field.
        assertSame(binding.root, binding.layoutCalc)
        assertSame(binding.root.findViewById(R.id.btn_pad_number_F), binding.btnPadNumberF)
        assertEquals("F", binding.btnPadNumberF.text)
        assertTrue(binding.textMain.getChildAt(0) is TextView)
        try {
            // An empty LinearLayout has none of the ids, so bind fails on the first one it looks
            // up, btn_2nd, with a NullPointerException naming the full resource id.
            CalculatorBinding.bind(LinearLayout(context))
            throw AssertionError("bind found views in an empty layout")
        } catch (e: NullPointerException) {
            assertEquals("Missing required view with ID: com.pelvitec.tools:id/btn_2nd", e.message)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun autoFitShrinksALongTextDownToTheFloorAndTellsListeners() {
        val fit = AutoFitTextView(context)
        val child = TextView(context).apply { maxLines = 1; textSize = 40f }
        fit.addView(child)
        val helper = fit.getHelper(child)
        val heard = mutableListOf<Float>()
        helper.addListener { size, _ -> heard.add(size) }
        val startSize = child.textSize

        child.text = "1234567890".repeat(2)
        // Twenty digits at 40sp do not fit on one 300-pixel line, so layout shrinks the text,
        // though not down to the floor.
        fit.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED)
        fit.layout(0, 0, 300, fit.measuredHeight)
        assertTrue(child.textSize < startSize)
        assertTrue(child.textSize > helper.minTextSize)
        // The listener hears exactly one change, carrying the final size.
        assertEquals(listOf(child.textSize), heard)

        child.text = "1234567890".repeat(20)
        // Setting the text alone refits it: two hundred digits reach minTextSize without another
        // measure.
        assertEquals(helper.minTextSize, child.textSize)
    }

    @Test
    fun imageTextAdapterFillsAndReusesRows() {
        val icon = ColorDrawable(Color.BLUE)
        val adapter = ImageTextAdapter(context, R.layout.item_image_text,
            listOf(AppEntry("关于", icon), AppEntry("问题反馈", icon)))
        val parent = ListView(context)
        val row = adapter.getView(0, null, parent)
        assertEquals("关于", row.requireViewById<TextView>(R.id.text_title).text)
        assertSame(icon, row.requireViewById<android.widget.ImageView>(R.id.image).drawable)
        // Passing the first row as convertView gets the same view back, refilled for position 1.
        val reused = adapter.getView(1, row, parent)
        assertSame(row, reused)
        assertEquals("问题反馈", reused.requireViewById<TextView>(R.id.text_title).text)
    }

    @Test
    fun titleExplanAdapterDimsItemsAndRestoresReusedRows() {
        val adapter = TitleExplanAdapter(context, R.layout.item_title_explan,
            listOf(TextItem("sin", "正弦", true), TextItem("cos", "余弦", false)))
        val parent = ListView(context)
        val row = adapter.getView(0, null, parent)
        val title = row.requireViewById<TextView>(R.id.text_title)
        assertEquals("正弦", row.requireViewById<TextView>(R.id.text_explan).text)
        // The item marked true is dimmed, with a gray title at a smaller size.
        assertEquals(Color.GRAY, title.currentTextColor)
        val dimmedSize = title.textSize
        adapter.getView(1, row, parent)
        assertEquals("cos", title.text)
        assertEquals(Color.BLACK, title.currentTextColor)
        // Reusing that row for the false item restores black and a size of dimmed × 14 / 12, so a
        // recycled row does not keep the dimmed look.
        assertEquals(dimmedSize * 14 / 12, title.textSize, 0.01f)
    }

    @Test
    fun quotePriceSettersKeepTheDecimalCopiesInStep() {
        val quote = Quote("AAPL")
        assertTrue(quote.enabled)
        quote.setMinPrice(1.25)
        quote.setMaxPrice(9.5)
        // Each double setter also updates its BigDecimal copy, which equals BigDecimal.valueOf of
        // the same number.
        assertEquals(BigDecimal.valueOf(1.25), quote.minValue)
        assertEquals(BigDecimal.valueOf(9.5), quote.maxValue)
    }
}
