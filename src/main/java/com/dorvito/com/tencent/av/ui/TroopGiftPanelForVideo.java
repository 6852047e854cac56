package com.dorvito.com.tencent.av.ui;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.biz.troopgift.TroopGiftPanel;

import mqq.app.BaseActivity;

/**
 * The host's group gift panel as the video room shows it: gifts go to a member of the room, and
 * the panel tells the control layer when it is shown or hidden.
 */
public class TroopGiftPanelForVideo extends TroopGiftPanel {

    public TroopGiftPanelForVideo(GroupVideoAppInterface app, BaseActivity activity, TroopGiftPanel.OnShowOrHideListerner listener) {
        super(app, activity, listener);
    }
}
