/*
 * Presents the full rank list in a dialog anchored to the bottom of the screen, with a back image,
 * a gift button and a footer tip. The constructor builds the window and views through initViews.
 * updateRankList then turns each RankItem.RankInfo into a RankDialogItem that carries a rank token
 * from the app interface. It hides the gift button and the tip when the current account is among
 * the ranked uins, then refreshes the adapter. release empties and drops items.
 */
package com.dorvito.com.tencent.av.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvito.com.tencent.av.app.GroupVideoAppInterface;
import com.tencent.mobileqq.dorvito.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.RankDialogAdapter;
import unnamed.RankDialogClickListener;
import unnamed.RankDialogItem;

public class DorviToRankDialog extends Dialog
{
  public RankDialogAdapter adapter;
  public Button giftButton;
  public ImageView backImage;
  public ListView rankListView;
  public TextView footView;
  public List items = new ArrayList();
  public long troopUin = 0L;
  public int videoType = 0;
  /**
   * The same listener instance serves both the back image and the gift button.
   */
  View.OnClickListener clickListener = new RankDialogClickListener(this);

  public WeakReference contextRef;
  public WeakReference activityRef;
  public GroupVideoAppInterface appInterface;

  public DorviToRankDialog(Context context, GroupVideoActivity activity, GroupVideoAppInterface appInterface, long troopUin, int videoType)
  {
    super(context);
    this.contextRef = new WeakReference(context);
    this.activityRef = new WeakReference(activity);
    this.appInterface = appInterface;
    // initViews runs before troopUin and videoType are stored, which works because only
    // updateRankList reads them, through getRankToken.
    initViews();
    this.troopUin = troopUin;
    this.videoType = videoType;
  }

  public void initViews()
  {
    // FEATURE_NO_TITLE must be requested before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    WindowManager windowManager = (WindowManager)super.getContext().getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    windowManager.getDefaultDisplay().getMetrics(metrics);
    Window window = super.getWindow();
    window.getDecorView().setPadding(0, 0, 0, 0);
    window.setBackgroundDrawableResource(R.color.qav_giftpresent_dialog_bg);
    setContentView(R.layout.dorvito_rank_dialog);
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    // Full width and 360dp tall, for example 720 px at density 2.0, at the bottom; dimAmount 0
    // leaves the room behind undimmed.
    params.height = ((int)(360.0F * metrics.density));
    params.dimAmount = 0.0F;
    params.gravity = Gravity.BOTTOM;
    window.setAttributes(params);
    this.backImage = ((ImageView)findViewById(R.id.top_back_img));
    this.rankListView = ((ListView)findViewById(R.id.rank_listview));
    this.giftButton = ((Button)findViewById(R.id.bottom_gift_btn));
    this.footView = ((TextView)findViewById(R.id.foot_view));
    this.adapter = new RankDialogAdapter(this);
    this.rankListView.setAdapter(this.adapter);
    // The dialog closes on a touch outside it or on back.
    setCanceledOnTouchOutside(true);
    setCancelable(true);
    this.backImage.setOnClickListener(this.clickListener);
    this.giftButton.setOnClickListener(this.clickListener);
  }

  public void updateRankList(List rankInfos)
  {
    // When items is null after release, or the list is null, only the footer text is reset to ask
    // for 5 more. Its visibility and the adapter stay as they were.
    if ((this.items == null) || (rankInfos == null))
    {
      String tips = super.getContext().getString(R.string.dorvito_foot_view_tips, new Object[] { Integer.valueOf(5) });
      this.footView.setText(tips);
      return;
    }
    this.items.clear();
    Iterator iterator = rankInfos.iterator();
    while (iterator.hasNext())
    {
      RankItem.RankInfo rankInfo = (RankItem.RankInfo)iterator.next();
      RankDialogItem item = new RankDialogItem(this);
      item.uin = rankInfo.uin;
      item.nickname = rankInfo.nickname;
      item.score = rankInfo.score;
      item.rankToken = getRankToken(String.valueOf(item.uin));
      this.items.add(item);
    }
    // The tip counts the open places below 5; for example, 3 ranked items gives 5 - 3 = 2.
    if (this.items.size() < 5)
    {
      String tips = super.getContext().getResources().getString(R.string.dorvito_foot_view_tips, new Object[] { Integer.valueOf(5 - this.items.size()) });
      this.footView.setText(tips);
    }
    // Hide the gift button and tips when the current user is already ranked
    long selfUin = Long.valueOf(this.appInterface.getCurrentAccountUin()).longValue();
    int selfRanked = 0;
    Iterator itemIterator = this.items.iterator();
    while (itemIterator.hasNext())
    {
      RankDialogItem item = (RankDialogItem)itemIterator.next();
      if (item.uin != selfUin)
        continue;
      selfRanked = 1;
    }
    if (selfRanked != 0)
    {
      this.giftButton.setVisibility(View.GONE);
      this.footView.setVisibility(View.GONE);
    }
    else
    {
      this.giftButton.setVisibility(View.VISIBLE);
      // If the current account is not ranked, the tip shows only while fewer than 5 items are
      // listed.
      if (this.items.size() < 5)
        this.footView.setVisibility(View.VISIBLE);
      else
        this.footView.setVisibility(View.GONE);
    }
    if (this.adapter != null)
      this.adapter.notifyDataSetChanged();
  }

  /**
   * The adapter is refreshed after show, so the list reflects items as they stand when the dialog
   * opens.
   */
  public void showWithRefresh()
  {
    super.show();
    if (this.adapter != null)
      this.adapter.notifyDataSetChanged();
  }

  public void release()
  {
    if (this.items != null)
    {
      this.items.clear();
      this.items = null;
    }
  }

  /**
   * videoType 3000 maps to uinType 1004 and videoType 1 maps to 1000; any other value passes -1 to
   * buildRankToken.
   */
  String getRankToken(String uin)
  {
    int uinType = -1;
    if (this.videoType == 3000)
      uinType = 1004;
    else if (this.videoType == 1)
      uinType = 1000;
    return this.appInterface.buildRankToken(uinType, uin, String.valueOf(this.troopUin));
  }
}
