/*
 * Finds the system notification's default title and body text colour and size. The constructor
 * builds a throwaway notification whose title and text are marker strings, inflates its content
 * view, and searches the view tree for the TextViews showing those markers. Each match gives its
 * default text colour and its size, converted from pixels to scaled pixels by dividing by the
 * display's scaledDensity. The getters only return what the constructor found, so colours stay
 * null and sizes keep their defaults when a marker is not found or the build fails.
 */
package com.dorvito.com.tencent.av.utils;

import android.app.Notification;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qphone.base.util.QLog;

public class NotificationStyleDiscover {
    Context context;
    String logTag = "NotificationStyleDiscover";
    final String textLabel = "SearchForText";
    final String titleLabel = "SearchForTitle";
    Integer textColor = null;
    /**
     * Default size in scaled pixels, returned when no matching view is found.
     */
    float textSize = 14.0F;

    Integer titleColor = null;
    float titleSize = 16.0F;
    /**
     * Filled in the constructor before the search, which divides by its scaledDensity.
     */
    DisplayMetrics displayMetrics = new DisplayMetrics();

    public NotificationStyleDiscover(Context c) {
        this.context = c;
        ((WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(this.displayMetrics);
        // Both colours are still null here, so discovery always runs. The blank notification
        // carries the marker texts in its default content view. On any failure the colours stay
        // null and the default sizes remain.
        if (this.textColor == null || this.titleColor == null) {
            try {
                Notification.Builder builder = new Notification.Builder(this.context).setContentTitle(this.titleLabel).setContentText(this.textLabel);
                Notification notification = builder.build();
                notification.contentView = builder.createContentView();
                LinearLayout placeholder = new LinearLayout(this.context);
                // The RemoteViews are inflated with placeholder as the parent, giving a real view
                // tree to search.
                ViewGroup rootView = (ViewGroup)notification.contentView.apply(this.context, placeholder);
                this.findTitleView(rootView);
                this.findTextView(rootView);

                placeholder.removeAllViews();
            } catch (Exception e) {
                QLog.e(this.logTag, QLog.CLR, "erro");
            }
        }

    }

    public Integer getTextColor() {
        return this.textColor;
    }

    public float getTextSize() {
        return this.textSize;
    }

    public Integer getTitleColor() {
        return this.titleColor;
    }

    public float getTitleSize() {
        return this.titleSize;
    }

    /**
     * Depth-first search that stops at the first TextView showing the title marker. Example: a 42
     * px title with scaledDensity 3.0 gives titleSize 14.0.
     */
    boolean findTitleView(ViewGroup v) {
        for(int i = 0; i < v.getChildCount(); ++i) {
            TextView tv;
            if (v.getChildAt(i) instanceof TextView) {
                tv = (TextView)v.getChildAt(i);
                if (this.titleLabel.equals(tv.getText().toString())) {
                    this.titleColor = tv.getTextColors().getDefaultColor();
                    this.titleSize = tv.getTextSize() / this.displayMetrics.scaledDensity;
                    return true;
                }
            } else if (v.getChildAt(i) instanceof ViewGroup && this.findTitleView((ViewGroup)v.getChildAt(i))) {
                return true;
            }
        }

        return false;
    }

    /**
     * The same search for the body text marker; a TextView with other text is skipped, and a
     * ViewGroup is searched recursively.
     */
    boolean findTextView(ViewGroup v) {
        for(int i = 0; i < v.getChildCount(); ++i) {
            TextView tv;
            if (v.getChildAt(i) instanceof TextView) {
                tv = (TextView)v.getChildAt(i);
                if (this.textLabel.equals(tv.getText().toString())) {
                    this.textColor = tv.getTextColors().getDefaultColor();
                    this.textSize = tv.getTextSize() / this.displayMetrics.scaledDensity;
                    return true;
                }
            } else if (v.getChildAt(i) instanceof ViewGroup && this.findTextView((ViewGroup)v.getChildAt(i))) {
                return true;
            }
        }

        return false;
    }
}
