/*
 * Turns editor actions on the chat input into a send. A send or done action from the keyboard, or
 * an enter key press, is handed to a new SendMessageClickListener for the same input, and the
 * action counts as handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * The keyboard's send key (or enter) sends the chat input, as the send button does.
 */
public class InputEditorActionListener implements TextView.OnEditorActionListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public InputEditorActionListener(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event may be null, so it is checked first. Only the press of enter counts, so the
        // release after it does not send a second time.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || enter) {
            // The cast assumes this listener is only set on an EditText.
            new SendMessageClickListener(this.ctrlLayer, (EditText) v).onClick(v);
            return true;
        }
        return false;
    }
}
