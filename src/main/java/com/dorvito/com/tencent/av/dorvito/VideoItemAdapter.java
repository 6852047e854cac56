/*
 * Backs the recommendation list with VideoItem rows, each showing a logo loaded from a URL, a
 * title and a viewer count. Rows are recycled through a ViewHolder kept in the view tag, and the
 * holder also stores the row's relation id. A row click builds an mqqapi link from that id and
 * starts it as a VIEW intent. It then closes the owning dialog and records a click report tagged
 * with the source string.
 */
package com.dorvito.com.tencent.av.dorvito;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.image.URLDrawable;
import com.tencent.image.URLImageView;
import com.tencent.mobileqq.dorvito.R;
import com.tencent.mobileqq.statistics.ReportController;
import com.tencent.mobileqq.urldrawable.URLDrawableDecodeHandler;

import java.util.ArrayList;
import java.util.List;

public class VideoItemAdapter extends BaseAdapter implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private String source;
    /**
     * Owned by the adapter; updateItems copies elements in with addAll rather than keeping the
     * caller's list.
     */
    private List<VideoItem> items = new ArrayList();

    public static class VideoItem {
        public String logoUrl;
        public long relationId;
        public String title;
        public int viewerCount;
    }

    /**
     * relationId is copied from the bound item so onClick can read it from the clicked view's tag
     * without looking up a position.
     */
    static class ViewHolder {
        public TextView countView;
        public URLImageView logoView;
        public long relationId;
        public TextView titleView;

        private ViewHolder() {
        }
    }

    public VideoItemAdapter(Activity activity, Dialog dialog, String source) {
        this.activity = activity;
        this.dialog = dialog;
        this.source = source;
    }

    /**
     * A null list changes nothing, even with clear set. The list is not told to redraw here, so
     * the caller must call notifyDataSetChanged.
     */
    public void updateItems(List<VideoItem> newItems, boolean clear) {
        if (newItems != null) {
            if (clear) {
                this.items.clear();
            }
            this.items.addAll(newItems);
        }
    }

    public int getCount() {
        return this.items.size();
    }

    /**
     * Out-of-range positions return null, and getView then returns the row without binding it.
     */
    public Object getItem(int position) {
        if (position < 0 || position >= this.items.size()) {
            return null;
        }
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.activity).inflate(R.layout.qav_dorvito_hall_recom_item, null);
            holder = new ViewHolder();
            holder.logoView = (URLImageView) convertView.findViewById(R.id.logo);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.countView = (TextView) convertView.findViewById(R.id.count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VideoItem item = (VideoItem) getItem(position);
        // An empty URL or title clears what a recycled row showed for its earlier item.
        if (item != null) {
            if (!TextUtils.isEmpty(item.logoUrl)) {
                // The logo is requested at the row's item size, and the same width and height,
                // together with the corner radius, also go into the drawable's decode tag.
                int width = this.activity.getResources().getDimensionPixelSize(R.dimen.qav_dorvito_hall_recom_item_width);
                int height = this.activity.getResources().getDimensionPixelSize(R.dimen.qav_dorvito_hall_recom_item_height);
                int radius = this.activity.getResources().getDimensionPixelSize(R.dimen.qav_dorvito_hall_recom_item_radius);
                URLDrawable draw = URLDrawable.getDrawable(item.logoUrl, width, height);
                draw.setTag(URLDrawableDecodeHandler.a(width, height, radius));
                draw.setDecodeHandler(URLDrawableDecodeHandler.b);
                holder.logoView.setImageDrawable(draw);
            } else {
                holder.logoView.setImageDrawable(null);
            }
            if (!TextUtils.isEmpty(item.title)) {
                holder.titleView.setText(item.title);
            } else {
                holder.titleView.setText("");
            }
            // Concatenating an empty string turns the count into text, so 42 shows as "42";
            // setText with a bare int would be read as a resource id.
            holder.countView.setText(item.viewerCount + "");
            holder.relationId = item.relationId;
            // Set on every bind; one listener serves all rows and tells them apart by the holder
            // in the tag.
            convertView.setOnClickListener(this);
        }
        return convertView;
    }

    public void onClick(View v) {
        if (v != null) {
            ViewHolder holder = (ViewHolder) v.getTag();
            if (holder != null) {
                // For relation id 12345 the link carries relation_id=12345 between the fixed query
                // parts.
                Uri uri = Uri.parse("mqqapi://gav/request?src_type=web&chat_type=group&version=1&relation_id=" + holder.relationId + "&MultiAVType=2&jump_from=dorvito");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("PARAM_PLUGIN_INTERNAL_ACTIVITIES_ONLY", false);
                this.activity.startActivity(intent);
                // The dialog is dismissed only while it is showing. When it is the hall panel, its
                // dismiss() reports CLOSE_REASON_DISMISS to its listener.
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                // Sent after the activity starts and the dialog closes, with the relation id as
                // text and the adapter's source.
                ReportController.reportClickEvent(null, "P_CliOper", "Grp_qiqiqun", "", "show_tuijian", "click", 0, 0, holder.relationId + "", this.source, "", "android");
            }
        }
    }
}
