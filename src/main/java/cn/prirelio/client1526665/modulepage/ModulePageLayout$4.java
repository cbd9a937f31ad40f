package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.view.View;

import java.net.URLEncoder;

import unnamed.ActionHandler;
import unnamed.ActionItem;
import unnamed.ActionTarget;
import unnamed.ModuleStyle;

class ModulePageLayout$4 implements View.OnClickListener {

	final ModulePageLayout this$0;
	final ModuleStyle g;
	final ModulePageLayout$Search search;

	ModulePageLayout$4(ModulePageLayout this$0, ModulePageLayout$Search search, ModuleStyle g) {
		super();
		this.this$0 = this$0;

		this.search = search;
		this.g = g;
	}

	/**
	 * Builds a search target by URL-encoding the typed text into the "{zhuiword}" placeholder of
	 * the style's search URL.
	 */
	@Override
	public void onClick(View v) {
		try {
			String k = search.text.getText().toString();
			k = URLEncoder.encode(k);

			String url = g.searchUrl.replace("{zhuiword}", k);
			ActionTarget action = new ActionTarget(url);
			ActionItem ai = new ActionItem(action);
			ActionHandler.handle((Context) this$0.context, ai);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
