/*
 * Checks the value editors: spinners for plain, integer, double and interval values; a range
 * slider and a color picker bound to their models; and a font picker that selects by family and
 * can be pointed at another property.
 */
package org.jallarex.component

import com.macrofocus.common.interval.SimpleBoundedInterval
import com.macrofocus.common.properties.SimpleProperty
import io.nacular.doodle.controls.text.Label
import io.nacular.doodle.controls.spinner.Spinner
import io.nacular.doodle.drawing.Color
import org.jallarex.font.MkFont
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ValuesTest {
    private val factory = CPFactory.instance

    /**
     * Every factory spinner is a Doodle Spinner, whatever its element type.
     */
    private fun spinner(component: CPComponent) = component.nativeComponent as Spinner<*>

    @Test
    fun spinnersStepByOneInTheirPropertysType() {
        val plain = spinner(factory.createIntegerSpinner())
        // A spinner made with no property starts at Int 0 and steps as an Int, so its value
        // compares equal to the Int literals here.
        assertEquals(0, plain.value)
        plain.next()
        assertEquals(1, plain.value)

        val count = SimpleProperty.newInstance(5)
        val counter = spinner(factory.createIntegerSpinner(count))
        counter.next()
        assertEquals(6, count.value)
        // The spinner reads the property on every access, so an outside change to 9 shows at once.
        count.value = 9
        assertEquals(9, counter.value)

        val ratio = SimpleProperty.newInstance(1.5)
        // A Double also steps by one: 1.5 goes down to 0.5.
        spinner(factory.createDoubleSpinner(ratio)).previous()
        assertEquals(0.5, ratio.value)
    }

    @Test
    fun intervalSpinnerStaysWithinTheBounds() {
        val interval = SimpleBoundedInterval(1.0, 5.0, 0.0, 10.0)
        val spinner = spinner(factory.createDoubleSpinner(interval))
        // The first step moves the start from 1.0 to 0.0; the second, to -1.0, falls outside 0 to
        // 10 and is refused. The end stays at 5.0.
        repeat(2) { spinner.previous() }
        assertEquals(0.0..5.0, interval.value)
        interval.value = 9.5..9.5
        // From a start of 9.5, a step to 10.5 would pass the maximum of 10, so nothing changes.
        spinner.next()
        assertEquals(9.5, spinner.value)
        spinner.previous()
        // Stepping down moves only the start, to 8.5, and the end stays at 9.5 because it is not
        // below the new start.
        assertEquals(8.5..9.5, interval.value)
    }

    @Test
    fun sliderAndIntervalFollowEachOther() {
        val interval = SimpleBoundedInterval(2.0, 4.0, 0.0, 10.0)
        val slider = factory.createSlider(interval).nativeComponent
        // The track spans the interval's bounds, and the slider's value is the interval's start to
        // end.
        assertEquals(0.0..10.0, slider.range)
        assertEquals(2.0..4.0, slider.value)
        // Changes travel both ways: first from the slider to the interval, then from the interval
        // to the slider.
        slider.value = 3.0..5.0
        assertEquals(3.0..5.0, interval.value)
        interval.value = 1.0..2.0
        assertEquals(1.0..2.0, slider.value)
    }

    @Test
    fun colorPickerAndPropertyFollowEachOther() {
        val color = SimpleProperty.newInstance(Color(0xff0000u))
        val picker = factory.createColorPicker(color).nativeComponent
        assertEquals(Color(0xff0000u), picker.color)
        // The picker and the property follow each other in both directions.
        picker.color = Color(0x00ff00u)
        assertEquals(Color(0x00ff00u), color.value)
        color.value = Color(0x0000ffu)
        assertEquals(Color(0x0000ffu), picker.color)
    }

    @Test
    fun fontPickerChoosesTheFamilyOfItsProperty() {
        val font = SimpleProperty.newInstance<MkFont?>(MkFont("monospace"))
        val picker = factory.createFontPicker(font)
        val list = picker.nativeComponent
        // The picker lists three generic families as labels in this order; its selection is the
        // row index, so monospace is 2.
        assertEquals(listOf("serif", "sans-serif", "monospace"), list.model.map { (it as Label).text })
        assertEquals(2, list.selection)
        // Choosing row 0 writes a new MkFont with that row's family.
        list.selection = 0
        assertEquals(MkFont("serif"), font.value)
        font.value = MkFont("sans-serif")
        assertEquals(1, list.selection)

        val other = SimpleProperty.newInstance<MkFont?>(null)
        // setProperty points the picker at another property. Its null font clears the row, the old
        // property no longer drives the picker, and choices are now written only to the new
        // property.
        picker.setProperty(other)
        assertEquals(null, list.selection)
        font.value = MkFont("serif")
        assertEquals(null, list.selection)
        list.selection = 2
        assertEquals(MkFont("monospace"), other.value)
        assertEquals(MkFont("serif"), font.value)
    }
}
