package com.tencent.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the host's action sheet: a dialog at the bottom of the window with an optional
 * title, a column of buttons and a cancel button. A button tells the listener its place among
 * the sheet's buttons, 0 for the first one added; the type given to addButton takes no part in
 * it. The cancel button cancels the sheet.
 */
public class ActionSheet extends Dialog {
    final LinearLayout body;
    private final TextView titleView;
    private OnButtonClickListener listener;
    private int buttonCount;
    /** What the host's e(int) was last given (the rotate sheet passes 150). */
    public int eValue;

    protected ActionSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(View.GONE);
        body.addView(titleView);
        setContentView(body);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static ActionSheet create(Context context) {
        return new ActionSheet(context);
    }

    public void setMainTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
    }

    public void addButton(CharSequence text, int type) {
        final int which = buttonCount++;
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnClick(v, which);
                }
            }
        });
        body.addView(button);
    }

    public void addCancelButton(CharSequence text) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        body.addView(button);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /** The host's e(int); the code does not show what it sets, so the value is only kept. */
    public void e(int value) {
        eValue = value;
    }

    public interface OnButtonClickListener {
        void OnClick(View view, int which);
    }
}
