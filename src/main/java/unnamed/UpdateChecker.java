package unnamed;

import android.view.View;

/**
 * The update option: checks the server for a newer version off the UI thread.
 */
final class UpdateChecker implements View.OnClickListener {
	final OptionListAdapter owner;

	UpdateChecker(OptionListAdapter owner) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		// The check uses the network, so it runs on its own thread instead of the UI thread.
		new Thread(new UpdateCheckRunnable(this)).start();
	}
}
