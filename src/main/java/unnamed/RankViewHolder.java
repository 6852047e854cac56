/*
 * Holds one row's child views so getView binds them without new lookups; stored as the row tag and
 * read back by the click listener.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvito.com.tencent.av.widget.TabDialog;

public class RankViewHolder {
	final TabDialog dialog;
	LinearLayout rankImageLayout;
	ImageView rankImage;
	TextView rankText;
	ImageView headImage;
	TextView levelView;
	ImageView medalImage;
	ImageView statusImage;
	TextView nickView;
	TextView haoqiText;

	RankViewHolder(TabDialog dialog) {
		this.dialog = dialog;
	}
}
