/*
 * Inflates the horizontal_line layout into this row and keeps a reference to its text_link
 * FrameTextView and to the ModulePageLayout that creates it.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import cn.prirelio.client1526665.R;
import cn.prirelio.client1526665.component.FrameTextView;

class TextTitle extends LinearLayout 
{
	final ModulePageLayout layout;
	FrameTextView text;

	public TextTitle(ModulePageLayout layout, Context context) {
		super(context);
		this.layout=layout;
		this.inflate(context, R.layout.horizontal_line, this);
		text = (FrameTextView)findViewById(R.id.text_link);
	}

}
