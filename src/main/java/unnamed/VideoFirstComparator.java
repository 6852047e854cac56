package unnamed;

import com.tencent.av.gaudio.VideoViewInfo;
import com.tencent.mobileqq.PreciseLogCat_raven;

import java.util.Comparator;

/**
 * Comparator for onCloseVideo, the mirror of VideoLastComparator. It returns -1 whenever either
 * entry is a big view and 0 otherwise.
 */
class VideoFirstComparator
  implements Comparator
{
  final VideoUiObserver owner;
  
  VideoFirstComparator(VideoUiObserver paramVideoUiObserver)
  {
    this.owner = paramVideoUiObserver;
  }
  
  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return compareVideoFirst((VideoViewInfo)paramObject1, (VideoViewInfo)paramObject2);
  }
  
  /**
   * Either argument being a big view gives -1, including when both are. A pair with no big view
   * compares as equal.
   */
  public int compareVideoFirst(VideoViewInfo paramVideoViewInfo1, VideoViewInfo paramVideoViewInfo2)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKZwyTYb+2qzoz+3RAh1GW+Weu3cPOhAWQfaYmcWRGaT2hNincmbMdAn0pc8cJWg38WhHr/78wLw+0GrdKoqJ/JxaDmeT89voIpy0MkwReeNN9McVdsag9Zg=");
    if ((paramVideoViewInfo1.isBigView) || (paramVideoViewInfo2.isBigView)) {
      return -1;
    }
    return 0;
  }
}
