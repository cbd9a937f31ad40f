package cn.prirelio.client1526665.modulepage;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.prirelio.client1526665.ContentActivityGroup;

import unnamed.ActionHandler;
import unnamed.ActionItem;
import unnamed.ModuleItem;

class ModulePageLayout$8 implements View.OnClickListener {
	final ModulePageLayout this$0;
	final ModuleItem c;

	ModulePageLayout$8(ModulePageLayout this$0, ModuleItem c) {
		super();
		this.this$0 = this$0;

		this.c = c;
	}

	/**
	 * Several actions open the action list screen; a single action is handled at once.
	 */
	public void onClick(View v) {
		if (c.actions == null || c.actions.size() <= 0)
			return;

		// Picks the first selected action, falling back to the first one.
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
