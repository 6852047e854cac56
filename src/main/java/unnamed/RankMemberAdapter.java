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
    int type;
    ArrayList members;
    
    public RankMemberAdapter(final TabDialog dialog, final int type) {
        // The default type of 1 is overwritten at once by the argument.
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
        // Type 1 is the rank list. It keeps only members with positive power, sorted from highest
        // to lowest.
        if (this.type == 1) {
            final Iterator iterator = members.iterator();
            while (iterator.hasNext()) {
                final RankMemberInfo rankMemberInfo = (RankMemberInfo) iterator.next();
                if (rankMemberInfo.power > 0L) {
                    this.members.add(rankMemberInfo);
                }
            }
            Collections.sort(this.members, new MemberPowerComparator());
            // Pads the list to at least 3 rows with placeholders (uin 1000). For example, 1 ranked
            // member gives 2 placeholders, and 3 or more gives none.
            for (int size = this.members.size(), i = 0; i < 3 - size; ++i) {
                final RankMemberInfo rankMemberInfo2 = new RankMemberInfo(null);
                rankMemberInfo2.uin = 1000L;
                rankMemberInfo2.nickname = "虚位以待";
                this.members.add(rankMemberInfo2);
            }
        }
        else {
            // For other types the adapter keeps the caller's list itself, not a copy, and sorts
            // the dialog's member list.
            this.members = members;
            DorviToMembersCtrl.sortMembers((List)TabDialog.getMemberList(this.dialog));
        }
        this.notifyDataSetChanged();
    }
    
    public int getCount() {
        return this.members.size();
    }
    
    public Object getItem(final int n) {
        return this.members.get(n);
    }
    
    public long getItemId(final int n) {
        return n;
    }
    
    public View getView(int n, View inflate, final ViewGroup viewGroup) {
        if (inflate == null) {
            inflate = LayoutInflater.from(this.dialog.context).inflate(R.layout.qav_dorvito_rank_and_online_mem_item, viewGroup, false);
            final RankViewHolder rankViewHolder = new RankViewHolder(this.dialog);
            rankViewHolder.rankImageLayout = (LinearLayout)inflate.findViewById(R.id.rank_image_layout);
            rankViewHolder.rankImage = (ImageView)inflate.findViewById(R.id.rank_image);
            rankViewHolder.rankText = (TextView)inflate.findViewById(R.id.rank_text_view);
            rankViewHolder.headImage = (ImageView)inflate.findViewById(R.id.mem_head_image);
            rankViewHolder.levelView = (TextView)inflate.findViewById(R.id.mem_level);
            rankViewHolder.medalImage = (ImageView)inflate.findViewById(R.id.mem_medal);
            rankViewHolder.statusImage = (ImageView)inflate.findViewById(R.id.mem_status);
            rankViewHolder.nickView = (TextView)inflate.findViewById(R.id.mem_nick);
            rankViewHolder.haoqiText = (TextView)inflate.findViewById(R.id.haoqi_text);
            inflate.setTag((Object)rankViewHolder);
        }
        final RankViewHolder rankViewHolder2 = (RankViewHolder)inflate.getTag();
        final RankMemberInfo rankMemberInfo = (RankMemberInfo)this.members.get(n);
        // Placeholder rows never load a face. Other rows fetch a face once and cache it on the
        // item.
        if (rankMemberInfo.faceBitmap == null && 1000L != rankMemberInfo.uin) {
            rankMemberInfo.faceBitmap = this.dialog.app.getFaceBitmap(0, rankMemberInfo.uin + "", null, true, false);
        }
        if (this.type == 1) {
            rankViewHolder2.rankImageLayout.setVisibility(0);
            // The top three positions get medal images, while later positions show the 1-based
            // rank as text, e.g. position 3 shows "4".
            if (n < 3) {
                rankViewHolder2.rankText.setVisibility(8);
                rankViewHolder2.rankImage.setVisibility(0);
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
                rankViewHolder2.rankImage.setBackgroundResource(backgroundResource);
            }
            else {
                rankViewHolder2.rankImage.setVisibility(8);
                rankViewHolder2.rankText.setVisibility(0);
                rankViewHolder2.rankText.setText(n + 1 + "");
            }
            if (1000L == rankMemberInfo.uin) {
                rankViewHolder2.headImage.setBackgroundResource(R.drawable.rank_sofa);
            }
            else if (rankMemberInfo.faceBitmap == null) {
                rankViewHolder2.headImage.setImageBitmap(ImageUtil.getDefaultFaceBitmap());
            }
            else {
                rankViewHolder2.headImage.setImageBitmap(rankMemberInfo.faceBitmap);
            }
            if (rankMemberInfo.power > 0L) {
                rankViewHolder2.haoqiText.setVisibility(0);
                rankViewHolder2.haoqiText.setText((CharSequence)SpannableStringHelper.build(new SpannableStringHelper.ColorSpan("豪气值 ", Color.parseColor("#777777")), new SpannableStringHelper.ColorSpan(rankMemberInfo.power + " ", Color.parseColor("#ff5984"))));
            }
            else {
                // Uses INVISIBLE rather than GONE, so the row keeps its layout when power is zero.
                rankViewHolder2.haoqiText.setVisibility(4);
            }
            rankViewHolder2.levelView.setVisibility(8);
            rankViewHolder2.medalImage.setVisibility(8);
            rankViewHolder2.statusImage.setVisibility(8);
        }
        else {
            rankViewHolder2.rankImageLayout.setVisibility(8);
            rankViewHolder2.rankImage.setVisibility(8);
            if (this.type != 1 && (rankMemberInfo.videoOn || rankMemberInfo.speaking)) {
                rankViewHolder2.statusImage.setVisibility(0);
                int backgroundResource2;
                if (rankMemberInfo.videoOn) {
                    backgroundResource2 = R.drawable.video_on;
                }
                else {
                    backgroundResource2 = R.drawable.speaking;
                }
                rankViewHolder2.statusImage.setBackgroundResource(backgroundResource2);
            }
            else {
                rankViewHolder2.statusImage.setVisibility(8);
            }
        }
        // Level and medal are hidden here when the dialog type is 2. For rank rows they were
        // already set to GONE above, but this block can make them visible again.
        if (this.dialog.type != 2) {
            int visibility;
            if (rankMemberInfo.hasLevel) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            rankViewHolder2.levelView.setVisibility(visibility);
            if (rankMemberInfo.hasLevel) {
                rankViewHolder2.levelView.setText((CharSequence)("LV" + rankMemberInfo.userLevel));
            }
            int visibility2;
            if (rankMemberInfo.hasMedal) {
                visibility2 = 0;
            }
            else {
                visibility2 = 8;
            }
            rankViewHolder2.medalImage.setVisibility(visibility2);
        }
        // From here n is reused to hold a drawable id, and -1 means no hat. The row position is no
        // longer available after this point.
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
        // The hat drawable shares the medal ImageView, so this overrides the medal visibility set
        // above.
        if (n != -1) {
            rankViewHolder2.medalImage.setImageDrawable(this.dialog.getResources().getDrawable(n));
            rankViewHolder2.medalImage.setVisibility(0);
        }
        else {
            rankViewHolder2.medalImage.setVisibility(4);
        }
        // Placeholder rows have no face and get no image, so their sofa background shows.
        if (rankMemberInfo.faceBitmap == null && 1000L != rankMemberInfo.uin) {
            rankViewHolder2.headImage.setImageBitmap(ImageUtil.getDefaultFaceBitmap());
        }
        else {
            rankViewHolder2.headImage.setImageBitmap(rankMemberInfo.faceBitmap);
        }
        // Reports an exposure event for each member-list row that has a face, and it repeats every
        // time the row is rebound.
        if (this.type != 1 && rankMemberInfo.faceBitmap != null) {
            ReportController.reportEvent(null, "dc00899", "Grp_video", "", "info_show", "exp_mber", 0, 0, this.dialog.app.getVideoController().getSessionInfo().troopUin, TroopMemberUtil.getMemberRole(this.dialog.app, this.dialog.app.getCurrentAccountUin(), this.dialog.app.getVideoController().getSessionInfo().troopUin) + "", "", "");
        }
        // Falls back to the uin as the shown name. A remote nickname load starts when the name is
        // empty or equals the uin.
        rankViewHolder2.nickView.setText((CharSequence)(TextUtils.isEmpty(rankMemberInfo.nickname) ? (rankMemberInfo.uin + "") : rankMemberInfo.nickname));
        if (TextUtils.isEmpty(rankMemberInfo.nickname) || rankMemberInfo.nickname.equals(rankMemberInfo.uin + "")) {
            NicknameLoader.load(this.dialog.app, rankViewHolder2.nickView, rankMemberInfo.uin + "");
        }
        return inflate;
    }
}
