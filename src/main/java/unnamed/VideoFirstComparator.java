package unnamed;

import com.tencent.av.gaudio.VideoViewInfo;
import com.tencent.mobileqq.PreciseLogCat_raven;

import java.util.Comparator;

/**
 * Comparator for onCloseVideo, the mirror of VideoLastComparator: big views sort first.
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
   * A big view comes before a small one; two of a kind compare as equal.
   */
  public int compareVideoFirst(VideoViewInfo paramVideoViewInfo1, VideoViewInfo paramVideoViewInfo2)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKZwyTYb+2qzoz+3RAh1GW+Weu3cPOhAWQfaYmcWRGaT2hNincmbMdAn0pc8cJWg38WhHr/78wLw+0GrdKoqJ/JxaDmeT89voIpy0MkwReeNN9McVdsag9Zg=");
    if (paramVideoViewInfo1.isBigView == paramVideoViewInfo2.isBigView) {
      return 0;
    }
    return paramVideoViewInfo1.isBigView ? -1 : 1;
  }
}
