package com.dorvito.com.tencent.av.ui;

import java.util.List;

/**
 * Plain holder for gift lists; it does no checking and sets no defaults.
 */
public class GiftData {
	public List giftCategories;
	public List giftTabs;
	public List gifts;
	/** The animations of the gifts, as GiftAnimation entries. */
	public List giftAnimations;

	/**
	 * Plain record for one gift; the fields are set directly by callers.
	 */
	public static class GiftInfo
	{
	  public int giftId;
	  public String giftName;
	  public int giftPrice;
	  public String giftIcon;
	}

	/**
	 * The animations of one gift: one per range of counts, and a default for other counts.
	 */
	public static class GiftAnimation {
		public int id;
		public String defaultUrl;
		public List aniInfos;
	}

	/**
	 * The animation shown when from minCount to maxCount gifts are sent at once.
	 */
	public static class AniInfo {
		public int minCount;
		public int maxCount;
		public String url;
	}
}
