// Stand-in for the Meiqia chat SDK's message form screen (com.meiqia.meiqiasdk.activity): says that the
// chat service is a stand-in.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MQMessageFormActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("留言");
        TextView tv = new TextView(this);
        tv.setPadding(40, 40, 40, 40);
        tv.setText("留言服务为本地替代服务，暂不能留言");
        setContentView(tv);
    }
}
