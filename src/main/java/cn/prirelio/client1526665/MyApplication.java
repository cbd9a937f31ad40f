/*
 * Runs once per process, before any activity. It publishes itself in instance, creates the cookie
 * sync manager, starts the map manager with the map_key string and loads the stored login string
 * into AppConfig. Activities added through addActivity stay in the list until finishAllActivities
 * finishes any that are not already finishing and clears the list.
 */
package cn.prirelio.client1526665;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.webkit.CookieSyncManager;

import java.util.ArrayList;

import com.baidu.mapapi.BMapManager;

import unnamed.AppConfig;
import unnamed.MapGeneralListener;

/**
 * Keeps the running activities so that exit can finish them all.
 */
public class MyApplication extends Application {
	public static MyApplication instance;
	public boolean mapKeyValid = false;
	private final ArrayList<Activity> activities = new ArrayList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		CookieSyncManager.createInstance(this);
		new BMapManager(this).init(getString(R.string.map_key), new MapGeneralListener());
		AppConfig.loginString = getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void finishAllActivities() {
		for (Activity activity : activities) {
			if (!activity.isFinishing())
				activity.finish();
		}
		activities.clear();
	}
}
