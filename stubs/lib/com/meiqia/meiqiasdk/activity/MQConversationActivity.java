// Stand-in for Meiqia's MQConversationActivity: the chat screen, which nothing here starts.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;

public class MQConversationActivity extends Activity {
}
