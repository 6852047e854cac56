/*
 * Shows the ranked members as a grid of RankItemState entries and passes every non-null rank list
 * on to a DorviToRankDialog when one is held. The constructor inflates the layout and finds the
 * views. bindActivity then wires the app interface, video controller, adapter and member button,
 * and must complete before updateRankList or a member-button click, since both use those fields.
 * updateRankList rebuilds the grid only when the sequence of ranked uins changes, and release
 * empties the lists and releases the dialog.
 */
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

public class DorviToRankCtrl extends RelativeLayout implements View.OnClickListener {
	static final String TAG = "DorviToRankCtrl";

	public GroupVideoAppInterface appInterface = null;
	/**
	 * Held weakly, so this view does not keep the Context strongly reachable on its own.
	 */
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
	/**
	 * One RankItemState per ranked uin, in the order of the list that last rebuilt the grid; set
	 * to null by release.
	 */
	public ArrayList items = new ArrayList();
	View.OnClickListener clickListener = null;
	VideoController videoController = null;

	public DorviToRankCtrl(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.contextRef = new WeakReference(context);
		// Inflating with this as the parent attaches the layout's views under this control, and
		// each findViewById below looks inside that inflated tree.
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

	public void bindActivity(GroupVideoActivity activity, long troopUin, int videoType) {
		// A null activity returns before any field is set and finishes nothing, while the two
		// later failures do finish the activity.
		if (activity == null) {
			if (QLog.isColorLevel()) {
				QLog.e(TAG, QLog.CLR, "DorviToRankCtrl-->can not get activity");
			}
			return;
		}
		this.appInterface = ((GroupVideoAppInterface) activity.getAppRuntime());

		if (this.appInterface == null) {
			if (QLog.isColorLevel()) {
				QLog.e(TAG, QLog.CLR, "DorviToRankCtrl-->can not get AppRuntime");
			}
			activity.finish();
			return;
		}
		this.videoController = this.appInterface.getVideoController();
		if (this.videoController == null) {
			if (QLog.isColorLevel()) {
				QLog.e(TAG, QLog.CLR, "DorviToRankCtrl-->can not get videoControl");
			}
			activity.finish();
			return;
		}

		WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics metrics = new DisplayMetrics();

		windowManager.getDefaultDisplay().getMetrics(metrics);

		// The grid is a fixed 244dp wide, so at density 2.0 it is 488 px split across the 8
		// columns set below.
		int gridWidth = (int) (244.0F * metrics.density);

		this.gridView.setLayoutParams(new LinearLayout.LayoutParams(gridWidth, LinearLayout.LayoutParams.WRAP_CONTENT));

		// The adapter is built from this control, and updateRankList calls notifyDataSetChanged on
		// it, so it must exist before the first rank update.
		this.adapter = new RankGridAdapter(this);
		this.gridView.setAdapter(this.adapter);

		// A transparent selector removes the default highlight drawn behind a pressed cell.
		this.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

		this.gridView.setNumColumns(8);

		this.activityRef = new WeakReference(activity);
		this.troopUin = troopUin;
		this.videoType = videoType;
		// Only the member button gets this control as its listener here.
		this.memberImageBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			return;
		case R.id.dorvito_rank_image:
		case R.id.dorvito_rank_layout:
			if (this.clickListener != null) {
				this.clickListener.onClick(this);
			}
			return;
		case R.id.member_image_btn:
			// Session values come from the video controller that bindActivity stored. The click
			// report further down runs even when the activity reference has been cleared.
			long relationId = this.videoController.getSessionInfo().relationId;
			int uinType = this.videoController.getSessionInfo().uinType;
			if ((this.activityRef != null) && (this.activityRef.get() != null)) {
				GroupVideoActivity activity = (GroupVideoActivity) this.activityRef.get();
				if (activity != null) {
					Intent intent = new Intent();
					intent.putExtra("UinType", uinType);
					intent.putExtra("RelationUin", String.valueOf(relationId));
					intent.putExtra("KEY_ISFORSELECT", false);
					intent.putExtra("KEY_ISFORGVIDEO", true);
					GVideoMemberProxyActivity.openMemberList(activity.getOutActivity(), intent,
							this.appInterface.getCurrentAccountUin());
				}
			}
			// The second-to-last argument sent is "1" when the current account is a member of
			// troopUin and "0" otherwise.
			ReportController.reportClickEvent(null, "dc00899", "Grp_qiqiqun", "", "member", "Clk_button", 0, 0, ""
					+ this.troopUin, this.appInterface.isTroopMember("" + this.troopUin) ? "1" : "0", "", "");
		}
	}

	public void updateRankList(List rankInfos) {
		if (rankInfos == null) {
			// A null list hides the grid and leaves items, the dialog and the adapter untouched.
			this.scrollView.setVisibility(View.GONE);
			return;
		}
		// Rebuild the grid items only when the ranked uins changed
		int changed = 0;
		// Once release() has run, items is null, so changed stays 0 and the grid is not rebuilt.
		if (this.items != null) {
			int size = rankInfos.size();
			if (this.items.size() != size) {
				changed = 1;
			} else {
				for (int k = 0; k < size; k++) {
					// Positions are compared in order, so a move from uins [A, B] to [B, A] counts
					// as a change, while a change in score alone does not.
					if (((RankItemState) this.items.get(k)).uin != ((RankItem.RankInfo) rankInfos.get(k)).uin) {
						changed = 1;
						break;
					}
				}
			}
		}
		// The dialog gets every non-null list, even when the grid itself is left as it is.
		if (this.dialog != null) {
			this.dialog.updateRankList(rankInfos);
		}
		if (changed != 0) {
			this.items.clear();
			Iterator iterator = rankInfos.iterator();
			while (iterator.hasNext()) {
				RankItem.RankInfo rankInfo = (RankItem.RankInfo) iterator.next();
				RankItemState item = new RankItemState(this);
				item.uin = rankInfo.uin;
				item.score = rankInfo.score;
				this.items.add(item);
			}

			// The rank list passed in is kept by reference, and release clears that same list.
			this.rankList = rankInfos;
			this.emptyView.setVisibility(View.GONE);
			this.scrollView.setVisibility(View.VISIBLE);
			this.adapter.notifyDataSetChanged();
			// The second-to-last argument sent is "0" when the new list has entries and "1" when
			// it is empty.
			ReportController.reportClickEvent(null, "dc00899", "Grp_qiqiqun", "", "money_list", "exp_list", 0, 0, ""
					+ this.troopUin, this.appInterface.isTroopMember("" + this.troopUin) ? "1" : "0",
					(this.rankList != null) && (!this.rankList.isEmpty()) ? "0" : "1", "");
		}
	}

	/**
	 * Sets selected on each item whose uin matches. The loop returns early once a matching
	 * position has no child view or no tag.
	 */
	public void updateItemFlag(long uin, boolean selected) {
		for (int i = 0; i < this.items.size(); i++) {
			RankItemState item = (RankItemState) this.items.get(i);
			if (item.uin != uin)
				continue;
			item.selected = selected;
			if (this.gridView.getChildCount() <= i)
				return;
			View child = this.gridView.getChildAt(i);
			if (child.getTag() == null)
				return;
			RankGridAdapter.ViewHolder holder = (RankGridAdapter.ViewHolder) child.getTag();
			if (holder == null)
				return;
		}
	}

	/**
	 * The dialog is released but is not dismissed here.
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
