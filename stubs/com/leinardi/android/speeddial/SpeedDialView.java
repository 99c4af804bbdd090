// Small stand-in for the leinardi SpeedDialView library (com.leinardi.android.speeddial), which no
// registry serves here.
package com.leinardi.android.speeddial;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A round floating button showing "+". It has no action items, so a click is a main action: it
 * goes to the listener's onMainActionSelected.
 */
public class SpeedDialView extends LinearLayout {

    private OnChangeListener onChangeListener;

    public SpeedDialView(Context context) {
        this(context, null);
    }

    public SpeedDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());

        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(accentColor(context));

        TextView mainButton = new TextView(context);
        mainButton.setText("+");
        mainButton.setTextColor(Color.WHITE);
        mainButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        mainButton.setGravity(Gravity.CENTER);
        mainButton.setBackground(circle);
        addView(mainButton, new LayoutParams(size, size));

        setClickable(true);
        setOnClickListener(v -> {
            if (onChangeListener != null)
                onChangeListener.onMainActionSelected();
        });
    }

    /**
     * The theme's accent colour, or a plain dark grey when the theme has none.
     */
    private static int accentColor(Context context) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, typedValue, true)
                && typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT)
            return typedValue.data;
        return Color.DKGRAY;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public interface OnChangeListener {
        /**
         * Called when the main button is clicked. Returns true when the click was handled.
         */
        boolean onMainActionSelected();

        void onToggleChanged(boolean isOpen);
    }
}
