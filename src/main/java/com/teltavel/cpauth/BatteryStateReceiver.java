/*
 * Turns each battery broadcast into a battery event for the module. It reads the level, scale and
 * status extras and converts them with CpsdkModule's static helpers. It stores the results in the
 * module's batteryLevel and batteryState fields, then fires "battery" with those same two values.
 */
package com.teltavel.cpauth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.common.Log;

class BatteryStateReceiver extends BroadcastReceiver {
    final CpsdkModule module;

    BatteryStateReceiver(CpsdkModule module) {
        this.module = module;
    }

    @Override
    public void onReceive(Context context, Intent intent){
        int scale;
        int level;
        int state;
Log.v("tag:", "registerBatteryStateReceiver===3====");
        // The -1 defaults reach computeBatteryLevel, which turns a missing level or scale into -1.
        scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        module.batteryLevel = CpsdkModule.computeBatteryLevel(module, level, scale);

        state = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        module.batteryState = CpsdkModule.computeBatteryState(module, state);

        KrollDict event = new KrollDict();
        event.put("level", module.batteryLevel);
        event.put("state", module.batteryState);
        
        module.fireEvent("battery", event);
    }
}
