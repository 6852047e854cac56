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
  
  VideoLastComparator(VideoUiObserver paramVideoUiObserver)
  {
    this.owner = paramVideoUiObserver;
  }
  
  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return compareVideoLast((VideoViewInfo)paramObject1, (VideoViewInfo)paramObject2);
  }
  
  /**
   * A big view comes after a small one; two of a kind compare as equal.
   */
  public int compareVideoLast(VideoViewInfo paramVideoViewInfo1, VideoViewInfo paramVideoViewInfo2)
  {
    PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0Yw2FIiaKzkuno2ba98OZEip3S5Kvfurvt6C3/OKLviLlfXrTsjMVKeeH2rj9IeBV1Mjn49RdNvtyP6ZzyVAozwGY7BvkSkl6MW5kAw5zA8sDICR+u6SeKxaFeat0M6zzJDJEehAnVc07xmHzdTcc9Gqqaq8o/anAW99WzFTNNLM=");
    if (paramVideoViewInfo1.isBigView == paramVideoViewInfo2.isBigView) {
      return 0;
    }
    return paramVideoViewInfo1.isBigView ? 1 : -1;
  }
}
