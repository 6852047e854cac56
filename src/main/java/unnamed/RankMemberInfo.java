/*
 * Row data for the rank and online lists, adding sort order, nickname, medal and level flags,
 * level and power to the base member info.
 */
package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToMembersCtrl$MVMembersInfo;

public class RankMemberInfo extends DorviToMembersCtrl$MVMembersInfo {
	public int sortOrder;
	public String nickname;
	public boolean hasMedal;
	public long power;
	public int level;
	public boolean hasLevel;

	private RankMemberInfo() {
	}

	// 参数未使用
	public RankMemberInfo(final TabDialogUinReceiver ignored) {
		this();
	}
}
