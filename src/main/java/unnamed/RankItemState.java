package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToRankCtrl;

/**
 * One cell of the rank strip: the ranked member, its score and whether its cell is marked.
 */
public class RankItemState {
    final DorviToRankCtrl ctrl;
    public long uin;
    public long score;
    /**
     * selected decides whether the cell's mark view shows.
     */
    public boolean selected;

    public RankItemState(DorviToRankCtrl ctrl) {
        this.ctrl = ctrl;
    }
}
