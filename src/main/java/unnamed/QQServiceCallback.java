/*
 * Binder callback from the AV service that turns received messages and level-info arrays into
 * observer events on the app. Null or empty input is dropped.
 */
package unnamed;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.app.VideoObserver;
import com.tencent.av.service.IQQServiceCallback;
import com.tencent.av.service.RecvGVideoLevelInfo;
import com.tencent.av.service.RecvMsg;

import java.util.Arrays;

public class QQServiceCallback extends IQQServiceCallback.Stub {
  final GroupVideoAppInterface appInterface;

  public QQServiceCallback(GroupVideoAppInterface appInterface) {
    this.appInterface = appInterface;
  }

  public void onRecvMsg(RecvMsg msg) {

    if (msg != null) {
      appInterface.dispatchEvent(new Object[] { Integer.valueOf(VideoObserver.EVENT_RECV_MSG), msg });
    }
  }

  @Override
  public void onRecvLevelInfo(RecvGVideoLevelInfo[] infoArray) {

    if ((infoArray != null) && (infoArray.length > 0)) {
      // Sorted in place by natural order before dispatch, so observers get the array ordered. This
      // needs RecvGVideoLevelInfo to be Comparable, or the sort throws.
      Arrays.sort(infoArray);
      appInterface.dispatchEvent(new Object[] { Integer.valueOf(VideoObserver.EVENT_LEVEL_INFO), infoArray });
    }

  }
}
