/*
 * Builds and runs a bottom-anchored panel inside a group video call that lists call members, with
 * an optional second page ranking members by haoqi score. The constructor inflates the layout and,
 * unless in member mode, fills the pages from the video controller's friend list. Rank data comes
 * in through onRankUpdate, and level data through onLevelUpdate and updateMember; both are merged
 * into the shared rankMembers and onlineMembers lists and pushed to the two MemberListAdapter
 * instances. show() attaches the panel to the container and registers a head-image receiver, which
 * only dismiss() unregisters. Row taps either open a member card or, in member mode, pick a gift
 * recipient and dismiss.
 */
package com.dorvito.com.tencent.av.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.dorvito.com.tencent.av.ui.DorviToMembersCtrl;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.dorvito.com.tencent.av.ui.RankItem;
import com.dorvito.com.tencent.av.utils.DorviToLevelController;
import com.dorvito.com.tencent.av.utils.NicknameLoader;
import com.dorvito.com.tencent.av.utils.SpannableStringHelper;
import com.dorvito.utils.DorviToUiUtils;
import com.tencent.av.service.RecvGVideoLevelInfo;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.mobileqq.util.DisplayUtil;
import com.tencent.mobileqq.utils.ImageUtil;
import com.tencent.qphone.base.util.QLog;

import cooperation.groupvideo.GVideoProxyActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import unnamed.TabDialogCloseListener;
import unnamed.TabDialogHideListener;
import unnamed.TabDialogRefreshTask;
import unnamed.TabDialogUinReceiver;

/**
 * A LinearLayout rather than a Dialog: it is added to and removed from a caller-supplied
 * container, and it receives level callbacks as the controller's listener.
 */
public class TabDialog extends LinearLayout implements DorviToLevelController.IGVideoLevelListener {
    /**
     * Adapter types: TAB_RANK makes an adapter filter, sort and pad its items and draw rank
     * badges; any other value shows the list as given with speaking and video icons.
     */
    private static final int TAB_RANK = 1;
    private static final int TAB_ONLINE = 2;
    /**
     * Display modes passed to the constructor; MEMBER_MODE hides the tab bar and turns row taps
     * into recipient selection.
     */
    public static final int RANK_MODE = 1;
    public static final int ONLINE_MODE = 0;
    public static final int MEMBER_MODE = 2;
    /**
     * Page indices in the pager when both pages exist, and also the listType values accepted by
     * findMember.
     */
    public static final int LEFT_TAB = 0;
    public static final int RIGHT_TAB = 1;
    /**
     * 0 means no rank page, so setupTabs builds a single online page; onRankUpdate overwrites it
     * with the received rank type.
     */
    private int rankFlag;
    private View rankLayout;
    private TextView emptyView;
    private View onlineLayout;
    private ImageView cursor;
    private TextView rankTabText;
    /**
     * Also passed to pager.setCurrentItem in setupTabs, so its value doubles as the first page
     * shown.
     */
    int mode = ONLINE_MODE;
    /**
     * Minimum gap between two accepted level updates in onLevelUpdate.
     */
    static final long REFRESH_INTERVAL_MS = 10000;
    static final String TAG = TabDialog.class.getSimpleName();

    /**
     * Registered in show() and unregistered only in dismiss(), so hide alone leaves it registered.
     */
    BroadcastReceiver headReceiver = new TabDialogUinReceiver(this);

    private TextView onlineTabText;
    private TextView backText;
    private View titleLayout;
    private ViewPager pager;
    /**
     * Last page selected, used by MyOnPageChangeListener as the start of the cursor animation.
     */
    private int currentPage;
    /**
     * Horizontal inset of the cursor image, computed in initCursor to centre it in a third of the
     * screen width.
     */
    private int cursorOffset;
    private int cursorWidth;
    private List<View> pageViews;
    private ListView onlineList;
    private ListView rankList;
    private MemberListAdapter rankAdapter;

    private MemberListAdapter onlineAdapter;
    private MyViewPagerAdapter pagerAdapter;

    /**
     * Backing lists shared by the adapters and the update callbacks; findMember,
     * refreshOnlineMembers and the rank rebuild guard access with this object's monitor.
     */
    private ArrayList<MemberItem> rankMembers = new ArrayList<MemberItem>();
    private ArrayList<MemberItem> onlineMembers = new ArrayList<MemberItem>();

    /**
     * Last level batch accepted by onLevelUpdate; once set, onRankUpdate applies it to new rank
     * lists instead of requesting levels again.
     */
    RecvGVideoLevelInfo[] levelInfos;
    /**
     * -1 marks that no level batch has been accepted yet, which lets the first one through the
     * throttle.
     */
    long lastLevelUpdate = -1;

    DorviToLevelController levelController;
    LinearLayout contentLayout;

    /**
     * Set only when the host context is a GroupVideoActivity; show and hide switch flinging off
     * and on through it.
     */
    GVideoProxyActivity.MyFlingGestureHandler flingHandler;
    Context context;
    public GroupVideoAppInterface app;
    /**
     * Height for the list area in pixels; 0 makes show() use about half the screen height.
     */
    int listHeight;
    ViewGroup container;

    /**
     * Optional; show and hide notify it, and null skips the callback.
     */
    private OnShowAndHideListener showHideListener;

    /**
     * Static accessors for helper classes outside this one that need the adapters or a way to hide
     * the panel.
     */
    public static MemberListAdapter getOnlineAdapter(TabDialog dialog) {
        return dialog.onlineAdapter;
    }

    /**
     * Calls the private hide, which detaches the panel but leaves the head receiver registered,
     * unlike dismiss.
     */
    public static void hideDialog(TabDialog dialog, boolean fromUser) {
        dialog.hide(fromUser);
    }

    public static MemberListAdapter getRankAdapter(TabDialog dialog) {
        return dialog.rankAdapter;
    }


    /**
     * The context is kept for inflation and row clicks; member-mode clicks cast it to
     * GroupVideoActivity, so that mode needs that activity as context.
     */
    public TabDialog(Context context, GroupVideoAppInterface app, int listHeight, int mode, ViewGroup container, OnShowAndHideListener showAndHideListener, int rankFlag) {
        super(context);
        // Any other context leaves flingHandler null, and the fling calls in show and hide are
        // skipped.
        if (context instanceof GroupVideoActivity) {
            flingHandler = (GVideoProxyActivity.MyFlingGestureHandler) ((GroupVideoActivity) context).flingHandler;
        }
        this.context = context;
        this.app = app;
        this.listHeight = listHeight;
        this.mode = mode;
        this.container = container;
        this.showHideListener = showAndHideListener;
        this.rankFlag = rankFlag;
        initDialog();
    }

    /**
     * Set only when the panel is actually added to or removed from the container.
     */
    private boolean visible;

    public boolean isShowing() {
        return visible;
    }

    /**
     * The tag lookup keeps a second show() from adding the view twice, but the listener, fling and
     * receiver steps below run on every call.
     */
    public void show() {
        if (container.findViewWithTag("troopVideoTabDilaog") == null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            // With listHeight 0 the height is half the default display height plus 20 px; a 1920
            // px display gives 980 px.
            if (listHeight == 0) {
                WindowManager wm = (WindowManager) BaseApplicationImpl.getApplication().getSystemService(Context.WINDOW_SERVICE);
                int height = wm.getDefaultDisplay().getHeight();
                contentParams.height = height / 2 + 20;
            } else {
                contentParams.height = listHeight;
            }

            contentLayout.setLayoutParams(contentParams);

            // ALIGN_PARENT_BOTTOM pins the dialog to the bottom of the container.
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The tag is what show and hide search for, so both must use the same string.
            setTag("troopVideoTabDilaog");
            container.addView(this, params);
            this.visible = true;
        }
        if (showHideListener != null) {
            showHideListener.onShow();
        }
        // Flinging is turned off while the panel is up so swipes on the lists don't reach the
        // activity's fling handling.
        if (flingHandler != null) {
            flingHandler.setFlingEnabled(false);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tencent.qqhead.getheadresp2");
        // The permission argument limits delivery to senders holding that permission.
        getContext().registerReceiver(headReceiver, filter, "com.qidian.permission", null);
    }

    /**
     * fromUser is passed through to the listener only; detaching, stopping the level controller
     * and re-enabling fling happen either way.
     */
    private void hide(boolean fromUser) {
        // Removing only when the tagged view is present makes repeated hides harmless for the
        // container.
        if (container.findViewWithTag("troopVideoTabDilaog") != null) {
            container.removeView(this);
            this.visible = false;
        }

        if (levelController != null) {
            levelController.stop();
        }

        if (showHideListener != null) {
            showHideListener.onHide(fromUser);
        }
        if (flingHandler != null) {
            flingHandler.setFlingEnabled(true);
        }
    }

    /**
     * hide runs first, then the receiver is unregistered; calling dismiss without a prior show()
     * would try to unregister a receiver that was never registered.
     */
    public void dismiss() {
        hide(false);
        getContext().unregisterReceiver(headReceiver);
    }


    /**
     * The order matters: initCursor and initTitleBar bind the cursor and tab texts that initViews
     * reaches through setupTabs, so swapping them would make setupTabs work with null views.
     */
    private void initDialog() {
        inflate(getContext(), R.layout.group_video_rank_and_online_mem_dialog, this);
        initCursor();
        initTitleBar();
        initViews();
        // The level controller is created after the views, and this panel becomes its listener for
        // onLevelUpdate and updateMember.
        levelController = new DorviToLevelController(app);
        levelController.setListener(this);
        // In member mode setupTabs did nothing, so the single online page, its adapter and the
        // first fill are set up here.
        if (this.mode == MEMBER_MODE) {
            rankTabText.setVisibility(GONE);
            onlineTabText.setVisibility(GONE);
            titleLayout.setVisibility(VISIBLE);
            rankTabText.setOnClickListener(null);
            cursor.setVisibility(GONE);
            pageViews.add(onlineLayout);
            pager.setAdapter(new MyViewPagerAdapter(pageViews));
            pager.setCurrentItem(0);
            onlineList.setDivider(null);
            onlineList.setOnScrollListener(new ListScrollListener());
            onlineAdapter = new MemberListAdapter(TAB_ONLINE);
            onlineList.setAdapter(onlineAdapter);
            refreshOnlineMembers();
        } else {
            // Outside member mode setupTabs has already built the pages; a TabDialogRefreshTask is
            // queued on the app handler to run later.
            app.getHandler().post(new TabDialogRefreshTask(this));
        }
        // A click on the panel's own background goes to TabDialogHideListener.
        this.setOnClickListener(new TabDialogHideListener(this));
    }

    /**
     * Rebuilds onlineMembers from the controller's friend list and hands it to the online adapter.
     * An empty friend list leaves the old members in place.
     */
    private synchronized void refreshOnlineMembers() {
        // Iterates a clone of the controller's list, so later changes to that list don't affect
        // this loop.
        ArrayList<VideoController.GAudioFriends> friendList = (ArrayList<VideoController.GAudioFriends>) app.getVideoController().getGAudioFriends().clone();
        if (friendList != null && !friendList.isEmpty()) {
            this.onlineMembers.clear();
            int videoCount = 0;
            for (VideoController.GAudioFriends friends : friendList) {
                MemberItem member = new MemberItem();
                member.uin = friends.uin;
                // Prefers the display name for the member in the session's troop and falls back to
                // the name carried by the friend entry when that is empty.
                String nick = app.getDisplayName(1000, "" + friends.uin, app.getVideoController().getSessionInfo().troopUin);
                if (TextUtils.isEmpty(nick)) {
                    nick = friends.name;
                }
                member.nickname = nick;
                member.speaking = friends.speaking;
                member.hasVideo = friends.hasVideo;
                if (member.hasVideo) {
                    videoCount++;
                }

                // levelFlag 1 marks an admin; hatId -1 means no hat, and the id itself becomes
                // hatType, which getView maps to a drawable.
                member.isAdmin = friends.levelFlag == 1;
                member.medalLevel = friends.medalLevel;
                member.level = friends.level;
                member.hasHat = friends.hatId != -1;
                member.hatType = friends.hatId;
                this.onlineMembers.add(member);
            }

            // Sorted before being handed over; with a non-rank adapter updateItems keeps this same
            // list object as its items.
            DorviToMembersCtrl.sortMembersByState(this.onlineMembers);
            this.onlineAdapter.updateItems(this.onlineMembers);
        }
    }

    // listType 0 searches the rank list, 1 the online list
    synchronized MemberItem findMember(long uin, int listType) {
        // Linear scan: listType 0 (LEFT_TAB) searches rankMembers, 1 (RIGHT_TAB) onlineMembers; it
        // returns the first member whose uin matches, and null for no match or any other listType.
        Iterator iterator;
        MemberItem member;
        if (listType == LEFT_TAB) {
            iterator = rankMembers.iterator();

            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                member = (MemberItem) iterator.next();
            } while (member.uin != uin);

            return member;
        } else if (listType == RIGHT_TAB) {
            iterator = this.onlineMembers.iterator();

            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                member = (MemberItem) iterator.next();
            } while (member.uin != uin);

            return member;
        } else {
            return null;
        }
    }

    /**
     * Both page layouts are inflated without a parent so the pager adapter can attach them itself.
     */
    private void initViews() {
        this.contentLayout = (LinearLayout) this.findViewById(R.id.tab_content);
        this.pager = (ViewPager) this.findViewById(R.id.vPager);
        this.pageViews = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        this.onlineLayout = inflater.inflate(R.layout.online_layout, null);
        this.onlineList = (ListView) onlineLayout.findViewById(R.id.online_mem_list);
        this.rankLayout = inflater.inflate(R.layout.rank_layout, null);
        this.emptyView = (TextView) rankLayout.findViewById(R.id.empty_view);
        this.rankList = (ListView) rankLayout.findViewById(R.id.rank_list);
        // Each ItemClickListener copies the dialog mode at construction, which fixes how a tapped
        // row is handled.
        this.onlineList.setOnItemClickListener(new ItemClickListener(this.mode));
        this.onlineList.setOnScrollListener(new ListScrollListener());
        // In member mode the rank list gets no click handler because that page is never added to
        // the pager.
        if (mode != MEMBER_MODE)
            this.rankList.setOnItemClickListener(new ItemClickListener(this.mode));
        this.setupTabs();
    }

    /**
     * Does nothing in member mode; initDialog builds the single page there instead.
     */
    private void setupTabs() {
        if (mode != MEMBER_MODE) {
            if (rankFlag == 0) { // 无榜单
                cursor.setVisibility(GONE);
                rankTabText.setVisibility(GONE);
                onlineTabText.setVisibility(VISIBLE);
                onlineTabText.setText("在线成员");
                pageViews.add(onlineLayout);
                pager.setAdapter(new MyViewPagerAdapter(this.pageViews));
                this.onlineList.setDivider(null);
                this.onlineList.setOnScrollListener(new ListScrollListener());
                onlineAdapter = new MemberListAdapter(TAB_ONLINE);
                this.onlineList.setAdapter(this.onlineAdapter);
                this.refreshOnlineMembers();
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "info_show", "exp_tab", 0, 0, app.getVideoController().getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(app, app.getCurrentAccountUin(), app.getVideoController().getSessionInfo().troopUin), "0", "");
            } else {
                cursor.setVisibility(VISIBLE);
                rankTabText.setVisibility(VISIBLE);
                onlineTabText.setVisibility(VISIBLE);
                onlineTabText.setText("在线成员");
                this.rankTabText.setOnClickListener(new TabClickListener(LEFT_TAB));
                this.onlineTabText.setOnClickListener(new TabClickListener(RIGHT_TAB));
                // The rank adapter starts from the current rankMembers, so with none yet it shows
                // three placeholder rows.
                pageViews.add(rankLayout);
                this.rankList.setDivider(null);
                this.rankAdapter = new MemberListAdapter(TAB_RANK);
                this.rankList.setAdapter(this.rankAdapter);
                this.rankAdapter.updateItems(this.rankMembers);

                pageViews.add(this.onlineLayout);
                rankTabText.setTextColor(Color.parseColor("#ff5984"));
                onlineTabText.setTextColor(Color.parseColor("#333333"));
                pager.setAdapter(new MyViewPagerAdapter(this.pageViews));
                pager.setOnPageChangeListener(new MyOnPageChangeListener());
                // The highlight colours set above match page 0, and the page-change listener
                // updates them when the page moves.
                pager.setCurrentItem(mode);
                this.onlineList.setDivider(null);
                onlineAdapter = new MemberListAdapter(TAB_ONLINE);
                this.onlineList.setAdapter(this.onlineAdapter);
                this.refreshOnlineMembers();
            }
        }

    }

    /**
     * The back text gets a TabDialogCloseListener with this panel.
     */
    private void initTitleBar() {
        this.titleLayout = this.findViewById(R.id.title_layout);
        this.backText = (TextView) this.findViewById(R.id.text_back);
        this.rankTabText = (TextView) this.findViewById(R.id.text1);
        this.onlineTabText = (TextView) this.findViewById(R.id.text2);
        this.backText.setOnClickListener(new TabDialogCloseListener(this));
    }

    /**
     * Reads only the drawable's bounds, since inJustDecodeBounds makes decodeResource fill
     * outWidth without decoding pixels.
     */
    private void initCursor() {
        this.cursor = (ImageView) this.findViewById(R.id.cursor);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.a, options);
        this.cursorWidth = options.outWidth;
        this.screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Centres the cursor in a third of the screen width: a 1080 px screen and a 60 px image
        // give (360 - 60) / 2 = 150 px.
        this.cursorOffset = (this.screenWidth / 3 - this.cursorWidth) / 2;
        Matrix matrix = new Matrix();
        // The offset goes into the image matrix, so the view keeps its place and only the drawn
        // bitmap moves.
        matrix.postTranslate((float) this.cursorOffset, 0.0F);
        this.cursor.setImageMatrix(matrix);
    }

    /**
     * Set in initCursor and used only for the cursor offset there.
     */
    int screenWidth;

    /**
     * One row in either list, carrying the fields the adapters draw on top of the shared member
     * info.
     */
    static class MemberItem extends DorviToMembersCtrl.MVMembersInfo {
        String nickname;
        int medalLevel;
        int rank;
        boolean isAdmin;
        boolean hasHat;
        long haoqiValue = 0L;

        /**
         * A uin marking a placeholder row: getView shows a sofa image and loads no face for it,
         * and taps on it are ignored.
         */
        static final long SOFA_UIN = 1000L;

        private MemberItem() {
        }
    }

    /**
     * Orders members by haoqiValue, highest first.
     */
    static class HaoqiComparator implements Comparator {
        HaoqiComparator() {
        }

        public int compare(Object first, Object second) {
            return compareByHaoqi((MemberItem) first, (MemberItem) second);
        }

        public int compareByHaoqi(MemberItem first, MemberItem second) {
            // Returns -1 when first has the larger value so it sorts earlier; 50 against 20 gives
            // -1, and equal values give 0.
            return first.haoqiValue - second.haoqiValue > 0L ? -1 : (first.haoqiValue - second.haoqiValue < 0L ? 1 : 0);
        }
    }

    /**
     * Stops the level controller on each callback, then accepts the batch only if none was
     * accepted before or at least REFRESH_INTERVAL_MS has passed; a batch 4000 ms after the last
     * accepted one is dropped, one 10000 ms after is applied.
     */
    @Override
    public void onLevelUpdate(RecvGVideoLevelInfo[] infos) {
        if (levelController != null) {
            levelController.stop();
        }
        if (lastLevelUpdate == -1 || System.currentTimeMillis() - lastLevelUpdate >= REFRESH_INTERVAL_MS) {
            levelInfos = infos;
            refreshLevels();
            lastLevelUpdate = System.currentTimeMillis();
        }
    }

    /**
     * Copies level, medal level, admin flag and hat id from the stored batch onto matching rank
     * members, then pushes the rank list to its adapter if one exists.
     */
    private void refreshLevels() {
        if (this.levelInfos != null) {
            RecvGVideoLevelInfo[] infos = this.levelInfos;
            int count = infos.length;
            for (int index = 0; index < count; ++index) {
                RecvGVideoLevelInfo info = infos[index];
                if (info == null) {
                    if (QLog.isColorLevel()) {
                        QLog.e(TAG, QLog.CLR, "onNeedRefreshLevelUI: recvDorviToLevelInfo == null");
                    }
                } else if (info.type == 6) {
                    long uin = info.uin;
                    Iterator iterator;
                    MemberItem member;
                    // Stamps the entry with the time it was applied.
                    info.updateTime = System.currentTimeMillis();
                    iterator = rankMembers.iterator();

                    while (iterator.hasNext()) {
                        member = (MemberItem) iterator.next();
                        if (uin == member.uin) {
                            member.level = info.level;
                            member.medalLevel = info.medalLevel;
                            member.isAdmin = info.levelFlag == 1;
                            member.hatType = info.getHatId();
                            // Stops at the first matching uin, so only one rank entry per uin is
                            // updated.
                            break;
                        }
                    }
                }
            }
            // The rank adapter is null when no rank page was built.
            if (rankAdapter != null)
            this.rankAdapter.updateItems(this.rankMembers);
        }

    }

    /**
     * The update is applied to both lists by uin, and the online list is re-sorted since its order
     * depends on member state.
     */
    @Override
    public void updateMember(long uin, int levelFlag, int level, long groupUin) {
        MemberItem member;
        // Ignores updates for any other group. A member missing from either list is added with
        // its uin, level and admin flag set.
        if (groupUin == this.app.getVideoController().getSessionInfo().relationId) {
            // findMember scans under this object's monitor, but the adds and field writes below
            // happen outside it.
            member = this.findMember(uin, RIGHT_TAB);
            if (member == null) {
                member = new MemberItem();
                member.uin = uin;
                this.onlineMembers.add(member);
            }

            member.level = level;
            member.isAdmin = levelFlag == 1;
            member = this.findMember(uin, LEFT_TAB);
            if (member == null) {
                member = new MemberItem();
                member.uin = uin;
                this.rankMembers.add(member);
            }

            member.level = level;
            member.isAdmin = levelFlag == 1;
            // notifyDataSetChanged alone is enough for the online list because its adapter holds
            // the same list object as onlineMembers; the rank adapter only gets a redraw, not a
            // new filter and sort, so a member added here stays off the rank list.
            DorviToMembersCtrl.sortMembersByState(this.onlineMembers);
            this.onlineAdapter.notifyDataSetChanged();
            if (rankAdapter != null) {
                this.rankAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Replaces the rank list with the received entries when the item is non-null, has rank infos
     * and has type RANK_MODE. A null item shows the empty view; any other non-null item is
     * ignored.
     */
    public void onRankUpdate(RankItem rankItem) {
        if (rankItem != null && rankItem.rankInfos != null && rankItem.type == RANK_MODE) {
            this.emptyView.setVisibility(GONE);
            this.rankList.setVisibility(VISIBLE);
            this.rankFlag = rankItem.type;
            // Collects each ranked uin in order so levels for all of them can be requested in one
            // call.
            long[] uins = new long[rankItem.rankInfos.size()];
            // The rebuild runs under this object's monitor so findMember and refreshOnlineMembers
            // don't see a half-filled rankMembers.
            synchronized (this) {
                this.rankMembers.clear();
                StringBuilder builder = new StringBuilder();
                builder.append("onRecvDorviToRank--豪气榜回包：");
                int index = 0;

                RankItem.RankInfo rankInfo;
                // The for update clause appends each entry's rank to the log text after the body
                // appends its uin and score.
                for (Iterator iterator = rankItem.rankInfos.iterator(); iterator.hasNext(); builder.append(", rank:").append(rankInfo.rank)) {
                    rankInfo = (RankItem.RankInfo) iterator.next();
                    MemberItem member = new MemberItem();
                    this.rankMembers.add(member);
                    uins[index] = rankInfo.uin;
                    ++index;
                    member.uin = rankInfo.uin;
                    member.haoqiValue = rankInfo.score;
                    member.rank = rankInfo.rank;
                    member.nickname = app.getDisplayName(1000, "" + member.uin, app.getVideoController().getSessionInfo().troopUin);
                    builder.append("uin:").append(member.uin).append(", haoqinum:").append(member.haoqiValue);
                }

                if (QLog.isColorLevel()) {
                    QLog.d(TAG, QLog.CLR, builder.toString());
                }
            }
            // Once a level batch exists it is applied to the new list, which also pushes it to the
            // adapter; otherwise the list is shown without levels and levels are requested for the
            // collected uins.
            if (this.levelInfos != null) {
                this.refreshLevels();
            } else {
                if (this.rankAdapter != null) {
                    this.rankAdapter.updateItems(this.rankMembers);
                }

                app.requestLevelInfo(uins, app.getVideoController().getSessionInfo().troopUin);
            }
        } else if (rankItem == null) {
            this.rankList.setVisibility(GONE);
            this.emptyView.setVisibility(VISIBLE);
        }
    }

    /**
     * Caches a row's child views in the row's tag so getView finds them once per inflated row.
     */
    class MemberViewHolder {
        LinearLayout rankImageLayout;
        ImageView rankImage;
        TextView rankText;
        ImageView headImage;
        TextView levelText;
        ImageView medalImage;
        ImageView statusImage;
        TextView nickText;
        TextView haoqiText;

        private MemberViewHolder() {
        }
    }

    /**
     * Lets the host react when the panel is attached or removed; fromUser is passed from hide.
     */
    public interface OnShowAndHideListener {
        void onShow();

        void onHide(boolean fromUser);
    }

    /**
     * Shared by both pages; type decides between the rank and the online row.
     */
    public class MemberListAdapter extends BaseAdapter {
        int type = 1;
        /**
         * For the rank type this is a private filtered copy; for the online type updateItems
         * replaces it with the caller's list itself.
         */
        ArrayList<MemberItem> items = new ArrayList<MemberItem>();

        MemberListAdapter(int type) {
            this.type = type;
        }

        /**
         * For a rank adapter, keeps members with a positive score, sorts them by score descending
         * and pads with placeholders to three rows. Any other type adopts the given list as is.
         */
        public synchronized void updateItems(ArrayList<MemberItem> members) {

            this.items.clear();
            // Scores of 20 and 50 with one zero give [50, 20, placeholder]; no scored members give
            // three placeholders.
            if (type == TAB_RANK) {
                for (MemberItem membersInfo : members) {
                    if (membersInfo.haoqiValue > 0) {
                        this.items.add(membersInfo);
                    }
                }

                Collections.sort(this.items, new HaoqiComparator());
                int size = this.items.size();
                // pad the rank list with empty seats up to three entries
                if (size < 3) {
                    // Adds 3 - size placeholder rows, each with SOFA_UIN as uin and a fixed
                    // nickname.
                    for (int index = 0; index < 3 - size; ++index) {
                        MemberItem placeholder = new MemberItem();
                        placeholder.uin = MemberItem.SOFA_UIN;
                        placeholder.nickname = "虚位以待";
                        this.items.add(placeholder);
                    }
                }
            } else {
                // Sorts onlineMembers rather than the argument, so the argument is only sorted
                // when it is that same list.
                this.items = members;
                DorviToMembersCtrl.sortMembersByState(TabDialog.this.onlineMembers);
            }

            this.notifyDataSetChanged();
        }

        public int getCount() {
            return this.items.size();
        }

        public Object getItem(int position) {
            return this.items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses the row and its holder when convertView is given; every branch below sets each
         * view's visibility, so leftovers from a reused row don't show.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            // New rows are inflated without attaching, and the holder goes into the tag read back
            // just below.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.qav_dorvito_rank_and_online_mem_item, parent, false);
                MemberViewHolder newHolder = new MemberViewHolder();
                newHolder.rankImageLayout = (LinearLayout) convertView.findViewById(R.id.rank_image_layout);
                newHolder.rankImage = (ImageView) convertView.findViewById(R.id.rank_image);
                newHolder.rankText = (TextView) convertView.findViewById(R.id.rank_text_view);
                newHolder.headImage = (ImageView) convertView.findViewById(R.id.mem_head_image);
                newHolder.levelText = (TextView) convertView.findViewById(R.id.mem_level);
                newHolder.medalImage = (ImageView) convertView.findViewById(R.id.mem_medal);
                newHolder.statusImage = (ImageView) convertView.findViewById(R.id.mem_status);
                newHolder.nickText = (TextView) convertView.findViewById(R.id.mem_nick);
                newHolder.haoqiText = (TextView) convertView.findViewById(R.id.haoqi_text);
                convertView.setTag(newHolder);
            }

            MemberViewHolder holder = (MemberViewHolder) convertView.getTag();
            MemberItem member = this.items.get(position);

            // The face bitmap is fetched once per member and cached on the item; placeholder rows
            // never fetch one.
            if (member.faceBitmap == null && MemberItem.SOFA_UIN != member.uin) {
                member.faceBitmap = app.getFaceBitmap(0, "" + member.uin, null, true, false);
            }
            // Rank rows: the first three positions show badge images, later ones show position +
            // 1, so position 3 reads 4.
            if (type == TAB_RANK) {
                holder.rankImageLayout.setVisibility(VISIBLE);
                if (position < 3) {
                    holder.rankText.setVisibility(GONE);
                    holder.rankImage.setVisibility(VISIBLE);
                    int rankRes = R.drawable.rankno1;
                    if (position == 0) {
                        rankRes = R.drawable.rankno1;
                    } else if (position == 1) {
                        rankRes = R.drawable.rankno2;
                    } else if (position == 2) {
                        rankRes = R.drawable.rankno3;
                    }
                    holder.rankImage.setBackgroundResource(rankRes);
                } else {
                    holder.rankImage.setVisibility(GONE);
                    holder.rankText.setVisibility(VISIBLE);
                    holder.rankText.setText("" + (position + 1));
                }
                // Placeholder rows get the sofa background; real members get their cached face or
                // the default face.
                if (MemberItem.SOFA_UIN == member.uin) {
                    holder.headImage.setBackgroundResource(R.drawable.rank_sofa);
                } else if (member.faceBitmap == null) {
                    holder.headImage.setImageBitmap(ImageUtil.getDefaultFaceBitmap());
                } else {
                    holder.headImage.setImageBitmap(member.faceBitmap);
                }
                // The score text is hidden with INVISIBLE rather than GONE, so it keeps its space
                // in the row.
                if (member.haoqiValue > 0) {
                    holder.haoqiText.setVisibility(VISIBLE);
                    holder.haoqiText.setText(SpannableStringHelper.build(new SpannableStringHelper.ColorSpan("豪气值 ", Color.parseColor("#777777")), new SpannableStringHelper.ColorSpan(member.haoqiValue + " ", Color.parseColor("#ff5984"))));
                } else {
                    holder.haoqiText.setVisibility(INVISIBLE);
                }
                holder.levelText.setVisibility(GONE);
                holder.medalImage.setVisibility(GONE);
                holder.statusImage.setVisibility(GONE);
            } else {
                holder.rankImageLayout.setVisibility(GONE);
                holder.rankImage.setVisibility(GONE);
                // Online rows show one state icon: the video icon when the member has video, else
                // the speaking icon when speaking, else none.
                if (type != TAB_RANK && (member.hasVideo || member.speaking)) {
                    holder.statusImage.setVisibility(VISIBLE);
                    holder.statusImage.setBackgroundResource(member.hasVideo ? R.drawable.video_on : R.drawable.speaking);
                } else {
                    holder.statusImage.setVisibility(GONE);
                }
            }


            // In member mode these views keep whatever visibility they had; level and hat are set
            // only in the other modes.
            if (mode != MEMBER_MODE) {
                // The level is shown only for admins.
                holder.levelText.setVisibility(member.isAdmin ? VISIBLE : GONE);
                if (member.isAdmin) {
                    holder.levelText.setText("LV" + member.level);
                }
                holder.medalImage.setVisibility(member.hasHat ? VISIBLE : GONE);
            }

            // hatType 1 to 5 picks a hat drawable; any other value, including -1 for no hat,
            // leaves hatRes at -1.
            int hatRes = -1;
            switch (member.hatType) {
                case 1:
                    hatRes = R.drawable.dorvito_hat1;
                    break;
                case 2:
                    hatRes = R.drawable.dorvito_hat2;
                    break;
                case 3:
                    hatRes = R.drawable.dorvito_hat3;
                    break;
                case 4:
                    hatRes = R.drawable.dorvito_hat4;
                    break;
                case 5:
                    hatRes = R.drawable.dorvito_hat5;
                    break;
                default:
                    break;
            }

            // Runs after the mode branch above, so the medal image's final visibility follows
            // hatType alone.
            if (hatRes != -1) {
                holder.medalImage.setImageDrawable(TabDialog.this.getResources().getDrawable(hatRes));
                holder.medalImage.setVisibility(VISIBLE);
            } else {
                holder.medalImage.setVisibility(INVISIBLE);
            }


            // Sets the head image again for every row type, after the rank branch has set it.
            if (member.faceBitmap == null) {
                holder.headImage.setImageBitmap(ImageUtil.getDefaultFaceBitmap());
            } else {
                holder.headImage.setImageBitmap(member.faceBitmap);
            }

            // Sends a statistics event through ReportController for online rows that have a face,
            // once per getView call.
            if (type != TAB_RANK && member.faceBitmap != null) {
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "info_show", "exp_mber", 0, 0, app.getVideoController().getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(app, app.getCurrentAccountUin(), app.getVideoController().getSessionInfo().troopUin), "", "");
            }

            // Falls back to the uin text while no nickname is known.
            holder.nickText.setText(TextUtils.isEmpty(member.nickname) ? "" + member.uin : member.nickname);
            // A nickname that is empty or equal to the uin text is treated as missing, and
            // NicknameLoader is asked to fill this TextView.
            if (TextUtils.isEmpty(member.nickname) || member.nickname.equals("" + member.uin)) {
                NicknameLoader.loadNickname(app, holder.nickText, "" + member.uin);
            }


            return convertView;
        }
    }

    /**
     * Moves the cursor and swaps the tab colours when the selected page changes.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * The cursor moves 100 dp per page, converted to pixels once for this listener.
         */
        int cursorStep = DisplayUtil.dip2px(context, 100f);

        public void onPageScrollStateChanged(int state) {
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
            // Animates from the old page's slot to the new one; at 3 px per dp, going from page 0
            // to 1 moves from 0 to 300 px.
            TranslateAnimation animation = new TranslateAnimation((float) (cursorStep * currentPage), (float) (cursorStep * position), 0.0F, 0.0F);
            TabDialog.this.currentPage = position;
            // setFillAfter keeps the cursor at the end position, since the animation does not move
            // the view itself.
            animation.setFillAfter(true);
            animation.setDuration(300L);
            TabDialog.this.cursor.startAnimation(animation);
            if (position == RIGHT_TAB) {
                TabDialog.this.rankTabText.setTextColor(Color.parseColor("#333333"));
                TabDialog.this.onlineTabText.setTextColor(Color.parseColor("#ff5984"));
            } else {
                TabDialog.this.rankTabText.setTextColor(Color.parseColor("#ff5984"));
                TabDialog.this.onlineTabText.setTextColor(Color.parseColor("#333333"));
            }
            // Sends a statistics event through ReportController; the extra argument is "0" for the
            // online page and "1" for the rank page.
            ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "info_show", "exp_tab", 0, 0, app.getVideoController().getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(app, app.getCurrentAccountUin(), app.getVideoController().getSessionInfo().troopUin), position == RIGHT_TAB ? "0" : "1", "");
        }
    }

    /**
     * Serves a fixed list of prebuilt page views, each used as its own page key.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<View> views;

        public MyViewPagerAdapter(List<View> views) {
            this.views = views;
        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(this.views.get(position));
        }

        /**
         * Adds the page view to the pager and returns that same view, which isViewFromObject
         * compares by identity.
         */
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(this.views.get(position), 0);
            return this.views.get(position);
        }

        public int getCount() {
            return this.views.size();
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Selects the pager page given at construction, LEFT_TAB or RIGHT_TAB.
     */
    class TabClickListener implements View.OnClickListener {
        private int index;

        public TabClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View view) {
            pager.setCurrentItem(index);
        }
    }

    /**
     * Only scroll-state changes are used; each one sends a statistics event.
     */
    class ListScrollListener implements AbsListView.OnScrollListener {
        private ListScrollListener() {
        }

        /**
         * Sends an event with ReportController on every scroll-state change, including the change
         * back to idle.
         */
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "info_show", "area_mber", 0, 0, app.getVideoController().getSessionInfo().troopUin, "" + TroopMemberUtil.getMemberType(app, app.getCurrentAccountUin(), app.getVideoController().getSessionInfo().troopUin), "", "");
        }

        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    }

    /**
     * Opens a member card or, in member mode, selects a gift recipient; the mode is fixed when the
     * listener is made.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {
        int mode;

        public ItemClickListener(int mode) {
            this.mode = mode;
        }

        /**
         * Looks up the row's member through the tapped list's adapter, not the backing lists, so
         * the index matches what is drawn on either page.
         */
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MemberItem member = null;
            // A row without a holder tag is ignored.
            MemberViewHolder holder = (MemberViewHolder) view.getTag();
            if (holder != null) {
                // The row's member comes from the tapped list's adapter, which shows the rank page
                // filtered, sorted and padded. Out-of-range positions select nothing.
                if (position >= 0 && position < parent.getAdapter().getCount()) {
                    member = (MemberItem) parent.getAdapter().getItem(position);
                }
                // Placeholder rows and positions outside the adapter leave member null or
                // SOFA_UIN, and nothing happens.
                if (member != null && MemberItem.SOFA_UIN != member.uin) {
                    // Member mode hands the uin and nickname to the activity's control layer and
                    // then dismisses the panel, unregistering the head receiver too.
                    if (mode == MEMBER_MODE) {
                        ((DorviToCtrlLayerUI) ((GroupVideoActivity) context).controlUI).changeGiftRecipient("" + member.uin, member.nickname);
                        dismiss();
                    } else {
                        // The last argument is "1" when the pager is on page 0 and "0" otherwise.
                        DorviToUiUtils.openMemberCard(app, context, app.getVideoController().getSessionInfo().troopUin, "" + member.uin, 2, pager.getCurrentItem() == 0 ? "1" : "0");
                    }
                }
            }
        }
    }
}
