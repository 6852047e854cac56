/*
 * Sorts members by power from highest to lowest; equal powers compare as 0, so a stable sort keeps
 * their input order.
 */
package unnamed;

import java.util.Comparator;

public class MemberPowerComparator implements Comparator<RankMemberInfo> {
	MemberPowerComparator() {
	}

	@Override
	public int compare(final RankMemberInfo info1, final RankMemberInfo info2) {
		return info1.power - info2.power > 0L ? -1 : info1.power - info2.power < 0L ? 1 : 0;
	}
}
