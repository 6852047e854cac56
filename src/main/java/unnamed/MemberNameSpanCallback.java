/*
 * Opens the member card for a uin fixed at construction, in the troop of the current video
 * session, using the activity held by the observer's layer.
 */
package unnamed;

import android.content.Context;

import com.dorvito.com.tencent.av.utils.SpannableStringHelper;
import com.dorvito.utils.DorviToUiUtils;

/**
 * 点击成员名称时打开对应成员的资料
 */
class MemberNameSpanCallback
        implements SpannableStringHelper.ColorSpan.Callback {
    final long uin;
    final DorviToCtrlLayerObserver observer;

    MemberNameSpanCallback(DorviToCtrlLayerObserver observer, long uin) {
        this.observer = observer;
        this.uin = uin;
    }

    @Override
    public void onClick() {
        // The context is read from activityRef at click time, not cached at construction.
        DorviToUiUtils.openMemberCard(observer.layerUI.app,
                (Context) observer.layerUI.activityRef.get(),
                observer.layerUI.app.getVideoController().getSessionInfo().troopUin,
                "" + uin, 3, "1");
    }
}
