/*
 * Shows the result of a transfer query. It dismisses the progress dialog, then either toasts that
 * no route exists, or toasts a walking hint and opens MapDisplayActivity with
 * TrafficTransferUtil's start point and the walking point list. Because it touches a dialog and
 * toasts, it has to run on the UI thread.
 */
package com.belmedor.areabusassistant.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.belmedor.areabusassistant.activity.MapDisplayActivity;
import com.belmedor.areabusassistant.kailuxing.R;

import java.util.ArrayList;

class TransferRunnable implements Runnable {

    private final ProgressDialog progressDialog;
    private final ArrayList list;
    private final Context context;

    TransferRunnable(final ProgressDialog progressDialog,
                     final ArrayList list, final Context context) {
        this.progressDialog = progressDialog;
        this.list = list;
        this.context = context;
    }

    // 隐藏加载对话框，显示查询结果
    public void run() {
        progressDialog.dismiss();
        // && binds tighter than ||, so the two cases are tested separately. [] and [[]] both count
        // as no route, while [[], []] goes on to the map. When the list is empty, size() == 1
        // fails first, so get(0) is never reached.
        if (list.size() == 1 && ((ArrayList) list.get(0)).size() < 1
                || list.size() < 1) {
            Toast.makeText(context, context.getString(R.string.no_transfer),
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, context.getString(R.string.suggest_walking),
                    Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(context,
                    MapDisplayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("pointStart", TrafficTransferUtil.pointStart);
            bundle.putSerializable("walkingLinePoints", list);
            // MapDisplayActivity reads these extras by key, so the key names and the flag value
            // must match what it expects.
            bundle.putInt("flag", 5);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
