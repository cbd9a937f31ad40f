/*
 * Shown for new content: it zeroes CheckAlarmReceiver's unread count, shows the NewContent extra,
 * and its button turns the ZhuiType and ZhuiID extras into an ActionItem, hands it to
 * ActionHandler and closes the screen.
 */
package cn.prirelio.client1526665;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import unnamed.ActionHandler;
import unnamed.ActionItem;

/**
 * Opened from the new-content notification: shows the new content and opens it on request.
 */
public class AlarmAlert extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarmalert);
		// The count is reset as soon as the screen opens, before the user does anything.
		CheckAlarmReceiver.unreadCount = 0;
		final Bundle extras = getIntent().getExtras();
		((TextView) findViewById(R.id.content_text)).setText(extras.getString("NewContent"));
		findViewById(R.id.action_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ActionItem item = new ActionItem();
				item.actionType = extras.getInt("ZhuiType");
				// Bundle.getInt gives 0 for a missing key, so the source id then becomes "0".
				item.sourceId = String.valueOf(extras.getInt("ZhuiID"));
				ActionHandler.handle(AlarmAlert.this, item);
				finish();
			}
		});
	}
}
