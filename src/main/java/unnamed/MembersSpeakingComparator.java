/*
 * Orders speaking members before silent ones, then by descending hatType, then by descending
 * joinOrder.
 */
package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToMembersCtrl.MVMembersInfo;

import java.util.Comparator;

public final class MembersSpeakingComparator implements Comparator
{
    public int compare(Object object1, Object object2)
    {
        return compareMembers( (MVMembersInfo)object1,  (MVMembersInfo)object2);

    }

    public int compareMembers(MVMembersInfo info1,MVMembersInfo info2)
    {
        if (info2.speaking == info1.speaking)
        {
            if (info2.hatType != info1.hatType)
            {
                return info2.hatType - info1.hatType;
            }else
            {
                return info2.joinOrder - info1.joinOrder;
            }
        } else
        {
            // If only info2 speaks, 1 puts info2 first; if only info1 speaks, -1 puts info1 first.
            return info2.speaking ? 1 : -1;
        }
    }
}
