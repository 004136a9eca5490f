// Stand-in for Bugly's upgrade service (com.tencent.bugly.beta.Beta): there is never an upgrade.
package com.tencent.bugly.beta;

import android.util.Log;

public class Beta {
    public static void checkUpgrade(boolean isManual, boolean isSilence) {
        Log.i("Beta", "checkUpgrade: 已是最新版本");
    }
}
