package unnamed;

/**
 * What a new-content notification opens.
 */
public class ZhuiContentInfo {
	public String newContent;
	public long newLastId;
	public int zhuiType;
	public int zhuiId;
	public int scid;
	public int softId;
}
