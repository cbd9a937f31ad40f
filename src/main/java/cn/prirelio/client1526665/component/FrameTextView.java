/*
 * Text view whose applyStyle replaces its background with a GradientDrawable that has a one-pixel
 * frame, coloured from a ColorSchema and the module style.
 */
package cn.prirelio.client1526665.component;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.ColorSchema;
import unnamed.ModuleStyle;

/**
 * Text block with a frame; applyStyle colours it for the selected (1) or normal (2) state.
 */
public class FrameTextView extends TextView {
	public FrameTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void applyStyle(ModuleStyle style, int state, ColorSchema schema) {
		GradientDrawable frame = new GradientDrawable();
		// State 1 takes the scheme's even colour; any other state, 2 or otherwise, takes the
		// alternate even colour.
		frame.setColor(state == 1 ? schema.schemeEvenColor : schema.altEvenColor);
		// Divider style 1 picks the alternate divider colour for the stroke; every other value
		// picks the normal one.
		frame.setStroke(1, style.dividerStyle == 1 ? schema.dividerAltColor : schema.dividerColor);
		setBackground(frame);
	}
}
