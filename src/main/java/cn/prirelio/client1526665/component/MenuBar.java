package cn.prirelio.client1526665.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ActionHandler;
import unnamed.ActionItem;

/**
 * The menu along the bottom of a screen: the screen's action items; tapping one runs it.
 */
public class MenuBar extends GridView implements AdapterView.OnItemClickListener {
	public ListAdapter listAdapter;
	Context owner;

	public MenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemClickListener(this);
	}

	public void setlistAdapter(Context context, ArrayList items) {
		owner = context;
		listAdapter = items == null ? null : new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView text = (TextView) super.getView(position, convertView, parent);
				text.setText(((ActionItem) getItem(position)).title);
				text.setTextColor(0xFFFFFFFF);
				text.setGravity(Gravity.CENTER);
				return text;
			}
		};
		setAdapter(listAdapter);
		if (listAdapter == null)
			hideMenu();
	}

	public void toggleMenu() {
		if (getVisibility() == View.VISIBLE || listAdapter == null || listAdapter.getCount() == 0)
			hideMenu();
		else
			setVisibility(View.VISIBLE);
	}

	public void hideMenu() {
		setVisibility(View.GONE);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		hideMenu();
		ActionHandler.handle(owner, (ActionItem) listAdapter.getItem(position));
	}
}
