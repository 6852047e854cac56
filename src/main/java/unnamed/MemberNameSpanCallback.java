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
    final DorviToCtrlLayerObserver outer;

    MemberNameSpanCallback(DorviToCtrlLayerObserver cl, long l) {
        outer = cl;
        uin = l;
    }

    /**
     * The group id is read from the session at click time, not when the span was created.
     */
    @Override
    public void onClick() {
        DorviToUiUtils.openMemberCard(outer.layerUI.app,
                (Context) outer.layerUI.activityRef.get(),
                outer.layerUI.app.getVideoController().getSessionInfo().troopUin,
                "" + uin, 3, "1");
    }
}
