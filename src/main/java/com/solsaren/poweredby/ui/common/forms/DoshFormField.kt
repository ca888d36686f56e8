/*
 * A themed single-line text input built from an inflated layout in which a text input layout wraps
 * an edit text, with validation visuals and saved state. The constructor reads styled attributes
 * and then calls setup. Setup configures the keyboard type, IME action, colours and a tinted
 * state-list background, and routes text and focus events to replaceable callbacks. Callers drive
 * the appearance through setValidState, setInvalidState or setValidity, which store valid and
 * errorMessage, recolour text and error, and choose the end icon between a green check and a
 * drop-down arrow. Those fields, plus the text, are written to a FormStateEntry parcel on save and
 * replayed on restore.
 */
package com.solsaren.poweredby.ui.common.forms

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.fensalor.R
import com.solsaren.poweredby.databinding.DoshFormFieldBinding
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setCursorColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.google.android.material.textfield.TextInputEditText

import dosh.core.model.Validity
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshColorStateList
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshDrawableStateList
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshStateAttrs
import dosh.core.theme.PoweredByDoshStateAttrsValue
import dosh.core.theme.PoweredByDoshTheme

/**
 * Open so subclasses can read valid and errorMessage and call updateFieldAppearance with a
 * FieldState.
 */
open class DoshFormField : FrameLayout {

    private val binding: DoshFormFieldBinding
    private val defaultTypeface: Typeface
    private val imeAction: Int
    private val inputType: Int
    /**
     * Primary colour at half alpha while focused, light gray otherwise; the first matching
     * definition wins, so the empty state set acts as the fallback.
     */
    private val hintTextColor: PoweredByDoshColorStateList
    private val normalTextColor: PoweredByDoshColor
    private val errorTextColor: PoweredByDoshColor

    private var beforeTextChangedCallback: ((String?) -> Unit)? = null
    private var onTextChangedCallback: ((String?) -> Unit)? = null
    private var afterTextChangedCallback: ((String?) -> Unit)? = null
    /**
     * Two focus hooks are kept apart: a lambda set via onFocusChange and a listener set via the
     * overridden setOnFocusChangeListener, both invoked from the edit text's focus listener
     * installed in setup.
     */
    private var onFocusChangeCallback: ((Boolean) -> Unit)? = null
    private var focusChangeListener: View.OnFocusChangeListener? = null

    private val hint: String
    /**
     * When false, both save and restore return at once, and child views get no state dispatched
     * either.
     */
    private val restoreState: Boolean

    /**
     * Null until a validation call; setValidState sets true, while setInvalidState and
     * resetVisualState set false. Saved with the instance state.
     */
    protected var valid: Boolean? = null
    protected var errorMessage: String? = null
    private var text: String = ""
    private var isAlwaysActivated: Boolean = false
    private var isDropDown: Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        hintTextColor = PoweredByDoshColorStateList(
            listOf(
                PoweredByDoshColorStateList.StateDef(
                    listOf(PoweredByDoshStateAttrs.FOCUSED),
                    PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.copy(percentageAlpha = 0.5f)
                ),
                PoweredByDoshColorStateList.StateDef(setOf(), PoweredByDoshCommonColors.GRAY_LIGHT)
            )
        )

        normalTextColor = PoweredByDoshCommonColors.BLACK
        errorTextColor = PoweredByDoshCommonColors.RED

        // Inflates with this as the parent, so the layout's views are attached before setup
        // reaches them through binding.
        binding = DoshFormFieldBinding.inflate(LayoutInflater.from(context), this)

        // Attributes are read by index within the DoshFormField styleable; the defaults are 1 for
        // IME action and input type, an empty hint, and RESTORE_STATE_DEFAULT_VALUE for state
        // restoring.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DoshFormField)
        defaultTypeface = PoweredByDoshFontStyle.Medium.toTypeface(context)
        imeAction = attributes.getInt(1, 1)
        inputType = attributes.getInt(2, 1)
        hint = attributes.getString(0) ?: ""
        restoreState = attributes.getBoolean(3, RESTORE_STATE_DEFAULT_VALUE)

        // Setup runs before recycle but uses only the fields already copied out, not the typed
        // array.
        setup()
        attributes.recycle()
    }

    /**
     * Maps the attribute value to Android input type flags. For example, 2 gives TYPE_CLASS_TEXT
     * combined with the email variation, while an unlisted value such as 7 falls back to plain
     * text, the same as 1.
     */
    private fun convertInputType() =
        when (inputType) {
            1 -> InputType.TYPE_CLASS_TEXT
            2 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            3 -> InputType.TYPE_CLASS_NUMBER
            4 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            else -> InputType.TYPE_CLASS_TEXT
        }

    /**
     * Load the stateList resource and build a background Drawable for the input
     */
    private fun loadInputBackground(): Drawable {
        // The unfocused outline is the theme primary colour at 20% alpha; the focused one uses
        // full primary.
        val normalBackground = processBackgroundResource(
            R.drawable.dosh_input_background_normal,
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.copy(percentageAlpha = 0.2f)
        )
        val focusedBackground = processBackgroundResource(
            R.drawable.dosh_input_background_focused,
            PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
        )
        // Definitions are checked in order: disabled gives normal, then neither focused nor
        // pressed gives normal, and the empty set catches the rest, so an enabled field that is
        // focused or pressed shows the focused background.
        val stateList: StateListDrawable = PoweredByDoshDrawableStateList(
            listOf(
                PoweredByDoshDrawableStateList.StateDef(
                    setOf(PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.ENABLED, false)),
                    normalBackground
                ),
                PoweredByDoshDrawableStateList.StateDef(
                    setOf(
                        PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.FOCUSED, false),
                        PoweredByDoshStateAttrsValue(PoweredByDoshStateAttrs.PRESSED, false)
                    ),
                    normalBackground
                ),
                PoweredByDoshDrawableStateList.StateDef(
                    setOf(),
                    focusedBackground
                )
            )
        ).toColorStateList()
        // Insets 10dp at the top and 7dp at the bottom around the state list, with no horizontal
        // inset.
        return InsetDrawable(
            stateList,
            0,
            10.getDp(),
            0,
            7.getDp()
        )
    }

    private fun processBackgroundResource(drawableResId: Int, tintColor: PoweredByDoshColor): Drawable {
        // Loads with a fresh empty theme rather than the context's theme; the !! throws if the
        // resource cannot be resolved.
        val drawable = ResourcesCompat.getDrawable(resources, drawableResId, resources.newTheme())!!
        // SRC_IN keeps the drawable's shape and alpha but replaces its colour with the tint.
        DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
        DrawableCompat.setTint(drawable, tintColor.nativeColor)
        return drawable
    }

    private fun setup() {
        editText.apply {
            setCursorColor()
            maxLines = 1
            inputType = convertInputType()
            // For example, attribute value 3 maps to IME_ACTION_SEND; values outside 0..3 give
            // IME_ACTION_NONE.
            imeOptions = when (imeAction) {
                0 -> EditorInfo.IME_ACTION_NONE
                1 -> EditorInfo.IME_ACTION_NEXT
                2 -> EditorInfo.IME_ACTION_DONE
                3 -> EditorInfo.IME_ACTION_SEND
                else -> EditorInfo.IME_ACTION_NONE
            }

            setTextColor(normalTextColor)
            background = loadInputBackground()
        }

        inputLayout.apply {
            // Enabling errors first creates the error text view that the lookup below finds and
            // recolours; the ?. skips recolouring if that view is absent.
            isErrorEnabled = true
            setHintTextAppearance(R.style.DoshErrorOrHintText)
            setErrorTextAppearance(R.style.DoshErrorOrHintText)
            setHint(this@DoshFormField.hint)
            defaultHintTextColor = this@DoshFormField.hintTextColor.toColorStateList()
            val inputLayoutTextView = findViewById<TextView>(dosh.core.R.id.textinput_error)
            inputLayoutTextView?.setTextColor(this@DoshFormField.errorTextColor)
            updateFieldAppearance(FieldState.SHOWING_TEXT)
        }

        // A single watcher forwards to the callback fields and reads them at event time, so
        // callbacks can be set, replaced or nulled later without re-registering.
        editText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    afterTextChangedCallback?.invoke(text?.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    beforeTextChangedCallback?.invoke(s?.toString())
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onTextChangedCallback?.invoke(s?.toString())
                }
            }
        )

        // Focus events of the inner edit text reach both the onFocusChange lambda and any listener
        // given to this view's setOnFocusChangeListener.
        editText.setOnFocusChangeListener { view, hasFocus ->
            onFocusChangeCallback?.invoke(hasFocus)
            focusChangeListener?.onFocusChange(view, hasFocus)
        }
        editText.compoundDrawablePadding = 8.getDp()
    }

    /**
     * Registers an extra watcher directly on the edit text, alongside the internal one;
     * releaseCallbacks does not remove it.
     */
    fun addTextChangedListener(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    fun afterTextChanged(callback: ((String?) -> Unit)?) {
        afterTextChangedCallback = callback
    }

    fun beforeTextChanged(callback: ((String?) -> Unit)?) {
        beforeTextChangedCallback = callback
    }

    /**
     * Does not call super, so child views restore nothing themselves; the entry saved under this
     * view's id is replayed through setText and the validation setters. A saved false with no
     * message applies no invalid state.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        if (!restoreState) return
        val state = container?.get(id) as FormStateEntry?
        if (state != null) {
            setText(state.value)
            if (state.valid == true) {
                setValidState()
            } else if (state.valid == false && state.errorMessage != null) {
                setInvalidState(state.errorMessage)
            }
        }
    }

    /**
     * Also skips super, so the edit text's own state is not saved; a single FormStateEntry keyed
     * by this view's id carries the text, valid and errorMessage.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        if (!restoreState || container == null) return
        val stateToSave = FormStateEntry(getText(), valid, errorMessage)
        container.put(id, stateToSave)
    }

    val editText: TextInputEditText
        get() = binding.editText

    val inputLayout: DoshTextInputLayout
        get() = binding.inputLayout

    fun getText() = editText.text.toString()

    fun isAlwaysActivated(): Boolean = isAlwaysActivated

    fun isDropDown(): Boolean = isDropDown

    fun onFocusChange(callback: (Boolean) -> Unit) {
        onFocusChangeCallback = callback
    }

    fun onTextChanged(callback: ((String?) -> Unit)?) {
        onTextChangedCallback = callback
    }

    /**
     * Nulls every lambda and the stored focus listener; the edit text's own listeners stay
     * registered but then forward to nothing.
     */
    fun releaseCallbacks() {
        beforeTextChangedCallback = null
        onTextChangedCallback = null
        afterTextChangedCallback = null
        onFocusChangeCallback = null
        focusChangeListener = null
    }

    /**
     * Returns to normal colours and clears the error while marking valid false. With
     * showGreenCheck on, showGreenCheck(false) clears the end icon, and the block below re-adds
     * the arrow for drop-down fields.
     */
    fun resetVisualState() {
        editText.setCursorColor()
        valid = false
        errorMessage = null
        inputLayout.error = null
        inputLayout.setHintTextAppearance(R.style.DoshErrorOrHintText)
        updateFieldAppearance(FieldState.SHOWING_TEXT)
        inputLayout.defaultHintTextColor = hintTextColor.toColorStateList()
        editText.setTextColor(normalTextColor)

        if (showGreenCheck) showGreenCheck(valid)
        editText.text?.run {
            if (isDropDown) showDropDown(true)
        }
    }

    /**
     * True pins the focused background with no state list, so the field looks focused in every
     * state; false rebuilds the full state-list background.
     */
    fun setAlwaysActivated(value: Boolean) {
        isAlwaysActivated = value
        val drawable = if (value)
            processBackgroundResource(
                R.drawable.dosh_input_background_focused,
                PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary
            )
        else
            loadInputBackground()

        editText.background = drawable
    }

    fun setDropDown(value: Boolean) {
        isDropDown = value
        showDropDown(value)
    }

    fun setHint(hint: CharSequence) {
        inputLayout.hint = hint
    }

    fun setHintAnimationEnabled(isHintAnimationEnabled: Boolean) {
        inputLayout.isHintAnimationEnabled = isHintAnimationEnabled
    }

    /**
     * With a null message the field is still marked invalid and its error cleared, but colours are
     * not switched; for example, setInvalidState(null) leaves black text and no error line.
     */
    fun setInvalidState(errorMessage: String?) {
        valid = false
        this.errorMessage = errorMessage

        errorMessage?.run {
            inputLayout.setHintTextAppearance(R.style.DoshErrorOrHintText)
            updateFieldAppearance(FieldState.SHOWING_ERROR)
            editText.setTextColor(errorTextColor)
        }

        inputLayout.error = errorMessage
        // Valid is false here, so this removes any end icon; the drop-down arrow is then restored
        // for drop-down fields.
        if (showGreenCheck) showGreenCheck(valid)

        if (isDropDown) {
            showDropDown(true)
        }
        editText.setCursorColor()
    }

    override fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
        focusChangeListener = listener
    }

    fun setText(text: String) {
        editText.setText(text)
        this.text = text
    }

    fun setValidState() {
        valid = true
        errorMessage = null
        inputLayout.error = null
        inputLayout.setHintTextAppearance(R.style.DoshErrorOrHintText)
        updateFieldAppearance(FieldState.SHOWING_TEXT)
        inputLayout.defaultHintTextColor = hintTextColor.toColorStateList()
        editText.setTextColor(PoweredByDoshCommonColors.BLACK)
        // Both icons use the end drawable slot, so the last call wins. For example, with
        // showGreenCheck on, text "abc" shows the check and the arrow is skipped, while empty text
        // clears the icons and a drop-down field then gets its arrow.
        if (showGreenCheck) showGreenCheck(
            editText.text?.run {
                this.isNotEmpty()
            }
        )

        editText.text?.run {
            if (isDropDown && (!showGreenCheck || (showGreenCheck && this.isEmpty()))) {
                showDropDown(true)
            }
        }
        editText.setCursorColor()
    }

    fun setValidity(validity: Validity) {
        if (validity.isValid) setValidState() else setInvalidState(validity.errorMessage)
    }

    /**
     * Applies the colour for the given state and reapplies the default typeface to both the edit
     * text and the layout.
     */
    protected fun updateFieldAppearance(state: FieldState) {
        val componentColor = when (state) {
            FieldState.SHOWING_TEXT -> normalTextColor
            FieldState.SHOWING_ERROR -> errorTextColor
        }
        editText.apply {
            setTextColor(componentColor)
            typeface = defaultTypeface
        }

        inputLayout.apply {
            if (isHintAnimationEnabled) {
                typeface = null
            }
            typeface = defaultTypeface
        }
    }

    /**
     * Uses the relative end slot for the arrow; hiding clears all four compound drawables, which
     * also drops a green check.
     */
    private fun showDropDown(shouldShow: Boolean) {
        if (shouldShow) {
            val dropDown = PoweredByDoshIconFactory.getFormDropdownArrow(context)
            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                dropDown,
                null
            )
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Public and mutable; a change takes effect on the next validation or reset call, which
     * decides whether to touch the check icon.
     */
    var showGreenCheck = true

    /**
     * Only true shows the check; false and null both clear every compound drawable.
     */
    private fun showGreenCheck(shouldShow: Boolean?) {
        if (shouldShow == true) {
            editText.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.dosh_green_check_icon,
                0
            )
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    protected enum class FieldState {
        SHOWING_TEXT,
        SHOWING_ERROR
    }

    companion object {
        private const val RESTORE_STATE_DEFAULT_VALUE = true
    }
}

/**
 * Parcelable snapshot of the text and validation state, used by save and restore.
 */
private class FormStateEntry(
    val value: String,
    val valid: Boolean?,
    val errorMessage: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A nullable Boolean is written as a presence flag and then, only if present, the value: null
     * writes 0, true writes 1 then 1, and false writes 1 then 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeInt(if (valid == null) 0 else 1)
        if (valid != null) {
            parcel.writeInt(if (valid == true) 1 else 0)
        }
        parcel.writeString(errorMessage)
    }

    companion object CREATOR : Parcelable.Creator<FormStateEntry> {
        /**
         * Reads mirror the write order. A 0 flag yields null without reading a second int, which
         * keeps the following string aligned. The !! relies on value having been written non-null,
         * as getText always returns a String.
         */
        override fun createFromParcel(parcel: Parcel): FormStateEntry =
            FormStateEntry(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<FormStateEntry?> = arrayOfNulls(size)
    }
}
