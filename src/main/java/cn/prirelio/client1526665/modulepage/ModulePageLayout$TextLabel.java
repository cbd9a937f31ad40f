package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.FrameTextView;

import unnamed.ModuleStyle;

/**
 * Text label styled by module style and selection state.
 */
class ModulePageLayout$TextLabel extends LinearLayout {
	final ModulePageLayout this$0;
	FrameTextView text;

	public ModulePageLayout$TextLabel(ModulePageLayout this$0,Context context, ModuleStyle g, boolean selected) {
		super(context);
		this.this$0 = this$0;
		inflate(context, R.layout.modulepage_label_textlabel, this);
		text = (FrameTextView) findViewById(R.id.text);
		// Fixed width applies only for style types above 1: with width 720 and 3 columns it is
		// 230.
		if (g.columns > 0 && g.styleType > 1) {
			text.getLayoutParams().width = (this$0.screenWidth - 20) / g.columns - 3;
			if (g.styleType == 3)
				text.setSingleLine(true);
		}
		text.applyStyle(g, selected ? 1 : 2, this$0.colorSchema);

		if (selected)
			text.setTextColor(g.selectedTitleColor);
		else
			text.setTextColor(g.titleColor);
		text.setTextSize(15);
		text.setPadding(10, 10, 10, 10);
		// Gravity values other than 1, 2 or 3 keep the layout's default.
		switch (g.gravity) {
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
