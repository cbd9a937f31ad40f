/*
 * Builds a styled text label whose background style and title color depend on whether it is
 * selected. The text size is fixed at 15 sp and the padding at 10 px.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.FrameTextView;

import unnamed.ModuleStyle;

class TextLabel extends LinearLayout {
	final ModulePageLayout layout;
	FrameTextView text;

	public TextLabel(ModulePageLayout layout,Context context, ModuleStyle moduleStyle, boolean selected) {
		super(context);
		this.layout = layout;
		inflate(context, R.layout.modulepage_label_textlabel, this);
		text = (FrameTextView) findViewById(R.id.text);
		// Only style types above 1 with at least one column get a fixed width. For example, a 1080
		// px screen with 3 columns gives (1080 - 20) / 3 - 3 = 350 px. Type 3 also keeps the text
		// on one line.
		if (moduleStyle.columns > 0 && moduleStyle.styleType > 1) {
			text.getLayoutParams().width = (layout.screenWidth - 20) / moduleStyle.columns - 3;
			if (moduleStyle.styleType == 3)
				text.setSingleLine(true);
		}
		text.applyStyle(moduleStyle, selected ? 1 : 2, layout.colorSchema);

		if (selected)
			text.setTextColor(moduleStyle.selectedTitleColor);
		else
			text.setTextColor(moduleStyle.titleColor);
		text.setTextSize(15);
		text.setPadding(10, 10, 10, 10);
		// Gravity 1 centers the text, and 2 and 3 align it left or right while centering it
		// vertically. Any other value keeps the layout's own gravity.
		switch (moduleStyle.gravity) {
			case 1:
				text.setGravity(Gravity.CENTER);
				break;
			case 2:
				text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				break;
			case 3:
				text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
				break;
		}
	}
}
