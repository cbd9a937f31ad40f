/*
 * Builds a row by inflating the horizontal_line layout into itself, and keeps the text_link
 * FrameTextView from it along with the owning ModulePageLayout.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.FrameTextView;

class TextLink extends LinearLayout 
{
	final ModulePageLayout layout;
	FrameTextView text;

	public TextLink(ModulePageLayout layout, Context context) {
		super(context);
		this.layout=layout;
		this.inflate(context, R.layout.horizontal_line, this);
		text = (FrameTextView)findViewById(R.id.text_link);
	}

}
