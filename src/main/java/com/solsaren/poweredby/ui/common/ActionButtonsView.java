/*
 * Builds a bar of buttons from a view-binding layout and wires each click to a nullable callback.
 * The orientation, text and outline setters only store values, and the screen changes only when
 * refreshUI runs, so callers must call it after changing any of them. Callbacks are the exception:
 * they are read at click time. The orientation enum can be written to a Parcel and read back as
 * its ordinal.
 */
package com.solsaren.poweredby.ui.common;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solsaren.poweredby.databinding.DoshActionButtonsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Up to three buttons (primary, secondary, tertiary) in a row or a column. A button shows only once
 * it has text; {@link #refreshUI()} applies the texts, the orientation and the outline.
 */
public class ActionButtonsView extends FrameLayout {

    /**
     * A parcel holds only the ordinal, so reordering or inserting constants changes what a parcel
     * written earlier decodes to.
     */
    public enum Orientation implements Parcelable {
        HORIZONTAL, VERTICAL;

        public static final Creator<Orientation> CREATOR = new Creator<Orientation>() {
            @Override
            public Orientation createFromParcel(Parcel in) {
                // Indexes values() with the stored int; any value outside 0..1 throws
                // ArrayIndexOutOfBoundsException.
                return Orientation.values()[in.readInt()];
            }

            @Override
            public Orientation[] newArray(int size) {
                return new Orientation[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(ordinal());
        }
    }

    private final DoshActionButtonsBinding binding;
    /**
     * Defaults to vertical, so a view that never sets an orientation stacks its buttons full
     * width.
     */
    @NonNull
    private Orientation orientation = Orientation.VERTICAL;
    @Nullable
    private String primaryButtonText;
    @Nullable
    private String secondaryButtonText;
    @Nullable
    private String tertiaryButtonText;
    @Nullable
    private Function0<Unit> onPrimaryButtonClick;
    @Nullable
    private Function0<Unit> onSecondaryButtonClick;
    @Nullable
    private Function0<Unit> onTertiaryButtonClick;
    /**
     * True by default, which gives the secondary button the outline drawable; false gives it the
     * filled one. Only refreshUI reads it.
     */
    private boolean shouldApplyOutline = true;

    public ActionButtonsView(@NonNull Context context) {
        this(context, null);
    }

    public ActionButtonsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionButtonsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the button layout against this frame; the binding then gives direct access to
        // the three buttons, their container and the spacer.
        binding = DoshActionButtonsBinding.inflate(LayoutInflater.from(context), this);
        // Each listener reads its callback field when clicked, so a callback set later takes
        // effect without re-wiring, and a null callback makes the click do nothing.
        binding.primaryButton.setOnClickListener(v -> invoke(onPrimaryButtonClick));
        binding.secondaryButton.setOnClickListener(v -> invoke(onSecondaryButtonClick));
        binding.tertiaryButton.setOnClickListener(v -> invoke(onTertiaryButtonClick));
        // Runs while every text is still null, so all three buttons and the spacer start hidden
        // until texts are set and refreshUI is called again.
        refreshUI();
    }

    private static void invoke(@Nullable Function0<Unit> action) {
        if (action != null) action.invoke();
    }

    /** Shows each button that has a text and lays the buttons out by the orientation. */
    public void refreshUI() {
        boolean horizontal = orientation == Orientation.HORIZONTAL;
        binding.buttonsContainer.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        bindButton(binding.primaryButton, primaryButtonText, horizontal);
        bindButton(binding.secondaryButton, secondaryButtonText, horizontal);
        bindButton(binding.tertiaryButton, tertiaryButtonText, horizontal);
        // The spacer shows only when both primary and secondary are visible, and the tertiary
        // button never affects it. A primary text with a null secondary leaves it gone.
        binding.whiteSpace.setVisibility(binding.primaryButton.getVisibility() == View.VISIBLE
                && binding.secondaryButton.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // Chosen again on every refresh, so a call to setShouldApplyOutline shows only after the
        // next refreshUI.
        binding.secondaryButton.setBackgroundResource(shouldApplyOutline
                ? com.fensalor.R.drawable.rviews_button_outline : com.fensalor.R.drawable.rviews_button_filled);
    }

    /**
     * An empty string hides the button just like null. In a row, width 0 with weight 1 makes the
     * visible buttons share the width by weight; a gone button takes no share, so two visible
     * buttons get half each. In a column, each button spans the full width.
     */
    private static void bindButton(TextView button, @Nullable String text, boolean horizontal) {
        button.setText(text);
        button.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        button.setLayoutParams(horizontal
                ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    public Orientation getOrientation() {
        return orientation;
    }

    /**
     * Only stores the value. The container's orientation and the button sizes change at the next
     * refreshUI.
     */
    public void setOrientation(@NonNull Orientation orientation) {
        this.orientation = orientation;
    }

    @Nullable
    public String getPrimaryButtonText() {
        return primaryButtonText;
    }

    /**
     * Like the other text setters, this only stores the text; the button appears or hides at the
     * next refreshUI.
     */
    public void setPrimaryButtonText(@Nullable String text) {
        primaryButtonText = text;
    }

    @Nullable
    public String getSecondaryButtonText() {
        return secondaryButtonText;
    }

    public void setSecondaryButtonText(@Nullable String text) {
        secondaryButtonText = text;
    }

    @Nullable
    public String getTertiaryButtonText() {
        return tertiaryButtonText;
    }

    public void setTertiaryButtonText(@Nullable String text) {
        tertiaryButtonText = text;
    }

    @Nullable
    public Function0<Unit> getOnPrimaryButtonClick() {
        return onPrimaryButtonClick;
    }

    /**
     * Read at click time, so a new callback needs no refreshUI.
     */
    public void setOnPrimaryButtonClick(@Nullable Function0<Unit> click) {
        onPrimaryButtonClick = click;
    }

    @Nullable
    public Function0<Unit> getOnSecondaryButtonClick() {
        return onSecondaryButtonClick;
    }

    public void setOnSecondaryButtonClick(@Nullable Function0<Unit> click) {
        onSecondaryButtonClick = click;
    }

    @Nullable
    public Function0<Unit> getOnTertiaryButtonClick() {
        return onTertiaryButtonClick;
    }

    public void setOnTertiaryButtonClick(@Nullable Function0<Unit> click) {
        onTertiaryButtonClick = click;
    }

    public void setShouldApplyOutline(boolean shouldApplyOutline) {
        this.shouldApplyOutline = shouldApplyOutline;
    }
}
