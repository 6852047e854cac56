package com.dorvito.com.tencent.av.ui;

import java.util.List;

/**
 * Plain holder for gift lists; it does no checking and sets no defaults.
 */
public class GiftData {
	public List giftCategories;
	public List giftTabs;
	public List gifts;
}
