/*
 * Tablet main screen; the launch flow opens it when CommonDataUrl.ISPAD is true.
 */
package com.ralnoren.khbnew.ui.pad;

import com.ralnoren.khbnew.base.BaseActivity;

public class PadMainActivity extends BaseActivity {
}
