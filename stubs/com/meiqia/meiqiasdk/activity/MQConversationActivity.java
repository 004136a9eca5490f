// Stand-in for the Meiqia chat SDK's chat screen (com.meiqia.meiqiasdk.activity): says that the chat
// service is a stand-in.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MQConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("在线客服");
        TextView tv = new TextView(this);
        tv.setPadding(40, 40, 40, 40);
        tv.setText("在线客服为本地替代服务，暂无客服在线");
        setContentView(tv);
    }
}
