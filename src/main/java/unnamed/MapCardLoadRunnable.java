/*
 * Fills the map card views with the current card's data. It requests the image at the given width
 * and height through the activity's image loader, and sets the name, address, summary and phone
 * text. It then makes the phone row open the dialer and titles the screen with the card name.
 */
package unnamed;

import cn.prirelio.client1526665.MapCardActivity;

public final class MapCardLoadRunnable
	implements Runnable
{
	final MapCardActivity activity;
	private int width;
	private int height;

	public MapCardLoadRunnable(MapCardActivity activity, int width, int height)
	{
		this.activity = activity;
		this.width = width;
		this.height = height;
	}
	public final void run()
	{
		activity.imageDownload.display(activity, ApiClient.buildImageUrl(activity, MapCardActivity.getCard(activity).imageUrl, width, height), MapCardActivity.getImageView(activity), activity.graybmp, 0, 0, null, 0);
		MapCardActivity.getNameText(activity).setText(MapCardActivity.getCard(activity).name);
		MapCardActivity.getAddressText(activity).setText(MapCardActivity.getCard(activity).address);
		MapCardActivity.getSummaryText(activity).setText(MapCardActivity.getCard(activity).summary);
		MapCardActivity.getPhoneText(activity).setText(MapCardActivity.getCard(activity).phone);
		MapCardActivity.getPhoneLayout(activity).setOnClickListener(new MapCardDialClickListener(this));
		activity.menuBar.setlistAdapter(activity, null);
		activity.titleText.setText(MapCardActivity.getCard(activity).name);
	}
}
