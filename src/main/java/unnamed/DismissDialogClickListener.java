/*
 * Dismisses the dialog that delivered the click, whatever button was pressed. The which index is
 * not checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.dorvito.com.tencent.av.ui.DorviToCtrlLayerUI;

/**
 * DismissDialogClickListener - 关闭对话框按钮点击监听器
 *
 * 功能: 处理对话框按钮点击，关闭当前对话框
 */
public class DismissDialogClickListener implements DialogInterface.OnClickListener {
    final DorviToCtrlLayerUI ctrlLayer;

    public DismissDialogClickListener(DorviToCtrlLayerUI ui) {
        ctrlLayer = ui;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Acts on the dialog passed in, not on a stored one, so one instance can serve several
        // dialogs.
        dialog.dismiss();
    }
}
