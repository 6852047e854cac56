/*
 * Backs the rank and online-member lists of a tab dialog. setMembers fills the list. In rank mode
 * it keeps members with positive power, sorts them by power descending and pads the list to at
 * least three rows with placeholders whose uin is 1000. Other modes use the caller's list as is.
 * getView inflates a row once, keeps its child views in a RankViewHolder tag and binds the rank
 * badge, face, power, status, level, hat and nickname of the item at that position. Placeholders
 * fetch no face, show the sofa and are ignored by the click listener.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvito.com.tencent.av.ui.DorviToMembersCtrl;
import com.dorvito.com.tencent.av.utils.NicknameLoader;
import com.dorvito.com.tencent.av.utils.SpannableStringHelper;
import com.dorvito.com.tencent.av.widget.TabDialog;
import com.tencent.av.utils.TroopMemberUtil;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.mobileqq.utils.ImageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RankMemberAdapter extends BaseAdapter {
    final TabDialog dialog;
    /**
     * Compared with TabDialog.RANK_MODE to choose both how setMembers fills the list and how
     * getView lays out rows.
     */
    int type;
    /**
     * RankMemberInfo items shown by position; getCount, getItem and getView all read it.
     */
    ArrayList members;
    
    public RankMemberAdapter(final TabDialog dialog, final int type) {
        this.type = 1;
        this.members = new ArrayList();
        this.dialog = dialog;
        this.type = type;
    }
    
    /**
     * Synchronized so a concurrent call cannot interleave the reset, fill and sort of the list.
     */
    public synchronized void setMembers(final ArrayList members) {
        // A new list, so a caller's list kept from an earlier call is not emptied.
        this.members = new ArrayList();
        // In rank mode the caller's list is only read. Members with power 0 or less are left out,
        // so they never appear in the ranking.
        if (this.type == TabDialog.RANK_MODE) {
            final Iterator iterator = members.iterator();
            while (iterator.hasNext()) {
                final RankMemberInfo rankMemberInfo = (RankMemberInfo) iterator.next();
                if (rankMemberInfo.power > 0L) {
                    this.members.add(rankMemberInfo);
                }
            }
            // Highest power first: powers 5, 20 and 8 become 20, 8 and 5.
            Collections.sort(this.members, new MemberPowerComparator());
            // size is read once before padding, so one ranked member gets two placeholders and
            // three or more get none.
            for (int size = this.members.size(), i = 0; i < 3 - size; ++i) {
                final RankMemberInfo placeholder = new RankMemberInfo(null);
                // uin 1000 marks a placeholder; getView and the item click listener test for this
                // value.
                placeholder.uin = 1000L;
                placeholder.nickname = "虚位以待";
                this.members.add(placeholder);
            }
        }
        else {
            // The caller's list is kept by reference, so later changes to it show up after the
            // next notify.
            this.members = members;
            DorviToMembersCtrl.sortMembers((List)TabDialog.getMemberList(this.dialog));
        }
        this.notifyDataSetChanged();
    }
    
    public int getCount() {
        return this.members.size();
    }
    
    public Object getItem(final int position) {
        return this.members.get(position);
    }
    
    /**
     * The position doubles as the id, so ids change whenever setMembers reorders the list.
     */
    public long getItemId(final int position) {
        return position;
    }
    
    public View getView(int n, View convertView, final ViewGroup parent) {
        // Only a new row is inflated and searched; a recycled row reuses the holder stored in its
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.dialog.context).inflate(R.layout.qav_dorvito_rank_and_online_mem_item, parent, false);
            final RankViewHolder rankViewHolder = new RankViewHolder(this.dialog);
            rankViewHolder.rankImageLayout = (LinearLayout)convertView.findViewById(R.id.rank_image_layout);
            rankViewHolder.rankImage = (ImageView)convertView.findViewById(R.id.rank_image);
            rankViewHolder.rankText = (TextView)convertView.findViewById(R.id.rank_text_view);
            rankViewHolder.headImage = (ImageView)convertView.findViewById(R.id.mem_head_image);
            rankViewHolder.levelView = (TextView)convertView.findViewById(R.id.mem_level);
            rankViewHolder.medalImage = (ImageView)convertView.findViewById(R.id.mem_medal);
            rankViewHolder.statusImage = (ImageView)convertView.findViewById(R.id.mem_status);
            rankViewHolder.nickView = (TextView)convertView.findViewById(R.id.mem_nick);
            rankViewHolder.haoqiText = (TextView)convertView.findViewById(R.id.haoqi_text);
            convertView.setTag(rankViewHolder);
        }
        final RankViewHolder holder = (RankViewHolder)convertView.getTag();
        final RankMemberInfo rankMemberInfo = (RankMemberInfo)this.members.get(n);
        // The face is fetched once and cached on the item. Placeholders never fetch one. A null
        // result is shown with the default face further down.
        if (rankMemberInfo.faceBitmap == null && 1000L != rankMemberInfo.uin) {
            rankMemberInfo.faceBitmap = this.dialog.app.getFaceBitmap(0, rankMemberInfo.uin + "", null, true, false);
        }
        if (this.type == TabDialog.RANK_MODE) {
            holder.rankImageLayout.setVisibility(View.VISIBLE);
            // The first three positions show a medal image; later ones show their 1-based number,
            // so position 4 shows "5".
            if (n < 3) {
                holder.rankText.setVisibility(View.GONE);
                holder.rankImage.setVisibility(View.VISIBLE);
                // rankno1 also covers any n that none of the branches below matches.
                int backgroundResource = R.drawable.rankno1;
                if (n == 0) {
                    backgroundResource = R.drawable.rankno1;
                }
                else if (n == 1) {
                    backgroundResource = R.drawable.rankno2;
                }
                else if (n == 2) {
                    backgroundResource = R.drawable.rankno3;
                }
                holder.rankImage.setBackgroundResource(backgroundResource);
            }
            else {
                holder.rankImage.setVisibility(View.GONE);
                holder.rankText.setVisibility(View.VISIBLE);
                holder.rankText.setText(n + 1 + "");
            }
            // The sofa is set as the background; the foreground image is set further down.
            if (1000L == rankMemberInfo.uin) {
                holder.headImage.setBackgroundResource(R.drawable.rank_sofa);
            }
            else if (rankMemberInfo.faceBitmap == null) {
                holder.headImage.setImageBitmap(ImageUtil.getDefaultFaceBitmap());
            }
            else {
                holder.headImage.setImageBitmap(rankMemberInfo.faceBitmap);
            }
            // Only rows with positive power show the label and amount. Other rows use INVISIBLE,
            // so the row keeps its layout space.
            if (rankMemberInfo.power > 0L) {
                holder.haoqiText.setVisibility(View.VISIBLE);
                holder.haoqiText.setText(SpannableStringHelper.build(new SpannableStringHelper.ColorSpan("豪气值 ", Color.parseColor("#777777")), new SpannableStringHelper.ColorSpan(rankMemberInfo.power + " ", Color.parseColor("#ff5984"))));
            }
            else {
                holder.haoqiText.setVisibility(View.INVISIBLE);
            }
            // These are reset on each bind because rows are recycled. The level and the medal
            // image can be shown again further down.
            holder.levelView.setVisibility(View.GONE);
            holder.medalImage.setVisibility(View.GONE);
            holder.statusImage.setVisibility(View.GONE);
        }
        else {
            // Outside rank mode the rank column is hidden. A status icon shows only for members
            // with video on or speaking, and video takes priority.
            holder.rankImageLayout.setVisibility(View.GONE);
            holder.rankImage.setVisibility(View.GONE);
            if (this.type != TabDialog.RANK_MODE && (rankMemberInfo.videoOn || rankMemberInfo.speaking)) {
                holder.statusImage.setVisibility(View.VISIBLE);
                int statusRes;
                if (rankMemberInfo.videoOn) {
                    statusRes = R.drawable.video_on;
                }
                else {
                    statusRes = R.drawable.speaking;
                }
                holder.statusImage.setBackgroundResource(statusRes);
            }
            else {
                holder.statusImage.setVisibility(View.GONE);
            }
        }
        // This tests the dialog's type, not the adapter's, so levels also show in rank mode
        // whenever the dialog is not in member mode.
        if (this.dialog.type != TabDialog.MEMBER_MODE) {
            int levelVisibility;
            if (rankMemberInfo.hasLevel) {
                levelVisibility = View.VISIBLE;
            }
            else {
                levelVisibility = View.GONE;
            }
            holder.levelView.setVisibility(levelVisibility);
            if (rankMemberInfo.hasLevel) {
                // A level of 3 shows as "LV3".
                holder.levelView.setText("LV" + rankMemberInfo.userLevel);
            }
            int medalVisibility;
            if (rankMemberInfo.hasMedal) {
                medalVisibility = View.VISIBLE;
            }
            else {
                medalVisibility = View.GONE;
            }
            holder.medalImage.setVisibility(medalVisibility);
        }
        // n is reused to hold the hat drawable, since the position is no longer needed. The hat
        // decides the medal view last and overrides the visibility set above: types 1 to 5 show a
        // hat, and any other type hides the view but keeps its space.
        switch (rankMemberInfo.hatType) {
            default:
                n = -1;
                break;
            case 1:
                n = R.drawable.dorvito_hat1;
                break;
            case 2:
                n = R.drawable.dorvito_hat2;
                break;
            case 3:
                n = R.drawable.dorvito_hat3;
                break;
            case 4:
                n = R.drawable.dorvito_hat4;
                break;
            case 5:
                n = R.drawable.dorvito_hat5;
                break;
        }
        if (n != -1) {
            holder.medalImage.setImageDrawable(this.dialog.getResources().getDrawable(n));
            holder.medalImage.setVisibility(View.VISIBLE);
        }
        else {
            holder.medalImage.setVisibility(View.INVISIBLE);
        }
        // Placeholder rows have no face and get no image, so their sofa background shows.
        if (rankMemberInfo.faceBitmap == null && 1000L != rankMemberInfo.uin) {
            holder.headImage.setImageBitmap(ImageUtil.getDefaultFaceBitmap());
        }
        else {
            holder.headImage.setImageBitmap(rankMemberInfo.faceBitmap);
        }
        // An exposure event is reported on every bind of a non-rank row that has a face, so
        // scrolling back over rows reports them again.
        if (this.type != TabDialog.RANK_MODE && rankMemberInfo.faceBitmap != null) {
            ReportController.reportEvent(null, "dc00899", "Grp_video", "", "info_show", "exp_mber", 0, 0, this.dialog.app.getVideoController().getSessionInfo().troopUin, TroopMemberUtil.getMemberRole(this.dialog.app, this.dialog.app.getCurrentAccountUin(), this.dialog.app.getVideoController().getSessionInfo().troopUin) + "", "", "");
        }
        // An empty nickname shows the uin as text. When the name is missing or equals the uin,
        // NicknameLoader is asked to fill the view by uin.
        holder.nickView.setText(TextUtils.isEmpty(rankMemberInfo.nickname) ? (rankMemberInfo.uin + "") : rankMemberInfo.nickname);
        if (TextUtils.isEmpty(rankMemberInfo.nickname) || rankMemberInfo.nickname.equals(rankMemberInfo.uin + "")) {
            NicknameLoader.load(this.dialog.app, holder.nickView, rankMemberInfo.uin + "");
        }
        return convertView;
    }
}
