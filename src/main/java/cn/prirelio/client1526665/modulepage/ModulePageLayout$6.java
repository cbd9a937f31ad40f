package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.prirelio.client1526665.ContentActivityGroup;

import java.util.ArrayList;

import unnamed.ActionHandler;
import unnamed.ActionItem;
import unnamed.ModuleItem;

class ModulePageLayout$6 implements android.widget.AdapterView.OnItemClickListener {

	final ModulePageLayout this$0;
	final ArrayList mData;

	ModulePageLayout$6(ModulePageLayout this$0, ArrayList mData) {
		super();
		this.this$0 = this$0;

		this.mData = mData;
	}

	/**
	 * Same dispatch as the single-item click handlers, but the item is taken from the list by the
	 * clicked position.
	 */
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// Items with a null or empty action list are ignored.
		if (((ModuleItem) mData.get(position)).actions == null || ((ModuleItem) mData.get(position)).actions.size() <= 0)
			return;
		ModuleItem c=(ModuleItem) mData.get(position);

		// First action is the default; the first one flagged selected replaces it.
		ActionItem action=(ActionItem) c.actions.get(0);
		for(int i=0;i<c.actions.size();i++){
			if(((ActionItem) c.actions.get(i)).selected){
				action=(ActionItem) c.actions.get(i);
				break;
			}
		}
		if (c.actions.size() > 1) {//显示动作列表的跳转
			Intent intent = new Intent(this$0.context, ContentActivityGroup.class);
			intent.putExtra("mitem", c);
			this$0.context.startActivity(intent);
		}else if(c.actions.size() == 1){
			if(action!=null)	ActionHandler.handle((Context) this$0.context, action);
		}
	}

}
