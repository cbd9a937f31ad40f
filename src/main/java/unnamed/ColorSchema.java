package unnamed;

import android.graphics.Color;

/**
 * The colours of list rows: backgrounds by style, alternating rows and dividers.
 */
public class ColorSchema {
	/**
	 * Even and odd rows alternate between these two.
	 */
	public int altEvenColor = Color.parseColor("#F8F8FF");
	public int altOddColor = Color.parseColor("#FFFFFF");
	public int schemeEvenColor = Color.parseColor("#E3EEFA");
	public int schemeOddColor = Color.parseColor("#CFE0F5");
	public int dividerAltColor = Color.parseColor("#B0C8E8");
	public int dividerColor = Color.parseColor("#DDDDDD");
	/** Row backgrounds of styles 1 to 7; 1 to 4 are light and take dark text, 5 to 7 are dark and take white text. */
	public int[] backgrounds = { Color.parseColor("#FFFFFF"), Color.parseColor("#F4F4F4"), Color.parseColor("#FFF6E0"), Color.parseColor("#EAF6EA"),
			Color.parseColor("#2B6CB0"), Color.parseColor("#3A3A3A"), Color.parseColor("#8B2E2E") };
	public int textColor = Color.parseColor("#333333");
	public int lightTextColor = Color.parseColor("#FFFFFF");
}
