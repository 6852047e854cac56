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
  
  VideoFirstComparator(VideoUiObserver owner)
  {
    this.owner = owner;
  }
  
  @Override
  public int compare(Object first, Object second)
  {
    return compareVideoFirst((VideoViewInfo)first, (VideoViewInfo)second);
  }
  
  /**
   * A big view comes before a small one; two of a kind compare as equal.
   */
  public int compareVideoFirst(VideoViewInfo first, VideoViewInfo second)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKZwyTYb+2qzoz+3RAh1GW+Weu3cPOhAWQfaYmcWRGaT2hNincmbMdAn0pc8cJWg38WhHr/78wLw+0GrdKoqJ/JxaDmeT89voIpy0MkwReeNN9McVdsag9Zg=");
    if (first.isBigView == second.isBigView) {
      return 0;
    }
    return first.isBigView ? -1 : 1;
  }
}
