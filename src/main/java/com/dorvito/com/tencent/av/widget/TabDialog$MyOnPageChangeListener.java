/*
 * Keeps a tab dialog's cursor and tab colors in step with its ViewPager. On each page selection it
 * slides the cursor from the old page to the new one, swaps the highlight color between the two
 * tabs, and reports a tab-exposure event for the current group.
 */
package com.dorvito.com.tencent.av.widget;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.mobileqq.util.DisplayUtil;

public class TabDialog$MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

	int pageOffset;
	final TabDialog owner;


	public TabDialog$MyOnPageChangeListener(TabDialog owner) {
		this.owner = owner;
		// Cursor step per page is 100 dp in pixels, so page n sits at n times pageOffset.
		this.pageOffset = DisplayUtil.dip2px(this.owner.context, 100.0F);
	}

	public void onPageScrollStateChanged(int state) {
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	public void onPageSelected(int position) {
		// currentPage must be read before it is updated; moving from page 0 to 1 slides x from 0
		// to pageOffset.
		Animation animation = new TranslateAnimation(pageOffset * owner.currentPage, pageOffset * position, 0.0F, 0.0F);
		owner.currentPage = position;
		// Without fill-after the cursor would snap back to its start when the animation ends.
		animation.setFillAfter(true);
		animation.setDuration(300L);
		owner.cursor.startAnimation(animation);
					
		// Only page 1 highlights onlineTab; every other index highlights rankTab.
		if (position == 1) {
			owner.rankTab.setTextColor(Color.parseColor("#333333"));
			owner.onlineTab.setTextColor(Color.parseColor("#ff5984"));
		} else {
			owner.rankTab.setTextColor(Color.parseColor("#ff5984"));
			owner.onlineTab.setTextColor(Color.parseColor("#333333"));
		}
		
		// The second-to-last field is "0" for page 1 and "1" otherwise.
		ReportController.reportEvent(null, "dc00899",
				"Grp_video", "", "info_show",
				"exp_tab", 0, 0, owner.app.getVideoController().getSessionInfo().groupId, ""
						+ TroopMemberUtil.getMemberRole(owner.app,
								owner.app.getCurrentAccountUin(), owner.app
										.getVideoController().getSessionInfo().groupId), (position == 1 ? "0" : "1") , "");
	}
}
