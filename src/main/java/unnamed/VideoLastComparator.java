package unnamed;

import com.tencent.av.gaudio.VideoViewInfo;
import com.tencent.mobileqq.PreciseLogCat_raven;

import java.util.Comparator;

/**
 * Comparator for onShowVideo: big views sort last.
 */
class VideoLastComparator
  implements Comparator
{
  final VideoUiObserver owner;
  
  VideoLastComparator(VideoUiObserver owner)
  {
    this.owner = owner;
  }
  
  @Override
  public int compare(Object first, Object second)
  {
    return compareVideoLast((VideoViewInfo)first, (VideoViewInfo)second);
  }
  
  /**
   * A big view comes after a small one; two of a kind compare as equal.
   */
  public int compareVideoLast(VideoViewInfo first, VideoViewInfo second)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKeeH2rj9IeBV1Mjn49RdNvtyP6ZzyVAozwGY7BvkSkl6MW5kAw5zA8sDICR+u6SeKxaFeat0M6zzJDJEehAnVc07xmHzdTcc9Gqqaq8o/anAW99WzFTNNLM=");
    if (first.isBigView == second.isBigView) {
      return 0;
    }
    return first.isBigView ? 1 : -1;
  }
}
