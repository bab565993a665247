/*
 * Broadcast receiver that only logs each broadcast it gets under the "Receiver" tag, without
 * reading the context or intent.
 */
package com.tv.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class IncomingBroadcastReceiver extends BroadcastReceiver {

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("Receiver", "onReceive");
    }

}
