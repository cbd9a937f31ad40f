/*
 * Runs one check for new content. It reads the vibrate setting and the stored lastID from shared
 * preferences, sends that id to the NewCheck endpoint, and saves the id the reply returns. When
 * the reply reports a non-zero count, it adds the count to CheckAlarmReceiver's static unread
 * count and posts a notification that opens AlarmAlert with the reply's details. Every failure is
 * only logged.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;

import cn.prirelio.client1526665.AlarmAlert;
import cn.prirelio.client1526665.CheckAlarmReceiver;
import cn.prirelio.client1526665.R;

/**
 * Asks the server for new content and shows a notification when there is some.
 */

public final class NewContentCheckThread extends Thread {
	
    /**
     * Supplies the notification manager used at the end of run.
     */
    private CheckAlarmReceiver receiver;
	private Context context;

	public NewContentCheckThread(CheckAlarmReceiver receiver, Context context)
    {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
	public final void run()
    {
        try
        {
        	ApiClient.log("CheckNewService", "Checking new content...");
        	SharedPreferences prefs;
        	prefs = this.context.getSharedPreferences("cn.prirelio.client1526665_preferences", Context.MODE_PRIVATE);
        	boolean mVibrate = prefs.getBoolean("vibrate", false);
        	final String prefsLastID = "lastID";
			// Defaults to "0" when no id has been saved yet.
			String lastID = prefs.getString(prefsLastID, "0");
        	String url = AppConfig.getServerUrl(this.context, "");
        	// With a last id of "42", the path is "/content/NewCheck." plus the page extension
        	// plus "?ZID=0&LastID=42", followed by AppConfig's URL parameters.
        	String URLTail = "/content/NewCheck." + AppConfig.pageExtension + "?ZID=0&LastID="
        			+ lastID + AppConfig.getUrlParams(this.context);
        	String remnantNewCheckURL = url + URLTail;
        	NewContentResponse remnantNewCheckReply = new NewContentResponse(
        			FileDownloader.getContent(this.context, remnantNewCheckURL, 0, false, true));
        	ZhuiContentInfo newContentInfo = new ZhuiContentInfo();
        	newContentInfo.newContent = remnantNewCheckReply.content;
        	// This parse happens before the status check, so an empty or non-numeric id throws
        	// into the catch block and ends the check with nothing saved or shown.
        	newContentInfo.newLastId = Long.parseLong(remnantNewCheckReply.lastId);
        	newContentInfo.newContent = remnantNewCheckReply.content;
        	newContentInfo.zhuiType = remnantNewCheckReply.zhuiType;
        	newContentInfo.zhuiId = remnantNewCheckReply.zhuiId;
        	ApiClient.log("CheckNewService", "OK,LastID:" + remnantNewCheckReply.lastId + ",newCount:"
        			+ remnantNewCheckReply.newCount);
        	if (remnantNewCheckReply.status.success) {
        		String lastIDParsed = remnantNewCheckReply.lastId;
        		// A returned id of "0" or "" keeps the stored id, so such a reply never resets the
        		// next check's LastID.
        		if (!lastIDParsed.equals("0") && !lastIDParsed.equals("")) {
        			lastID = remnantNewCheckReply.lastId;
            		SharedPreferences.Editor prefsEditor = prefs.edit();
            		prefsEditor.putString(prefsLastID, lastID);
            		prefsEditor.commit();
        		}
        		int newCount = remnantNewCheckReply.newCount;
        		ApiClient.log("CheckNewService", "OK,LastID:" + lastID + ",newCount:" + newCount);
        		if (newCount != 0) {
        			// The static count grows across checks; replies of 3 and then 2 leave it 5
        			// higher.
        			CheckAlarmReceiver.unreadCount += newCount;
        			String tickerText = this.context.getString(R.string.new_content_ticker);
        			long when = System.currentTimeMillis();
        			Resources res = this.context.getResources();
        			String contentTitle = res.getString(R.string.new_content_title_start) +
        					this.context.getString(R.string.new_content_ticker) +
        					res.getString(R.string.new_content_title_end);
        			String contentText = remnantNewCheckReply.content;
        			Intent notificationIntent = new Intent(this.context, AlarmAlert.class);
        			Bundle b = new Bundle();
        			b.putInt("SCID", newContentInfo.scid);
        			b.putInt("SoftID", newContentInfo.softId);
        			b.putLong("NewLastID", newContentInfo.newLastId);
        			b.putString("NewContent", newContentInfo.newContent);
        			b.putInt("ZhuiType", newContentInfo.zhuiType);
        			b.putInt("ZhuiID", newContentInfo.zhuiId);
        			notificationIntent.putExtras(b);
        			// With request code 0 and FLAG_UPDATE_CURRENT, a matching pending intent is
        			// reused with its extras replaced by this bundle; newer platform releases
        			// require a mutability flag such as FLAG_IMMUTABLE.
        			PendingIntent contentIntent = PendingIntent.getActivity(this.context,
        					0, notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        			Notification n = new Notification.Builder(this.context, CheckAlarmReceiver.CHANNEL).setSmallIcon(R.drawable.xmicon).setTicker(tickerText).setWhen(when)
        					.setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent).build();
        			// Sound is always added to the defaults; vibration is added only when the
        			// "vibrate" preference is on.
        			n.defaults = n.defaults | Notification.DEFAULT_SOUND;
        			if (mVibrate) {
        				n.defaults = n.defaults | Notification.DEFAULT_VIBRATE;
        			}
        			// Auto-cancel removes the notification once it is tapped.
        			n.flags = n.flags | Notification.FLAG_AUTO_CANCEL;
        			ApiClient.log("CheckNewService", "Ready notify:" + newCount);
        			// The fixed id 1 makes each new notification replace the previous one instead
        			// of adding another.
        			this.receiver.notificationManager.notify(1, n);
        		}
        	}
        }
        catch (Exception e1)
        {
        ApiClient.log("CheckNewService", "error2:" + e1.getMessage());
        }
    }
}
