/*
 * Click handler for ImageTitle and TextTitle blocks. An item with no actions does nothing, a
 * single action goes straight to ActionHandler, and several actions open ContentActivityGroup with
 * the whole item under "mitem".
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Intent;
import android.view.View;

import cn.prirelio.client1526665.ContentActivityGroup;

import unnamed.ActionHandler;
import unnamed.ActionItem;
import unnamed.ModuleItem;

class TitleClickListener implements View.OnClickListener {
	final ModulePageLayout layout;
	final ModuleItem item;

	TitleClickListener(ModulePageLayout layout, ModuleItem item) {
		this.layout = layout;
		this.item = item;
	}

	public void onClick(View v) {
		if (item.actions == null || item.actions.size() <= 0)
			return;

		// Starts from the first action and switches to the first one flagged selected. Only the
		// single-action branch uses the result, so actions [a, b(selected)] still open the list.
		ActionItem action=(ActionItem) item.actions.get(0);
		for(int i=0;i<item.actions.size();i++){
			if(((ActionItem) item.actions.get(i)).selected){
				action=(ActionItem) item.actions.get(i);
				break;
			}
		}
		if (item.actions.size() > 1) {//显示动作列表的跳转
			Intent intent = new Intent(layout.context, ContentActivityGroup.class);
			intent.putExtra("mitem", item);
			layout.context.startActivity(intent);
		}else if(item.actions.size() == 1){
			if(action!=null)	ActionHandler.handle(layout.context, action);
		}

	}
}
