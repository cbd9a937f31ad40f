package cn.prirelio.client1526665;

import android.content.Intent;

import cn.prirelio.client1526665.modulepage.ModulePageActivity;

/**
 * Launcher: the home page is the module page of DynaID 0. Started again with RELOAD it loads the
 * page anew.
 */
public class main extends ModulePageActivity {
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only a RELOAD extra set to true rebuilds the page. Other new intents keep the page as it
		// is.
		if (intent.getBooleanExtra("RELOAD", false))
			recreate();
	}
}
