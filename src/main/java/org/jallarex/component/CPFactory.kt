/*
 * Declares one creation method for each kind of CP widget, and gives a single shared
 * implementation in the companion that builds each widget by calling its constructor with the
 * arguments passed in. Overloads that take no property, interval or selection let the widget fall
 * back on its own constructor defaults. Overloads that take one bind the widget to that
 * caller-owned model. Because CPFactory extends ComponentFactory, the instance also inherits the
 * button, label and verticalPanel builder helpers, and its own add decides where their results go.
 */
package org.jallarex.component

import com.macrofocus.common.interval.MutableBoundedInterval
import com.macrofocus.common.properties.MutableProperty
import com.macrofocus.common.properties.SimpleProperty
import com.macrofocus.common.selection.MutableSelection
import com.macrofocus.common.selection.MutableSingleSelection
import com.macrofocus.common.selection.SimpleSingleSelection
import io.nacular.doodle.drawing.Color
import org.jallarex.canvas.CPCanvas
import org.jallarex.component.button.CPButton
import org.jallarex.component.button.CPCheckBox
import org.jallarex.component.button.CPComboBox
import org.jallarex.component.button.CPRadioButtons
import org.jallarex.component.button.CPSplitMenuButton
import org.jallarex.component.button.CPSwitch
import org.jallarex.component.input.CPColorPicker
import org.jallarex.component.input.CPFontPicker
import org.jallarex.component.input.CPSlider
import org.jallarex.component.input.CPSpinner
import org.jallarex.component.label.CPLabel
import org.jallarex.component.list.CPCheckBoxList
import org.jallarex.component.panel.CPFillMiddlePanel
import org.jallarex.component.panel.CPFormPanel
import org.jallarex.component.panel.CPGridPanel
import org.jallarex.component.panel.CPOverlayPanel
import org.jallarex.component.panel.CPVerticalFlowPanel
import org.jallarex.component.panel.CPVerticalPanel
import org.jallarex.font.MkFont

interface CPFactory : ComponentFactory {
    fun createLabel(s: String?): CPLabel
    /**
     * With both defaults, a call with no arguments gives a combo box with no items and a fresh
     * selection of its own.
     */
    fun <E> createComboBox(
        algorithmSelection: MutableSingleSelection<E> = SimpleSingleSelection(),
        algorithms: Iterable<E> = listOf()
    ): CPComboBox<E>

    fun <E> createCheckBoxList(
        selection: MutableSingleSelection<E>,
        checks: MutableSelection<E>,
        values: Iterable<E>
    ): CPComponent

    fun createVerticalPanel(): CPComponent

    fun createFormPanel(): CPFormPanel
    fun createSplitMenuButton(): CPSplitMenuButton
    fun createIntegerSpinner(): CPSpinner<Int>
    fun createIntegerSpinner(property: MutableProperty<Int>): CPSpinner<Int>

    fun createDoubleSpinner(): CPSpinner<Double>
    fun createDoubleSpinner(property: MutableProperty<Double>): CPSpinner<Double>
    fun createDoubleSpinner(interval: MutableBoundedInterval): CPSpinner<Double>

    fun createColorPicker(): CPColorPicker
    fun createColorPicker(property: MutableProperty<Color>): CPColorPicker

    fun createFontPicker(property: MutableProperty<MkFont?>): CPFontPicker

    fun createCanvas(): CPCanvas
    fun createOverlayPanel(): CPOverlayPanel
    fun createSlider(): CPSlider
    fun createSlider(interval: MutableBoundedInterval): CPSlider

    /**
     * Void? admits only null, so every call hands CPCheckBox a null property.
     */
    fun createCheckBox(s: String, nothing: Void?): CPCheckBox
    fun createVerticalFlowPanel(vararg components: CPComponent): CPVerticalFlowPanel
    fun <T> createRadioButtons(values: Array<T>): CPRadioButtons<T>
    fun <T> createRadioButtons(selection: MutableSingleSelection<T>, values: Array<T>): CPRadioButtons<T>
    fun createButton(s: String): CPButton
    fun createFillMiddlePanel(): CPFillMiddlePanel
    /**
     * rows and columns are passed on unchanged; the components keep the order they were given in.
     */
    fun createGridPanel(rows: Int, columns: Int, vararg components: CPComponent): CPComponent
    fun createSwitch(): CPSwitch
    /**
     * The property, null included, is forwarded as is; the no-argument overload below uses the
     * CPSwitch constructor defaults instead.
     */
    fun createSwitch(property: MutableProperty<Boolean?>?): CPSwitch

    companion object {
        /**
         * The object has no fields, so one shared instance serves every caller.
         */
        val instance = object : CPFactory {
            // A null s gives a label with empty text.
            override fun createLabel(s: String?): CPLabel = CPLabel(SimpleProperty.newInstance(s ?: ""))
            override fun <E> createComboBox(
                algorithmSelection: MutableSingleSelection<E>,
                algorithms: Iterable<E>
            ): CPComboBox<E> =
                CPComboBox(algorithmSelection, algorithms)

            override fun <E> createCheckBoxList(
                selection: MutableSingleSelection<E>,
                checks: MutableSelection<E>,
                values: Iterable<E>
            ): CPComponent =
                CPCheckBoxList(selection, checks, values.toList())

            override fun createVerticalPanel(): CPComponent = CPVerticalPanel()
            override fun createFormPanel(): CPFormPanel = CPFormPanel()

            override fun createGridPanel(
                rows: Int,
                columns: Int,
                vararg components: CPComponent
            ): CPComponent =
                CPGridPanel(rows, columns, components = components)

            override fun createSwitch(property: MutableProperty<Boolean?>?): CPSwitch = CPSwitch(property);
            override fun createSwitch(): CPSwitch = CPSwitch()

            override fun createSplitMenuButton(): CPSplitMenuButton {
                return CPSplitMenuButton()
            }

            override fun createIntegerSpinner(): CPSpinner<Int> {
                return CPSpinner<Int>()
            }

            override fun createIntegerSpinner(property: MutableProperty<Int>): CPSpinner<Int> {
                return CPSpinner<Int>(property)
            }

            override fun createDoubleSpinner(): CPSpinner<Double> {
                return CPSpinner<Double>()
            }

            override fun createDoubleSpinner(property: MutableProperty<Double>): CPSpinner<Double> {
                return CPSpinner<Double>(property)
            }

            override fun createDoubleSpinner(interval: MutableBoundedInterval): CPSpinner<Double> {
                return CPSpinner<Double>(interval)
            }

            override fun createColorPicker(): CPColorPicker {
                return CPColorPicker()
            }

            override fun createColorPicker(property: MutableProperty<Color>): CPColorPicker {
                return CPColorPicker(property)
            }

            override fun createFontPicker(property: MutableProperty<MkFont?>): CPFontPicker {
                return CPFontPicker(property)
            }

            override fun createCanvas(): CPCanvas {
                return CPCanvas()
            }

            override fun createOverlayPanel(): CPOverlayPanel {
                return CPOverlayPanel()
            }

            override fun createSlider(): CPSlider {
                return CPSlider()
            }

            override fun createSlider(interval: MutableBoundedInterval): CPSlider {
                return CPSlider(interval)
            }

            override fun createCheckBox(s: String, nothing: Void?): CPCheckBox {
                // The cast succeeds because nothing can only be null.
                return CPCheckBox(s, nothing as MutableProperty<Boolean>?);
            }

            override fun createVerticalFlowPanel(vararg components: CPComponent): CPVerticalFlowPanel {
                return CPVerticalFlowPanel(components = components)
            }

            override fun <T> createRadioButtons(values: Array<T>): CPRadioButtons<T> {
                // Passing only values by name leaves the selection parameter, given positionally
                // in the overload below, at its constructor default.
                return CPRadioButtons<T>(values = values)
            }

            override fun <T> createRadioButtons(
                selection: MutableSingleSelection<T>,
                values: Array<T>
            ): CPRadioButtons<T> {
                return CPRadioButtons<T>(selection, values)
            }

            override fun createButton(s: String): CPButton {
                // No command is given, so CPButton uses its own default for it; the string is
                // wrapped in a new property owned by this button.
                return CPButton(text = SimpleProperty.newInstance(s))
            }

            override fun createFillMiddlePanel(): CPFillMiddlePanel {
                return CPFillMiddlePanel()
            }

            // The body is empty, so anything that the inherited helpers build through this
            // instance is returned to the caller but not placed anywhere.
            override fun add(component: CPComponent) {
            }
        }
    }
}
