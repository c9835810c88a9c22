/*
 * Main screen; the launch flow opens it with the flag normal.
 */
package com.ralnoren.khbnew.ui;

import com.ralnoren.khbnew.base.BaseActivity;

public class MainActivity extends BaseActivity {
}
