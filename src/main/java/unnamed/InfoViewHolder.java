/*
 * Holds the views of one person-page row; every view field starts null and is filled by whoever
 * builds the row, while the adapter is fixed here.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Caches the views of a person page's row.
 */
final class InfoViewHolder {
	ImageView avatarView, imageView, extraImageView;
	TextView nameView, contentView, extraTitleView, extraSummaryView, extraFirstInfoView, extraSecondInfoView, footnoteView;
	RelativeLayout extraLayout;
	final InfoListAdapter adapter;

	/**
	 * The byte argument is ignored; only the adapter is kept.
	 */
	InfoViewHolder(InfoListAdapter adapter, byte unused) {
		this.adapter = adapter;
	}
}
