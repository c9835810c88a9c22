/*
 * Screen with no code of its own beyond BaseActivity.
 */
package com.ralnoren.khbnew.ui.shuiwuju;

import com.ralnoren.khbnew.base.BaseActivity;

public class ShuiWuJuActivity extends BaseActivity {
}
