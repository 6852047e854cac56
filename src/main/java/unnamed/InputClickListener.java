package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * A tap on the input row's input view moves the focus to the chat input and opens the soft
 * keyboard.
 */
public class InputClickListener implements View.OnClickListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public InputClickListener(DorviToCtrlLayerUI ui) {
        this.ctrlLayer = ui;
    }

    @Override
    public void onClick(View v) {
        // If the chat input has not been built yet, the tap is ignored.
        if (this.ctrlLayer.inputEditText == null) {
            return;
        }
        // Focus comes first because showSoftInput opens the keyboard only for a focused view.
        this.ctrlLayer.inputEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If no input manager is returned, the input still gets focus but no keyboard opens.
        if (imm != null) {
            imm.showSoftInput(this.ctrlLayer.inputEditText, 0);
        }
    }
}
