/*
 * Both constructors forward straight to ComponentActivity; the int form passes a layout resource
 * id, which ComponentActivity sets as the content view on creation.
 */
package app.iptv;

import androidx.activity.ComponentActivity;

/** The base the Hilt_* activity classes extend: androidx.activity.ComponentActivity under another name. */
public abstract class BaseActivity extends ComponentActivity {
    public BaseActivity() {
        super();
    }

    // ComponentActivity(int contentLayoutId)
    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
