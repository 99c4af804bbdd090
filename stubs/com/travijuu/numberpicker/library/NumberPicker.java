// Small stand-in for the travijuu NumberPicker library (com.travijuu.numberpicker), which no
// registry serves here.
package com.travijuu.numberpicker.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A "-" button, the value and a "+" button in a row. Each button moves the value by one, and the
 * value always stays between the minimum and the maximum.
 */
public class NumberPicker extends LinearLayout {

    /**
     * The pickers hold countdown lengths: how many of the last seconds of a phase are spoken.
     */
    private static final int MIN = 0;
    private static final int MAX = 10;

    private int value = MIN;
    private final Button decrementButton;
    private final Button incrementButton;
    private final TextView valueText;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int buttonSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());

        decrementButton = createButton(context, "-");
        decrementButton.setOnClickListener(v -> setValue(value - 1));
        addView(decrementButton, new LayoutParams(buttonSize, buttonSize));

        valueText = new TextView(context);
        valueText.setGravity(Gravity.CENTER);
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        valueText.setMinWidth(buttonSize);
        addView(valueText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        incrementButton = createButton(context, "+");
        incrementButton.setOnClickListener(v -> setValue(value + 1));
        addView(incrementButton, new LayoutParams(buttonSize, buttonSize));

        showValue();
    }

    private Button createButton(Context context, String text) {
        Button button = new Button(context);
        button.setText(text);
        button.setPadding(0, 0, 0, 0);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setMinHeight(0);
        button.setMinimumHeight(0);
        return button;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = Math.max(MIN, Math.min(MAX, value));
        showValue();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        decrementButton.setEnabled(enabled);
        incrementButton.setEnabled(enabled);
        valueText.setEnabled(enabled);
    }

    private void showValue() {
        valueText.setText(String.valueOf(value));
    }
}
