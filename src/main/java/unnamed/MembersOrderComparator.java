/*
 * Orders members by descending hatType, then by descending joinOrder.
 */
package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToMembersCtrl.MVMembersInfo;

import java.util.Comparator;

public final class MembersOrderComparator implements Comparator
{
    public int compare(Object object1, Object object2)
    {
        return compareMembers((MVMembersInfo) object1, (MVMembersInfo) object2);
    }

    public int compareMembers(MVMembersInfo info1, MVMembersInfo info2)
    {
        // Example: hatType 3 against 1 gives 1 - 3 = -2, so the hat-3 member sorts first; equal
        // hats compare joinOrder the same way.
        if (info2.hatType != info1.hatType)
        {
            return info2.hatType - info1.hatType;
        }
        else
        {
            return info2.joinOrder - info1.joinOrder;
        }
    }
}
