/*
 * Screen with no behavior of its own beyond BaseActivity.
 */
package com.ralnoren.khbnew.ui.zhifa;

import com.ralnoren.khbnew.base.BaseActivity;

public class ZhifaGuideActivity extends BaseActivity {
}
