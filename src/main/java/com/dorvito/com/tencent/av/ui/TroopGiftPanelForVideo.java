package com.dorvito.com.tencent.av.ui;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.widget.TabDialog;
import com.tencent.biz.troopgift.TroopGiftPanel;

import mqq.app.BaseActivity;

/**
 * The host's group gift panel as the video room shows it: gifts go to a member of the room, and
 * the panel tells the control layer when it is shown or hidden. Another recipient is picked from
 * the room's online members (TabDialog in MEMBER_MODE), which hands the pick to the control layer.
 */
public class TroopGiftPanelForVideo extends TroopGiftPanel {
    final GroupVideoAppInterface videoApp;

    public TroopGiftPanelForVideo(GroupVideoAppInterface app, BaseActivity activity, TroopGiftPanel.OnShowOrHideListerner listener) {
        super(app, activity, listener);
        this.videoApp = app;
    }

    @Override
    protected void selectRecipient() {
        // Outside the video activity a recipient tap does nothing.
        if (this.activity instanceof GroupVideoActivity) {
            // The activity's control layer must be a DorviToCtrlLayerUI, or this cast throws.
            DorviToCtrlLayerUI ui = (DorviToCtrlLayerUI) ((GroupVideoActivity) this.activity).controlUI;
            // The dialog is kept on the control layer, which gets the pick. Each tap replaces the
            // earlier dialog.
            ui.tabDialog = new TabDialog(getContext(), this.videoApp, 0, TabDialog.MEMBER_MODE, ui.rootView, null, ui.charmRankMode);
            ui.tabDialog.show();
        }
    }
}
