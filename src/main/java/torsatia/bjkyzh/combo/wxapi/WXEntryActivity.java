/*
 * Adds nothing; all behaviour comes from the inherited WXCallbackActivity class.
 */
package torsatia.bjkyzh.combo.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
