/*
 * Inflates the search bar layout into itself and exposes its query field and its button to code in
 * this package.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.prirelio.client1526665.R;

class Search extends LinearLayout {
	final ModulePageLayout layout;
	EditText text;
	TextView button;

	public Search(ModulePageLayout layout,Context context) {
		super(context);
		this.layout = layout;
		inflate(context, R.layout.modulepage_search, this);
		text = (EditText) findViewById(R.id.q);
		button = (TextView) findViewById(R.id.b);

	}
}
