/*
 * On a click, URL-encodes the query text and puts it in place of the {zhuiword} placeholder in the
 * style's search URL. The result is wrapped in a new action and handed to ActionHandler.
 */
package cn.prirelio.client1526665.modulepage;

import android.view.View;

import java.net.URLEncoder;

import unnamed.ActionHandler;
import unnamed.ActionItem;
import unnamed.ActionTarget;
import unnamed.ModuleStyle;

class SearchClickListener implements View.OnClickListener {

	final ModulePageLayout layout;
	final ModuleStyle moduleStyle;
	final Search search;

	SearchClickListener(ModulePageLayout layout, Search search, ModuleStyle moduleStyle) {
		this.layout = layout;
		this.search = search;
		this.moduleStyle = moduleStyle;
	}

	@Override
	public void onClick(View v) {
		try {
			String k = search.text.getText().toString();
			k = URLEncoder.encode(k);

			String url = moduleStyle.searchUrl.replace("{zhuiword}", k);
			ActionTarget action = new ActionTarget(url);
			ActionItem ai = new ActionItem(action);
			ActionHandler.handle(layout.context, ai);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
