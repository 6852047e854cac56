/*
 * Counts down a disabled input box, writing the remaining whole seconds in front of a fixed hint
 * string on each tick and handing the layout to DorviToInputLayout.onCountDownFinished at the end.
 */
package unnamed;

import android.os.CountDownTimer;

import com.dorvito.com.tencent.av.ui.DorviToInputLayout;
import com.tencent.mobileqq.dorvito.R;

public class InputHintCountDownTimer extends CountDownTimer
{
    final DorviToInputLayout layout;

    public InputHintCountDownTimer(DorviToInputLayout inputLayout, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        layout = inputLayout;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Integer division drops the fraction: 4500 ms left shows as 4.
        layout.inputEdit.setHint(millisUntilFinished / 1000L + layout.context.getString(R.string.qav_input_edit_disable_hint));
    }

    @Override
    public void onFinish()
    {
        DorviToInputLayout.onCountDownFinished(layout);
    }
}
