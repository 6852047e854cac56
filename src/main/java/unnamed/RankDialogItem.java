package unnamed;

import com.dorvito.com.tencent.av.ui.DorviToRankDialog;

/**
 * One row of the rank dialog: the ranked member, its name and score, and its rank token.
 */
public class RankDialogItem {
    final DorviToRankDialog dialog;
    public long uin;
    public String nickname;
    public long score;
    /**
     * rankToken travels with the row; the rank dialog adapter does not show it.
     */
    public String rankToken;

    public RankDialogItem(DorviToRankDialog dialog) {
        this.dialog = dialog;
    }
}
