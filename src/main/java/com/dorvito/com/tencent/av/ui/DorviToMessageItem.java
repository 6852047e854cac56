/*
 * One row of the video room's message column. setAppRuntime must come before bindMessage, because
 * bindMessage reads the session from videoController. bindMessage moves the row to the bottom of
 * the DorviToMsgUI column, fills its text and reports gift and entry exposures. For the text it
 * prefers the message's span text; otherwise a message with a sender gets a pink nickname before
 * its text, or plain white text for a gift. When the column then holds five rows, the top row
 * fades out, and that row's own animation listener reports the end.
 */
package com.dorvito.com.tencent.av.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvito.com.tencent.av.VideoController;
import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.dorvito.com.tencent.av.utils.SpannableStringHelper;
import com.tencent.av.service.RecvMsg;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.mobileqq.text.QQText;
import com.tencent.mobileqq.utils.StringUtil;

import java.lang.ref.WeakReference;

import unnamed.MessageAnimationListener;
import unnamed.MessageItemCallback;

//单条的消息的UI
public class DorviToMessageItem extends LinearLayout {

    public RecvMsg recvMsg;
    public GroupVideoAppInterface appInterface;
    public VideoController videoController;
    /**
     * Set to 0 for plain, 1 for gift and 2 for entry; entry is checked last, so it wins when both
     * flags are set.
     */
    public int msgType;
    RecvMsg currentMsg;
    public OnMsgItemListener msgItemListener;

    TextView msgText;
    RectF bounds = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
    Path clipPath = new Path();
    public WeakReference activityRef = null;
    float cornerRadius = 0.0F;
    final int expireMs = 60 * 60 * 1000;
    AlphaAnimation fadeAnimation;
    /**
     * Built once per row; when a newer row fades this one out, this listener is attached to the
     * fade.
     */
    Animation.AnimationListener animationListener = new MessageAnimationListener(this);

    public DorviToMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DorviToMessageItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setAppRuntime(GroupVideoAppInterface appInterface, VideoController videoController) {
        this.appInterface = appInterface;
        this.videoController = videoController;
    }

    void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.qav_dorvito_msg_row, this);
        this.msgText = ((TextView) findViewById(R.id.av_text_msg));
        // Corner radius of 3 dp in pixels: density 2 gives 6.
        this.cornerRadius = (3.0F * super.getResources().getDisplayMetrics().density);
    }



    public void bindMessage(GroupVideoActivity activity, DorviToMsgUI msgUI, RecvMsg msg) {
        if (msg != null) {
            // The cast requires the row to already sit in a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) super.getLayoutParams();
            float density = super.getResources().getDisplayMetrics().density;
            // 6 dp margins: density 3 gives 18 px.
            params.topMargin = ((int) (density * 6.0F));
            params.leftMargin = ((int) (density * 6.0F));
            super.setLayoutParams(params);
            // Removing and then adding makes this row the last child, so the newest message is
            // always at the bottom.
            msgUI.removeView(this);
            msgUI.addView(this);

            this.activityRef = new WeakReference(activity);
            this.recvMsg = msg;
            this.currentMsg = msg;

            long groupuin = this.videoController.getSessionInfo().relationId;
            int relationType = this.videoController.getSessionInfo().relationType;
            String text = this.recvMsg.getText();
            this.recvMsg.getSpanText();

            QQText qqText;
            if (text != null) {
                qqText = new QQText(text, 3, 16);
                this.msgText.setText(qqText);
            }
            this.msgType = 0;

            if (this.recvMsg.isGift) {
                this.msgType = 1;
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "chat", "exp_gift", 0, 0, this.videoController.getSessionInfo().troopUin, "", "", "");
            }

            if (this.recvMsg.isEntry) {
                this.msgType = 2;
                // The current account's member type in the group goes into the entry report as a
                // string.
                String memberType = String.valueOf(TroopMemberUtil.getMemberType(this.appInterface, this.appInterface.getCurrentAccountUin(), this.videoController.getSessionInfo().troopUin));
                ReportController.reportClickEvent(null, "dc00899", "Grp_video", "", "chat", "exp_entry", 0, 0, this.videoController.getSessionInfo().troopUin, memberType, "", "");
            }

            // Span text takes precedence and replaces the plain text set above.
            if (this.recvMsg.getSpanText() != null) {

                // The callback gets the view and span, so images that load later can update this
                // row.
                this.recvMsg.callback = new SpannableStringHelper.AsyncImageSpanCallbackProcessor(this.msgText, this.recvMsg.getSpanText());
                this.msgText.setVisibility(View.VISIBLE);
                this.msgText.setText(this.recvMsg.getSpanText());
                this.msgText.setOnTouchListener(new SpannableStringHelper.LinkMovementMethodWithoutScroll());
                // A transparent highlight color, so touching a link does not tint the text.
                this.msgText.setHighlightColor(Color.TRANSPARENT);

            } else if (this.recvMsg.getText() != null && this.recvMsg.getSenderUin() != null) {
                // A line without a sender keeps its text alone, as set above.
                String nick = this.videoController.getDisplayName(recvMsg.getSenderUin(), String.valueOf(this.videoController.getSessionInfo().relationId), this.videoController.getSessionInfo().relationType);
                // A space is appended to separate the name from the message text.
                nick = StringUtil.truncate(nick, 0, 20, "...") + " ";
                qqText = new QQText(this.recvMsg.getText(), 3, 16);
                SpannableString span;
                // Gift lines drop the nickname and show only the gift text in white.
                if (this.recvMsg.type == 3) { //3是礼物
                    String giftText = new String(qqText.toString());
                    if (giftText.startsWith(" [\u793c\u7269]")) {
                        // Cuts off the five-character prefix matched by the check above.
                        giftText = giftText.substring(5);
                    }
                    span = SpannableStringHelper.build(new SpannableStringHelper.ColorSpan(giftText, Color.WHITE));
                    this.msgText.setText(span);
                } else {//将昵称置为粉色
                    // The nickname is drawn in pink ahead of the message text, and the callback is
                    // given this row.
                    span = SpannableStringHelper.createColoredText(nick, Color.parseColor("#f74f79"), qqText, new MessageItemCallback(this));
                    this.msgText.setText(span);
                }
                this.msgText.setOnTouchListener(new SpannableStringHelper.LinkMovementMethodWithoutScroll());
                this.msgText.setHighlightColor(Color.TRANSPARENT);
            }

            // This row has just been appended, so a count of five includes it, and child 0 is the
            // oldest row.
            if (msgUI.getChildCount() == 5) {
                DorviToMessageItem oldestItem = (DorviToMessageItem) msgUI.getChildAt(0);
                // The animation is built once per item and then reused. Its listener is set anew
                // each time, so the end is reported for the row faded now.
                if (this.fadeAnimation == null) {
                    // Fades from half to full transparency over 500 ms, and fill-after keeps the
                    // row invisible once the fade ends.
                    this.fadeAnimation = new AlphaAnimation(0.5F, 0.0F);
                    this.fadeAnimation.setDuration(500L);
                    this.fadeAnimation.setFillAfter(true);
                    this.fadeAnimation.setInterpolator(new AccelerateInterpolator(2.0F));
                }
                this.fadeAnimation.setAnimationListener(oldestItem.animationListener);

                // A row already detached from the column is not animated.
                if (oldestItem.getParent() != null) {
                    oldestItem.startAnimation(this.fadeAnimation);
                }
            }
        }

    }

    /** Told when a row's fade starts and ends, so the column can pool the row again. */
    public interface OnMsgItemListener {
        void onItemAnimationEnd(DorviToMessageItem item, Animation animation);

        void onItemAnimationStart(DorviToMessageItem item, Animation animation);
    }
}
