/*
 * Shows the members of a group video call as a horizontally scrolling grid strip and keeps it up
 * to date. bindActivity must succeed first, because updateMembers ignores every call while the app
 * runtime is unset. An accepted update runs refreshDataSource, which copies each engine friend
 * entry into a new MVMembersInfo in memberInfos and sorts it, then runs updateLayout, which sizes
 * the grid and redraws it through the adapter. memberInfos is the shared list that the adapter,
 * the index lookups and the visible-avatar check all read. Speaking changes and mic-off marks
 * change that state in place and then redraw.
 */
package com.dorvito.com.tencent.av.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.utils.MultiVideoMembersClickListener;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.qphone.base.util.QLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import unnamed.MembersAdapter;
import unnamed.MembersItemClickListener;
import unnamed.MembersListRunnable;
import unnamed.MembersSpeakingComparator;
import unnamed.MembersOrderComparator;
import unnamed.MembersTouchListener;
import unnamed.MemberViewHolder;

/**
 * 进群成员控件。显示当前进群成员状态，支持滑动
 */

public class DorviToMembersCtrl extends RelativeLayout {

    /**
     * Used only in the constructor, to get the inflater.
     */
    WeakReference weakContext = null;
    public WeakReference activityRef = null;

    public long groupUin = 0l;
    public int relationType = 0;
    boolean speakerFlag = false;

    GridView membersGrid = null;                   //进群成员gridView
    MembersAdapter membersAdapter = null;           //gridView的适配器
    HorizontalScrollView horizontalView = null;    //gridview的父视图
    View rootView = null;

    GroupVideoAppInterface appInterface = null;
    public VideoController videoController = null;
    public LayoutInflater inflater = null;

    public ArrayList memberInfos = new ArrayList(); //群成员信息列表，显示的成员信息取自该列表
    public MultiVideoMembersClickListener clickListener = null; //成员点击监听
    int itemWidth = 0;
    /**
     * Long.MAX_VALUE means no refresh is pending, so the next call's deadline is below it and that
     * call is accepted.
     */
    public long nextRefreshMembersTime = Long.MAX_VALUE;
    final long MEMBERS_REFRESH_INTERVAL = 5 * 1000;
    /**
     * The first accepted update is applied at once instead of after the interval.
     */
    boolean firstRefresh = true;
    public boolean isEnable = true;

    public OnClickListener onClickListener = null;
    /** Whether the local user belongs to the group; the control layer keeps it in step. */
    public boolean isTroopMember = false;
    /** Members whose mic is off; their faces carry the mic-off mark. */
    public HashSet<Long> micDisabledUins = new HashSet<Long>();
    /**
     * Both listeners hold this control, so they can reach its members and state.
     */
    AdapterView.OnItemClickListener onItemClickListener =  new MembersItemClickListener(this);
    View.OnTouchListener onTouchListener = new MembersTouchListener(this);

    //初始化
    public DorviToMembersCtrl(Context context, AttributeSet attrs) {
        super(context, attrs);
        weakContext = new WeakReference(context);

        //inflate控件的布局
        inflater = LayoutInflater.from((Context) weakContext.get());
        // Inflating with this as the root attaches the layout to the control and returns the
        // control itself, so the next line sets this control's own layout params.
        rootView = inflater.inflate(R.layout.qav_gmembers_ctrl_ui, this);
        rootView.setLayoutParams( new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        membersGrid = (GridView) rootView.findViewById(R.id.mv_members_holder);
        horizontalView = (HorizontalScrollView) rootView.findViewById(R.id.mv_horizontal_view);

        //gridview的属性设置
        membersGrid.setNumColumns(GridView.AUTO_FIT);
        //设置table为透明
        membersGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // setOverScrollMode exists only from API level 9, so older systems skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
            membersGrid.setOverScrollMode(GridView.OVER_SCROLL_NEVER);

        //适配器设置
        membersAdapter = new MembersAdapter(this);
        membersGrid.setAdapter(membersAdapter);
        membersGrid.setOnItemClickListener(onItemClickListener);
        membersGrid.setOnTouchListener(onTouchListener);

        //设置gridView item大小
        itemWidth = super.getResources()
                .getDimensionPixelSize(R.dimen.qav_grid_view_item_with_dorvito);
        // The column width matches the item width that updateLayout multiplies, so a grid n item
        // widths wide holds n columns.
        membersGrid.setColumnWidth(itemWidth);
    }


    //关联activity
    public void bindActivity(GroupVideoActivity activity) {
        // A null activity is only logged, and appInterface stays unset, so updateMembers keeps
        // ignoring calls.
        if (activity == null) {
            if (QLog.isColorLevel()) {
                QLog.e("MVMembersContolUI", QLog.CLR, "MVMembersContolUI-->can not get activity");
            }
        } else {
            //get the AppRuntime
            appInterface = (GroupVideoAppInterface) activity.getAppRuntime();
            if (appInterface == null) {
                if (QLog.isColorLevel()) {
                    QLog.e("MVMembersContolUI", QLog.CLR, "MVMembersContolUI-->can not get AppRuntime");
                }
                // Without a runtime the screen cannot run the call, so the activity is closed.
                activity.finish();
            } else {
                videoController = appInterface.getVideoController();
                if (videoController == null) {
                    if (QLog.isColorLevel()) {
                        QLog.e("MVMembersContolUI", QLog.CLR, "MVMembersContolUI-->can not get videoControl");
                    }
                    activity.finish();
                } else {
                    // The activity is kept only once both the runtime and the controller were
                    // found.
                    activityRef = new WeakReference(activity);
                }
            }
        }
    }


    //刷新群成员信息到本地，每隔5秒最多刷新一次
    public void updateMembers(ArrayList friendsArrayList) {
        // Calls made before bindActivity has set the runtime are dropped.
        if (appInterface != null) {
            long now = System.currentTimeMillis();
            long next = now + MEMBERS_REFRESH_INTERVAL;
            // A call is accepted only if its deadline is earlier than the pending one. Each later
            // call's deadline is larger, so calls made while a refresh is pending are dropped; the
            // callers refill the pending list in place, so the refresh shows the newest members.
            // For example, a call at t=1000 sets 6000; a call at t=3000 gives 8000, which is not
            // below 6000, so it is skipped.
            if (next < nextRefreshMembersTime) {
                nextRefreshMembersTime = next; //5秒后刷新
                if(firstRefresh) { //如果是第一次刷新，则立即刷新，不用等待5秒
                    // The immediate path sets the deadline back to MAX_VALUE, so the next call is
                    // accepted and scheduled normally.
                    refreshDataSource(friendsArrayList);
                    updateLayout();
                    nextRefreshMembersTime = Long.MAX_VALUE;
                    firstRefresh = false;
                } else {
                    //将任务放在消息队列里，5秒以后执行
                    appInterface.getHandler().postDelayed(new MembersListRunnable(this, friendsArrayList), MEMBERS_REFRESH_INTERVAL);
                }
            }
        }
    }

    //通知某成员语音状态改变，需要和当前状态进行对比
    public void onSpeakChanged(long uin, boolean speak) { //提供给外部调用
        // A linear search of memberInfos, so positions follow the sorted list.
        int idx = indexOfUin(uin); //查找uin是否在infoList里
        if (idx == -1) {
            if (QLog.isColorLevel()) {
                QLog.e("MVMembersContolUI", QLog.CLR,"notifyDataSetChanged-->this member not in infoList.uin="+ uin + ",bSpeak=" + speak);
            }
            return;
        }
        //如果不同，就更新发言状态
        MVMembersInfo membersInfo = (MVMembersInfo) memberInfos.get(idx);
        // The model changes even when no view is found below, so the next adapter bind shows the
        // new state.
        if (membersInfo.speaking != speak) {
            membersInfo.speaking = speak;
        }

        //先判断holder中是否已有该成员
        int count = membersGrid.getChildCount(); //gird中的childView数量
        // Views are looked up by the member's list position, so a position at or beyond the child
        // count has no view yet and waits for the next bind.
        if(count <= idx) {
            if (QLog.isColorLevel()) {
                QLog.e("MVMembersContolUI", QLog.CLR, "notifyDataSetChanged-->member not in holder-->index=" +
                        idx + ",uin=" + uin + ",isSpeak=" + speak);
            }
            return;
        }

        //若uin在gird里，则更新该view
        View view = membersGrid.getChildAt(idx);
        // A child without a tag has no view holder whose icon could be changed.
        if (view.getTag() == null) {
            if (QLog.isColorLevel()) {
                QLog.e("MVMembersContolUI", QLog.CLR, "notifyDataSetChanged-->can not get tag from uin-->index=" +
                        idx + ",uin=" + uin + ",isSpeak=" + speak);
            }
            return;
        }//根据uin的位置去改变holder里的状态
        MemberViewHolder item = (MemberViewHolder) view.getTag();
        // This path only hides the speaking icon. Showing it is left to the adapter, which binds
        // the cells again.
        if ((item != null) && !speak) {
            item.speakingIcon.setVisibility(View.GONE);
        } else if (item != null) {
            // When speak is true, the whole grid is bound again so that the adapter shows the
            // icon.
            membersAdapter.notifyDataSetChanged();
        }
    }

    //根据uin查询其所在infoList中的位置
    int indexOfUin(long uin) {
        // Returns the first match, or -1 when the uin is not in the list.
        for (int i = 0; i < memberInfos.size(); i++) {
            MVMembersInfo info = (MVMembersInfo) memberInfos.get(i);
            if (info.uin == uin) {
                return i;
            }
        }
        return -1;
    }


    //根据需要将人员attrs更新到adapter的数据源
    public void refreshDataSource(ArrayList dataSource) {
        if (QLog.isColorLevel()) {
            QLog.d("MVMembersContolUI", QLog.CLR, "refreshDataSource");
        }
        // A null list leaves the previous members in place.
        if (dataSource == null) {
            if (QLog.isColorLevel()) {
                QLog.d("MVMembersContolUI", QLog.CLR, "refreshDataSource-->friends list is null");
            }
            return;
        }
        // Each entry is rebuilt as a new object, so fields not copied here (level, joinOrder,
        // avatarType, faceBitmap, avatarLoaded) fall back to 0, null or false.
        memberInfos.clear();
        for (int i = 0; i < dataSource.size(); i++) {
            // Every element must be a GAudioFriends, or the cast throws.
            VideoController.GAudioFriends friendsFeed = (VideoController.GAudioFriends) dataSource.get(i);
            MVMembersInfo membersInfo = new MVMembersInfo();
            membersInfo.uin = friendsFeed.uin;
            membersInfo.name = friendsFeed.name;
            membersInfo.avatarUrl = friendsFeed.avatarUrl;
            membersInfo.speaking = friendsFeed.speaking;
            membersInfo.hasVideo = friendsFeed.hasVideo;
            membersInfo.role = friendsFeed.roleType;
            membersInfo.status = friendsFeed.status;
            membersInfo.hatType = friendsFeed.hatId;
            memberInfos.add(membersInfo);
        }

        //对群成员进行排序
        sortMembersByOrder(memberInfos);
    }

    //根据成员数量来设置group宽度,并通知adapter刷新
    public void updateLayout() {
        int size = memberInfos.size();
        // The width is capped at nine items: with itemWidth 100, 12 members give 900 and 4 members
        // give 400.
        int width = size > 9 ? (itemWidth * 9) : (itemWidth * size);
        // The cast requires the grid's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) membersGrid.getLayoutParams();
        layoutParams.width = width;
        membersGrid.setLayoutParams(layoutParams);
        membersAdapter.notifyDataSetChanged();
    }


    /**
     * Only stores the values and does not redraw anything.
     */
    public void setSpeaker(long groupUin, int relationType, boolean speakerFlag) {
        this.groupUin = groupUin;
        this.relationType = relationType;
        this.speakerFlag = speakerFlag;
    }

    public void setClickListener(MultiVideoMembersClickListener listener) {
        this.clickListener = listener;
    }


    //刷新成员头像，调用adapter
    public void refreshHeadBitmaps() { //只刷新可视区域
        // Example: scrollX 250 with itemWidth 100 gives index 2, so members 2 through 5 are
        // checked, or fewer if the list is shorter.
        int minIndex = getFirstVisibleIndex();
        if (minIndex < 0) minIndex = 0;
        int maxIndex = Math.min(minIndex + 4, memberInfos.size());

        boolean needRefresh = false;
        for (int i = minIndex; i < maxIndex; i++) {
            MVMembersInfo info = (MVMembersInfo) memberInfos.get(i);
            if (!info.avatarLoaded) {
                needRefresh = true;
                break;
            }
        }

        if (QLog.isColorLevel()) {
            QLog.d("MVMembersContolUI", QLog.CLR, "refreshHeadbitmap-->minIndex=" + minIndex + ",maxIndex=" + maxIndex + ",needRefresh=" + needRefresh);
        }

        // A single visible avatar that has not loaded redraws the whole grid through the adapter.
        if (needRefresh) { //有一个需要刷新就都需要刷新
            membersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows or clears the mic-off mark on a member's face.
     */
    public void setMicDisabled(long uin, boolean disabled) {
        // A set, so marking a member twice or clearing one that is not marked has no extra effect;
        // the grid is redrawn in every case.
        if (disabled) {
            micDisabledUins.add(uin);
        } else {
            micDisabledUins.remove(uin);
        }
        membersAdapter.notifyDataSetChanged();
    }

    /**
     * gridmember可视区域的第一个index
     */
    int getFirstVisibleIndex() {
        long scrollX = horizontalView.getScrollX();
        // Guards against dividing by zero when the dimension resolves to 0.
        if (itemWidth > 0) {
            // Integer division rounds down to the item the scroll offset falls in: 250 / 100 is 2.
            return (int) scrollX / itemWidth;
        }
        return 0;
    }

    /**
     * 按成员顺序排序
     */
    public static void sortMembersByOrder(List members) {
        // Sorts in place with a stable sort, so members that compare equal keep their order.
        Collections.sort(members, new MembersOrderComparator());
    }

    //按发言状态对成员排序
    public static void sortMembersByState(List members) {
        // This sorts with MembersSpeakingComparator.
        Collections.sort(members, new MembersSpeakingComparator());
    }

    /**
     * One member as the strip shows it, copied from the engine's member list.
     */
    public static class MVMembersInfo {
        public long uin;
        public String name;
        public String avatarUrl;
        public boolean speaking;
        public boolean hasVideo;
        public int role;
        public int status;
        public int level;
        /** Hat 1 to 5; any other value means none. */
        public int hatType;
        public int joinOrder;
        /** 0 is a member's own face; other types show the generic contact face. */
        public int avatarType;
        public Bitmap faceBitmap;
        /**
         * refreshHeadBitmaps reads this flag; it starts false for every member after each
         * refreshDataSource.
         */
        public boolean avatarLoaded;
    }
}
