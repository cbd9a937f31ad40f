/*
 * Highlights the grid tile that becomes selected and gives the previously selected tile its normal
 * background back.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.prirelio.client1526665.CListGridActivity;
import cn.prirelio.client1526665.R;

final class GridItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private GridLayoutView layout;
    private int defaultColor;
    private View selectedView;
    GridItemSelectedListener(GridLayoutView gridLayoutView, CListGridActivity activity) {
    	layout = gridLayoutView;
    	defaultColor = 0;
    	selectedView = null;
    }

    /**
     * The old view is restored with defaultColor before defaultColor is updated. The first
     * selection therefore restores nothing, and later ones use the nomalbg colour. Any exception
     * is swallowed, and the highlight stays as it was at that point.
     */
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
    	try {
    		if(selectedView != null)
    			selectedView.setBackgroundColor(
        			defaultColor
	        	);
    		defaultColor=layout.getResources().getColor(R.color.nomalbg);
    		selectedView=view;
    		view.setBackgroundColor(
    			view.getResources().getColor(R.color.highlight)
        	);
    	}catch(Exception e){}
    }

    /**
     * Only the background is reset; selectedView is kept, so the next selection restores it once
     * more.
     */
    public final void onNothingSelected(AdapterView adapterview) {
    	if(selectedView != null)
    		selectedView.setBackgroundColor(
        		defaultColor
        	);
    }
}
