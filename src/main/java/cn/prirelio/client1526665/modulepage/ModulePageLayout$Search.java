package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.R;

/**
 * Search bar holding the query field and the button whose click runs the search.
 */
class ModulePageLayout$Search extends LinearLayout {
	final ModulePageLayout this$0;
	EditText text;
	TextView button;

	public ModulePageLayout$Search(ModulePageLayout this$0,Context context) {
		super(context);
		this.this$0 = this$0;
		inflate(context, R.layout.modulepage_search, this);
		text = (EditText) findViewById(R.id.q);
		button = (TextView) findViewById(R.id.b);

	}
}
