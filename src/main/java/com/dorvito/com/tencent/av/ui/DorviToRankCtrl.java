package com.dorvito.com.tencent.av.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.qphone.base.util.QLog;

import cooperation.groupvideo.GVideoMemberProxyActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.RankGridAdapter;
import unnamed.RankItemState;

/**
 * Compact rank strip of a group video room. It mirrors each new rank list into items and into the
 * dialog when one is open, and opens the member list from its button.
 */
public class DorviToRankCtrl extends RelativeLayout implements View.OnClickListener {
	static final String TAG = "DorviToRankCtrl";

	public GroupVideoAppInterface appInterface = null;
	public WeakReference contextRef;

	LinearLayout memberLayout;
	ImageButton memberImageBtn;

	public RankGridAdapter adapter;
	DorviToRankDialog dialog = null;
	Button emptyView;
	ImageView rankImage;
	LinearLayout rankLayout;
	List rankList;
	View rootView;
	View scrollView;
	public long troopUin = 0L;
	public int videoType = 0;

	WeakReference activityRef = null;
	GridView gridView;
	public ArrayList items = new ArrayList();
	View.OnClickListener clickListener = null;
	VideoController videoController = null;

	public DorviToRankCtrl(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);

		this.contextRef = new WeakReference(paramContext);
		// The context was just passed in, so the weak reference cannot have been cleared yet at
		// this point.
		this.rootView = LayoutInflater.from((Context) this.contextRef.get()).inflate(R.layout.dorvito_rank_ctrl_ui,
				this);

		this.rankImage = ((ImageView) this.rootView.findViewById(R.id.dorvito_rank_image));

		this.rankLayout = ((LinearLayout) this.rootView.findViewById(R.id.dorvito_rank_layout));
		this.gridView = ((GridView) this.rootView.findViewById(R.id.dorvito_rank_gridview));
		this.memberLayout = ((LinearLayout) this.rootView.findViewById(R.id.mv_linearLayout));
		this.memberImageBtn = ((ImageButton) this.rootView.findViewById(R.id.member_image_btn));
		this.emptyView = ((Button) this.rootView.findViewById(R.id.empty_view));
		this.scrollView = this.rootView.findViewById(R.id.dorvito_scrollview);
	}

	/**
	 * Must succeed before onClick or updateRankList run: adapter, appInterface and videoController
	 * are set only on the success path. If it returns early, those stay null and the later calls
	 * will throw.
	 */
	public void bindActivity(GroupVideoActivity paramGroupVideoActivity, long troopUin, int videoType) {
		if (paramGroupVideoActivity == null) {
			if (QLog.isColorLevel()) {
				QLog.e(TAG, QLog.CLR, "DorviToRankCtrl-->can not get activity");
			}
			return;
		}
		this.appInterface = ((GroupVideoAppInterface) paramGroupVideoActivity.getAppRuntime());

		if (this.appInterface == null) {
			if (QLog.isColorLevel()) {
				QLog.e(TAG, QLog.CLR, "DorviToRankCtrl-->can not get AppRuntime");
			}
			paramGroupVideoActivity.finish();
			return;
		}
		this.videoController = this.appInterface.getVideoController();
		if (this.videoController == null) {
			if (QLog.isColorLevel()) {
				QLog.e(TAG, QLog.CLR, "DorviToRankCtrl-->can not get videoControl");
			}
			paramGroupVideoActivity.finish();
			return;
		}

		WindowManager localWindowManager = (WindowManager) paramGroupVideoActivity.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics localDisplayMetrics = new DisplayMetrics();

		localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);

		// Grid width is 244dp turned into pixels, for example 244 * 3.0 = 732 px on a density-3.0
		// screen.
		int gridWidth = (int) (244.0F * localDisplayMetrics.density);

		this.gridView.setLayoutParams(new LinearLayout.LayoutParams(gridWidth, LinearLayout.LayoutParams.WRAP_CONTENT));

		this.adapter = new RankGridAdapter(this);
		this.gridView.setAdapter(this.adapter);

		// A transparent selector so a tapped cell shows no highlight.
		this.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

		// Eight columns inside 244dp gives each cell about 30dp.
		this.gridView.setNumColumns(8);

		this.activityRef = new WeakReference(paramGroupVideoActivity);
		this.troopUin = troopUin;
		this.videoType = videoType;
		this.memberImageBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View paramView) {
		switch (paramView.getId()) {
		default:
			return;
		case R.id.dorvito_rank_image:
		case R.id.dorvito_rank_layout:
			if (this.clickListener != null) {
				this.clickListener.onClick(this);
			}
			return;
		case R.id.member_image_btn:
			// Room info is read before the activity check, so a tap needs videoController even
			// when no activity is alive.
			long relationId = this.videoController.getSessionInfo().relationId;
			int uinType = this.videoController.getSessionInfo().uinType;
			if ((this.activityRef != null) && (this.activityRef.get() != null)) {
				GroupVideoActivity localGroupVideoActivity = (GroupVideoActivity) this.activityRef.get();
				if (localGroupVideoActivity != null) {
					Intent localIntent = new Intent();
					localIntent.putExtra("UinType", uinType);
					localIntent.putExtra("RelationUin", String.valueOf(relationId));
					localIntent.putExtra("KEY_ISFORSELECT", false);
					localIntent.putExtra("KEY_ISFORGVIDEO", true);
					GVideoMemberProxyActivity.openMemberList(localGroupVideoActivity.getOutActivity(), localIntent,
							this.appInterface.getCurrentAccountUin());
				}
			}
			// The click is reported even when the member list was not opened.
			ReportController.reportClickEvent(null, "dc00899", "Grp_qiqiqun", "", "member", "Clk_button", 0, 0, ""
					+ this.troopUin, this.appInterface.isTroopMember("" + this.troopUin) ? "1" : "0", "", "");
		}
	}

	/**
	 * A null list hides the strip. The dialog is updated on every call, but the grid is rebuilt
	 * and reported only when the count or the uin order changed. If only scores change, the stored
	 * scores stay stale.
	 */
	public void updateRankList(List paramList) {
		if (paramList == null) {
			this.scrollView.setVisibility(View.GONE);
			return;
		}
		// Rebuild the grid items only when the ranked uins changed
		int changed = 0;
		// Once release() has run, items is null, so changed stays 0 and the grid is not rebuilt.
		if (this.items != null) {
			int size = paramList.size();
			if (this.items.size() != size) {
				changed = 1;
			} else {
				for (int k = 0; k < size; k++) {
					if (((RankItemState) this.items.get(k)).uin != ((RankItem.RankInfo) paramList.get(k)).uin) {
						changed = 1;
						break;
					}
				}
			}
		}
		if (this.dialog != null) {
			this.dialog.updateRankList(paramList);
		}
		if (changed != 0) {
			this.items.clear();
			Iterator localIterator = paramList.iterator();
			while (localIterator.hasNext()) {
				RankItem.RankInfo localRankInfo = (RankItem.RankInfo) localIterator.next();
				RankItemState localRankItemState = new RankItemState(this);
				localRankItemState.uin = localRankInfo.uin;
				localRankItemState.score = localRankInfo.score;
				this.items.add(localRankItemState);
			}

			this.rankList = paramList;
			// An empty list still shows the scroll view and hides the empty view.
			this.emptyView.setVisibility(View.GONE);
			this.scrollView.setVisibility(View.VISIBLE);
			this.adapter.notifyDataSetChanged();
			ReportController.reportClickEvent(null, "dc00899", "Grp_qiqiqun", "", "money_list", "exp_list", 0, 0, ""
					+ this.troopUin, this.appInterface.isTroopMember("" + this.troopUin) ? "1" : "0",
					(this.rankList != null) && (!this.rankList.isEmpty()) ? "0" : "1", "");
		}
	}

	/**
	 * Updates the selected flag for each entry with this uin. It stops at the first entry whose
	 * cell is not a laid-out child; child index i assumes the grid has not been scrolled.
	 */
	public void updateItemFlag(long uin, boolean selected) {
		for (int i = 0; i < this.items.size(); i++) {
			RankItemState localRankItemState = (RankItemState) this.items.get(i);
			if (localRankItemState.uin != uin)
				continue;
			localRankItemState.selected = selected;
			if (this.gridView.getChildCount() <= i)
				return;
			View localView = this.gridView.getChildAt(i);
			if (localView.getTag() == null)
				return;
			RankGridAdapter.ViewHolder localRankViewHolder = (RankGridAdapter.ViewHolder) localView.getTag();
			if (localRankViewHolder == null)
				return;
		}
	}

	/**
	 * Clears the list passed to updateRankList, which belongs to the caller, and nulls items.
	 * After that, updateItemFlag would throw.
	 */
	public void release() {
		if (this.rankList != null) {
			this.rankList.clear();
			this.rankList = null;
		}
		if (this.items != null) {
			this.items.clear();
			this.items = null;
		}
		if (this.dialog != null)
			this.dialog.release();
	}
}
