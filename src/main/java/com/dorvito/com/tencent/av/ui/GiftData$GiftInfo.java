package com.dorvito.com.tencent.av.ui;

/**
 * Plain record for one gift; the fields are set directly by callers.
 */
public class GiftData$GiftInfo
{
  public int giftId;
  public String giftName;
  public int giftPrice;
  public String giftIcon;
}
