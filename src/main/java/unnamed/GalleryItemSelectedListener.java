/*
 * When the gallery's selection changes, the chosen CategoryItem's title is parsed as HTML and set
 * on the activity's caption view. Losing the selection leaves the caption as it is.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.AdapterView;

import cn.prirelio.client1526665.CListGalleryActivity;

/**
 * Shows the selected gallery image's title under the gallery.
 */
final class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener {
	final GalleryLayout layout;

	GalleryItemSelectedListener(GalleryLayout layout, CListGalleryActivity activity) {
		this.layout = layout;
	}

	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		CListGalleryActivity.getCaption(layout.activity).setText(Html.fromHtml(((CategoryItem) parent.getItemAtPosition(position)).title));
	}

	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
