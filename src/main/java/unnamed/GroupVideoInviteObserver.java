/*
 * Turns invite-related callbacks into toasts, statistics reports and changes to the activity's
 * video tiles. onInviteAllowed checks the daily quota before starting member selection.
 * onRecvInviteRsp reports per-member outcomes and adds a waiting tile for each member the invite
 * reached. onMemberNameChanged stores a new name for a uin that has a tile, then removes that
 * tile. The observer keeps no state of its own: every callback works through the wrapped
 * activity's videoController, layerUI and appInterface.
 */
package unnamed;

import android.text.TextUtils;

import com.dorvito.com.tencent.av.app.GAudioUIObserver;
import com.dorvito.com.tencent.av.ui.GLVideoView;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.dorvito.tencent.im.oidb.cmd0x6d1.cmd0x6d1;
import com.dorvito.utils.GroupVideoStringUtil;
import com.tencent.av.gaudio.VideoViewInfo;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.mobileqq.PreciseLogCat_raven;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.mobileqq.widget.QQToast;
import com.tencent.qphone.base.util.QLog;

import java.util.Iterator;
import java.util.List;

public class GroupVideoInviteObserver extends GAudioUIObserver {
    /**
     * Shared target of every callback, so toasts, reports and tiles always use this activity's
     * current session.
     */
    final GroupVideoActivity activity;

    public GroupVideoInviteObserver(GroupVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onInviteAllowed(boolean isSuccess, int retcode, long respTime, int dailyLimit, int usedInviteCount, int dayBegin, boolean isGroupCallAssociateChanged) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0jkFRf6wrsYkAqbZBH9YFv5Kf+/3DdyEUKv8Udf0pdaxgst9Zev6GOH28dmCiuSIIx3McMnF6YmqDfV/dyXl2kXWyLaWadPYBys2/hwSrXi5iFVwlmANk8Mh2ytg3B+M7");
        // When the check itself fails, nothing is shown or reported.
        if (!isSuccess) {
            return;
        }
        // Daily invite limit reached
        if (usedInviteCount >= dailyLimit) {
            // With dailyLimit 5, a usedInviteCount of 5 is blocked here, while 4 goes on to member
            // selection. Error toasts here use type 1; only the "sent" toast uses type 2.
            QQToast.makeText(this.activity.getOutActivity(), 1, "每日邀请不超过" + dailyLimit + "次哦！", 0).show();
            // Each report carries the troop uin and the current account's member type, converted
            // to a string.
            ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "invite", "toast_limit", 0, 0, this.activity.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.activity.appInterface, this.activity.appInterface.getCurrentAccountUin(), this.activity.videoController.getSessionInfo().troopUin), "", "");
            return;
        }
        // respTime is passed on as a decimal string, together with the association-changed flag.
        this.activity.startSelectMember(respTime + "", isGroupCallAssociateChanged);
    }

    @Override
    protected void onRecvInviteRsp(boolean isSuccess, int retcode, List successMemberUins, List failedMemberUins) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0jkFRf6wrsYkAqbZBH9YFv5Kf+/3DdyEU/679CGjBhvtI25vwovmFHLc/tsdddO7CiOvyouSljWo/qyxhSxlCcA==");
        if (QLog.isColorLevel()) {
            // The log prints "0" for a null success list instead of calling size on it.
            QLog.d("GroupVideoActivity.troopgroup_vedio.invite", QLog.CLR, "onRecvInviteRsp:" + isSuccess + "|recode:" + retcode + "|successedMemberUins size" + (successMemberUins == null ? "0" : Integer.valueOf(successMemberUins.size())));
        }

        String userName;
        String failedNames = "";
        int index;
        int count;
        cmd0x6d1.ItemInfo item;
        VideoViewInfo videoInfo;
        if (isSuccess) {
            // Retcode 1001 with a non-null failed list is treated as a partial or total failure
            // even though isSuccess is true. Any other success code takes the plain "sent" toast.
            if (retcode == 1001 && failedMemberUins != null) {
                // Only an empty, non-null success list counts as total failure. A null success
                // list falls through to the name listing and later adds no tiles.
                if (successMemberUins != null && successMemberUins.size() == 0) {
                    QQToast.makeText(this.activity.getOutActivity(), 1, "邀请发送失败", 0).show();
                    ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "invite", "toast_fail_all", 0, 0, this.activity.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.activity.appInterface, this.activity.appInterface.getCurrentAccountUin(), this.activity.videoController.getSessionInfo().troopUin), "", "");
                    return;
                }
                // Join the names of the members the invite was not sent to
                index = 0;
                // An empty failed list leaves failedNames as "", so the toast shows only its
                // prefix.
                count = failedMemberUins.size();
                while (index < count) {
                    item = (cmd0x6d1.ItemInfo) failedMemberUins.get(index);
                    boolean notLastItem;
                    // Every name except the last gets the "、" separator; for failures A, B and C
                    // the text becomes A、B、C.
                    if (index == count - 1) {
                        notLastItem = false;
                    } else {
                        notLastItem = true;
                    }
                    // Each name is looked up with type 1 in the troop's context and passed through
                    // ellipsize with 0, 6 and "..." before joining.
                    userName = GroupVideoStringUtil.ellipsize(this.activity.appInterface.getDisplayName(1, this.activity.videoController.getSessionInfo().troopUin + "", item.uint64_uin.get() + ""), 0, 6, "...");
                    failedNames = notLastItem ? failedNames + userName + "、" : failedNames + userName;
                    index++;
                }
                // After this toast and its report, control still falls through to add tiles for
                // the members the invite did reach.
                QQToast.makeText(this.activity.getOutActivity(), 1, "邀请未发送：" + failedNames, 0).show();
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "invite", "toast_fail", 0, 0, this.activity.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.activity.appInterface, this.activity.appInterface.getCurrentAccountUin(), this.activity.videoController.getSessionInfo().troopUin), "", "");
            } else {
                QQToast.makeText(this.activity.getOutActivity(), 2, "视频邀请已发送", 0).show();
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "invite", "toast_sent", 0, 0, this.activity.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.activity.appInterface, this.activity.appInterface.getCurrentAccountUin(), this.activity.videoController.getSessionInfo().troopUin), "", "");
            }
            // Every invited member gets a visible placeholder tile of type 1 plus a
            // wait report, whether or not some others failed.
            if (successMemberUins != null) {
                Iterator iterator = successMemberUins.iterator();
                while (iterator.hasNext()) {
                    item = (cmd0x6d1.ItemInfo) iterator.next();
                    videoInfo = new VideoViewInfo();
                    // Source type 1 matches the type passed to addView below.
                    videoInfo.videoSrcType = 1;
                    videoInfo.uin = item.uint64_uin.get();
                    videoInfo.id = item.str_id.get();
                    // The info is registered with the controller before its tile is added to
                    // layerUI.
                    this.activity.videoController.addVideoViewInfo(videoInfo);
                    // Unlike the failed-name lookup, this display name uses type 0 and no troop
                    // uin.
                    this.activity.layerUI.addView(videoInfo.uin + "", 1, this.activity.appInterface.getDisplayName(0, videoInfo.uin + "", null), false, false, true, videoInfo.id);
                    ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "invite", "exp_wait", 0, 0, this.activity.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.activity.appInterface, this.activity.appInterface.getCurrentAccountUin(), this.activity.videoController.getSessionInfo().troopUin), "", "");
                }
            }
            // Returning here keeps the success path away from the failure toasts below.
            return;
        }
        // On failure, only retcode 1003 gets its own permission toast and report. Every other
        // failure code shows the generic toast and is not reported.
        if (retcode == 1003) {
            QQToast.makeText(this.activity.getOutActivity(), 1, "你当前未获得邀请权限", 0).show();
            ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "invite", "exp_uninvite", 0, 0, this.activity.videoController.getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(this.activity.appInterface, this.activity.appInterface.getCurrentAccountUin(), this.activity.videoController.getSessionInfo().troopUin), "", "");
            return;
        }
        QQToast.makeText(this.activity.getOutActivity(), 1, "邀请发送失败", 0).show();
    }

    @Override
    protected void onMemberNameChanged(boolean isSuccess, int result, long uin, String uinName) {
        PreciseLogCat_raven.getInstance().log(this, "xMxRU7csEX1+UwnnNkCeqn4cBzQrIz+HMkRjoVLT00gPXM1fJqj9ia9W2IDj+/Q0jkFRf6wrsYkAqbZBH9YFv5Kf+/3DdyEUMHbhAeKMZ/U4uDP9sFL1719l91eJDbgjOjMkhZGXQfLJOWezBrUAeZ4rwPz+MVS9");
        // A failed name change is ignored.
        if (isSuccess) {
            // If layerUI or its view array is null, there is no tile to match, so the name is not
            // stored.
            if (this.activity.layerUI == null || this.activity.layerUI.videoViews == null) {
                return;
            }
            GLVideoView[] views = this.activity.layerUI.videoViews;
            int count = views.length;
            for (int index = 0; index < count; index++) {
                // Tag key 0 is compared to the uin as a decimal string; uin 12345 matches the tag
                // "12345".
                String viewtag = (String) views[index].getTagValue(0);
                if (!TextUtils.isEmpty(viewtag) && viewtag.equals(String.valueOf(uin))) {
                    // Only the first matching tile is handled: the new name is stored, the tile at
                    // that index is removed, and the method returns. If no tile matches,
                    // setAccountInfo is never called.
                    this.activity.videoController.setAccountInfo(uin, uinName);
                    this.activity.layerUI.removeView(index);
                    return;
                }
            }
        }
    }
}
