package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * A tap on the chat input puts the cursor after the text typed so far and opens the soft
 * keyboard.
 */
public class InputTextClickListener implements View.OnClickListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public InputTextClickListener(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public void onClick(View v) {
        // The cast means this listener must be attached to an EditText.
        EditText input = (EditText) v;
        // The cursor goes to the end so a tap never leaves it in the middle of the text; for an
        // empty input that is position 0.
        input.setSelection(input.getText().length());
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, 0);
        }
    }
}
