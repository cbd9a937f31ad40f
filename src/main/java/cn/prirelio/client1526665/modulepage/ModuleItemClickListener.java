/*
 * Handles a tap on a module item. Items whose action list is null or empty are ignored. An item
 * with several actions opens ContentActivityGroup carrying the whole item, and an item with
 * exactly one action runs it through ActionHandler.
 */
package cn.prirelio.client1526665.modulepage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.prirelio.client1526665.ContentActivityGroup;

import java.util.ArrayList;

import unnamed.ActionHandler;
import unnamed.ActionItem;
import unnamed.ModuleItem;

class ModuleItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final ModulePageLayout layout;
	final ArrayList mData;

	ModuleItemClickListener(ModulePageLayout layout, ArrayList mData) {
		this.layout = layout;
		this.mData = mData;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		if (((ModuleItem) mData.get(position)).actions == null || ((ModuleItem) mData.get(position)).actions.size() <= 0)
			return;
		ModuleItem item=(ModuleItem) mData.get(position);

		// The first action marked selected is chosen, falling back to the first action. Only the
		// single-action case uses this choice.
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
