// Stand-in for the Meiqia chat SDK's MQManager (com.meiqia.core): no chat service here, so bringing a
// client online always succeeds at once, with no agent and no messages.
package com.meiqia.core;

import android.content.Context;

import com.meiqia.core.callback.OnClientOnlineCallback;

import java.util.ArrayList;

public class MQManager {
    private static final MQManager INSTANCE = new MQManager();

    public static MQManager getInstance(Context context) {
        return INSTANCE;
    }

    public void setClientOnlineWithCustomizedId(String customizedId, OnClientOnlineCallback callback) {
        callback.onSuccess(null, null, new ArrayList<>());
    }
}
