/*
 * Covers gifts on the group-video screen. The gift panel can open for a chosen recipient, and gift
 * lines in the chat strip carry tappable names and an icon span. Gift tips are filtered by group,
 * and a web view plays gift animations one after another. start opens the screen and sets
 * nicknames for 10002 and 10003. Gifts arrive either as host broadcasts or as events dispatched
 * through the app interface. Animations need the gift list from onGiftDataReceived first, which
 * maps a gift id and count to a page URL.
 */
package com.dorvito.com.tencent.av.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvito.com.tencent.av.Screen;
import com.dorvito.com.tencent.av.app.GAudioUIObserver;
import com.tencent.av.gaudio.VideoViewInfo;
import com.tencent.image.URLDrawable;
import com.tencent.mobileqq.data.MessageForTroopGift;
import com.tencent.mobileqq.dorvito.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GiftsTest {
    private GroupVideoActivity activity;
    private DorviToCtrlLayerUI ui;

    @Before
    public void start() {
        activity = Screen.start();
        // The helpers reach the message column, the gift panel dialog and the tab dialog through
        // this cast of controlUI.
        ui = (DorviToCtrlLayerUI) activity.controlUI;
        Screen.host().avService.nicknames.put("10002", "Bob");
        Screen.host().avService.nicknames.put("10003", "Carol");
    }

    private TroopGiftPanelForVideo panel() {
        return DorviToCtrlLayerUI.accessGiftPanelDialog(ui).panel;
    }

    /** The engine receives the member's video in the big view and reports the request's success. */
    private void showBigVideoOf(long uin) {
        VideoViewInfo info = new VideoViewInfo();
        info.uin = uin;
        // Source type 1, isBigView and needRender mark this member as the one in the big view; the
        // gift button then takes that member as the recipient.
        info.videoSrcType = 1;
        info.isBigView = true;
        info.needRender = true;
        Screen.engine().getSessionInfo().displayViewList.add(info);
        // The array is the event id followed by its arguments, with the uin third; 96 and the
        // remaining values are passed as they stand.
        Screen.host().app().dispatchEvent(new Object[]{GAudioUIObserver.EVENT_GA_OPERATION_RESULT, 96, uin, 1L, 0L, 0});
        Screen.idle();
    }

    private TextView newestLine() {
        // The newest line is the last child of msgUI.
        return ((DorviToMessageItem) ui.msgUI.getChildAt(ui.msgUI.getChildCount() - 1)).msgText;
    }

    /** Taps the line on the character at index, as a finger would. */
    private void tap(TextView line, int index) {
        // getPrimaryHorizontal gives the x of the character at index, and +1 moves just inside it.
        // The baseline minus 1 lands on the glyphs of the first line, so the tap hits the span
        // under that character.
        float x = line.getTotalPaddingLeft() + line.getLayout().getPrimaryHorizontal(index) + 1;
        float y = line.getTotalPaddingTop() + line.getLayout().getLineBaseline(0) - 1;
        long now = SystemClock.uptimeMillis();
        line.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        line.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private String cardOpened() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData().getQueryParameter("uin");
    }

    private MessageForTroopGift groupGift(String troopUin, long receiverUin, String title, String subtitle) {
        MessageForTroopGift gift = new MessageForTroopGift();
        // frienduin is the troop the tip belongs to; the filter test shows that tips for a troop
        // other than 2002 add no line.
        gift.frienduin = troopUin;
        gift.senderUin = 10002L;
        // A receiverUin of 0 means a gift to everyone, and the line then names only the sender,
        // followed by the title and subtitle.
        gift.receiverUin = receiverUin;
        gift.giftId = 9;
        gift.title = title;
        gift.subtitle = subtitle;
        return gift;
    }

    /** The gift list: gift 9 plays its default page, and 10 to 99 of it another page. */
    private GiftData giftList() {
        GiftData data = new GiftData();
        GiftData.GiftInfo rose = new GiftData.GiftInfo();
        rose.giftId = 9;
        rose.giftIcon = "http://gift.example/9.png";
        data.gifts = Arrays.asList(rose);
        GiftData.AniInfo many = new GiftData.AniInfo();
        many.minCount = 10;
        many.maxCount = 99;
        many.url = "http://gift.example/9/many.html";
        GiftData.GiftAnimation animation = new GiftData.GiftAnimation();
        animation.id = 9;
        animation.defaultUrl = "http://gift.example/9/one.html";
        animation.aniInfos = Arrays.asList(many);
        data.giftAnimations = Arrays.asList(animation);
        return data;
    }

    private void sendRoses(int count) {
        // Gift type 9 matches the giftId in giftList; 10002 sends to 10003 in group 2002 with the
        // given count.
        Screen.host().sendBroadcast(new Intent("tencent.video.q2v.DorvitoGift").putExtra("type", 9).putExtra("fromUin", 10002L)
                .putExtra("toUin", 10003L).putExtra("count", count).putExtra("seq", 1L).putExtra("groupId", 2002L));
        Screen.idle();
    }

    @Test
    public void theGiftButtonOpensThePanelForTheMemberInTheBigVideo() {
        showBigVideoOf(10002L);

        activity.findViewById(R.id.dorvito_bottom_layout_icon_gift).performClick();
        Screen.idle();

        assertEquals(View.VISIBLE, panel().getVisibility());
        assertEquals("Bob", panel().recipientView.getText().toString());
        assertEquals("10002", panel().selectedUin);
    }

    @Test
    public void theRankSheetsGiftButtonOpensThePanelThroughTheBroadcast() {
        DorviToRankDialog rank = new DorviToRankDialog(activity, activity, Screen.host().app(), 2002L, 0);
        rank.show();

        // The rank sheet's gift button goes through a broadcast. After idling the sheet is closed
        // and the panel shows with no recipient, so selectedUin is null.
        rank.giftButton.performClick();
        Screen.idle();

        assertFalse(rank.isShowing());
        assertTrue(panel().isShowing());
        assertNull(panel().selectedUin);
    }

    @Test
    public void aMemberPickedInTheSheetBecomesTheRecipient() {
        Screen.engine().onMembersAdded(2002L, new ArrayList<String>(Arrays.asList("10003")));
        activity.findViewById(R.id.dorvito_bottom_layout_icon_gift).performClick();
        panel().recipientView.performClick();
        Screen.idle();

        ListView list = (ListView) ui.tabDialog.findViewById(R.id.online_mem_list);
        int position = 0;
        // Finds the list position of 10003, whom onMembersAdded put in the online member list.
        while (((DorviToMembersCtrl.MVMembersInfo) list.getAdapter().getItem(position)).uin != 10003L) {
            position++;
        }
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);

        assertEquals("Carol", panel().recipientView.getText().toString());
        assertEquals("10003", panel().selectedUin);
        assertFalse(ui.tabDialog.isShowing());
    }

    @Test
    public void aSentGiftAndAVisitorsGiftShowAsLinesWhoseNamesOpenTheirCards() {
        // The data bytes are a lenient JSON form with unquoted keys and single quotes. The line
        // joins the sender's name, the title and the receiver's name, then a trailing space
        // carrying the gift-icon ImageSpan.
        Screen.host().sendBroadcast(new Intent("tencent.video.q2v.VideoSendGift").putExtra("troopUin", "2002")
                .putExtra("senderName", "Bob").putExtra("rcvName", "Carol").putExtra("shmsgSeq", 5L)
                .putExtra("data", "{senderUin:10002,receiverUin:10003,giftId:7,title:'gave '}".getBytes()));
        Screen.idle();

        TextView line = newestLine();
        assertEquals("Bob gave Carol ", line.getText().toString());
        assertEquals(1, ((Spanned) line.getText()).getSpans(0, line.length(), ImageSpan.class).length);
        // In "Bob gave Carol " index 1 falls in "Bob"; "Bob gave " is 9 characters long, so index
        // 10 falls in "Carol".
        tap(line, 1);
        assertEquals("10002", cardOpened());
        tap(line, 10);
        assertEquals("10003", cardOpened());

        // The visitor gift broadcast carries only data, so both names come from the nicknames set
        // in start.
        Screen.host().sendBroadcast(new Intent("tencent.video.q2v.VisitorSendGift")
                .putExtra("data", "{senderUin:10003,receiverUin:10002,giftId:7,title:'gave '}".getBytes()));
        Screen.idle();
        assertEquals("Carol gave Bob ", newestLine().getText().toString());
    }

    @Test
    public void groupGiftTipsShowALineThatTheLoadedIconRefreshes() throws Exception {
        MessageForTroopGift gift = groupGift("2002", 10003L, "sent a rose to ", null);
        // Writing a PNG into the URLDrawable cache, under the name derived from the gift's icon
        // URL, lets the icon load from disk.
        File cache = new File(Screen.host().getCacheDir(), URLDrawable.CACHE_DIR);
        cache.mkdirs();
        FileOutputStream icon = new FileOutputStream(new File(cache, URLDrawable.cacheFileName(gift.makeGiftIconUrl())));
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, icon);
        icon.close();

        // The line already exists before any idle. The watcher is attached afterwards, and it
        // counts exactly one text change when the icon is loaded while idling.
        Screen.host().app().dispatchEvent(new Object[]{GAudioUIObserver.EVENT_RECEIVE_GIFT_TIPS, gift});
        TextView line = newestLine();
        final int[] refreshes = {0};
        line.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                refreshes[0]++;
            }
        });
        Screen.idle();

        assertEquals("Bob sent a rose to Carol ", line.getText().toString());
        assertEquals(1, refreshes[0]);
    }

    @Test
    public void tipsOfAnotherGroupAreDroppedAndAGiftToAllNamesOnlyTheSender() {
        int lines = ui.msgUI.getChildCount();
        // Troop 3003 differs from the screen's group 2002, so no line is added.
        Screen.host().app().dispatchEvent(new Object[]{GAudioUIObserver.EVENT_RECEIVE_GIFT_TIPS, groupGift("3003", 10003L, "sent a rose to ", null)});
        assertEquals(lines, ui.msgUI.getChildCount());

        Screen.host().app().dispatchEvent(new Object[]{GAudioUIObserver.EVENT_RECEIVE_GIFT_TIPS, groupGift("2002", 0L, "sent everyone ", "a cake")});
        assertEquals("Bob sent everyone a cake ", newestLine().getText().toString());
    }

    @Test
    public void giftAnimationsPlayOneAfterAnotherAndTheViewHidesAtTheEndOrOnAnError() {
        Screen.engine().onGiftDataReceived(giftList());
        sendRoses(1);
        // The second gift arrives while the first animation is still playing. Count 1 uses
        // defaultUrl, and count 10 falls in the range 10 to 99, so it uses many.html.
        sendRoses(10);
        WebView web = (WebView) activity.findViewById(R.id.animationWebView);
        WebViewClient page = shadowOf(web).getWebViewClient();

        assertEquals(View.VISIBLE, web.getVisibility());
        // The loaded URL appends sender, receiver and count as query parameters to the animation
        // page.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://gift.example/9/one.html?sender=Bob&receiver=Carol&count=1"));
        // The page reports its end by loading this jsbridge URL; the client intercepts it and
        // starts the next queued animation.
        page.shouldOverrideUrlLoading(web, "jsbridge://animation/onFinshed");
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://gift.example/9/many.html?"));
        assertEquals(View.VISIBLE, web.getVisibility());
        // A load error hides the web view.
        page.onReceivedError(web, WebViewClient.ERROR_CONNECT, "no network", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, web.getVisibility());
    }

    @Test
    public void aGiftBeforeTheGiftListArrivesPlaysNothing() {
        WebView web = (WebView) activity.findViewById(R.id.animationWebView);
        // With no gift list yet, a gift plays nothing and the view stays GONE.
        sendRoses(1);
        assertEquals(View.GONE, web.getVisibility());

        Screen.engine().onGiftDataReceived(giftList());
        Screen.idle();
        sendRoses(1);
        assertEquals(View.VISIBLE, web.getVisibility());
    }
}
