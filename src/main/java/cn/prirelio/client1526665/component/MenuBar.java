/*
 * Grid of action items shown at the bottom of a screen. setlistAdapter picks an adapter from the
 * kind of owning activity, toggleMenu shows or hides the grid, and a tap hides it and passes the
 * tapped ActionItem with the owner to ActionHandler. onItemClick uses the owner that
 * setlistAdapter stored, so setlistAdapter must run before any tap can be handled.
 */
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

import cn.prirelio.client1526665.CListActivity;
import cn.prirelio.client1526665.CListGalleryActivity;
import cn.prirelio.client1526665.CListGridActivity;

import java.util.ArrayList;

import unnamed.ActionHandler;
import unnamed.ActionItem;
import unnamed.GridActionMenuAdapter;
import unnamed.CategoryAdapter;
import unnamed.GalleryCategoryAdapter;

/**
 * The menu along the bottom of a screen: the screen's action items; tapping one runs it. The
 * list screens show their categories or page actions in their own menu rows.
 */
public class MenuBar extends GridView implements AdapterView.OnItemClickListener {
	public ListAdapter listAdapter;
	Context owner;

	public MenuBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemClickListener(this);
	}

	/**
	 * The first matching activity type wins, so the checks' order matters if those activity
	 * classes extend one another. A null items list gives no adapter, and the menu is then hidden.
	 */
	public void setlistAdapter(Context context, ArrayList items) {
		owner = context;
		if (items != null && context instanceof CListGridActivity)
			listAdapter = new GridActionMenuAdapter((CListGridActivity) context, context, items);
		else if (items != null && context instanceof CListGalleryActivity)
			listAdapter = new GalleryCategoryAdapter((CListGalleryActivity) context, context, items);
		else if (items != null && context instanceof CListActivity)
			listAdapter = new CategoryAdapter((CListActivity) context, context, items);
		else
			listAdapter = items == null ? null : new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView text = (TextView) super.getView(position, convertView, parent);
				text.setText(((ActionItem) getItem(position)).title);
				// Each cell of the plain menu shows the ActionItem title in opaque white, centred;
				// every item must therefore be an ActionItem.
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
		// A visible menu is hidden. A menu with no adapter or no items is never shown and stays
		// hidden.
		if (getVisibility() == View.VISIBLE || listAdapter == null || listAdapter.getCount() == 0)
			hideMenu();
		else
			setVisibility(View.VISIBLE);
	}

	public void hideMenu() {
		setVisibility(View.GONE);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The menu is hidden before the action runs, so it is closed whatever the action opens.
		hideMenu();
		ActionHandler.handle(owner, (ActionItem) listAdapter.getItem(position));
	}
}
