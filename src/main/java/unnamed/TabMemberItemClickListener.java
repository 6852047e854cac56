/*
 * Handles taps on rank and member rows. When the pager has more than one page and shows the first,
 * the item comes from the dialog's rank list; otherwise it comes from the member list. Both
 * lookups are bounds-checked, and placeholder rows with uin 1000 do nothing. In member mode the
 * tapped member becomes the gift recipient in the activity's control layer and the dialog is
 * destroyed. Other modes open the member card.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;
import com.dorvito.com.tencent.av.ui.GroupVideoActivity;
import com.dorvito.com.tencent.av.widget.TabDialog;
import com.dorvito.utils.DorviToUiUtils;

public class TabMemberItemClickListener implements AdapterView.OnItemClickListener
{
	final TabDialog dialog;
	int mode;
	
	public TabMemberItemClickListener(final TabDialog dialog, final int mode) {
		this.dialog = dialog;
		this.mode = mode;
	}

	@Override
	public void onItemClick(final AdapterView adapterView, final View view,
			final int position, final long id) {
		// Rows without a holder tag are ignored.
		final RankViewHolder rankViewHolder = (RankViewHolder) view.getTag();
		if (rankViewHolder != null) {
			RankMemberInfo rankMemberInfo = null;
			if (TabDialog.getViewPager(this.dialog).getChildCount() > 1
					&& TabDialog.getViewPager(this.dialog).getCurrentItem() == 0) {
				if (position >= 0 && position < TabDialog.getRankList(this.dialog).size())
					rankMemberInfo = (RankMemberInfo) TabDialog.getRankList(this.dialog)
							.get(position);
			} else if (position >= 0 && position < TabDialog.getMemberList(this.dialog).size()) {
				rankMemberInfo = (RankMemberInfo) TabDialog.getMemberList(this.dialog)
						.get(position);
			}
			if (rankMemberInfo != null && 1000L != rankMemberInfo.uin) {
				if (this.mode == TabDialog.MEMBER_MODE) {
					// The dialog's context must be a GroupVideoActivity whose control layer is a
					// DorviToCtrlLayerUI, or these casts throw.
					DorviToCtrlLayerUI ctrlLayer = (DorviToCtrlLayerUI) ((GroupVideoActivity) this.dialog.context)
							.ctrlLayerUI;
					ctrlLayer.changeGiftRecipient(rankMemberInfo.uin + "",
							rankMemberInfo.nickname);
					this.dialog.destroy();
				} else {
					// The last argument is "1" while the first page shows, else "0".
					DorviToUiUtils.openMemberCard(this.dialog.app, this.dialog.context,
							this.dialog.app.getVideoController().getSessionInfo().troopUin, rankMemberInfo.uin + "", 2,
							TabDialog.getViewPager(this.dialog).getCurrentItem() == 0 ? "1" : "0");
				}
			}
		}
	}
}
