package com.dorvito.com.tencent.av.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;

/**
 * The group room's video layer: the big view fills the layer between the bars, the small views sit
 * in a column at its right edge; in small mode only the big view shows.
 */
public class GroupVideoLayerUI extends VideoLayerUI {

    public GroupVideoLayerUI(GroupVideoAppInterface app, GroupVideoActivity activity, View layer) {
        super(app, activity, layer);
    }

    @Override
    public void layoutViews(int mode, boolean animate) {
        // Before the layer is laid out its size is 0, so the screen size is used instead.
        int width = this.layer.getWidth() > 0 ? this.layer.getWidth() : this.activity.getResources().getDisplayMetrics().widthPixels;
        int height = this.layer.getHeight() > 0 ? this.layer.getHeight() : this.activity.getResources().getDisplayMetrics().heightPixels;
        // Small views are a quarter of the width at 3:4; a width of 1080 gives 270 by 360.
        int small = width / 4;
        int top = this.topMargin;
        for (int i = 0; i < this.videoViews.length; i++) {
            GLVideoView view = this.videoViews[i];
            FrameLayout.LayoutParams lp;
            if (i == 0) {
                lp = new FrameLayout.LayoutParams(width, height);
            } else {
                lp = new FrameLayout.LayoutParams(small, small * 4 / 3);
                lp.leftMargin = width - small;
                lp.topMargin = top;
                // Only a view holding a member pushes the next one down. Empty views share the
                // same top.
                if (view.getTagValue(0) != null) {
                    top += lp.height;
                }
                // In small mode only the big view is left visible.
                if (this.smallMode) {
                    view.setVisibility(View.GONE);
                }
            }
            view.setLayoutParams(lp);
        }
    }
}
