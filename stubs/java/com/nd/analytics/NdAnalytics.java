package com.nd.analytics;

import android.content.Context;

/**
 * Stand-in for the NdAnalytics usage-statistics service, which cannot be had here: it only keeps
 * whether a session is open and how many were started, and sends nothing.
 */
public class NdAnalytics {
	public static boolean sessionOpen;
	public static int sessionCount;

	public static void onStartSession(Context context) {
		sessionOpen = true;
		sessionCount++;
	}

	public static void onStopSession(Context context) {
		sessionOpen = false;
	}
}
